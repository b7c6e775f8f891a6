/*
 * Builds a BondTenderViewModel from the id extras and the serialized BondMo and BondTenderMo,
 * binds it, and runs one amount check. Gateway results come back through onActivityResult and are
 * checked by the pay controller for the bond type. When that check succeeds, the tender data is
 * reloaded.
 */
package com.rd.gywj.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.module.product.model.BondMo;
import com.rd.gywj.module.product.model.BondTenderMo;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;

import unnamed.BondTenderViewModel;
import unnamed.ProductBondTenderActBinding;

/** Buy a bond; the extras come from BondDetailViewModel. */
public class BondTenderAct extends BaseActivity {
    private BondTenderViewModel viewModel;
    /**
     * Kept from the extras because the reload after payment needs it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductBondTenderActBinding binding = DataBindingUtil.setContentView(this, R.layout.product_bondtender_act);
        Intent i = getIntent();
        id = i.getStringExtra("id");
        viewModel = new BondTenderViewModel(id, i.getStringExtra("uuid"), i.getStringExtra("borrowId"),
                (BondMo) i.getSerializableExtra("bonddetail"), (BondTenderMo) i.getSerializableExtra("bondtenderdetail"), binding);
        binding.setViewModel(viewModel);
        // Runs once per creation, after the binding already holds the view model.
        viewModel.checkAmount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request and result code is passed on unfiltered; only the callback's flag decides
        // whether to reload.
        RDPayment.getInstance().getPayController().resultCheck(PayController.TPYE_BOND, requestCode, resultCode, data, ok -> {
            // bondInitialize looks the bond up by its id, as BondDetailViewModel asks it
            if (ok) viewModel.loadBondTender(id);
        });
    }
}
