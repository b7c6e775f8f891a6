package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.rd.gywj.module.account.activity.MyAssetsAct;
import com.rd.gywj.module.account.activity.MyCouponAct;
import com.rd.gywj.module.account.activity.PaymentAccountAct;
import com.rd.gywj.module.account.activity.RechargeTransferAct;
import com.rd.gywj.module.account.activity.WithdrawAct;
import com.rd.gywj.module.main.activity.MainTabAct;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 13: the account tab's balances, user name, feature grid and recharge/withdraw pre-checks. */
@Config(qualifiers = "w360dp-h780dp")
public class AccountTabTest extends AppTestBase {

    @Test
    public void accountTabShowsBalancesOpensFeaturesAndChecksBeforePayments() throws Exception {
        login(USER);
        final MainTabAct main = accountTab();
        waitFor(() -> texts(main).contains("demo2018") && texts(main).contains("15500.00"));
        assertTrue(texts(main).contains("865.40"));
        assertTrue(texts(main).contains("3.20"));

        ((View) withText(main.getWindow().getDecorView(), "资产统计").getParent()).performClick();
        assertEquals(MyAssetsAct.class.getName(), nextStarted());
        ((View) withText(main.getWindow().getDecorView(), "我的红包").getParent()).performClick();
        assertEquals(MyCouponAct.class.getName(), nextStarted());

        assertEquals(RechargeTransferAct.class.getName(), tap(withText(main.getWindow().getDecorView(), "充值")));
        assertEquals(WithdrawAct.class.getName(), tap(withText(main.getWindow().getDecorView(), "提现")));

        login(NEW_USER);
        final MainTabAct other = accountTab();
        waitFor(() -> texts(other).contains("lisi2018"));
        withText(other.getWindow().getDecorView(), "充值").performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您还未实名认证，是否立即认证？"));
        assertNull(nextStarted());
        assertEquals(PaymentAccountAct.class.getName(), tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
    }

    private MainTabAct accountTab() {
        MainTabAct main = launch(MainTabAct.class, null);
        main.findViewById(R.id.tab_account).performClick();
        return main;
    }

    private String tap(View view) throws Exception {
        view.performClick();
        final String[] started = new String[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }
}
