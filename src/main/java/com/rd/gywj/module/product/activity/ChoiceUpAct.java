/*
 * Follows the same pattern for rate-up coupons. UpRateSelectViewModel gets the upRates list, the
 * selection and the amount, is bound to the layout and is added as a fragment into choice_content.
 * A later intent delivered here becomes the result and closes the screen.
 */
package com.rd.gywj.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.module.account.model.UpRateMo;

import java.util.ArrayList;

import unnamed.ProductChoiceUpBinding;
import unnamed.UpRateSelectViewModel;

/**
 * Rate-up coupon choice for InvestmentViewModel (extras upRates, selected, amount). The choice
 * comes back as a new intent to this screen (singleTop), which becomes the result.
 */
public class ChoiceUpAct extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductChoiceUpBinding binding = DataBindingUtil.setContentView(this, R.layout.product_choice_up);
        Intent i = getIntent();
        UpRateSelectViewModel viewModel = new UpRateSelectViewModel((ArrayList<UpRateMo>) i.getSerializableExtra("upRates"),
                i.getStringExtra("selected"), i.getStringExtra("amount"));
        binding.setViewModel(viewModel);
        getSupportFragmentManager().beginTransaction().add(R.id.choice_content, viewModel).commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The result is set before finish so that the caller's onActivityResult sees RESULT_OK
        // with these extras.
        setResult(RESULT_OK, intent);
        finish();
    }
}
