/*
 * Sets account_investment_record_item as the whole screen through data binding; no variable of
 * that layout is set.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

/** Investment records: shows its layout only. */
public class InvestmentRecordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.account_investment_record_item);
    }
}
