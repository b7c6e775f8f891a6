/*
 * Sets the gesture-password change layout as content through data binding; nothing is bound and no
 * other logic runs.
 */
package com.rd.gywj.module.gesturelock.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

/** Change the gesture password: shows its layout only. */
public class LockModifyPwdAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is dropped because no variable is set on it.
        DataBindingUtil.setContentView(this, R.layout.lock_modify_act);
    }
}
