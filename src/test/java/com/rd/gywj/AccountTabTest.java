/*
 * Robolectric tests of the main screen's account tab. They log in, switch to the tab and wait for
 * the fetched balances. Then they open features and follow a recharge and a withdraw through the
 * gateway back to the refreshed totals. accountTab launches the main screen and clicks the tab,
 * and tap clicks a view and returns the activity it started.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AccountRechargeActBinding;
import unnamed.AccountWithdrawActBinding;

/** The account tab's balances, user name, feature grid and recharge/withdraw pre-checks. */
public class AccountTabTest extends AppTestBase {

    @Test
    public void accountTabShowsBalancesOpensFeaturesAndChecksBeforePayments() throws Exception {
        login(USER);
        final MainTabAct main = accountTab();
        // Waits for both the user name and the total, so the other balances are checked only after
        // the fetch has answered.
        waitFor(() -> texts(main).contains("demo2018") && texts(main).contains("15500.00"));
        assertTrue(texts(main).contains("865.40"));
        assertTrue(texts(main).contains("3.20"));

        ((View) withText(main.getWindow().getDecorView(), "资产统计").getParent()).performClick();
        assertEquals(MyAssetsAct.class.getName(), nextStarted());
        ((View) withText(main.getWindow().getDecorView(), "我的红包").getParent()).performClick();
        assertEquals(MyCouponAct.class.getName(), nextStarted());

        // tap clicks and launches the started screen, so the class check shows that recharge opens
        // straight away for USER.
        assertEquals(RechargeTransferAct.class, tap(withText(main.getWindow().getDecorView(), "充值")).getClass());
        assertEquals(WithdrawAct.class, tap(withText(main.getWindow().getDecorView(), "提现")).getClass());

        login(NEW_USER);
        final MainTabAct other = accountTab();
        waitFor(() -> texts(other).contains("lisi2018"));
        // NEW_USER has no identity check yet, so recharge shows the dialog instead of opening a
        // screen.
        withText(other.getWindow().getDecorView(), "充值").performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您还未实名认证，是否立即认证？"));
        // Nothing starts until the dialog is answered.
        assertNull(nextStarted());
        assertEquals(PaymentAccountAct.class, tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).getClass());
    }

    /** Back from a paid recharge (from the tab) and a paid withdraw (from my assets), the tab and my assets show the new total. */
    @Test
    public void tabAndMyAssetsShowTheNewTotalAfterPaidRechargeAndWithdraw() throws Exception {
        login(USER);
        // With gateway payments marked as paid, the recharge and the withdraw below change the
        // balances the screens fetch afterwards.
        server.setGatewayPaid(true);
        final MainTabAct main = accountTab();
        waitFor(() -> texts(main).contains("15500.00"));
        final RechargeTransferAct recharge = tap(withText(main.getWindow().getDecorView(), "充值"));
        // The bank card number appearing shows that the recharge screen has its card data before
        // the form is filled.
        waitFor(() -> texts(recharge).contains("6228480012345678901"));
        AccountRechargeActBinding r = binding(recharge);
        r.amountEdit.setText("100");
        r.sendCodeButton.performClick();
        // The SMS code is taken from the server once it has sent one.
        waitFor(() -> server.lastSmsCode(USER) != null);
        r.smsCodeEdit.setText(server.lastSmsCode(USER));
        // The button is found inside the binding's root, because the account tab also shows a "充值"
        // label.
        withText(r.getRoot(), "充值").performClick();
        gateway(recharge);
        back(main, recharge, true);
        // Back on the tab, 15500.00 plus the 100 recharged gives 15600.00.
        waitFor(() -> texts(main).contains("15600.00"));

        final MyAssetsAct assets = tap((View) withText(main.getWindow().getDecorView(), "资产统计").getParent());
        waitFor(() -> texts(assets).contains("可用余额\n5100.00元"));
        final WithdrawAct withdraw = tap(withText(assets, "提现"));
        waitFor(() -> texts(withdraw).contains("可提现金额 5100.00元"));
        AccountWithdrawActBinding w = binding(withdraw);
        w.amountInput.setText("1000");
        withText(w.getRoot(), "提现").performClick();
        gateway(withdraw);
        back(assets, withdraw, false);
        // 5100.00 less the 1000 withdrawn is 4100.00.
        waitFor(() -> texts(assets).contains("可用余额\n4100.00元"));
        back(main, assets, true);
        // On the tab, 15600.00 less 1000 gives 14600.00.
        waitFor(() -> texts(main).contains("14600.00"));
    }

    private MainTabAct accountTab() {
        MainTabAct main = launch(MainTabAct.class, null);
        // Clicking the tab button by its id shows the account tab before anything is read from it.
        main.findViewById(R.id.tab_account).performClick();
        return main;
    }

    /** Taps view and launches the screen it starts. */
    private <A extends Activity> A tap(View view) throws Exception {
        view.performClick();
        // Waits until the click has queued an activity start, since the click's work may finish
        // later.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }
}
