/*
 * Builds the recharge screen from two view models. RechargeViewModel drives the gateway form that
 * is bound to the activity layout. RechargeTransferViewModel drives a second layout that is
 * inflated into the same root view. Transfer data loads in onCreate and again in onRestart.
 * Recharge info reloads only through the callback handed to the pay controller when a gateway
 * result arrives.
 */
package com.rd.gywj.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;

import unnamed.AccountRechargeActBinding;
import unnamed.AccountRechargeTransferFragBinding;
import unnamed.RechargeTransferViewModel;
import unnamed.RechargeViewModel;

/** Recharge through the gateway, with the transfer info below the form (reloaded when the user comes back). */
public class RechargeTransferAct extends BaseActivity {
    private RechargeViewModel viewModel;
    private RechargeTransferViewModel transfer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountRechargeActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_recharge_act);
        // The view model is given the binding itself, so it can reach the views directly and not
        // only through bound fields.
        viewModel = new RechargeViewModel(binding);
        binding.setViewModel(viewModel);
        transfer = new RechargeTransferViewModel();
        // With attachToParent set to true, the transfer layout becomes a child of the activity's
        // root view, so that root must be a ViewGroup for the cast to succeed.
        AccountRechargeTransferFragBinding.inflate(getLayoutInflater(), (ViewGroup) binding.getRoot(), true).setViewModel(transfer);
        transfer.loadTransfer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        transfer.loadTransfer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback ignores its argument and reloads the recharge info; resultCheck decides
        // whether and when it runs.
        RDPayment.getInstance().getPayController().resultCheck(PayController.TPYE_RECHARGE, requestCode, resultCode, data, ok -> viewModel.loadRechargeInfo());
    }
}
