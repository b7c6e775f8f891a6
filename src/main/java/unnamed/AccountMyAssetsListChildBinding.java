/*
 * Provides a binding type for the account_my_assets_list_child layout, which has no variables.
 * Instances come from inflating the layout or from binding a view already inflated from it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the account_my_assets_list_child layout, which has no variables.
 */
public class AccountMyAssetsListChildBinding extends PlainBinding {

    public AccountMyAssetsListChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AccountMyAssetsListChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Creates the binding with DataBindingUtil's default component.
        return DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAssetsListChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be layout/account_my_assets_list_child_0. Any other tag, or a null one,
        // throws a RuntimeException before the constructor runs.
        if (!"layout/account_my_assets_list_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAssetsListChildBinding(bindingComponent, view);
    }
}
