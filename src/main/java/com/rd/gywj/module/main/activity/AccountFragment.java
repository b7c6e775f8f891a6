package com.rd.gywj.module.main.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseFragment;

import java.util.Arrays;

import unnamed.AccountMyAccountActBinding;
import unnamed.AccountViewModel;
import unnamed.ItemViewHolder;

/** The account tab: header, actions and the feature grid of AccountViewModel. */
public class AccountFragment extends BaseFragment {
    private static final Integer[] FEATURES = {R.string.account_asset_statistics, R.string.account_my_red_packet,
            R.string.account_invest_manage, R.string.account_fund_record, R.string.account_payment_plan,
            R.string.account_to_transfer, R.string.account_to_auto, R.string.account_log};
    private AccountViewModel viewModel;
    private boolean started;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AccountMyAccountActBinding binding = AccountMyAccountActBinding.inflate(inflater, container, false);
        viewModel = new AccountViewModel(this);
        binding.setAccountVM(viewModel);
        ItemViewHolder grid = ItemViewHolder.create(31, R.layout.grid_account_item).setVariable(1, viewModel);
        grid.setItems(Arrays.asList(FEATURES));
        binding.featureList.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        binding.featureList.setAdapter(grid);
        // The grid is below the header and actions; on a small screen the tab scrolls to it.
        ScrollView page = new ScrollView(inflater.getContext());
        page.addView(binding.getRoot());
        return page;
    }

    /** Back on the tab from any screen it opened (recharge, withdraw, the real-name form, coupons...): the balances may have changed. */
    @Override
    public void onStart() {
        super.onStart();
        if (started) {
            viewModel.loadAccount();
        }
        started = true;
    }
}
