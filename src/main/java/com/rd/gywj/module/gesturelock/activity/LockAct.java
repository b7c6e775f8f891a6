/*
 * Inflates the lock layout through data binding and attaches a fresh LockViewModel as its lockVM
 * variable.
 */
package com.rd.gywj.module.gesturelock.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import unnamed.LockActBinding;
import unnamed.LockViewModel;

/** Gesture lock screen showing the cached user. */
public class LockAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockActBinding binding = DataBindingUtil.setContentView(this, R.layout.lock_act);
        // A new view model is made on every onCreate, so after a recreation it starts again from
        // its constructor.
        binding.setLockVM(new LockViewModel());
    }
}
