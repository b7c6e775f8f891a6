package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
public class AccountBottomBinding extends ViewDataBinding {
    private final Button rechargeButton;
    private final Button withdrawButton;
    private final TextView autoInvestView;
    private final TextView transferView;
    private final TextView recordsView;
    private AccountViewModel bottomVM;
    private boolean dirty = true;

    public AccountBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, null);
        root.setTag(null);
        rechargeButton = (Button) bindings[1];
        withdrawButton = (Button) bindings[2];
        autoInvestView = (TextView) bindings[3];
        transferView = (TextView) bindings[4];
        recordsView = (TextView) bindings[5];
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
        if (variableId != 7) {
            return false;
        }
        setBottomVM((AccountViewModel) variable);
        return true;
    }

    public void setBottomVM(AccountViewModel bottomVM) {
        this.bottomVM = bottomVM;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirty = false; }
        final AccountViewModel vm = bottomVM;
        rechargeButton.setOnClickListener(vm == null ? null : v -> vm.recharge(v));
        withdrawButton.setOnClickListener(vm == null ? null : v -> vm.withdraw(v));
        autoInvestView.setOnClickListener(vm == null ? null : v -> vm.openAutoInvest(v));
        transferView.setOnClickListener(vm == null ? null : v -> vm.openCreditorList(v));
        recordsView.setOnClickListener(vm == null ? null : v -> vm.openFinancialRecords(v));
    }

    public static AccountBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBottomBinding(bindingComponent, view);
    }
}
