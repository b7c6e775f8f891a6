/*
 * Binds the withdraw layout to a WithdrawViewModel that also receives the binding. The activity
 * keeps that view model so the pay controller's callback can reload the cash info after a gateway
 * result. Unlike the recharge and password screens, nothing reloads in onRestart.
 */
package com.rd.gywj.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;

import unnamed.AccountWithdrawActBinding;
import unnamed.WithdrawViewModel;

/** Withdraw through the gateway. */
public class WithdrawAct extends BaseActivity {
    private WithdrawViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountWithdrawActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_withdraw_act);
        viewModel = new WithdrawViewModel(binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the controller tagged TPYE_WITHDRAW; the callback ignores its
        // argument and only reloads the cash info.
        RDPayment.getInstance().getPayController().resultCheck(PayController.TPYE_WITHDRAW, requestCode, resultCode, data, ok -> viewModel.loadCashInfo());
    }
}
