/*
 * Checks the red envelope and rate-up choice screens, both inside the investment flow and on their
 * own. The first test launches InvestmentAct with product data fetched from the test server. It
 * then uses choose to open each choice screen invest started and tap rows, and chosen to return
 * the confirmed result to invest, before paying and reading the gateway parameters. The second
 * test builds the choice screens directly from Gson-parsed coupons to check their tap rules.
 * choose fills the controllers and requests maps that chosen reads, so for any screen choose must
 * run before chosen.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rd.gywj.module.account.model.CouponMo;
import com.rd.gywj.module.account.model.UpRateMo;
import com.rd.gywj.module.product.activity.ChoiceCouponAct;
import com.rd.gywj.module.product.activity.ChoiceUpAct;
import com.rd.gywj.module.product.activity.InvestmentAct;
import com.rd.gywj.network.api.ProductService;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ServiceFactory;

public class ChoiceCouponActTest extends AppTestBase {

    /** Red envelope and rate-up coupon chosen for an investment reach the screen and the gateway. */
    @Test
    public void chosenCouponsChangeThePaymentAndGoToTheGateway() throws Exception {
        login(USER);
        ProductService products = ServiceFactory.create(ProductService.class);
        InvestmentAct invest = launch(InvestmentAct.class, new Intent().putExtra("uuid", "p0001")
                .putExtra("productdetail", products.investDetail("p0001").execute().body())
                .putExtra("investdetail", products.investInitialize("p0001").execute().body()));
        // The investment amount of 800 goes into the first edit field, and the coupon limits and
        // sums below are judged against it.
        edit(invest.getWindow().getDecorView(), 0).setText("800");
        settle();

        withText(invest.getWindow().getDecorView(), "选择红包").performClick();
        // Row 0 is refused with the red envelope limit toast, and row 1 is selected.
        Activity red = choose(invest, ChoiceCouponAct.class, new int[]{0, 1}, "可使用红包额度为1000.0");
        assertTrue(texts(red).contains("20.00"));
        chosen(invest, red);
        // The chosen 20.00 envelope lowers the payment: 800 − 20 = 780.00.
        waitFor(() -> texts(invest).contains("需支付780.00元"));

        withText(invest.getWindow().getDecorView(), "选择加息券").performClick();
        Activity up = choose(invest, ChoiceUpAct.class, new int[]{0, 1}, "加息券不可用");
        chosen(invest, up);
        // 800 * 0.5% * 3 / 12
        waitFor(() -> texts(invest).contains("0.50%") && texts(invest).contains("额外收益1.00元"));

        withText(invest.getWindow().getDecorView(), "确认投资").performClick();
        pay("123456");
        String params = web(invest).intent.getStringExtra("params");
        // The params carry the chosen envelope id, the rate-up id and the amount, so the gateway
        // receives the choices made on screen.
        assertTrue(params, params.contains("redPacketIds=c2") && params.contains("upRateId=u2") && params.contains("money=800"));
    }

    /** Rules of the red envelope and rate-up choices: time types, limits, amount, single choice. */
    @Test
    public void choiceRules() throws Exception {
        // Gson's fromJson(String, Type) reads leniently, which is why the unquoted keys and values
        // parse.
        ArrayList<CouponMo> coupons = new Gson().fromJson("[{id:a,amount:'10',limitmoney:1000,timetype:1,ifcontenttime:1},"
                + "{id:b,amount:'30',limitmoney:1000,timetype:1,ifcontenttime:0},{id:c,amount:'600',limitmoney:0,timetype:0}]",
                new TypeToken<ArrayList<CouponMo>>() { }.getType());
        ActivityController<ChoiceCouponAct> red = Robolectric.buildActivity(ChoiceCouponAct.class, new Intent()
                .putExtra("coupons", coupons).putExtra("ratio", 0.015).putExtra("amount", "500").putExtra("selected", "a,c")).setup();
        // selected marks a and c, so the screen opens with their sum, 10 + 600 = 610.00.
        assertTrue(texts(red.get()).contains("610.00"));
        // Rows follow list order: row 0 is a, row 1 is b and row 2 is c.
        tap(red.get(), 1, "红包不可用");
        tap(red.get(), 2, "投资金额不可小于红包金额");
        tap(red.get(), 0, null);
        // The tap on a removes its 10 from the total, leaving 600.00.
        assertTrue(texts(red.get()).contains("600.00"));
        tap(red.get(), 0, null);
        // The confirmed result holds only a and its 10.0; c, whose 600 is above the 500 amount, is
        // not included.
        Intent data = confirm(red);
        assertEquals("a", data.getStringExtra("redstring"));
        assertEquals(10.0, data.getDoubleExtra("redSelectamount", 0), 0.001);

        ArrayList<UpRateMo> rates = new Gson().fromJson("[{id:x,upApr:'1.0',limitmoney:1000,timetype:1},"
                + "{id:y,upApr:'0.8',limitmoney:1000,timetype:0,ifcontenttime:1},{id:z,upApr:'0.3',limitmoney:0}]",
                new TypeToken<ArrayList<UpRateMo>>() { }.getType());
        ActivityController<ChoiceUpAct> up = Robolectric.buildActivity(ChoiceUpAct.class, new Intent()
                .putExtra("upRates", rates).putExtra("selected", "z").putExtra("amount", "500")).setup();
        // Row 0, coupon x, is refused with its limit toast and stays unchosen.
        tap(up.get(), 0, "可使用加息券额度为1000.0");
        tap(up.get(), 1, null);
        // Choosing y clears the preselected z, so only one rate-up is checked at a time.
        assertFalse(rates(up.get()).get(2).getIsCheck());
        tap(up.get(), 1, null);
        // Tapping y again unchecks it, and with nothing chosen the returned rate is "0".
        assertEquals("0", confirm(up).getStringExtra("upRate"));
        // confirm finished the screen, so a fresh one is built with the same preselection.
        up = Robolectric.buildActivity(ChoiceUpAct.class, new Intent()
                .putExtra("upRates", rates).putExtra("selected", "z").putExtra("amount", "500")).setup();
        tap(up.get(), 1, null);
        data = confirm(up);
        assertEquals("y", data.getStringExtra("upID"));
        assertEquals("0.8", data.getStringExtra("upRate"));
    }

    /**
     * Copies the rate-up list from the choice fragment's view model, so the checks read a single
     * snapshot.
     */
    private ArrayList<UpRateMo> rates(ChoiceUpAct choice) {
        return new ArrayList<>(((unnamed.UpRateSelectViewModel) choice.getSupportFragmentManager()
                .findFragmentById(R.id.choice_content)).items);
    }

    /** Waits for the choice screen invest started, opens it and taps rows (the first one refused). */
    private Activity choose(InvestmentAct invest, Class<? extends Activity> cls, int[] rows, String refused) throws Exception {
        // peek leaves the start queued until invest has started the wanted screen class; the get
        // below then removes it.
        waitFor(() -> {
            ShadowActivity.IntentForResult r = shadowOf(invest).peekNextStartedActivityForResult();
            return r != null && r.intent.getComponent().getClassName().equals(cls.getName());
        });
        ShadowActivity.IntentForResult r = shadowOf(invest).getNextStartedActivityForResult();
        // The choice screen is built from invest's own intent, so it sees the coupons and the
        // amount that invest passed.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, r.intent).setup();
        tap(c.get(), rows[0], refused);
        tap(c.get(), rows[1], null);
        // Both are kept per screen for chosen, which needs the controller to confirm and the
        // request code to answer invest.
        controllers.put(c.get(), c);
        requests.put(c.get(), r.requestCode);
        return c.get();
    }

    private final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    private final java.util.Map<Activity, Integer> requests = new java.util.HashMap<>();

    private void chosen(InvestmentAct invest, Activity choice) throws Exception {
        Intent data = confirm(controllers.get(choice));
        // the confirm restarts the same screen, which hides the request code from receiveResult
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(invest, requests.get(choice), Activity.RESULT_OK, data);
    }

    private void tap(Activity choice, int row, String toast) throws Exception {
        // Settling before finding the list gets its rows laid out. getChildAt counts only laid-out
        // children, so the row must be on screen.
        settle();
        RecyclerView list = all(choice.getWindow().getDecorView(), RecyclerView.class).get(0);
        list.getChildAt(row).performClick();
        // Settling after the click lets any toast post before it is read.
        settle();
        if (toast != null) {
            assertEquals(toast, toast());
        }
    }

    /** Taps confirm; the screen's new intent becomes its result. */
    private Intent confirm(ActivityController<? extends Activity> c) throws Exception {
        withText(c.get().getWindow().getDecorView(), "确定").performClick();
        // Confirm starts the same screen class again. Handing that intent back through newIntent
        // is what finishes the screen with RESULT_OK and its result data.
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(c.get().getClass().getName(), started.getComponent().getClassName());
        c.newIntent(started);
        assertTrue(c.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        return shadowOf(c.get()).getResultIntent();
    }
}
