package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the my-assets screen: the balance list that AssetsOverview fills, and the recharge and
 * withdraw buttons of the viewModel variable (id 35).
 */
public class AccountMyAssetsActBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    private final Button rechargeButton;
    private final Button withdrawButton;
    private AssetsOverview viewModel;
    private boolean dirty = true;

    public AccountMyAssetsActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        root.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        rechargeButton = (Button) bindings[2];
        withdrawButton = (Button) bindings[3];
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
        setViewModel((AssetsOverview) variable);
        return true;
    }

    public void setViewModel(AssetsOverview viewModel) {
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
        final AssetsOverview vm = viewModel;
        rechargeButton.setOnClickListener(vm == null ? null : v -> vm.onRechargeClick(v));
        withdrawButton.setOnClickListener(vm == null ? null : v -> vm.onWithdrawClick(v));
    }

    public static AccountMyAssetsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_my_assets_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAssetsActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_my_assets_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAssetsActBinding(bindingComponent, view);
    }
}
