package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;
import com.rd.gywj.module.account.model.AssetsItemMo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * One my-assets balance row: the item variable (id 18), an AssetsItemMo, with its colour mark, title
 * and money.
 */
public class AccountMyAssetsListGroupBinding extends ViewDataBinding {
    private final View colorView;
    private final TextView titleView;
    private final TextView moneyView;
    private AssetsItemMo item;
    private boolean dirty = true;

    public AccountMyAssetsListGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        root.setTag(null);
        colorView = (View) bindings[1];
        titleView = (TextView) bindings[2];
        moneyView = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirty = true; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() { return dirty; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 18) {
            return false;
        }
        setItem((AssetsItemMo) variable);
        return true;
    }

    public void setItem(AssetsItemMo item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirty = false; }
        AssetsItemMo mo = item;
        colorView.setBackgroundColor(mo == null ? 0 : mo.getColor());
        TextViewBindingAdapter.setText(titleView, mo == null ? null : mo.getTitle());
        TextViewBindingAdapter.setText(moneyView, mo == null ? null
                : getRoot().getResources().getString(R.string.yuan, mo.getMoney()));
    }

    public static AccountMyAssetsListGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAssetsListGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_my_assets_list_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAssetsListGroupBinding(bindingComponent, view);
    }
}
