package unnamed;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Base of the bindings whose layout has one variable, of which they observe no field: a new value
 * rebinds all views through bindTo.
 */
public abstract class SingleVariableBinding<T> extends PlainBinding {
    private final int variableId;
    private T value;
    private boolean dirty = true;

    protected SingleVariableBinding(DataBindingComponent bindingComponent, View root, int count, int variableId) {
        super(bindingComponent, root, count, null);
        this.variableId = variableId;
        invalidateAll();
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
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bindTo(value);
    }

    /** Writes the views from the variable's value (null until it is set). */
    protected abstract void bindTo(T value);
}
