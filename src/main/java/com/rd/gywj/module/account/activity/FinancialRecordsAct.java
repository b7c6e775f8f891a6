/*
 * Two pages of records, recharge and withdraw, each a RecordListModel given 0 or 1 and the same
 * three column titles.
 */
package com.rd.gywj.module.account.activity;

import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.common.ui.PagerFragment;

import unnamed.RecordListModel;

/** Recharge and withdraw records. */
public class FinancialRecordsAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One array serves both pages as the titles above their lists.
        String[] columns = {"金额", "时间", "状态"};
        new PagerFragment().setPages(new String[]{"充值记录", "提现记录"},
                new RecordListModel(0, columns), new RecordListModel(1, columns)).showIn(this);
    }
}
