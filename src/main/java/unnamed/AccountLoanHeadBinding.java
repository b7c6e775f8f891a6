/*
 * Holds a binding type for the account_loan_head layout, which binds nothing. It can be made by
 * inflating that layout or by binding a view inflated from it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the account_loan_head layout, which has no variables.
 */
public class AccountLoanHeadBinding extends PlainBinding {

    public AccountLoanHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AccountLoanHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component from DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.account_loan_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoanHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag is not layout/account_loan_head_0,
        // including a view with no tag.
        if (!"layout/account_loan_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLoanHeadBinding(bindingComponent, view);
    }
}
