/*
 * Holds the add-card layout's views by index and wires its button to the bound BankAddHandler.
 * setViewModel hands the handler to the superclass's set, bindTo attaches or clears the click
 * listener, and bind accepts only a root tagged for this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.widget.Button;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the add-card form that takes the card number twice; the button calls the viewModel
 * variable (id 35), a BankAddHandler.
 */
public class AccountAddBankBinding extends SingleVariableBinding<BankAddHandler> {
    public final EditText etBankNo;
    public final EditText etBankNoRepeat;
    private final Button addButton;

    public AccountAddBankBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 lines up with the views array read below at indexes 1 to 3; 35 is the viewModel
        // variable id.
        super(bindingComponent, root, 4, 35);
        etBankNo = (EditText) views[1];
        etBankNoRepeat = (EditText) views[2];
        addButton = (Button) views[3];
    }

    public void setViewModel(BankAddHandler viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final BankAddHandler vm) {
        // A null handler clears the click listener, so binding no handler leaves the button doing
        // nothing.
        addButton.setOnClickListener(vm == null ? null : v -> vm.onAddBankClick(v));
    }

    public static AccountAddBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_add_bank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountAddBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag throws here, before any of its views is cast.
        if (!"layout/account_add_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountAddBankBinding(bindingComponent, view);
    }
}
