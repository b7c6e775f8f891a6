/*
 * Buys a bond end to end for demo2018, then tests the tender page's figures on hand-made data. The
 * first test goes from detail to tender, checks the minimum toast and the computed figures, and
 * pays through the password dialog. It then runs the gateway page and delivers its result by hand,
 * and checks the buyer's balance, the bond's remainder and the seller's balance on the server.
 * tender builds BondMo and BondTenderMo from JSON and passes them in the intent, so the second
 * test needs no log-in and no server data.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.rd.gywj.module.more.activity.RDWebViewAct;
import com.rd.gywj.module.product.activity.BondDetailAct;
import com.rd.gywj.module.product.activity.BondTenderAct;
import com.rd.gywj.module.product.model.BondMo;
import com.rd.gywj.module.product.model.BondTenderMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.payment.PayController;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ServiceFactory;

public class BondTenderActTest extends AppTestBase {

    /** Buy a bond from its detail: minimum, interest figures, pay password, gateway type 6. */
    @Test
    public void buysABondThroughTheGateway() throws Exception {
        login(USER);
        BondDetailAct detail = launch(BondDetailAct.class, new Intent().putExtra("uuid", "bu1").putExtra("id", "b1"));
        // 4000.00 is the bond's remaining amount; it drops to 3000.00 after the 1000 purchase.
        waitFor(() -> texts(detail).contains("4000.00"));
        withText(detail.getWindow().getDecorView(), "立即投资").performClick();
        // The tap's answer arrives on the main looper, and only then is the tender page started.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        BondTenderAct tender = next();
        assertEquals(BondTenderAct.class, tender.getClass());
        EditText input = all(tender.getWindow().getDecorView(), EditText.class).get(0);

        input.setText("50");
        withText(tender.getWindow().getDecorView(), "确认购买").performClick();
        assertEquals("投资金额不能低于100.00元", toast());

        input.setText("1000");
        settle();
        // accrued 93.15 * 1000 / 5000, bond interest 1000 * 0.5%, payable 1000 * 99.5% + 29.11 * 1000 / 5000
        assertTrue(texts(tender), texts(tender).contains("18.63\n5.00\n1000.82"));
        withText(tender.getWindow().getDecorView(), "确认购买").performClick();
        // pay idles first, so the password dialog opened by the tap is the latest one.
        pay("123456");

        // web() drains every started-for-result intent and keeps the last gateway page.
        ShadowActivity.IntentForResult web = web(tender);
        assertEquals(PayController.REQUEST_CODE_BOND, web.requestCode);
        server.setGatewayPaid(true);
        // The gateway page is launched from the captured intent because the tender page started it
        // for a result.
        RDWebViewAct page = launch(RDWebViewAct.class, web.intent);
        waitFor(page::isFinishing);
        shadowOf(tender).receiveResult(web.intent, shadowOf(page).getResultCode(), null);
        // Buyer balance 5000 minus the 1000.82 payable is 3999.18; the bond's remainder is 4000
        // minus 1000, or 3000.00.
        waitFor(() -> texts(tender).contains("3999.18\n3000.00"));

        assertEquals("3999.18", ServiceFactory.create(AccountService.class).basic().execute().body().getUseMoney());
        assertEquals("3000.00", ServiceFactory.create(ProductService.class).bondDetail("bu1", "b1").execute().body().getRemainAmount());
        // Switches the service calls to the seller; 1000.82 less a 3.00 fee (0.3% of 1000) is
        // 997.82.
        login(NEW_USER);
        // the seller: the payable less the 0.3% fee
        assertEquals("997.82", ServiceFactory.create(AccountService.class).basic().execute().body().getUseMoney());
    }

    /** Interest figures, leading zeros, a lone decimal point, the cap at the buyable amount and the forced full purchase. */
    @Test
    public void tenderFiguresAndFullPurchase() throws Exception {
        // Repay type 2, minimum 100, total 10000, bond rate 2%, 8000 buyable, balance 9000,
        // interest 50 and 30.
        BondTenderAct tender = tender("2", 100);
        EditText input = all(tender.getWindow().getDecorView(), EditText.class).get(0);
        input.setText("1000");
        settle();
        // accrued 50 * 1000 / 10000, bond interest 1000 * 2%, payable 980 + 30 * 1000 / 10000
        assertTrue(texts(tender), texts(tender).contains("5.00\n20.00\n983.00"));
        input.setText("0500");
        settle();
        // The leading zero is stripped from the amount.
        assertEquals("500", input.getText().toString());
        input.setText(".");
        settle();
        // A lone decimal point counts as zero for every figure.
        assertTrue(texts(tender), texts(tender).contains("0.00\n0.00\n0.00"));
        input.setText("9000");
        settle();
        // 9000 is capped at 8000, the buyable amount, although the balance of 9000 would cover it.
        assertEquals("8000", input.getText().toString());
        // 50 * 8000 / 10000 = 40, 8000 * 2% = 160, 8000 * 98% + 30 * 8000 / 10000 = 7840 + 24 =
        // 7864.
        assertTrue(texts(tender), texts(tender).contains("40.00\n160.00\n7864.00"));

        // Repay type 1, and a minimum of 9000 above the 8000 buyable amount, each force a purchase
        // of the whole 8000.
        for (BondTenderAct forced : new BondTenderAct[]{tender("1", 100), tender("2", 9000)}) {
            EditText locked = all(forced.getWindow().getDecorView(), EditText.class).get(0);
            settle();
            assertFalse(locked.isEnabled());
            // Filled from a double, hence "8000.0" rather than "8000".
            assertEquals("8000.0", locked.getText().toString());
            assertTrue(texts(forced), texts(forced).contains("40.00\n160.00\n7864.00"));
        }
    }

    private BondTenderAct tender(String repayType, double min) {
        // Gson parses this JSON leniently, so unquoted names and values are accepted.
        BondMo bond = new Gson().fromJson("{id:b9,name:'B',remainAmount:'8000',borrowRepayType:'" + repayType + "'}", BondMo.class);
        BondTenderMo mo = new Gson().fromJson("{amount:10000,bondApr:2,accountWait:8000,minBondMoney:" + min
                + ",useMoney:9000,allInterest:50,allNeePayInterest:30}", BondTenderMo.class);
        return launch(BondTenderAct.class, new Intent().putExtra("id", "b9").putExtra("uuid", "bu9")
                .putExtra("bonddetail", bond).putExtra("bondtenderdetail", mo));
    }
}
