/*
 * Wraps the account_recharge_limit_item layout, which binds no variables. The class only offers
 * ways to obtain an instance: inflating the layout, or attaching to a view that was already
 * inflated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the account_recharge_limit_item layout, which has no variables.
 */
public class AccountRechargeLimitItemBinding extends PlainBinding {

    public AccountRechargeLimitItemBinding(DataBindingComponent bindingComponent, View root) {
        // All setup is left to PlainBinding; this class adds no views or fields.
        super(bindingComponent, root);
    }

    public static AccountRechargeLimitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return DataBindingUtil.inflate(inflater, R.layout.account_recharge_limit_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeLimitItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's own tag, including a null tag, by
        // throwing.
        if (!"layout/account_recharge_limit_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeLimitItemBinding(bindingComponent, view);
    }
}
