/*
 * Binds the set-pay-password screen to a SetPayPwdViewModel. bindTo registers passwordValid in
 * slot 0 to toggle the hint. It copies each edit of the first password input into the model and
 * notifies the model's passwordWatcher. Submit clicks are forwarded to the model. The second
 * password input is only exposed as a public field.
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
import android.widget.TextView;

import com.rd.gywj.R;

/**
 * Binds the set-pay-password screen to a SetPayPwdViewModel (variable 35, viewModel): the first
 * input feeds password and passwordWatcher, the hint shows while passwordValid is false.
 */
public class AccountSetPayPwdActBinding extends SingleVariableBinding<SetPayPwdViewModel> {
    public final EditText passwordEdit;
    /**
     * Public field with no watcher from bindTo.
     */
    public final EditText passwordAgainEdit;
    private final TextView hintView;
    private final Button submitButton;

    public AccountSetPayPwdActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, 5, 35);
        passwordEdit = (EditText) views[1];
        passwordAgainEdit = (EditText) views[2];
        hintView = (TextView) views[3];
        submitButton = (Button) views[4];
    }

    public void setViewModel(SetPayPwdViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final SetPayPwdViewModel vm) {
        ObservableField<Boolean> valid = vm == null ? null : vm.passwordValid;
        updateRegistration(0, valid);
        // The hint shows unless passwordValid holds true: a null model, a null field, a null value
        // or false all show it.
        ViewBindingAdapters.setVisible(hintView, valid == null || !Boolean.TRUE.equals(valid.get()));
        // password is set before passwordWatcher runs, so the model already holds the new text
        // when the watcher is called; both receive the same string.
        TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, vm == null ? null : s -> {
            vm.password.set(s.toString());
            vm.passwordWatcher.onTextChanged(s.toString());
        }, null);
        // With a null model the listener is removed and submit does nothing.
        submitButton.setOnClickListener(vm == null ? null : v -> vm.onSubmitClick(v));
    }

    public static AccountSetPayPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_setpaypwd_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountSetPayPwdActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also fails the check.
        if (!"layout/account_setpaypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountSetPayPwdActBinding(bindingComponent, view);
    }
}
