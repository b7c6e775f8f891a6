/*
 * Assembles the borrower screen in code. A bound info header comes first, then a FrameLayout
 * hosting BorrowerInfoListViewModel as a fragment, then a bound authentication view, all stacked
 * into the root. The header's BorrowerInfoModel starts empty and is filled later by the
 * asynchronous borrowerDetail call, which sets the detail and appends the authentication rows.
 */
package com.rd.gywj.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.module.product.model.BorrowerDetailMo;
import com.rd.gywj.network.api.ProductService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.BorrowerAuthViewModel;
import unnamed.BorrowerInfoListViewModel;
import unnamed.BorrowerInfoModel;
import unnamed.CallHelper;
import unnamed.ProductBorrowerDescripFragBinding;
import unnamed.ProductBorrowerDetailActBinding;
import unnamed.ProductBorrowerInfoCheckingBinding;
import unnamed.ServiceFactory;

/** The borrower of the product or bond it is opened for, the borrower's documents and the authentication list. */
public class ProductInfoAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductBorrowerDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.product_borrower_detail_act);
        // The children below get LinearLayout.LayoutParams, so the root is expected to be a
        // LinearLayout; they appear in the order they are added.
        ViewGroup content = (ViewGroup) binding.getRoot();
        // Inflated without attaching, so that the addView calls below choose the position and
        // layout params.
        ProductBorrowerDescripFragBinding info = ProductBorrowerDescripFragBinding.inflate(getLayoutInflater(), content, false);
        // Declared final because the callback writes into it after onCreate has returned.
        final BorrowerInfoModel borrower = new BorrowerInfoModel();
        info.setBorrowerDetail(borrower);
        ProductBorrowerInfoCheckingBinding auth = ProductBorrowerInfoCheckingBinding.inflate(getLayoutInflater(), content, false);
        auth.setViewModel(new BorrowerAuthViewModel());
        content.addView(info.getRoot());
        FrameLayout documents = new FrameLayout(this);
        // A fragment container needs a view id, and generateViewId supplies one that will not
        // clash with other generated ids (API 17 and later).
        documents.setId(View.generateViewId());
        // Both this frame and the authentication view use height 0 with weight 1, so they split
        // the height left after the header equally.
        content.addView(documents, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(auth.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        BorrowerInfoListViewModel list = new BorrowerInfoListViewModel();
        list.loadSampleData();
        getSupportFragmentManager().beginTransaction().add(documents.getId(), list).commit();
        // A product's detail passes its uuid, a bond's detail the borrowId of its product.
        Call<BorrowerDetailMo> call = ServiceFactory.create(ProductService.class)
                .borrowerDetail(getIntent().getStringExtra("uuid"), getIntent().getStringExtra("borrowId"));
        CallHelper.track(call);
        call.enqueue(new ApiCallback<BorrowerDetailMo>() {
            @Override
            public void onSuccess(Call<BorrowerDetailMo> call, Response<BorrowerDetailMo> response) {
                // Sets the observable detail for the header, then appends the server's rows to
                // authList; it adds to the list rather than replacing it.
                borrower.detail.set(response.body());
                borrower.authList.addAll(response.body().getList());
            }
        });
    }
}
