/*
 * Connects the real-name form to a RealNameVerify model. The constructor takes the four child
 * views from the views array, and setViewModel passes the model to set. When bindTo runs with a
 * model, it registers submitEnabled in slot 0 and copies it onto the submit button. It also points
 * all three inputs' text watchers and the button click at the model. The model's editors list gets
 * the three inputs only when that list is empty.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.rd.gywj.R;

/**
 * Binds the real-name form to a RealNameVerify (variable 35, viewModel): the three inputs are its
 * editors and feed filledWatcher; submit follows submitEnabled.
 */
public class AccountPaymentAccountActBinding extends SingleVariableBinding<RealNameVerify> {
    /**
     * Public fields; the same three inputs are added to the model's editors list.
     */
    public final EditText realNameInput;
    public final EditText idCardInput;
    public final EditText bankCardInput;
    private final Button submitButton;

    public AccountPaymentAccountActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, 5, 35);
        realNameInput = (EditText) views[1];
        idCardInput = (EditText) views[2];
        bankCardInput = (EditText) views[3];
        submitButton = (Button) views[4];
    }

    public void setViewModel(RealNameVerify viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final RealNameVerify vm) {
        // The isEmpty guard stops a rebind from adding the inputs twice; if editors already holds
        // anything, nothing is added.
        if (vm != null && vm.editors.isEmpty()) {
            vm.editors.add(realNameInput);
            vm.editors.add(idCardInput);
            vm.editors.add(bankCardInput);
        }
        ObservableField<Boolean> enabled = vm == null ? null : vm.submitEnabled;
        updateRegistration(0, enabled);
        // Boolean.TRUE.equals treats a null field or null value as false, so the button stays
        // disabled until submitEnabled holds true.
        submitButton.setEnabled(enabled != null && Boolean.TRUE.equals(enabled.get()));
        // All three inputs share one watcher, so an edit in any of them calls filledWatcher with
        // only that input's text. A null model gives a null watcher, which removes the previous
        // ones.
        TextViewBindingAdapter.AfterTextChanged watcher = vm == null ? null : s -> vm.filledWatcher.onTextChanged(s.toString());
        TextViewBindingAdapter.setTextWatcher(realNameInput, null, null, watcher, null);
        TextViewBindingAdapter.setTextWatcher(idCardInput, null, null, watcher, null);
        TextViewBindingAdapter.setTextWatcher(bankCardInput, null, null, watcher, null);
        submitButton.setOnClickListener(vm == null ? null : v -> vm.onSubmitClick(v));
    }

    public static AccountPaymentAccountActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default DataBindingComponent.
        return DataBindingUtil.inflate(inflater, R.layout.account_payment_account_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountPaymentAccountActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag makes equals false and throws, so only a view carrying this
        // layout's tag can be bound.
        if (!"layout/account_payment_account_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountPaymentAccountActBinding(bindingComponent, view);
    }
}
