/*
 * Shows the bank cards as the single page of a PagerFragment and loads them right after the pager
 * is added. When an activity result comes back and the pay controller reports an unbind or modify
 * as successful, the same list loads its cards again.
 */
package com.rd.gywj.module.account.activity;

import android.content.Intent;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.common.ui.PagerFragment;
import com.rd.gywj.module.account.model.BankCardMo;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.utils.ResultCallback;

import java.util.List;

import unnamed.BankCardListModel;

/** The bank cards; unbinding goes through the gateway (type 18) and reloads the list. */
public class BankCardListAct extends BaseActivity {
    /**
     * A field so onActivityResult reloads the same list instance the pager shows.
     */
    private BankCardListModel list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback passed for the loaded cards ignores them.
        list = new BankCardListModel(true, new ResultCallback<List<BankCardMo>>() {
            @Override
            public void onResult(int statusCode, List<BankCardMo> data) {
            }
        });
        new PagerFragment().setPages(new String[]{"银行卡"}, list).showIn(this);
        // Called directly because the commit in showIn is asynchronous, so the fragment's view,
        // and any load it starts, may not exist yet.
        list.loadBankCards();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RDPayment.getInstance().getPayController().resultCheck(PayController.TPYE_UN_BIND_MODIFY, requestCode, resultCode, data, ok -> {
            if (ok) list.loadBankCards();
        });
    }
}
