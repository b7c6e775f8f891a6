/*
 * Logs in, opens product p0001, taps invest and drives InvestmentAct through the minimum amount
 * check, the live earnings estimate, the pay password and the gateway web page. It returns the web
 * page's result by hand, then checks the new balance on screen and on the server.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rd.gywj.module.more.activity.RDWebViewAct;
import com.rd.gywj.module.product.activity.FinancingDetailAct;
import com.rd.gywj.module.product.activity.InvestmentAct;
import com.rd.gywj.module.product.model.FinancingMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.payment.PayController;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ServiceFactory;

/**
 * Each step waits or settles before asserting, because loading, text watching and page results are
 * posted to the main looper.
 */
public class InvestmentActTest extends AppTestBase {

    /** Invest from the product detail: minimum, earnings, pay password, gateway type 5. */
    @Test
    public void investsThroughTheGatewayAndLowersTheBalance() throws Exception {
        login(USER);
        FinancingDetailAct detail = launch(FinancingDetailAct.class, new Intent().putExtra("uuid", "p0001"));
        waitFor(() -> texts(detail).contains("稳盈宝 1号"));
        withText(detail.getWindow().getDecorView(), "立即投资").performClick();
        // Once logged in, the detail screen starts the invest screen. Here the test waits for that
        // start and then takes it with next().
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        InvestmentAct invest = next();
        // The first EditText on the screen is the amount field.
        EditText money = edit(invest.getWindow().getDecorView(), 0);

        money.setText("50");
        // settle lets the amount's listeners run before confirming or reading the texts.
        settle();
        withText(invest.getWindow().getDecorView(), "确认投资").performClick();
        // An amount of 50 is below the 100.00 minimum, so the check fails with a toast and nothing
        // is started.
        assertEquals("投资金额不能低于100.00元", toast());

        money.setText("1200");
        settle();
        // 1200 * 8.5% * 3 / 12
        assertTrue(texts(invest), texts(invest).contains("预计收益25.50元"));
        // The amount to pay is shown with a thousands separator, while the server's balance below
        // has none.
        assertTrue(texts(invest).contains("需支付1,200.00元"));
        withText(invest.getWindow().getDecorView(), "确认投资").performClick();
        pay("123456");

        // The gateway page is started for a result with the invest request code, which is what
        // lets the result reach InvestmentAct.
        ShadowActivity.IntentForResult web = web(invest);
        assertEquals(PayController.REQUEST_CODE_INVEST, web.requestCode);
        // The gateway is marked paid before the page loads, so the page finishes with RESULT_OK.
        server.setGatewayPaid(true);
        RDWebViewAct page = launch(RDWebViewAct.class, web.intent);
        waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The web page's result is handed to the invest screen by hand, as if the page had
        // returned it.
        shadowOf(invest).receiveResult(web.intent, Activity.RESULT_OK, null);
        // 5000.00 - 1200.00 = 3,800.00, shown once the invest screen has handled the result.
        waitFor(() -> texts(invest).contains("3,800.00"));

        assertEquals("3800.00", ServiceFactory.create(AccountService.class).basic().execute().body().getUseMoney());
        // The server must also have recorded the tender, so p0001's tender count reads 3.
        FinancingMo product = ServiceFactory.create(ProductService.class).investDetail("p0001").execute().body();
        assertEquals("3", product.getTenderTimes());
    }
}
