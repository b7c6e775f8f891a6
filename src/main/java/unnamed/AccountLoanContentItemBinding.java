/*
 * Supplies a binding type for the account_loan_content_item layout, which binds no values. It is
 * obtained either by inflating the layout or by binding a view that already came from it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the account_loan_content_item layout, which has no variables.
 */
public class AccountLoanContentItemBinding extends PlainBinding {

    public AccountLoanContentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AccountLoanContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil with its default component.
        return DataBindingUtil.inflate(inflater, R.layout.account_loan_content_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoanContentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything but the tag layout/account_loan_content_item_0 is refused with a
        // RuntimeException. This includes a null tag, so foreign views are never wrapped.
        if (!"layout/account_loan_content_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLoanContentItemBinding(bindingComponent, view);
    }
}
