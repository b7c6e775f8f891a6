/*
 * Binds one feature cell of the account grid to its title resource and the account view model.
 * Each setter stores its value and calls invalidateAll, which marks the binding dirty and asks for
 * a rebind. executeBindings later clears the flag and pushes the title text and a click listener
 * into the views. The dirty flag is read and written under the object's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.R;

/**
 * Binds one cell of the account page's feature grid: title (variable 31, a string resource id)
 * and accountVM (1), whose openFeature(view, title) the cell's click calls.
 */
public class GridAccountItemBinding extends ViewDataBinding {
    private final TextView titleView;
    private AccountViewModel accountVM;
    private int title;
    private boolean dirty = true;

    public GridAccountItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped, and slot 1 is the title text view; the loop then clears the tag of
        // each mapped view.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        titleView = (TextView) bindings[1];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setAccountVM((AccountViewModel) variable);
                return true;
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            case 31:
                setTitle((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAccountVM(AccountViewModel accountVM) {
        this.accountVM = accountVM;
        invalidateAll();
    }

    public void setTitle(int title) {
        this.title = title;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the fields are read, so a setter that runs during this
            // pass marks the binding dirty again and gets another rebind instead of being lost.
            dirty = false;
        }
        final AccountViewModel vm = accountVM;
        final int title = this.title;
        // 0 means no title has been set yet, so the text view is left as it is.
        if (title != 0) {
            titleView.setText(title);
        }
        // The lambda captures the model and title of this pass, so a later setter changes the
        // click only after the next rebind. With no model the click listener is cleared.
        getRoot().setOnClickListener(vm == null ? null : v -> vm.openFeature(v, title));
    }

    public static GridAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.grid_account_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GridAccountItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/grid_account_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridAccountItemBinding(bindingComponent, view);
    }
}
