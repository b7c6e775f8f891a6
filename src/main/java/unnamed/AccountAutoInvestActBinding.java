/*
 * Shows the usable balance and the auto-invest switch from two observables of the view model, and
 * routes the switch, log and detail taps to it. Both observables are registered only while a view
 * model is bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the auto-invest switch screen to the viewModel variable (id 35), an
 * AutoInvestSwitchViewModel: the balance, the switch and the log and detail entries.
 */
public class AccountAutoInvestActBinding extends SingleVariableBinding<AutoInvestSwitchViewModel> {
    private final TextView useMoneyView;
    private final CheckBox switchView;
    private final TextView logView;
    private final TextView detailView;

    public AccountAutoInvestActBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches observable slots 0 and 1, and the 5 matches the views read at indexes 1 to
        // 4.
        super(bindingComponent, root, 2, 5, 35);
        useMoneyView = (TextView) views[1];
        switchView = (CheckBox) views[2];
        logView = (TextView) views[3];
        detailView = (TextView) views[4];
    }

    public void setViewModel(AutoInvestSwitchViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final AutoInvestSwitchViewModel vm) {
        String money = null;
        boolean enabled = false;
        if (vm != null) {
            updateRegistration(0, vm.useMoney);
            updateRegistration(1, vm.autoEnabled);
            money = vm.useMoney.get();
            // Boolean.TRUE.equals treats a null state as off.
            enabled = Boolean.TRUE.equals(vm.autoEnabled.get());
        }
        // A null balance clears the text; otherwise it is formatted with the yuan string, as in
        // "yuan" applied to "1000".
        TextViewBindingAdapter.setText(useMoneyView, money == null ? null
                : getRoot().getResources().getString(R.string.yuan, money));
        CompoundButtonBindingAdapter.setChecked(switchView, enabled);
        // The switch shows the server state only: a tap is undone and the view model decides.
        switchView.setOnClickListener(vm == null ? null : v -> {
            // Reading autoEnabled at click time, rather than the value captured at bind, puts the
            // box back to the state the view model holds at that moment.
            switchView.setChecked(Boolean.TRUE.equals(vm.autoEnabled.get()));
            vm.onToggleAuto(v);
        });
        // With no view model these listeners are cleared as well.
        logView.setOnClickListener(vm == null ? null : v -> vm.openAutoInvestLog(v));
        detailView.setOnClickListener(vm == null ? null : v -> vm.openAutoDetail(v));
    }

    public static AccountAutoInvestActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_auto_invest_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountAutoInvestActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag throws before a binding is made.
        if (!"layout/account_auto_invest_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountAutoInvestActBinding(bindingComponent, view);
    }
}
