package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
 * phone line, the send-code button (onCancelClick) and submit.
 */
public class AccountResetPayPwdActBinding extends ViewDataBinding {
    private final TextView phoneView;
    public final EditText cardNumberEdit;
    public final EditText smsCodeEdit;
    public final com.rd.gywj.view.TimeButton sendCodeButton;
    public final EditText passwordEdit;
    public final EditText passwordAgainEdit;
    private final Button submitButton;
    private ResetPayPwdViewModel viewModel;
    private boolean dirty = true;

    public AccountResetPayPwdActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, null);
        phoneView = (TextView) bindings[1];
        cardNumberEdit = (EditText) bindings[2];
        smsCodeEdit = (EditText) bindings[3];
        sendCodeButton = (com.rd.gywj.view.TimeButton) bindings[4];
        passwordEdit = (EditText) bindings[5];
        passwordAgainEdit = (EditText) bindings[6];
        submitButton = (Button) bindings[7];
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
        setViewModel((ResetPayPwdViewModel) variable);
        return true;
    }

    public void setViewModel(ResetPayPwdViewModel viewModel) {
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
        final ResetPayPwdViewModel vm = viewModel;
        ObservableField<String> phone = vm == null ? null : vm.phone;
        updateRegistration(0, phone);
        TextViewBindingAdapter.setText(phoneView, phone == null ? null : phone.get());
        sendCodeButton.setOnClickListener(vm == null ? null : v -> vm.onCancelClick(v));
        submitButton.setOnClickListener(vm == null ? null : v -> vm.onSubmitClick(v));
    }

    public static AccountResetPayPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_resetpaypwd_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountResetPayPwdActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_resetpaypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountResetPayPwdActBinding(bindingComponent, view);
    }
}
