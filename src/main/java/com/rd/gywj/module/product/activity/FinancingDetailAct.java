/*
 * Binds the product detail layout to a ProductDetailModel made from the uuid extra and the
 * binding, then starts its first load.
 */
package com.rd.gywj.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.ProductDetailModel;
import unnamed.ProductFinancingDetailActBinding;

/** Product detail (extra uuid). */
public class FinancingDetailAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductFinancingDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.product_financing_detail_act);
        ProductDetailModel viewModel = new ProductDetailModel(getIntent().getStringExtra("uuid"), binding);
        binding.setViewModel(viewModel);
        // The root must be a PtrFrameLayout for this cast to succeed; it is passed to loadDetail.
        viewModel.loadDetail((PtrFrameLayout) binding.getRoot());
    }
}
