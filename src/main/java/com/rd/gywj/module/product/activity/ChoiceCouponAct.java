/*
 * Uses CouponSelectViewModel both as the binding's view model and as a fragment in choice_content.
 * It is built from the coupon list, ratio, amount and current-selection extras. When the next
 * intent reaches this screen, that intent is returned unchanged as the result data.
 */
package com.rd.gywj.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.module.account.model.CouponMo;

import java.util.ArrayList;

import unnamed.CouponSelectViewModel;
import unnamed.ProductChoiceCouponBinding;

/**
 * Red envelope choice for InvestmentViewModel (extras coupons, ratio, amount, selected). The
 * choice comes back as a new intent to this screen (singleTop), which becomes the result.
 */
public class ChoiceCouponAct extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductChoiceCouponBinding binding = DataBindingUtil.setContentView(this, R.layout.product_choice_coupon);
        Intent i = getIntent();
        CouponSelectViewModel viewModel = new CouponSelectViewModel((ArrayList<CouponMo>) i.getSerializableExtra("coupons"),
                i.getDoubleExtra("ratio", 0), i.getStringExtra("amount"), i.getStringExtra("selected"));
        binding.setViewModel(viewModel);
        // Adding it through a transaction requires CouponSelectViewModel to be a Fragment; it is
        // placed in the choice_content container.
        getSupportFragmentManager().beginTransaction().add(R.id.choice_content, viewModel).commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setResult must come before finish, or the caller receives RESULT_CANCELED instead of
        // this intent's extras.
        setResult(RESULT_OK, intent);
        finish();
    }
}
