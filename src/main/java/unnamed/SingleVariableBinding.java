package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Base of the bindings whose layout has one variable: a new value, or a change of an observable
 * field that bindTo registered, rebinds all views through bindTo.
 */
public abstract class SingleVariableBinding<T> extends PlainBinding {
    private final int variableId;
    private T value;
    private boolean dirty = true;

    protected SingleVariableBinding(DataBindingComponent bindingComponent, View root, int count, int variableId) {
        this(bindingComponent, root, 0, count, variableId);
    }

    protected SingleVariableBinding(DataBindingComponent bindingComponent, View root, int observed, int count, int variableId) {
        super(bindingComponent, root, observed, count, null);
        this.variableId = variableId;
        invalidateAll();
    }

    /** The variable's value (null until it is set). */
    protected T value() {
        return value;
    }

    protected void set(T value) {
        this.value = value;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != this.variableId) {
            return false;
        }
        set((T) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bindTo(value);
    }

    /** Writes the views from the variable's value (null until it is set). */
    protected abstract void bindTo(T value);
}
