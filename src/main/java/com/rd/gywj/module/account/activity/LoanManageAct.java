/*
 * Inflates account_loan_manage_act through data binding and sets no binding variables; the screen
 * does nothing beyond that.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

/** Loan management: shows its layout only. */
public class LoanManageAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.account_loan_manage_act);
    }
}
