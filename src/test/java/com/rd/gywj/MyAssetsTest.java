package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.rd.gywj.module.account.activity.MyAssetsAct;
import com.rd.gywj.module.account.activity.RechargeTransferAct;
import com.rd.gywj.module.account.activity.WithdrawAct;
import com.rd.gywj.view.entity.PieArc;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import unnamed.AccountMyAssetsActBinding;
import unnamed.AssetsHeaderBinding;

/** Job 14: my assets shows the pie with the total and the balance rows; recharge and withdraw open. */
@Config(qualifiers = "w360dp-h780dp")
public class MyAssetsTest extends AppTestBase {

    @Test
    public void pieAndBalancesOfTheAccount() throws Exception {
        login(USER);
        final MyAssetsAct act = launch(MyAssetsAct.class, null);
        waitFor(() -> texts(act).contains("待收金额"));
        String shown = texts(act);
        assertTrue(shown, shown.contains("可用余额\n5000.00元\n冻结金额\n200.00元\n待收金额\n10300.00元"));

        AccountMyAssetsActBinding binding = DataBindingUtil.getBinding(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
        AssetsHeaderBinding header = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        assertEquals("15,500.00", header.assetsPie.getAssets());
        List<PieArc> arcs = header.assetsPie.getArcs();
        assertEquals(3, arcs.size());
        assertEquals(32.26f, arcs.get(0).getPercent(), 0.01f);
        assertEquals(1.29f, arcs.get(1).getPercent(), 0.01f);
        assertEquals(66.45f, arcs.get(2).getPercent(), 0.01f);

        withText(act.getWindow().getDecorView(), "充值").performClick();
        waitFor(() -> RechargeTransferAct.class.getName().equals(nextStarted()));
        withText(act.getWindow().getDecorView(), "提现").performClick();
        waitFor(() -> WithdrawAct.class.getName().equals(nextStarted()));
    }
}
