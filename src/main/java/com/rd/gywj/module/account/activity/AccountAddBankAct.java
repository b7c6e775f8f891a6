/*
 * Shows the account_add_bank layout and binds a BankAddHandler to it as the view model, built from
 * that same binding.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import unnamed.AccountAddBankBinding;
import unnamed.BankAddHandler;

/** Add a bank card by its number entered twice (BankAddHandler). */
public class AccountAddBankAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountAddBankBinding binding = DataBindingUtil.setContentView(this, R.layout.account_add_bank);
        // The handler is made after setContentView because its constructor takes the finished
        // binding.
        binding.setViewModel(new BankAddHandler(binding));
    }
}
