/*
 * Binds AssetsOverview, which also gets the binding, and calls loadAccount once the view model is
 * bound and again from every onRestart.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import unnamed.AccountMyAssetsActBinding;
import unnamed.AssetsOverview;

/** My assets: pie and balances of AssetsOverview, reloaded when the user comes back (from recharge, withdraw). */
public class MyAssetsAct extends BaseActivity {
    private AssetsOverview viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountMyAssetsActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_my_assets_act);
        viewModel = new AssetsOverview(binding);
        binding.setViewModel(viewModel);
        // Loaded after setViewModel, so the loaded account goes to a view model the layout already
        // shows.
        viewModel.loadAccount();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart does not run on the first start, so the first opening loads only once.
        viewModel.loadAccount();
    }
}
