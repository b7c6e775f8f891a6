/*
 * Puts one AutoInvestLogListModel page in a PagerFragment that fills the screen; with one title
 * the tab strip stays hidden.
 */
package com.rd.gywj.module.account.activity;

import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.common.ui.PagerFragment;

import unnamed.AutoInvestLogListModel;

/** Auto-invest log. */
public class AutoInvestLogAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager is added over android.R.id.content rather than into a layout of its own.
        new PagerFragment().setPages(new String[]{"自动投标记录"}, new AutoInvestLogListModel()).showIn(this);
    }
}
