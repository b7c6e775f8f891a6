/*
 * Binds an AutoInvestFormViewModel built from the binding and the isFirst flag. When a payment
 * gateway result comes back, the pay controller checks it as an auto-invest opening, and the
 * screen closes only when that check reports success.
 */
package com.rd.gywj.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;

import unnamed.AccountAutoSetupActBinding;
import unnamed.AutoInvestFormViewModel;

/** Auto-invest form; isFirst (from the switch screen) sends it to the gateway. */
public class AutoSetupAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountAutoSetupActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_auto_setup_act);
        // getBooleanExtra gives false when the extra is missing.
        binding.setViewModel(new AutoInvestFormViewModel(binding, getIntent().getBooleanExtra("isFirst", false)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCheck gets the auto-on type together with the raw result. A false outcome keeps
        // the form open.
        RDPayment.getInstance().getPayController().resultCheck(PayController.TPYE_AUTO_ON, requestCode, resultCode, data, ok -> {
            if (ok) finish();
        });
    }
}
