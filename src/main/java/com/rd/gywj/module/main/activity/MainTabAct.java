/*
 * Hosts three tab fragments in one container and switches between them with hide and show,
 * creating each one the first time it is picked. The radio group's listener calls select, which is
 * the only place the shown fragment changes. Picking the account tab while logged out opens
 * LoginAct instead, leaving the account radio checked while the old fragment stays visible.
 * onResume resolves that mismatch when the user comes back, either by opening the account or by
 * re-checking the earlier tab.
 */
package com.rd.gywj.module.main.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.MyApplication;
import com.rd.gywj.R;
import com.rd.gywj.common.ui.PagerFragment;
import com.rd.gywj.module.user.activity.LoginAct;
import com.rd.gywj.utils.ActivityUtils;

import unnamed.CreditorListPage;
import unnamed.FinancingListPage;
import unnamed.HomeFragment;
import unnamed.MainTabActBinding;

/** The launcher: tabs home, products and account (the account tab asks for a log-in first). */
public class MainTabAct extends BaseActivity {
    private MainTabActBinding binding;
    /**
     * The fragment visible now; it stays null until the first select and is the one hidden when
     * another tab is chosen.
     */
    private Fragment shown;
    private Fragment home;
    private Fragment products;
    private Fragment account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_tab_act);
        binding.mainTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                select(checkedId);
            }
        });
        // The listener is attached first, so checking home here fires select for the home tab, and
        // that is what puts the first fragment on screen. onResume right after creation finds home
        // checked and does nothing.
        binding.tabHome.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the log-in page: show the account, or return to the tab shown before.
        if (binding.tabAccount.isChecked() && shown != account) {
            if (MyApplication.getInstance().isLoggedIn()) {
                select(R.id.tab_account);
            } else {
                // Re-checking an earlier radio fires the listener, so select runs again for that
                // tab. For example, if shown is products and the user backs out of LoginAct,
                // tab_product is checked and products is hidden and shown again in one
                // transaction. Any other case, including a null shown, falls back to home.
                binding.mainTabs.check(shown == products ? R.id.tab_product : R.id.tab_home);
            }
        }
    }

    /**
     * The logged-out account branch returns before any transaction, so shown keeps its old
     * fragment and onResume can detect the mismatch.
     */
    private void select(int tabId) {
        Fragment next;
        if (tabId == R.id.tab_home) {
            if (home == null) home = new HomeFragment();
            next = home;
        } else if (tabId == R.id.tab_product) {
            if (products == null) products = new PagerFragment().setPages(new String[]{"理财产品", "债权转让"},
                    new FinancingListPage(), new CreditorListPage());
            next = products;
        } else if (!MyApplication.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(LoginAct.class);
            return;
        } else {
            if (account == null) account = new AccountFragment();
            next = account;
        }
        // Hiding and showing, rather than replacing, keeps each fragment and its views alive
        // between tab switches. Selecting the visible tab again hides and shows the same fragment
        // in one commit.
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        if (shown != null) t.hide(shown);
        if (next.isAdded()) t.show(next);
        else t.add(R.id.main_content, next);
        t.commit();
        shown = next;
    }
}
