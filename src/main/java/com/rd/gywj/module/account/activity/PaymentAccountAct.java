/*
 * Binds a RealNameVerify built from the binding and has the pay controller check each activity
 * result as a real-name change. Only a reported success ends the screen; any other outcome leaves
 * the form as it is.
 */
package com.rd.gywj.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;

import unnamed.AccountPaymentAccountActBinding;
import unnamed.RealNameVerify;

/** Real-name form sent to the gateway; closes once verified. */
public class PaymentAccountAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountPaymentAccountActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_payment_account_act);
        binding.setViewModel(new RealNameVerify(binding));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so the activity's fragments also receive the result; the check then
        // decides whether to finish.
        RDPayment.getInstance().getPayController().resultCheck(PayController.TPYE_REALNAME_MODIFY, requestCode, resultCode, data, ok -> {
            if (ok) finish();
        });
    }
}
