/*
 * Provides a binding type for the account_investment_record_item layout, which has nothing to
 * bind. Callers get it from inflate or from bind on a view already inflated from that layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the account_investment_record_item layout, which has no variables.
 */
public class AccountInvestmentRecordItemBinding extends PlainBinding {

    public AccountInvestmentRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AccountInvestmentRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding is built with the default component held by DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.account_investment_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountInvestmentRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects any view not tagged layout/account_investment_record_item_0, and a
        // null tag too, by throwing a RuntimeException.
        if (!"layout/account_investment_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountInvestmentRecordItemBinding(bindingComponent, view);
    }
}
