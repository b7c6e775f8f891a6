/*
 * Shows the reset-pay-password layout and binds it to a ResetPayPwdViewModel, which also receives
 * the binding and holds all of the form's logic. The activity keeps no state or result handling of
 * its own.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import unnamed.AccountResetPayPwdActBinding;
import unnamed.ResetPayPwdViewModel;

/** Reset the pay password with an SMS code. */
public class ResetPayPwdAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountResetPayPwdActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_resetpaypwd_act);
        binding.setViewModel(new ResetPayPwdViewModel(binding));
    }
}
