/*
 * Binds an AutoInvestSwitchViewModel to the auto-invest layout and calls refreshEnable once on
 * creation. After each restart it calls loadBasic and then refreshEnable, in that order.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import unnamed.AccountAutoInvestActBinding;
import unnamed.AutoInvestSwitchViewModel;

/** Auto-invest switch; reloads when a later screen (setup, gateway) returns. */
public class AutoInvestAct extends BaseActivity {
    /**
     * Held so the onRestart reloads reach the bound view model.
     */
    private AutoInvestSwitchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountAutoInvestActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_auto_invest_act);
        viewModel = new AutoInvestSwitchViewModel();
        binding.setViewModel(viewModel);
        // Only refreshEnable runs at creation; loadBasic is called only from onRestart.
        viewModel.refreshEnable();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.loadBasic();
        viewModel.refreshEnable();
    }
}
