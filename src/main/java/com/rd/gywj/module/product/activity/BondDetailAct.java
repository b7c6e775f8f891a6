/*
 * Binds the bond detail layout to a BondDetailViewModel built from the uuid and id extras and the
 * binding, then starts its first load.
 */
package com.rd.gywj.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.BondDetailViewModel;
import unnamed.ProductBondDetailActBinding;

/** Bond detail (extras uuid, id). */
public class BondDetailAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductBondDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.product_bond_detail_act);
        BondDetailViewModel viewModel = new BondDetailViewModel(getIntent().getStringExtra("uuid"), getIntent().getStringExtra("id"), binding);
        binding.setViewModel(viewModel);
        // The layout's root must be a PtrFrameLayout or this cast throws ClassCastException; the
        // load call receives it.
        viewModel.loadBondDetail((PtrFrameLayout) binding.getRoot());
    }
}
