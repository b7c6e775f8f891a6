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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.RechargeMo;
import com.rd.gywj.module.account.model.ToCashMo;

/**
 * Binds the withdraw screen to a WithdrawViewModel (variable 35, viewModel): the chosen card, the
 * balance, the amount (onAmountChanged), the route buttons, the bank route pickers shown while
 * overLimit, and withdraw (enabled by hasInput).
 */
public class AccountWithdrawActBinding extends ViewDataBinding {
    private final TextView cardView;
    private final TextView balanceView;
    public final EditText amountInput;
    public final RadioButton normalRouteButton;
    public final RadioButton bankRouteButton;
    private final LinearLayout bankLayout;
    public final TextView bankTypeText;
    public final TextView provinceText;
    public final TextView cityText;
    public final TextView bankAddressText;
    private final Button withdrawButton;
    private WithdrawViewModel viewModel;
    private boolean dirty = true;

    public AccountWithdrawActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 12, null, null);
        cardView = (TextView) bindings[1];
        balanceView = (TextView) bindings[2];
        amountInput = (EditText) bindings[3];
        normalRouteButton = (RadioButton) bindings[4];
        bankRouteButton = (RadioButton) bindings[5];
        bankLayout = (LinearLayout) bindings[6];
        bankTypeText = (TextView) bindings[7];
        provinceText = (TextView) bindings[8];
        cityText = (TextView) bindings[9];
        bankAddressText = (TextView) bindings[10];
        withdrawButton = (Button) bindings[11];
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
        setViewModel((WithdrawViewModel) variable);
        return true;
    }

    public void setViewModel(WithdrawViewModel viewModel) {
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
        final WithdrawViewModel vm = viewModel;
        ObservableField<ToCashMo> card = vm == null ? null : vm.selectedCard;
        ObservableField<RechargeMo> info = vm == null ? null : vm.rechargeInfo;
        ObservableField<Boolean> overLimit = vm == null ? null : vm.overLimit;
        ObservableBoolean hasInput = vm == null ? null : vm.hasInput;
        updateRegistration(0, card);
        updateRegistration(1, info);
        updateRegistration(2, overLimit);
        updateRegistration(3, hasInput);
        ToCashMo cardMo = card == null ? null : card.get();
        RechargeMo mo = info == null ? null : info.get();
        TextViewBindingAdapter.setText(cardView, cardMo == null ? null : cardMo.getBankName() + " " + cardMo.getBank_no());
        TextViewBindingAdapter.setText(balanceView, mo == null ? null : "可提现金额 " + getRoot().getResources().getString(R.string.yuan, mo.getUseMoney()));
        ViewBindingAdapters.setVisible(bankLayout, overLimit != null && Boolean.TRUE.equals(overLimit.get()));
        withdrawButton.setEnabled(hasInput != null && hasInput.get());
        TextViewBindingAdapter.setTextWatcher(amountInput, null, null, vm == null ? null : s -> vm.onAmountChanged(s), null);
        cardView.setOnClickListener(vm == null ? null : v -> vm.onBankCardClick(v));
        normalRouteButton.setOnClickListener(vm == null ? null : v -> vm.onRouteFlagNo(v));
        bankRouteButton.setOnClickListener(vm == null ? null : v -> vm.onRouteFlagYes(v));
        bankTypeText.setOnClickListener(vm == null ? null : v -> vm.onBankTypeClick(v));
        provinceText.setOnClickListener(vm == null ? null : v -> vm.onProvinceClick(v));
        cityText.setOnClickListener(vm == null ? null : v -> vm.onCityClick(v));
        bankAddressText.setOnClickListener(vm == null ? null : v -> vm.onAreaClick(v));
        withdrawButton.setOnClickListener(vm == null ? null : v -> vm.onWithdrawClick(v));
    }

    public static AccountWithdrawActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_withdraw_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountWithdrawActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_withdraw_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountWithdrawActBinding(bindingComponent, view);
    }
}
