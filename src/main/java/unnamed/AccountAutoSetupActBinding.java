/*
 * Two-way binding of the auto-invest form. bindTo pushes the view model's balance (slot 0) and
 * AutoTenderDetailMo (slot 1) into the checkboxes, inputs and pickers and sets every click
 * handler. Four text watchers, added once in the constructor, send typed amounts and the rate back
 * through onInput. Texts written by bindTo pass through the same watchers, so the view model's
 * listeners also receive values bound from its own detail.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.content.res.Resources;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.rd.gywj.module.account.model.AutoTenderDetailMo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the auto-invest form to the viewModel variable (id 35), an AutoInvestFormViewModel:
 * amount style and amounts, term pickers, rate, repayment styles and submit. Typed amounts go to
 * the view model's text listeners.
 */
public class AccountAutoSetupActBinding extends SingleVariableBinding<AutoInvestFormViewModel> {
    private final TextView useMoneyView;
    private final CheckBox tenderStyle1View;
    private final CheckBox tenderStyle2View;
    private final CheckBox tenderStyle3View;
    public final EditText etMoney;
    public final EditText etMin;
    public final EditText etMax;
    private final TextView timeDownView;
    private final TextView timeUpView;
    private final TextView aprAnyView;
    public final EditText etAprDown;
    private final CheckBox style1View;
    private final CheckBox style2View;
    private final CheckBox style3View;
    private final Button submitButton;

    public AccountAutoSetupActBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches slots 0 and 1, and the 16 matches the views read at indexes 1 to 15.
        super(bindingComponent, root, 2, 16, 35);
        useMoneyView = (TextView) views[1];
        tenderStyle1View = (CheckBox) views[2];
        tenderStyle2View = (CheckBox) views[3];
        tenderStyle3View = (CheckBox) views[4];
        etMoney = (EditText) views[5];
        etMin = (EditText) views[6];
        etMax = (EditText) views[7];
        timeDownView = (TextView) views[8];
        timeUpView = (TextView) views[9];
        aprAnyView = (TextView) views[10];
        etAprDown = (EditText) views[11];
        style1View = (CheckBox) views[12];
        style2View = (CheckBox) views[13];
        style3View = (CheckBox) views[14];
        submitButton = (Button) views[15];
        // Field numbers 0 to 3 stand for money, min, max and rate; the copy into field is needed
        // because a lambda may capture only an effectively final local, and i changes on each
        // pass.
        for (int i = 0; i < 4; i++) {
            final int field = i;
            EditText input = i == 0 ? etMoney : i == 1 ? etMin : i == 2 ? etMax : etAprDown;
            // setTextWatcher's third argument is the after-change callback, so onInput gets the
            // whole text after each edit; the watcher belongs to the view, not to a view model, so
            // it stays across rebinds.
            TextViewBindingAdapter.setTextWatcher(input, null, null, s -> onInput(field, s.toString()), null);
        }
    }

    public void setViewModel(AutoInvestFormViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final AutoInvestFormViewModel vm) {
        AutoTenderDetailMo mo = null;
        if (vm != null) {
            updateRegistration(0, vm.useMoney);
            updateRegistration(1, vm.autoTenderDetail);
            // With no view model, the balance text and the form fields keep what they show, and
            // only the listeners below are cleared.
            TextViewBindingAdapter.setText(useMoneyView, vm.useMoney.get());
            mo = vm.autoTenderDetail.get();
        }
        if (mo != null) {
            Resources res = getRoot().getResources();
            int tenderStyle = mo.getTenderStyle();
            // Exactly one tender style box is checked when the style is 1, 2 or 3, and none for
            // any other value.
            CompoundButtonBindingAdapter.setChecked(tenderStyle1View, tenderStyle == 1);
            CompoundButtonBindingAdapter.setChecked(tenderStyle2View, tenderStyle == 2);
            CompoundButtonBindingAdapter.setChecked(tenderStyle3View, tenderStyle == 3);
            // Style 2 enables only the single amount, style 3 only min and max, and style 1 none
            // of them, matching the summary screen where style 2 shows one amount and style 3 a
            // range.
            etMoney.setEnabled(tenderStyle == 2);
            etMin.setEnabled(tenderStyle == 3);
            etMax.setEnabled(tenderStyle == 3);
            // When a value differs from the shown text, setting it fires the watcher, so onInput
            // forwards it to that field's view model listener.
            TextViewBindingAdapter.setText(etMoney, mo.getMoney());
            TextViewBindingAdapter.setText(etMin, mo.getMin());
            TextViewBindingAdapter.setText(etMax, mo.getMax());
            // month shows 0 or less as the "any" text, so a term bound of 0 reads as any.
            TextViewBindingAdapter.setText(timeDownView, AccountAutoDetailActBinding.month(res, mo.getTimelimitDown()));
            TextViewBindingAdapter.setText(timeUpView, AccountAutoDetailActBinding.month(res, mo.getTimelimitUp()));
            // "0" is the stored value of "any rate"; the field shows it empty.
            TextViewBindingAdapter.setText(etAprDown, "0".equals(mo.getAprDown()) ? "" : mo.getAprDown());
            // Each repayment style box is checked on its own, so any mix of the three can show.
            CompoundButtonBindingAdapter.setChecked(style1View, mo.isStyleContains("1"));
            CompoundButtonBindingAdapter.setChecked(style2View, mo.isStyleContains("2"));
            CompoundButtonBindingAdapter.setChecked(style3View, mo.isStyleContains("3"));
        }
        tenderStyle1View.setOnClickListener(vm == null ? null : v -> vm.setMoneyStyle(v));
        tenderStyle2View.setOnClickListener(vm == null ? null : v -> vm.setRangeStyle(v));
        tenderStyle3View.setOnClickListener(vm == null ? null : v -> vm.setStepStyle(v));
        timeDownView.setOnClickListener(vm == null ? null : v -> vm.showDownPicker(v));
        timeUpView.setOnClickListener(vm == null ? null : v -> vm.showUpPicker(v));
        aprAnyView.setOnClickListener(vm == null ? null : v -> vm.clearApr(v));
        // A tap on the rate input is also sent to the view model, besides the normal text entry.
        etAprDown.setOnClickListener(vm == null ? null : v -> vm.onAprClick(v));
        style1View.setOnClickListener(vm == null ? null : v -> vm.toggleStyle1(v));
        style2View.setOnClickListener(vm == null ? null : v -> vm.toggleStyle2(v));
        style3View.setOnClickListener(vm == null ? null : v -> vm.toggleStyle3(v));
        submitButton.setOnClickListener(vm == null ? null : v -> vm.submit(v));
    }

    /** Hands typed text to the view model's listener of that field (money, min, max, rate). */
    private void onInput(int field, String text) {
        AutoInvestFormViewModel vm = value();
        // value() is read on each edit; until a detail is loaded, typed text is dropped instead of
        // reaching the listeners.
        if (vm == null || vm.autoTenderDetail.get() == null) {
            return;
        }
        // Any field number other than 0, 1 or 2 goes to the rate listener.
        if (field == 0) {
            vm.moneyListener.onTextChanged(text);
        } else if (field == 1) {
            vm.minListener.onTextChanged(text);
        } else if (field == 2) {
            vm.maxListener.onTextChanged(text);
        } else {
            vm.aprListener.onTextChanged(text);
        }
    }

    public static AccountAutoSetupActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_auto_setup_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountAutoSetupActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag throws before a binding is made.
        if (!"layout/account_auto_setup_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountAutoSetupActBinding(bindingComponent, view);
    }
}
