/*
 * Wires the account page's five action views to an AccountViewModel. It shows no data and only
 * routes taps. bindTo gives recharge, withdraw, auto-invest, transfer and records each a click
 * listener that calls the matching model method with the tapped view. setBottomVM hands the model
 * to set, and a null model clears every listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.widget.Button;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * The account page's action row: the bottomVM variable (id 7), an AccountViewModel, opens
 * recharge, withdraw, auto-invest, bond transfer and the recharge/withdraw records.
 */
public class AccountBottomBinding extends SingleVariableBinding<AccountViewModel> {
    private final Button rechargeButton;
    private final Button withdrawButton;
    private final TextView autoInvestView;
    private final TextView transferView;
    private final TextView recordsView;

    public AccountBottomBinding(DataBindingComponent bindingComponent, View root) {
        // views is read at indexes 1 to 5, so the count of 6 must cover them.
        super(bindingComponent, root, 6, 7);
        rechargeButton = (Button) views[1];
        withdrawButton = (Button) views[2];
        autoInvestView = (TextView) views[3];
        transferView = (TextView) views[4];
        recordsView = (TextView) views[5];
    }

    public void setBottomVM(AccountViewModel bottomVM) {
        set(bottomVM);
    }

    @Override
    protected void bindTo(final AccountViewModel vm) {
        // Each lambda captures the vm passed in. Once bindTo runs with a new model, all five
        // listeners are replaced and taps stop reaching the old one.
        rechargeButton.setOnClickListener(vm == null ? null : v -> vm.recharge(v));
        withdrawButton.setOnClickListener(vm == null ? null : v -> vm.withdraw(v));
        autoInvestView.setOnClickListener(vm == null ? null : v -> vm.openAutoInvest(v));
        // The transfer entry calls openCreditorList, so renaming either side must keep this
        // pairing.
        transferView.setOnClickListener(vm == null ? null : v -> vm.openCreditorList(v));
        recordsView.setOnClickListener(vm == null ? null : v -> vm.openFinancialRecords(v));
    }

    public static AccountBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so adapters come from whatever DataBindingUtil holds
        // as its default.
        return DataBindingUtil.inflate(inflater, R.layout.account_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal layout/account_bottom_0. Any other tag, or none, throws a
        // RuntimeException.
        if (!"layout/account_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBottomBinding(bindingComponent, view);
    }
}
