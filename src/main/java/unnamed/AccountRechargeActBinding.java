/*
 * Links the recharge screen to a RechargeViewModel. bindTo reads rechargeInfo, registered in slot
 * 0, for the first bound card and the usable balance. It reads canSubmit, in slot 1, for the
 * submit button's enabled state. The amount input reports each edit to onAmountChanged, and the
 * send-code and submit buttons forward their clicks to the model. A null model clears the texts,
 * disables submit and removes the listeners.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.BankCardMo;
import com.rd.gywj.module.account.model.RechargeMo;

/**
 * Binds the recharge screen to a RechargeViewModel (variable 35, viewModel): the first bound
 * card and the balance from rechargeInfo, the amount input (onAmountChanged), the SMS button
 * (onSmsClick) and submit (onSubmitClick, enabled by canSubmit).
 */
public class AccountRechargeActBinding extends SingleVariableBinding<RechargeViewModel> {
    private final TextView bankView;
    private final TextView balanceView;
    /**
     * Public fields; bindTo attaches a watcher to amountEdit only.
     */
    public final EditText amountEdit;
    public final EditText smsCodeEdit;
    /**
     * Here this button only gets a click listener.
     */
    public final com.rd.gywj.view.TimeButton sendCodeButton;
    private final Button submitButton;

    public AccountRechargeActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2, 7, 35);
        bankView = (TextView) views[1];
        balanceView = (TextView) views[2];
        amountEdit = (EditText) views[3];
        smsCodeEdit = (EditText) views[4];
        sendCodeButton = (com.rd.gywj.view.TimeButton) views[5];
        submitButton = (Button) views[6];
    }

    public void setViewModel(RechargeViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final RechargeViewModel vm) {
        ObservableField<RechargeMo> info = vm == null ? null : vm.rechargeInfo;
        ObservableBoolean canSubmit = vm == null ? null : vm.canSubmit;
        updateRegistration(0, info);
        updateRegistration(1, canSubmit);
        RechargeMo mo = info == null ? null : info.get();
        // Only the first card is shown. A null model, a null list or an empty list leaves card
        // null and clears the bank text; with two cards, index 0 is shown as its name and number
        // joined by one space.
        BankCardMo card = mo == null || mo.getBankCardList() == null || mo.getBankCardList().isEmpty() ? null : mo.getBankCardList().get(0);
        TextViewBindingAdapter.setText(bankView, card == null ? null : card.getBankName() + " " + card.getCardNumber());
        // The balance is the yuan string resource formatted with useMoney, after a fixed 可用余额
        // prefix.
        TextViewBindingAdapter.setText(balanceView, mo == null ? null : "可用余额 " + getRoot().getResources().getString(R.string.yuan, mo.getUseMoney()));
        // canSubmit.get() returns a primitive boolean, so only the null check is needed; with no
        // model the button is disabled.
        submitButton.setEnabled(canSubmit != null && canSubmit.get());
        // The Editable goes to onAmountChanged as is, not turned into a String.
        TextViewBindingAdapter.setTextWatcher(amountEdit, null, null, vm == null ? null : s -> vm.onAmountChanged(s), null);
        sendCodeButton.setOnClickListener(vm == null ? null : v -> vm.onSmsClick(v));
        submitButton.setOnClickListener(vm == null ? null : v -> vm.onSubmitClick(v));
    }

    public static AccountRechargeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_recharge_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also fails the check.
        if (!"layout/account_recharge_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeActBinding(bindingComponent, view);
    }
}
