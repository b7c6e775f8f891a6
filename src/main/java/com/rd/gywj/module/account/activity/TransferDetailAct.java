/*
 * Reads the transferType and transfermo extras and builds a BondDetailListViewModel from the model
 * class that matches the type. It then adds that object as a fragment into the
 * transfer_detail_content container.
 */
package com.rd.gywj.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.module.account.model.TransferedMo;
import com.rd.gywj.module.account.model.TransferingMo;

import unnamed.BondDetailListViewModel;
import unnamed.TransferDetailActBinding;

/** Transfer detail rows: extra transferType 1 = transferring (TransferingMo), else sold (TransferedMo). */
public class TransferDetailAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransferDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.transfer_detail_act);
        Intent i = getIntent();
        // The cast has to match the branch: a type of 1 carrying a TransferedMo, or any other type
        // carrying a TransferingMo, throws ClassCastException. A missing transferType counts as 0,
        // which selects the sold branch.
        BondDetailListViewModel list = i.getIntExtra("transferType", 0) == 1
                ? new BondDetailListViewModel(binding, (TransferingMo) i.getSerializableExtra("transfermo"))
                : new BondDetailListViewModel(binding, (TransferedMo) i.getSerializableExtra("transfermo"));
        // Because it is passed to add, BondDetailListViewModel is a Fragment subclass.
        getSupportFragmentManager().beginTransaction().add(R.id.transfer_detail_content, list).commit();
    }
}
