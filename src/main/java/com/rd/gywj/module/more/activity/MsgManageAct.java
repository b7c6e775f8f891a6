/*
 * Shows the message layout through data binding, with nothing bound to it and no further
 * behaviour.
 */
package com.rd.gywj.module.more.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

/** Messages: shows its layout only. */
public class MsgManageAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding result is ignored because the layout gets no variables.
        DataBindingUtil.setContentView(this, R.layout.more_message_act);
    }
}
