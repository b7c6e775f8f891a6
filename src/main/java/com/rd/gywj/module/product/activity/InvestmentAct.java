/*
 * Binds the investment layout to an InvestmentViewModel that reads the launching intent itself,
 * and forwards every activity result to it.
 */
package com.rd.gywj.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import unnamed.InvestmentViewModel;
import unnamed.ProductInvestmentActBinding;

/** Invest in a product; results (coupons, gateway) go to InvestmentViewModel. */
public class InvestmentAct extends BaseActivity {
    /**
     * Held so that onActivityResult reaches the same instance that onCreate bound.
     */
    private InvestmentViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductInvestmentActBinding binding = DataBindingUtil.setContentView(this, R.layout.product_investment_act);
        viewModel = new InvestmentViewModel(binding, getIntent());
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are not filtered here; the view model decides which results it acts on.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
