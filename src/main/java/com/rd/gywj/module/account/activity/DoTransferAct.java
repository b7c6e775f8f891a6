/*
 * Shows the bond transfer layout bound to a BondTransferViewModel made from the binding and the
 * TransferMo passed as the transfermo extra.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.module.account.model.TransferMo;

import unnamed.BondTransferViewModel;
import unnamed.DoTransferActBinding;

/** Transfer a bond (extra transfermo). */
public class DoTransferAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoTransferActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_do_transfer_act);
        // When the extra is missing, getSerializableExtra gives null, and the view model gets a
        // null transfer.
        binding.setTransferVm(new BondTransferViewModel(binding, (TransferMo) getIntent().getSerializableExtra("transfermo")));
    }
}
