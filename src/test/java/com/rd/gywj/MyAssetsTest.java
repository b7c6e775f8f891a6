/*
 * Logs in and opens MyAssetsAct on a 360x780dp screen. It checks the balance rows and the pie
 * drawn in the header at the top of the RecyclerView, then opens recharge and withdraw. A second
 * test uses an account with no money, where every arc's share must be 0.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.rd.gywj.module.account.activity.MyAssetsAct;
import com.rd.gywj.module.account.activity.RechargeTransferAct;
import com.rd.gywj.module.account.activity.WithdrawAct;
import com.rd.gywj.view.entity.PieArc;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AccountMyAssetsActBinding;
import unnamed.AssetsHeaderBinding;

/** My assets shows the pie with the total and the balance rows; recharge and withdraw open. */
@Config(qualifiers = "w360dp-h780dp")
public class MyAssetsTest extends AppTestBase {

    @Test
    public void pieAndBalancesOfTheAccount() throws Exception {
        login(USER);
        final MyAssetsAct act = launch(MyAssetsAct.class, null);
        waitFor(() -> texts(act).contains("待收金额"));
        String shown = texts(act);
        // The three rows come in order: 5000.00 available, 200.00 frozen and 10300.00 pending.
        assertTrue(shown, shown.contains("可用余额\n5000.00元\n冻结金额\n200.00元\n待收金额\n10300.00元"));

        AccountMyAssetsActBinding binding = binding(act);
        // The header is the first child of the list. In the pie check below, 116, 5 and 239 are
        // the three shares of 360, each rounded: 5000/15500*360 ≈ 116.1, 200/15500*360 ≈ 4.6 and
        // 10300/15500*360 ≈ 239.2. 15,500.00 is 5000 + 200 + 10300.
        AssetsHeaderBinding header = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        // 32.26%, 1.29% and 66.45% of the circle, then the total
        assertEquals("ff1e6fd9 116\nff2eb872 5\nffff8a00 239\n15,500.00\n", drawn(header.assetsPie));

        withText(act.getWindow().getDecorView(), "充值").performClick();
        // Each button's start is awaited before the next tap, and nextStarted takes it off the
        // queue.
        waitFor(() -> RechargeTransferAct.class.getName().equals(nextStarted()));
        withText(act.getWindow().getDecorView(), "提现").performClick();
        waitFor(() -> WithdrawAct.class.getName().equals(nextStarted()));
    }

    /** An empty account (total 0) gives each arc a share of 0, not 0 / 0. */
    @Test
    public void emptyAccountHasNoShares() throws Exception {
        // NEW_USER has no money, so the total is 0.
        login(NEW_USER);
        final MyAssetsAct act = launch(MyAssetsAct.class, null);
        waitFor(() -> texts(act).contains("待收金额"));
        AccountMyAssetsActBinding binding = binding(act);
        AssetsHeaderBinding header = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        // The arcs are private to the pie view, so they are read by reflection.
        for (PieArc arc : ReflectionHelpers.<List<PieArc>>getField(header.assetsPie, "arcs")) {
            assertEquals(0f, arc.getPercent(), 0f);
        }
    }
}
