/*
 * Connects the bank-card form to an AddBankViewModel. bindTo watches the model's canSubmit
 * observable to enable or disable the submit button. It also sends clicks on the bank name, area
 * and submit views to the model. setViewModel passes the model to set. When bindTo gets a null
 * model, it disables the button and removes the three listeners.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the bank card form to the viewModel variable (id 35), an AddBankViewModel: the bank
 * and area pickers, and a submit button enabled by canSubmit.
 */
public class AccountBankCardBindActBinding extends SingleVariableBinding<AddBankViewModel> {
    public final EditText bankNoView;
    public final TextView bankNameView;
    public final TextView areaView;
    private final Button submitButton;

    public AccountBankCardBindActBinding(DataBindingComponent bindingComponent, View root) {
        // views is read at indexes 1 to 4 below, so the count given before the variable id must
        // reach at least 5.
        super(bindingComponent, root, 1, 5, 35);
        bankNoView = (EditText) views[1];
        bankNameView = (TextView) views[2];
        areaView = (TextView) views[3];
        submitButton = (Button) views[4];
    }

    public void setViewModel(AddBankViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final AddBankViewModel vm) {
        // Registering canSubmit in slot 0 means later changes to that observable reach this
        // binding, so the button follows the flag. A null model passes null and drops the watch.
        updateRegistration(0, vm == null ? null : vm.canSubmit);
        // A null flag counts as false, so the button stays disabled until canSubmit holds TRUE.
        submitButton.setEnabled(vm != null && Boolean.TRUE.equals(vm.canSubmit.get()));
        bankNameView.setOnClickListener(vm == null ? null : v -> vm.onBankPickerClick(v));
        areaView.setOnClickListener(vm == null ? null : v -> vm.onAreaPickerClick(v));
        submitButton.setOnClickListener(vm == null ? null : v -> vm.onSubmitClick(v));
    }

    public static AccountBankCardBindActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_bank_card_bind_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBankCardBindActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this exact layout tag. A null tag also fails, so no view
        // from another layout gets cast into these fields.
        if (!"layout/account_bank_card_bind_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBankCardBindActBinding(bindingComponent, view);
    }
}
