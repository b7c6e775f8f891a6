/*
 * Shows the auto-invest summary layout with an AutoInvestSummaryViewModel bound to it. Each time
 * the activity restarts after being stopped, it asks the same view model to reload the detail.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import unnamed.AccountAutoDetailActBinding;
import unnamed.AutoInvestSummaryViewModel;

/** Auto-invest summary; reloads when the user comes back from the form. */
public class AutoDetaiAct extends BaseActivity {
    /**
     * Kept as a field so onRestart reaches the same view model the layout is bound to.
     */
    private AutoInvestSummaryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountAutoDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_auto_detail_act);
        viewModel = new AutoInvestSummaryViewModel();
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after onStop, so a first opening of the screen never loads from
        // here.
        viewModel.loadAutoTenderDetail();
    }
}
