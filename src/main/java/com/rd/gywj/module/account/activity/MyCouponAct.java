/*
 * Three reward pages, each a RewardList given its tab index (0, 1 or 2) and false.
 */
package com.rd.gywj.module.account.activity;

import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.common.ui.PagerFragment;

import unnamed.RewardList;

/** Coupons: red envelopes, experience funds and rate-up coupons. */
public class MyCouponAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PagerFragment().setPages(new String[]{"红包", "体验金", "加息券"},
                new RewardList(0, false), new RewardList(1, false), new RewardList(2, false)).showIn(this);
    }
}
