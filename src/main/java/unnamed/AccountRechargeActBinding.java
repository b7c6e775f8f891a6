package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
 * (onSmsClick) and submit (onSendCodeClick, enabled by canSubmit).
 */
public class AccountRechargeActBinding extends ViewDataBinding {
    private final TextView bankView;
    private final TextView balanceView;
    public final EditText amountEdit;
    public final EditText smsCodeEdit;
    public final com.rd.gywj.view.TimeButton sendCodeButton;
    private final Button submitButton;
    private RechargeViewModel viewModel;
    private boolean dirty = true;

    public AccountRechargeActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
        bankView = (TextView) bindings[1];
        balanceView = (TextView) bindings[2];
        amountEdit = (EditText) bindings[3];
        smsCodeEdit = (EditText) bindings[4];
        sendCodeButton = (com.rd.gywj.view.TimeButton) bindings[5];
        submitButton = (Button) bindings[6];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 35) {
            return false;
        }
        setViewModel((RechargeViewModel) variable);
        return true;
    }

    public void setViewModel(RechargeViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        final RechargeViewModel vm = viewModel;
        ObservableField<RechargeMo> info = vm == null ? null : vm.rechargeInfo;
        ObservableBoolean canSubmit = vm == null ? null : vm.canSubmit;
        updateRegistration(0, info);
        updateRegistration(1, canSubmit);
        RechargeMo mo = info == null ? null : info.get();
        BankCardMo card = mo == null || mo.getBankCardList() == null || mo.getBankCardList().isEmpty() ? null : mo.getBankCardList().get(0);
        TextViewBindingAdapter.setText(bankView, card == null ? null : card.getBankName() + " " + card.getCardNumber());
        TextViewBindingAdapter.setText(balanceView, mo == null ? null : "可用余额 " + getRoot().getResources().getString(R.string.yuan, mo.getUseMoney()));
        submitButton.setEnabled(canSubmit != null && canSubmit.get());
        TextViewBindingAdapter.setTextWatcher(amountEdit, null, null, vm == null ? null : s -> vm.onAmountChanged(s), null);
        sendCodeButton.setOnClickListener(vm == null ? null : v -> vm.onSmsClick(v));
        submitButton.setOnClickListener(vm == null ? null : v -> vm.onSendCodeClick(v));
    }

    public static AccountRechargeActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_recharge_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountRechargeActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_recharge_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountRechargeActBinding(bindingComponent, view);
    }
}
