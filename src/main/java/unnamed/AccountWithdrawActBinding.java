/*
 * Keeps the withdraw screen in step with its view model. bindTo reads four observable fields and
 * registers them under ids 0 to 3. It turns their values into the card and balance text, the bank
 * section's visibility and the button's enabled state. It then routes the amount watcher and eight
 * click listeners to the model. setViewModel is how a new model arrives.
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
public class AccountWithdrawActBinding extends SingleVariableBinding<WithdrawViewModel> {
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

    public AccountWithdrawActBinding(DataBindingComponent bindingComponent, View root) {
        // Besides the variable id 35, the 4 matches the registration ids 0 to 3 used in bindTo,
        // and the 12 is one more than the highest view slot read below.
        super(bindingComponent, root, 4, 12, 35);
        cardView = (TextView) views[1];
        balanceView = (TextView) views[2];
        amountInput = (EditText) views[3];
        normalRouteButton = (RadioButton) views[4];
        bankRouteButton = (RadioButton) views[5];
        bankLayout = (LinearLayout) views[6];
        bankTypeText = (TextView) views[7];
        provinceText = (TextView) views[8];
        cityText = (TextView) views[9];
        bankAddressText = (TextView) views[10];
        withdrawButton = (Button) views[11];
    }

    public void setViewModel(WithdrawViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final WithdrawViewModel vm) {
        ObservableField<ToCashMo> card = vm == null ? null : vm.selectedCard;
        ObservableField<RechargeMo> info = vm == null ? null : vm.rechargeInfo;
        ObservableField<Boolean> overLimit = vm == null ? null : vm.overLimit;
        ObservableBoolean hasInput = vm == null ? null : vm.hasInput;
        // Registering again on every bind moves the watch to the current model's fields. With a
        // null model each id is registered against null, which in data binding drops the old
        // listener.
        updateRegistration(0, card);
        updateRegistration(1, info);
        updateRegistration(2, overLimit);
        updateRegistration(3, hasInput);
        ToCashMo cardMo = card == null ? null : card.get();
        RechargeMo mo = info == null ? null : info.get();
        TextViewBindingAdapter.setText(cardView, cardMo == null ? null : cardMo.getBankName() + " " + cardMo.getBank_no());
        // Shows the usable balance through the yuan string resource, after a fixed label. A null
        // rechargeInfo value clears the text.
        TextViewBindingAdapter.setText(balanceView, mo == null ? null : "可提现金额 " + getRoot().getResources().getString(R.string.yuan, mo.getUseMoney()));
        // Boolean.TRUE.equals treats a field holding null like false, so the bank route pickers
        // stay hidden until overLimit is set to true.
        ViewBindingAdapters.setVisible(bankLayout, overLimit != null && Boolean.TRUE.equals(overLimit.get()));
        withdrawButton.setEnabled(hasInput != null && hasInput.get());
        // The lambda sits in the after-text-changed slot, so onAmountChanged receives the Editable
        // after each edit. The adapter swaps out the watcher it added before, so rebinding does
        // not stack watchers.
        TextViewBindingAdapter.setTextWatcher(amountInput, null, null, vm == null ? null : s -> vm.onAmountChanged(s), null);
        // Each listener is cleared when the model is null, so taps do nothing until a model is
        // set.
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
