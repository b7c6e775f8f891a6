/*
 * Drives the real-name (payment account) screen through Robolectric against the local test server.
 * The first test fills a valid name, ID card and bank card, which enables the confirm button. With
 * the gateway set to paid, verification closes the screen, and the server then reports the user
 * verified with the typed card bound. The second test submits invalid forms one at a time and
 * expects a toast for each and no next screen. It then shows that a screen whose security info
 * failed to load does not go on either.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rd.gywj.module.account.activity.PaymentAccountAct;
import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.network.api.BankService;

import org.junit.Test;

import unnamed.AccountPaymentAccountActBinding;
import unnamed.ServiceFactory;

/** The real-name form, and its checks in RealNameVerify. */
public class RealNameTest extends AppTestBase {

    /** The real-name form goes to the gateway (type 19) and closes once verified. */
    @Test
    public void realNameThroughTheGateway() throws Exception {
        login(NEW_USER);
        final PaymentAccountAct act = launch(PaymentAccountAct.class, null);
        settle();
        AccountPaymentAccountActBinding b = binding(act);
        View confirm = withText(b.getRoot(), "确定");
        // The button starts disabled with empty fields; executePendingBindings flushes the data
        // binding so the enabled state follows the typed text before it is checked.
        assertFalse(confirm.isEnabled());
        b.realNameInput.setText("李四");
        b.idCardInput.setText("11010519491231002X");
        b.bankCardInput.setText("6222020012345678903");
        b.executePendingBindings();
        assertTrue(confirm.isEnabled());

        // Without setGatewayPaid(true), the gateway page answers UNPAID and changes nothing, so
        // the verification would never take effect.
        server.setGatewayPaid(true);
        confirm.performClick();
        gateway(act);
        assertTrue(act.isFinishing());
        // Reads the outcome from the server rather than the screen: realnameStatus and tppStatus
        // both become 1, and the card typed in the form is listed first.
        PersonInfoMo info = ServiceFactory.create(AccountService.class).securityInfo().execute().body();
        assertEquals(1, info.getRealnameStatus());
        assertEquals(1, info.getTppStatus());
        assertEquals("6222020012345678903", ServiceFactory.create(BankService.class).bankList().execute().body().get(0).getCardNumber());
    }

    /** Empty or malformed name, empty or bad ID card (format, date, check digit), missing bank card; security info not loaded. */
    @Test
    public void formChecksStopBeforeTheGateway() throws Exception {
        login(NEW_USER);
        final PaymentAccountAct act = launch(PaymentAccountAct.class, null);
        settle();
        AccountPaymentAccountActBinding b = binding(act);
        View confirm = withText(b.getRoot(), "确定");
        // Each row is name, ID card, bank card and expected toast, with exactly one bad field. A
        // blank name counts as empty. The last row's lowercase x check letter passes, so only the
        // blank bank card fails.
        String[][] cases = {
                {" ", "11010519491231002X", "6222020012345678903", "请输入真实姓名"},
                {"Li Si", "11010519491231002X", "6222020012345678903", "真实姓名格式不正确"},
                {"李四", "", "6222020012345678903", "请输入身份证号"},
                {"李四", "11010519491231002", "6222020012345678903", "身份证号格式不正确"},
                {"李四", "110105194913310020", "6222020012345678903", "身份证号格式不正确"},
                {"李四", "110105194912310021", "6222020012345678903", "身份证号格式不正确"},
                {"李四", "11010519491231002x", " ", "请输入银行卡号"},
        };
        for (String[] c : cases) {
            b.realNameInput.setText(c[0]);
            b.idCardInput.setText(c[1]);
            b.bankCardInput.setText(c[2]);
            confirm.performClick();
            // The ID card is the assertion message, so a failure names its row.
            assertEquals(c[1], c[3], toast());
        }
        assertNull(nextStarted());

        // The server is down only while this screen loads its security info. It is back up before
        // the click, so only the missing info can stop the gateway.
        serverDown(true);
        final PaymentAccountAct early = launch(PaymentAccountAct.class, null);
        settle();
        serverDown(false);
        AccountPaymentAccountActBinding e = binding(early);
        e.realNameInput.setText("李四");
        e.idCardInput.setText("11010519491231002X");
        e.bankCardInput.setText("6222020012345678903");
        withText(e.getRoot(), "确定").performClick();
        assertNull(nextStarted());
    }
}
