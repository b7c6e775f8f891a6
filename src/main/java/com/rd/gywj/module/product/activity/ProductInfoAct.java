package com.rd.gywj.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;

import unnamed.BorrowerAuthViewModel;
import unnamed.BorrowerInfoListViewModel;
import unnamed.BorrowerInfoModel;
import unnamed.ProductBorrowerDescripFragBinding;
import unnamed.ProductBorrowerDetailActBinding;
import unnamed.ProductBorrowerInfoCheckingBinding;

/** Borrower info and the borrower's documents above the authentication list. */
public class ProductInfoAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductBorrowerDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.product_borrower_detail_act);
        ViewGroup content = (ViewGroup) binding.getRoot();
        ProductBorrowerDescripFragBinding info = ProductBorrowerDescripFragBinding.inflate(getLayoutInflater(), content, false);
        info.setBorrowerDetail(new BorrowerInfoModel());
        ProductBorrowerInfoCheckingBinding auth = ProductBorrowerInfoCheckingBinding.inflate(getLayoutInflater(), content, false);
        auth.setViewModel(new BorrowerAuthViewModel());
        content.addView(info.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        FrameLayout documents = new FrameLayout(this);
        documents.setId(View.generateViewId());
        content.addView(documents, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(auth.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        BorrowerInfoListViewModel list = new BorrowerInfoListViewModel();
        list.loadSampleData();
        getSupportFragmentManager().beginTransaction().add(documents.getId(), list).commit();
    }
}
