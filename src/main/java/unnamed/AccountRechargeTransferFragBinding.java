/*
 * Shows the usable balance on the transfer-recharge page from a RechargeTransferViewModel. bindTo
 * registers rechargeTransfer in slot 0 and reads its current RechargeTransferMo. It then formats
 * useMoney through the yuan string resource, behind a 可用余额 prefix. No input or click is wired on
 * this page.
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
import com.rd.gywj.module.account.model.RechargeTransferMo;

/**
 * Binds the transfer-recharge page to a RechargeTransferViewModel (variable 35, viewModel): the
 * usable balance from rechargeTransfer.
 */
public class AccountRechargeTransferFragBinding extends SingleVariableBinding<RechargeTransferViewModel> {
    private final TextView balanceView;

    public AccountRechargeTransferFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, 2, 35);
        balanceView = (TextView) views[1];
    }

    public void setViewModel(RechargeTransferViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final RechargeTransferViewModel vm) {
        // A null at any step (model, field or value) ends in a null text rather than an exception.
        ObservableField<RechargeTransferMo> transfer = vm == null ? null : vm.rechargeTransfer;
        updateRegistration(0, transfer);
        RechargeTransferMo mo = transfer == null ? null : transfer.get();
        // Resources come from the root view, so the text follows that view's context.
        TextViewBindingAdapter.setText(balanceView, mo == null ? null : "可用余额 " + getRoot().getResources().getString(R.string.yuan, mo.getUseMoney()));
    }

    public static AccountRechargeTransferFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_recharge_transfer_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeTransferFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also fails the check.
        if (!"layout/account_recharge_transfer_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeTransferFragBinding(bindingComponent, view);
    }
}
