/*
 * One fund-record list with type, amount and time column titles, shown alone in a PagerFragment
 * whose tab strip is then hidden.
 */
package com.rd.gywj.module.account.activity;

import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.common.ui.PagerFragment;

import unnamed.FundRecordListModel;

/** Fund records. */
public class FundRecordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PagerFragment().setPages(new String[]{"资金记录"},
                new FundRecordListModel(new String[]{"类型", "金额", "时间"})).showIn(this);
    }
}
