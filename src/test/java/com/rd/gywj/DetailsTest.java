/*
 * Checks the product and bond detail screens: what they show once loaded, the interest dialog, the
 * records and project info screens they open, and the checks they run before buying. Those checks
 * are exercised for a user without a real name, a user without a pay password and a fully set-up
 * user. Helpers read the dialog's interest text and the progress ring's drawing, and buy handles
 * either a started screen or the real-name dialog. Because login switches users between taps on
 * the same launched screen, these tests show that each screen checks the current user when tapped.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rd.gywj.module.account.activity.PaymentAccountAct;
import com.rd.gywj.module.product.activity.BondDetailAct;
import com.rd.gywj.module.product.activity.BondTenderAct;
import com.rd.gywj.module.product.activity.FinancingDetailAct;
import com.rd.gywj.module.product.activity.InvestListAct;
import com.rd.gywj.module.product.activity.InvestmentAct;
import com.rd.gywj.module.product.activity.ProductInfoAct;
import com.rd.gywj.view.RoundProgressBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Product and bond details. */
public class DetailsTest extends AppTestBase {

    /** Types money into the shown interest dialog and returns the expected interest it shows. */
    private String interest(String money) {
        // The result view is found by its starting text, so this works only on a fresh dialog. Its
        // parent's child 1 is the money field, and typing there updates this same view.
        View result = withText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "预期收益 0.00元");
        ((EditText) ((ViewGroup) result.getParent()).getChildAt(1)).setText(money);
        return ((android.widget.TextView) result).getText().toString();
    }

    /** What the product's progress ring draws: the arc of its progress and the percent. */
    private String progress(Activity act) {
        return drawn(all(act.getWindow().getDecorView(), RoundProgressBar.class).get(0));
    }

    /** Clicks buy as user and waits for the real-name dialog (confirmed) or the next screen; returns the class name of the screen started. */
    private String buy(Activity act, String button) throws Exception {
        withText(act, button).performClick();
        // Either outcome ends the wait: a screen already started, or the real-name dialog shown.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("您还未实名认证"));
        // No started screen means the dialog is up, and its positive button leads on to the next
        // screen.
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        }
        return nextStarted();
    }

    /** Product detail loads with its progress, computes interest, opens records and borrower info, checks before investing. */
    @Test
    public void showsDetailInterestRecordsInfoAndChecksBeforeInvesting() throws Exception {
        FinancingDetailAct act = launch(FinancingDetailAct.class, new Intent().putExtra("uuid", "p0001").putExtra("name", "稳盈宝 1号"));
        waitFor(() -> texts(act).contains("稳盈宝 1号"));
        String shown = texts(act);
        assertTrue(shown, shown.contains("8.50%") && shown.contains("3月") && shown.contains("100000.00") && shown.contains("100.00元起投"));
        // The ring's arc sweeps 162 of 360 degrees, which is 45%.
        assertTrue(progress(act).endsWith("ff1e6fd9 162\n45%\n"));

        withText(act, "收益计算").performClick();
        assertEquals("预期收益 142.00元", interest("10000"));

        withText(act, "投资记录").performClick();
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InvestListAct.class.getName(), records.getComponent().getClassName());
        // The records screen gets the product's id from the loaded detail, 1001, not the uuid used
        // to launch it.
        assertEquals("1001", records.getStringExtra("id"));
        withText(act, "项目详情").performClick();
        assertEquals(ProductInfoAct.class.getName(), nextStarted());

        login(NEW_USER);
        // A user without a real name goes through the dialog to PaymentAccountAct.
        assertEquals(PaymentAccountAct.class.getName(), buy(act, "立即投资"));
        PaymentAccountAct form = launch(PaymentAccountAct.class, null);
        // The gateway is set to paid before realName, so its page completes.
        server.setGatewayPaid(true);
        realName(form);
        back(act, form, false);
        withText(act, "立即投资").performClick();
        // With the real name done, the next check is the pay password, which is shown as a dialog
        // rather than a new screen.
        waitFor(() -> texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("您还未设置交易密码"));
        // The refusal must leave the button clickable for a later try.
        assertTrue(withText(act, "立即投资").isClickable());
        login(USER);
        assertEquals(InvestmentAct.class.getName(), buy(act, "立即投资"));
    }

    /** Before the product or bond has loaded (here its load failed), the taps that need it do nothing. */
    @Test
    public void tapsBeforeTheDetailHasLoaded() throws Exception {
        login(USER);
        // Both screens launch while the server is down, so neither detail loads; the server comes
        // back only after settle.
        serverDown(true);
        FinancingDetailAct product = launch(FinancingDetailAct.class, new Intent().putExtra("uuid", "p0001"));
        BondDetailAct bond = launch(BondDetailAct.class, new Intent().putExtra("id", "b1").putExtra("uuid", "bu1"));
        settle();
        serverDown(false);
        for (String button : new String[]{"收益计算", "投资记录", "立即投资"}) {
            withText(product, button).performClick();
        }
        for (String button : new String[]{"收益计算", "投资记录", "项目详情", "立即投资"}) {
            withText(bond, button).performClick();
        }
        settle();
        // No screen started and no dialog was shown, so none of the taps acted without a loaded
        // detail.
        assertNull(nextStarted());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Bond detail loads with its progress, computes interest, opens records and borrower info, checks before buying. */
    @Test
    public void showsBondInterestRecordsInfoAndChecksBeforeBuying() throws Exception {
        BondDetailAct act = launch(BondDetailAct.class, new Intent().putExtra("id", "b1").putExtra("uuid", "bu1").putExtra("name", "稳盈宝债权转让"));
        waitFor(() -> texts(act).contains("稳盈宝债权转让"));
        String shown = texts(act);
        assertTrue(shown, shown.contains("8.50%") && shown.contains("80天") && shown.contains("5000.00") && shown.contains("4000.00"));
        // 72 is 20% of 360 degrees.
        assertTrue(progress(act).endsWith("ff1e6fd9 72\n20%\n"));

        withText(act, "收益计算").performClick();
        // 1000 × 8.5% × 80 / 365 = 18.63.
        assertEquals("预期收益 18.63元", interest("1000"));

        withText(act, "投资记录").performClick();
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InvestListAct.class.getName(), records.getComponent().getClassName());
        assertEquals("b1", records.getStringExtra("id"));
        // The default of true makes this check fail if the extra is missing, so the extra must be
        // present and false.
        assertFalse(records.getBooleanExtra("isInvestRecord", true));
        withText(act, "项目详情").performClick();
        // Project info gets the underlying borrow id, 1001, from the loaded bond.
        assertEquals("1001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("borrowId"));

        login(NEW_USER);
        assertEquals(PaymentAccountAct.class.getName(), buy(act, "立即投资"));
        login(USER);
        // A fully set-up user goes straight to BondTenderAct.
        assertEquals(BondTenderAct.class.getName(), buy(act, "立即投资"));
    }
}
