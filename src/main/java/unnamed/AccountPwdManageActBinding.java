/*
 * Drives the password management screen from a SecurityViewModel. bindTo registers payPwdSet in
 * slot 0 and uses it to choose the label of the pay-password row. It then points the four rows'
 * clicks at the matching model handlers. With a null model, the label falls back to the "set"
 * wording and all clicks are cleared.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.R;

/**
 * Binds the password management screen to a SecurityViewModel (variable 35, viewModel): the
 * pay password row reads payPwdSet (1: modify, else set).
 */
public class AccountPwdManageActBinding extends SingleVariableBinding<SecurityViewModel> {
    private final TextView loginPwdView;
    private final TextView payPwdView;
    private final TextView setPayPwdView;
    private final TextView lockPwdView;

    public AccountPwdManageActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, 5, 35);
        loginPwdView = (TextView) views[1];
        payPwdView = (TextView) views[2];
        setPayPwdView = (TextView) views[3];
        lockPwdView = (TextView) views[4];
    }

    public void setViewModel(SecurityViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final SecurityViewModel vm) {
        ObservableField<Integer> set = vm == null ? null : vm.payPwdSet;
        updateRegistration(0, set);
        // Integer.valueOf(1).equals is null-safe: only a stored 1 counts, while 0, 2 or null all
        // mean no pay password.
        boolean hasPwd = set != null && Integer.valueOf(1).equals(set.get());
        // Example: payPwdSet 1 shows 修改支付密码 (modify); payPwdSet 0 or null shows 设置支付密码 (set).
        TextViewBindingAdapter.setText(setPayPwdView, hasPwd ? "修改支付密码" : "设置支付密码");
        // The lambdas capture vm at bind time, so binding a new model replaces all four handlers.
        loginPwdView.setOnClickListener(vm == null ? null : v -> vm.onModifyLoginPwdClick(v));
        payPwdView.setOnClickListener(vm == null ? null : v -> vm.onPayPwdClick(v));
        setPayPwdView.setOnClickListener(vm == null ? null : v -> vm.onSetPayPwdClick(v));
        lockPwdView.setOnClickListener(vm == null ? null : v -> vm.onLockPwdClick(v));
    }

    public static AccountPwdManageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_pwd_manage_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountPwdManageActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also fails the check.
        if (!"layout/account_pwd_manage_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountPwdManageActBinding(bindingComponent, view);
    }
}
