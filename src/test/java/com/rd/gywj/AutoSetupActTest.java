/*
 * Drives the auto-invest form through three tests that share act and form, which open sets from a
 * fresh launch. The local pick taps a shown term label and chooses an item of the list dialog it
 * opens. saved reads back what the server stored, so the checks compare the form's inputs with the
 * server state. A first setup goes to the autoTender gateway page and is stored once that page is
 * paid; a later change goes straight to the API and ends with a toast.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.rd.gywj.module.account.activity.AutoSetupAct;
import com.rd.gywj.module.account.model.AutoTenderDetailMo;
import com.rd.gywj.module.more.activity.RDWebViewAct;
import com.rd.gywj.network.api.AccountService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AccountAutoSetupActBinding;
import unnamed.ServiceFactory;

/** The auto-invest form: styles, pickers, first setup to the gateway (type 8), changes to the API (16). */
public class AutoSetupActTest extends AppTestBase {

    private AutoSetupAct act;
    private AccountAutoSetupActBinding form;

    private void open(boolean first) throws Exception {
        act = launch(AutoSetupAct.class, new Intent().putExtra("isFirst", first));
        form = binding(act);
        // Balance 5000.00 and a term label appearing mean both the account data and the saved
        // settings have been shown.
        waitFor(() -> texts(act).contains("5000.00") && texts(act).contains("个月"));
    }

    private void pick(String shown, int index) {
        // Idles first so labels set by earlier answers are in place before the label is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        withText(act, shown).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    private AutoTenderDetailMo saved() throws Exception {
        return ServiceFactory.create(AccountService.class).autoTenderDetail().execute().body();
    }

    @Test
    public void firstSetupGoesThroughGatewayAndChangesGoToTheApi() throws Exception {
        login(USER);
        open(true);
        withText(act, "固定金额").performClick();
        form.etMoney.setText("500");
        // In the lower picker item 3 is 3 months, as the stored timelimitDown of 3 shows.
        pick("1个月", 3);
        // In the upper picker item i is i+1 months: item 5 gives the stored 6.
        pick("12个月", 5);
        // The seeded style is 等额本息, so this tap clears it and the next two add the others, which
        // the server stores as "2,3".
        withText(act, "等额本息").performClick();
        withText(act, "一次性还款").performClick();
        withText(act, "每月付息到期还本").performClick();
        waitFor(() -> texts(act).contains("3个月\n6个月\n"));
        server.setGatewayPaid(true);
        withText(act, "确定").performClick();
        final RDWebViewAct web = next();
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/invest/autoTender.html"));
        waitFor(web::isFinishing);
        // The result is delivered by hand, without back(); receiving it is what finishes the form.
        shadowOf(act).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), null);
        assertTrue(act.isFinishing());
        AutoTenderDetailMo mo = saved();
        assertTrue(mo.isEnable());
        // 2 is stored for the fixed-amount mode chosen above.
        assertEquals(2, mo.getTenderStyle());
        assertEquals("500", mo.getMoney());
        assertEquals(3, mo.getTimelimitDown());
        assertEquals(6, mo.getTimelimitUp());
        assertEquals("2,3", mo.getStyle());

        // A fresh form fills its fields from the saved settings, so the amount shows 500.
        open(false);
        assertEquals("500", form.etMoney.getText().toString());
        form.etMoney.setText("800");
        withText(act, "确定").performClick();
        waitFor(act::isFinishing);
        assertEquals("自动投标设置成功", toast());
        assertEquals("800", saved().getMoney());
    }

    /** The form's checks in order, each with its toast (amount, range, term, rate, repayment style). */
    @Test
    public void checksShowTheirToastInOrder() throws Exception {
        login(USER);
        Map<String, String> noAnyRate = new HashMap<>();
        noAnyRate.put("apr", "false");
        noAnyRate.put("aprDown", "");
        // Stores no any-rate flag and an empty lowest rate, so the rate check can be reached.
        ServiceFactory.create(AccountService.class).autoTender(noAnyRate).execute();
        open(false);
        withText(act, "固定金额").performClick();
        form.etMoney.setText("");
        expect("请输入每期投标金额");
        form.etMoney.setText("50");
        expect("每期投标金额最低为100元");
        form.etMoney.setText("100");
        // Lower 6 months and upper item 2, i.e. 3 months, make the upper term smaller than the
        // lower one.
        pick("1个月", 6);
        pick("12个月", 2);
        expect("投资期限最大值小于最小值");
        // Upper item 11 is 12 months, which clears the term check.
        pick("3个月", 11);
        expect("请输入利率下限或选择不限利率");
        withText(act, "不限利率").performClick();
        withText(act, "等额本息").performClick();
        expect("请选择还款方式");
        withText(act, "一次性还款").performClick();
        // In range mode the lowest and highest amounts are checked instead of the per-tender
        // amount.
        withText(act, "金额范围").performClick();
        expect("请输入最低投标金额");
        form.etMin.setText("50");
        expect("请输入可投金额");
        form.etMax.setText("150");
        // A lowest amount of 50 is reported against the 100 minimum only once the highest amount
        // is filled.
        expect("每期投标金额最低为100元");
        form.etMin.setText("200");
        expect("投资范围最大金额小于最小金额");
        settle();
        assertFalse(act.isFinishing());
        // None of the refused confirmations stored anything; 1000 is still the seeded amount.
        assertEquals("1000", saved().getMoney());
        form.etMax.setText("300");
        withText(act, "确定").performClick();
        waitFor(act::isFinishing);
        // a change (type 16) saves the settings but leaves auto-invest off
        assertEquals("200 false", saved().getMin() + " " + saved().isEnable());
    }

    /** A user who never set auto-invest gets an empty form whose checks run. */
    @Test
    public void newUserGetsAnEmptyForm() throws Exception {
        login(NEW_USER);
        // Launched without open, since this user has no saved settings for open to wait on; settle
        // gives the loads time to answer.
        act = launch(AutoSetupAct.class, new Intent().putExtra("isFirst", true));
        settle();
        expect("请输入利率下限或选择不限利率");
    }

    /**
     * Each call taps confirm once and compares only the latest toast, so the order of calls is the
     * order of the form's checks.
     */
    private void expect(String toast) {
        withText(act, "确定").performClick();
        assertEquals(toast, toast());
    }
}
