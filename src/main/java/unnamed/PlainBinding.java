package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Base of the bindings that observe no field: maps the root, and the views found by tag or by
 * id. It binds nothing; SingleVariableBinding binds one variable.
 */
public abstract class PlainBinding extends ViewDataBinding {
    /** The mapped views: the root at 0, the others at their tag's number or their id's index. */
    protected final Object[] views;

    protected PlainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 1, null);
    }

    protected PlainBinding(DataBindingComponent bindingComponent, View root, int count, SparseIntArray ids) {
        this(bindingComponent, root, 0, count, ids);
    }

    /** observed: how many observable fields the subclass registers (updateRegistration). */
    protected PlainBinding(DataBindingComponent bindingComponent, View root, int observed, int count, SparseIntArray ids) {
        super(bindingComponent, root, observed);
        views = mapBindings(bindingComponent, root, count, null, ids);
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
