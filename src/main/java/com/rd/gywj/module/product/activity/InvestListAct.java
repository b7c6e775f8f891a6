/*
 * Puts a single-page PagerFragment on screen through showIn, with one InvestRecordListPage built
 * from the id, uuid and isInvestRecord extras and three column headers.
 */
package com.rd.gywj.module.product.activity;

import android.content.Intent;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.common.ui.PagerFragment;

import unnamed.InvestRecordListPage;

/** Investment records of a product (isInvestRecord) or of a bond (extras id, uuid). */
public class InvestListAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // No content view is set here. An absent isInvestRecord extra defaults to true.
        new PagerFragment().setPages(new String[]{"投资记录"}, new InvestRecordListPage(i.getStringExtra("id"),
                i.getStringExtra("uuid"), i.getBooleanExtra("isInvestRecord", true),
                new String[]{"投资人", "投资金额", "投资时间"})).showIn(this);
    }
}
