/*
 * Binds the my-assets screen to an AssetsOverview. bindTo only attaches click listeners that send
 * recharge and withdraw taps to the model, and it clears them for a null model. recyclerView is
 * public and is left untouched by bindTo.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
public class AccountMyAssetsActBinding extends SingleVariableBinding<AssetsOverview> {
    public final RecyclerView recyclerView;
    private final Button rechargeButton;
    private final Button withdrawButton;

    public AccountMyAssetsActBinding(DataBindingComponent bindingComponent, View root) {
        // views is read at indexes 1 to 3, so the count of 4 must cover them.
        super(bindingComponent, root, 4, 35);
        recyclerView = (RecyclerView) views[1];
        rechargeButton = (Button) views[2];
        withdrawButton = (Button) views[3];
    }

    public void setViewModel(AssetsOverview viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final AssetsOverview vm) {
        // Each listener captures this call's model, so binding a new model replaces both
        // listeners.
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
