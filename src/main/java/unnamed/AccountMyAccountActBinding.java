/*
 * Builds the account page from two included layouts and a list. The constructor maps the root into
 * the header binding, the action-row binding and featureList. executeBindings then passes the
 * single accountVM to both included bindings. A dirty flag, read and written under the instance
 * lock, records that the model changed. The constructor, invalidateAll and setAccountVM set that
 * flag and request a rebind. Each pass also flushes the children's own pending work, and
 * hasPendingBindings reports this flag or either child's.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * The account page: the included header and action row get the accountVM variable (id 1), and
 * featureList takes the feature grid's adapter.
 */
public class AccountMyAccountActBinding extends ViewDataBinding {
    /**
     * Four mapped slots: the root, the two includes and the list at index 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Both includes sit under the root at index 0. account_head maps to slot 1 and
        // account_bottom to slot 2, which are the slots the constructor casts.
        sIncludes.setIncludes(0, new String[] {"account_head", "account_bottom"}, new int[] {1, 2},
                new int[] {R.layout.account_head, R.layout.account_bottom});
    }

    public final AccountHeadBinding headBinding;
    public final AccountBottomBinding bottomBinding;
    public final RecyclerView featureList;
    private AccountViewModel accountVM;
    private boolean dirty = true;

    public AccountMyAccountActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The layout tag that bind checks is removed once the views have been mapped.
        root.setTag(null);
        headBinding = (AccountHeadBinding) bindings[1];
        bottomBinding = (AccountBottomBinding) bindings[2];
        featureList = (RecyclerView) bindings[3];
        setRootTag(root);
        // This must come after the casts above, because invalidateAll calls into headBinding and
        // bottomBinding, which are null until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirty = true; }
        // The children are invalidated too, so a full refresh also redraws included views whose
        // model did not change.
        headBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) return true;
        }
        // A child can still have pending work after this flag is clear, for example when an
        // observable it watches has changed.
        return headBinding.hasPendingBindings() || bottomBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Other ids return false so the caller knows this binding
        // lacks that variable. Passing an object of another type with id 1 throws
        // ClassCastException at the cast.
        if (variableId != 1) {
            return false;
        }
        setAccountVM((AccountViewModel) variable);
        return true;
    }

    public void setAccountVM(AccountViewModel accountVM) {
        this.accountVM = accountVM;
        // The model is stored before the flag is set, so the pass that the request triggers reads
        // the new model.
        synchronized (this) { dirty = true; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        boolean changed;
        // The flag is read and cleared in one locked step. A later setAccountVM sets it again and
        // requests another pass, so its change is not lost.
        synchronized (this) {
            changed = dirty;
            dirty = false;
        }
        // The model is handed to the children only after a change, so an unchanged model does not
        // mark them dirty again.
        if (changed) {
            headBinding.setAccountVm(accountVM);
            bottomBinding.setBottomVM(accountVM);
        }
        // The children are flushed on every pass, changed or not, so their own pending updates
        // still apply.
        headBinding.executePendingBindings();
        bottomBinding.executePendingBindings();
    }

    public static AccountMyAccountActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_my_account_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAccountActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_my_account_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAccountActBinding(bindingComponent, view);
    }
}
