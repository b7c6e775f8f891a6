/*
 * Binds the reset-pay-password screen to a ResetPayPwdViewModel. bindTo registers phone in slot 0
 * and shows its value. It then forwards the send-code and submit clicks to the model. The card
 * number, code and two password inputs are public fields that bindTo gives neither text nor
 * watchers.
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
 * Binds the reset-pay-password screen to a ResetPayPwdViewModel (variable 35, viewModel): the
 * phone line, the send-code button (onSendCodeClick) and submit.
 */
public class AccountResetPayPwdActBinding extends SingleVariableBinding<ResetPayPwdViewModel> {
    private final TextView phoneView;
    /**
     * Public fields; bindTo does not touch these four inputs.
     */
    public final EditText cardNumberEdit;
    public final EditText smsCodeEdit;
    /**
     * Here this button only gets a click listener.
     */
    public final com.rd.gywj.view.TimeButton sendCodeButton;
    public final EditText passwordEdit;
    public final EditText passwordAgainEdit;
    private final Button submitButton;

    public AccountResetPayPwdActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, 8, 35);
        phoneView = (TextView) views[1];
        cardNumberEdit = (EditText) views[2];
        smsCodeEdit = (EditText) views[3];
        sendCodeButton = (com.rd.gywj.view.TimeButton) views[4];
        passwordEdit = (EditText) views[5];
        passwordAgainEdit = (EditText) views[6];
        submitButton = (Button) views[7];
    }

    public void setViewModel(ResetPayPwdViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final ResetPayPwdViewModel vm) {
        ObservableField<String> phone = vm == null ? null : vm.phone;
        updateRegistration(0, phone);
        // A null phone value clears the text, just as a missing model does.
        TextViewBindingAdapter.setText(phoneView, phone == null ? null : phone.get());
        // With a null model both listeners are removed, so taps do nothing.
        sendCodeButton.setOnClickListener(vm == null ? null : v -> vm.onSendCodeClick(v));
        submitButton.setOnClickListener(vm == null ? null : v -> vm.onSubmitClick(v));
    }

    public static AccountResetPayPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_resetpaypwd_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountResetPayPwdActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also fails the check.
        if (!"layout/account_resetpaypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountResetPayPwdActBinding(bindingComponent, view);
    }
}
