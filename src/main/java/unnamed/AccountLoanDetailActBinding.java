/*
 * Offers a binding type for the account_loan_detail_act layout, which has no variables to bind.
 * Instances come from inflate or from bind on an existing view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the account_loan_detail_act layout, which has no variables.
 */
public class AccountLoanDetailActBinding extends PlainBinding {

    public AccountLoanDetailActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AccountLoanDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is the only component this path uses.
        return DataBindingUtil.inflate(inflater, R.layout.account_loan_detail_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoanDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag has to equal layout/account_loan_detail_act_0. A missing or different tag
        // makes bind throw a RuntimeException.
        if (!"layout/account_loan_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLoanDetailActBinding(bindingComponent, view);
    }
}
