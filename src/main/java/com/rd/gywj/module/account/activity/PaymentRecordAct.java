/*
 * Repayment plan in two PendingPaymentList pages that share the project, amount and due-date
 * column titles and differ only in the number passed last.
 */
package com.rd.gywj.module.account.activity;

import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.common.ui.PagerFragment;

import unnamed.PendingPaymentList;

/** Repayment plan: pending (type 0) and received (type 1). */
public class PaymentRecordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] columns = {"项目", "金额", "还款日"};
        // The column array comes before the type here, the reverse of the argument order
        // RecordListModel takes.
        new PagerFragment().setPages(new String[]{"待收", "已收"},
                new PendingPaymentList(columns, 0), new PendingPaymentList(columns, 1)).showIn(this);
    }
}
