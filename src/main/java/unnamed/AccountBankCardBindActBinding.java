package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
public class AccountBankCardBindActBinding extends ViewDataBinding {
    public final EditText bankNoView;
    public final TextView bankNameView;
    public final TextView areaView;
    private final Button submitButton;
    private AddBankViewModel viewModel;
    private boolean dirty = true;

    public AccountBankCardBindActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        root.setTag(null);
        bankNoView = (EditText) bindings[1];
        bankNameView = (TextView) bindings[2];
        areaView = (TextView) bindings[3];
        submitButton = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirty = true; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() { return dirty; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 35) {
            return false;
        }
        setViewModel((AddBankViewModel) variable);
        return true;
    }

    public void setViewModel(AddBankViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) { dirty = true; }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirty = false; }
        final AddBankViewModel vm = viewModel;
        updateRegistration(0, vm == null ? null : vm.canSubmit);
        submitButton.setEnabled(vm != null && Boolean.TRUE.equals(vm.canSubmit.get()));
        bankNameView.setOnClickListener(vm == null ? null : v -> vm.onBankPickerClick(v));
        areaView.setOnClickListener(vm == null ? null : v -> vm.onAreaPickerClick(v));
        submitButton.setOnClickListener(vm == null ? null : v -> vm.onSubmitClick(v));
    }

    public static AccountBankCardBindActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_bank_card_bind_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBankCardBindActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_bank_card_bind_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBankCardBindActBinding(bindingComponent, view);
    }
}
