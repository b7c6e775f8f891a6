/*
 * Provides a binding type for the account_investment_received_item3 layout, which carries no
 * variables. It can be created by inflating the layout or by wrapping an existing view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the account_investment_received_item3 layout, which has no variables.
 */
public class AccountInvestmentReceivedItem3Binding extends PlainBinding {

    public AccountInvestmentReceivedItem3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AccountInvestmentReceivedItem3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with DataBindingUtil's default component. attachToRoot decides whether the new
        // view joins root.
        return DataBindingUtil.inflate(inflater, R.layout.account_investment_received_item3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentReceivedItem3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged layout/account_investment_received_item3_0 is accepted. Every other
        // tag, null included, ends in a RuntimeException.
        if (!"layout/account_investment_received_item3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentReceivedItem3Binding(bindingComponent, view);
    }
}
