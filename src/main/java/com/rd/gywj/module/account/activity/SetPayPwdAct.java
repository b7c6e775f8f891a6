/*
 * Inflates the set-pay-password layout and gives the binding to a new SetPayPwdViewModel, which
 * both backs the bound fields and holds the binding itself. The activity keeps no reference to the
 * view model.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import unnamed.AccountSetPayPwdActBinding;
import unnamed.SetPayPwdViewModel;

/** Set a pay password. */
public class SetPayPwdAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountSetPayPwdActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_setpaypwd_act);
        binding.setViewModel(new SetPayPwdViewModel(binding));
    }
}
