package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
public class AccountAddBankBinding extends ViewDataBinding {
    public final EditText etBankNo;
    public final EditText etBankNoRepeat;
    private final Button addButton;
    private BankAddHandler viewModel;
    private boolean dirty = true;

    public AccountAddBankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        root.setTag(null);
        etBankNo = (EditText) bindings[1];
        etBankNoRepeat = (EditText) bindings[2];
        addButton = (Button) bindings[3];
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
        setViewModel((BankAddHandler) variable);
        return true;
    }

    public void setViewModel(BankAddHandler viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirty = false; }
        final BankAddHandler vm = viewModel;
        addButton.setOnClickListener(vm == null ? null : v -> vm.onAddBankClick(v));
    }

    public static AccountAddBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_add_bank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountAddBankBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_add_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountAddBankBinding(bindingComponent, view);
    }
}
