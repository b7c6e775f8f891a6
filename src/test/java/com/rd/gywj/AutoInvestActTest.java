/*
 * lisi2018, with a 0.00 balance, is refused by toast and nothing starts. demo2018, with 5000.00,
 * taps the switch, which stays unchecked and opens the first setup form; the log and detail
 * entries start their own activities. Once the form has passed the paid gateway the switch shows
 * checked. Tapping it again goes through the autoStatus gateway page and turns auto-invest off on
 * the server.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.rd.gywj.module.account.activity.AutoDetaiAct;
import com.rd.gywj.module.account.activity.AutoInvestAct;
import com.rd.gywj.module.account.activity.AutoInvestLogAct;
import com.rd.gywj.module.account.activity.AutoSetupAct;
import com.rd.gywj.network.api.AccountService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServiceFactory;

/** Auto-invest switch: balance check, on opens the first setup, off through the gateway (type 9), log, detail. */
public class AutoInvestActTest extends AppTestBase {

    @Test
    public void switchNeedsBalanceOpensSetupAndTurnsOffThroughGateway() throws Exception {
        login(NEW_USER);
        final AutoInvestAct poor = launch(AutoInvestAct.class, null);
        waitFor(() -> texts(poor).contains("0.00元"));
        withText(poor, "自动投标").performClick();
        assertEquals("可用余额不足300元，无法开启自动投标", toast());
        // nextStarted pops the started intent, so each later check sees only what the latest tap
        // opened.
        assertNull(nextStarted());

        login(USER);
        final AutoInvestAct act = launch(AutoInvestAct.class, null);
        waitFor(() -> texts(act).contains("5000.00元"));
        final CheckBox sw = (CheckBox) withText(act, "自动投标");
        sw.performClick();
        // The tap alone doesn't check the switch; it becomes checked only after the setup
        // completes.
        assertFalse(sw.isChecked());
        AutoSetupAct setup = next();
        assertTrue(setup.getIntent().getBooleanExtra("isFirst", false));
        withText(act, "交易记录").performClick();
        assertEquals(AutoInvestLogAct.class.getName(), nextStarted());
        withText(act, "投标设置").performClick();
        assertEquals(AutoDetaiAct.class.getName(), nextStarted());

        server.setGatewayPaid(true);
        // Lets the calls made by both launched screens answer before the form is confirmed.
        settle();
        withText(setup, "确定").performClick();
        gateway(setup);
        // Returning to act makes it resume and show the switch state the server now holds.
        back(act, setup, false);
        waitFor(sw::isChecked);
        sw.performClick();
        // peek leaves the intent queued for gateway() to launch.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("url").endsWith("/invest/autoStatus.html"));
        gateway(act);
        waitFor(() -> !sw.isChecked());
        assertFalse(ServiceFactory.create(AccountService.class).autoTenderDetail().execute().body().isEnable());
    }
}
