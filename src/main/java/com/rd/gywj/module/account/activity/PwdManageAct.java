/*
 * Hosts the password screen by binding its layout to a SecurityViewModel that is built from the
 * hasSetPayPwd flag. The view model loads its data in onCreate and again in onRestart.
 * onActivityResult hands each result first to the view model and then to the shared pay
 * controller. The viewModel field is assigned in onCreate, which runs before the other two
 * callbacks read it.
 */
package com.rd.gywj.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;

import unnamed.AccountPwdManageActBinding;
import unnamed.SecurityViewModel;

/** Password management (extra hasSetPayPwd); the security info reloads when the user comes back. */
public class PwdManageAct extends BaseActivity {
    private SecurityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountPwdManageActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_pwd_manage_act);
        // If the extra is missing, the flag defaults to 0.
        viewModel = new SecurityViewModel(getIntent().getIntExtra("hasSetPayPwd", 0));
        binding.setViewModel(viewModel);
        viewModel.loadSecurityInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.loadSecurityInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
        // No callback is passed here, unlike the recharge and withdraw screens, because the view
        // model has already received the same result on the previous line.
        RDPayment.getInstance().getPayController().resultCheck(PayController.TPYE_THIRD_MODIFY, requestCode, resultCode, data, null);
    }
}
