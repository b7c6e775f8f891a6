/*
 * Builds one PagerFragment with three pages titled from the creditorListTitles array. The first
 * two pages get the pager itself, and the transferring page also gets an update listener that
 * reloads the pager's pages.
 */
package com.rd.gywj.module.account.activity;

import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.common.ui.PagerFragment;
import com.rd.gywj.utils.UpdateListener;

import unnamed.BondTransferListModel;
import unnamed.SoldBondListViewModel;
import unnamed.TransferingList;

/** Bond transfers: transferable, transferring and sold; the lists reload when a transfer changes. */
public class CreditorListAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // final so the update listener below can refer to the pager.
        final PagerFragment pager = new PagerFragment();
        pager.setPages(getResources().getStringArray(R.array.creditorListTitles), new BondTransferListModel(pager),
                new TransferingList(pager, new UpdateListener<Boolean>() {
                    @Override
                    public void onUpdate(Boolean data) {
                        // Reloads every page that is an added BaseListFragment, not only the page
                        // that changed.
                        pager.refreshPages();
                    }
                }), new SoldBondListViewModel()).showIn(this);
    }
}
