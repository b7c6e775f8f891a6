/*
 * Inflates account_modfiypaypwd_act through data binding and sets no binding variables; the screen
 * does nothing beyond that.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

/** Change the pay password: shows its layout only. */
public class ModfiyPayPwdAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.account_modfiypaypwd_act);
    }
}
