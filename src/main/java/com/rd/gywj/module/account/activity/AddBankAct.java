/*
 * Shows account_bank_card_bind_act and binds a new AddBankViewModel to it, handing the view model
 * the binding it is bound to.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import unnamed.AccountBankCardBindActBinding;
import unnamed.AddBankViewModel;

/** Add a bank card: the form of AddBankViewModel. */
public class AddBankAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountBankCardBindActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_bank_card_bind_act);
        // Made only here, so each creation of the screen, a rebuilt one included, starts with a
        // new form.
        binding.setViewModel(new AddBankViewModel(binding));
    }
}
