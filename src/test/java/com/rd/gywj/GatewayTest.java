/*
 * Checks the payment controller and the gateway pages it opens. doPayment turns a pay type into an
 * RDWebViewAct start carrying the page address and the posted form. The page then shows the
 * server's answer, which depends on whether the test server treats the gateway as paid, on the
 * session token in the form and on the user's pay password. resultCheck decides from the request
 * and result codes whether a returned page is handled, and passes the outcome to the callback.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.rd.gywj.module.more.activity.MsgManageAct;
import com.rd.gywj.module.more.activity.RDWebViewAct;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.payment.PayCallBack;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ServiceFactory;

public class GatewayTest extends AppTestBase {

    /**
     * The controller comes from the RDPayment singleton, so every test here uses the same
     * instance.
     */
    private final PayController pay = RDPayment.getInstance().getPayController();

    /** Each pay type opens the gateway page with its title, address, parameters and request code. */
    @Test
    public void eachTypeOpensItsPageAndAPaidPageReturnsOk() throws Exception {
        login(NEW_USER);
        // web(host) reads each gateway start from this launched screen.
        Activity host = launch(MsgManageAct.class, null);
        // Each row holds a pay type, a word the page title must contain, and the page path under
        // the server's base address.
        Object[][] types = {{1, "实名认证", "account/realnameIdentify.html"}, {3, "充值", "account/doRecharge.html"},
            {4, "提现", "account/doCash.html"}, {5, "投资", "invest/doInvest.html"}, {6, "投资", "bond/doBond.html"},
            {7, "添加银行卡", "account/addBank.html"}, {8, "自动投标", "invest/autoTender.html"},
            {9, "自动投标", "invest/autoStatus.html"}, {17, "开通第三方账户", "paypwd/ufxPayPwd.html"},
            {18, "解绑银行卡", "account/disableBank.html"}, {19, "实名认证", "account/doRealName.html"}};
        for (Object[] t : types) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("payPwd", "654321");
            pay.doPayment(null, (Integer) t[0], params, null);
            ShadowActivity.IntentForResult r = web(host);
            // Request codes are 256 plus the type; for example, type 3 gives 259.
            assertEquals(256 + (Integer) t[0], r.requestCode);
            assertEquals(server.getBaseUrl() + t[2], r.intent.getStringExtra("url"));
            assertTrue(r.intent.getStringExtra("params").contains("payPwd=654321"));
            RDWebViewAct page = launch(RDWebViewAct.class, r.intent);
            assertTrue(texts(page).contains((String) t[1]));
            // Only this type is followed through payment: while unpaid, the page shows its unpaid
            // message and stays open.
            if ((Integer) t[0] == PayController.TPYE_THIRD_MODIFY) {
                WebView view = all(page.getWindow().getDecorView(), WebView.class).get(0);
                waitFor(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
                assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("未支付"));
                assertFalse(page.isFinishing());
                // Once the gateway counts as paid, a fresh page finishes with RESULT_OK and the
                // account reports a pay password set.
                server.setGatewayPaid(true);
                page = launch(RDWebViewAct.class, r.intent);
                waitFor(page::isFinishing);
                assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
                assertEquals(1, ServiceFactory.create(AccountService.class).securityInfo().execute().body().getHasSetPayPwd());
                // Reset so that the types after this one see the unpaid gateway again.
                server.setGatewayPaid(false);
            }
        }
    }

    /** Paid pages act for the posted token's user; 17 keeps, replaces or lacks the pay password; 5 and 6 need it. */
    @Test
    public void paidPagesActForTheTokenAndNeedThePayPassword() throws Exception {
        server.setGatewayPaid(true);
        // Without a token, the page asks the user to log in.
        assertTrue(post("paypwd/ufxPayPwd.html", "payPwd=111111").contains("请先登录"));
        login(NEW_USER);
        // token must follow login, because it reads the current session.
        assertTrue(post("paypwd/ufxPayPwd.html", token("")).contains("未设置交易密码"));
        login(USER);
        assertTrue(post("paypwd/ufxPayPwd.html", token("")).contains("RESULT:SUCCESS"));
        assertTrue(post("invest/doInvest.html", token("uuid=p0002&money=100&")).contains("缺少参数 paypwd"));
        assertTrue(post("bond/doBond.html", token("id=b2&money=100&")).contains("缺少参数 paypwd"));
        // An expired envelope among the listed ones makes the page report the expiry instead of
        // success.
        assertTrue(post("invest/doInvest.html", token("uuid=p0002&money=100&paypwd=123456&redPacketIds=c2,c3&")).contains("过期红包已过期"));
        assertTrue(post("invest/doInvest.html", token("uuid=p0002&money=100&paypwd=123456&")).contains("RESULT:SUCCESS"));
        // Posting a new payPwd replaces the password, so 123456 no longer matches; this post must
        // come after the successful invest.
        post("paypwd/ufxPayPwd.html", token("payPwd=654321&"));
        assertTrue(post("invest/doInvest.html", token("uuid=p0002&money=100&paypwd=123456&")).contains("交易密码错误"));
    }

    /** The page RDWebViewAct shows for the form posted to path. */
    private String post(String path, String form) throws Exception {
        RDWebViewAct page = launch(RDWebViewAct.class, new Intent().putExtra("url", server.getBaseUrl() + path).putExtra("params", form));
        WebView view = all(page.getWindow().getDecorView(), WebView.class).get(0);
        // The page shows its answer through loadDataWithBaseURL, so waiting for that call means
        // the post has finished.
        waitFor(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    /** The form with the session token that ToastUtils.buildParams adds for the app. */
    private static String token(String form) {
        return form + "token=" + ToastUtils.buildParams(null).get("token");
    }

    /** resultCheck: RESULT_OK -> true, cancelled -> false, request codes outside 257-275 are not handled. */
    @Test
    public void resultCheckHandsTheOutcomeBack() {
        List<Boolean> calls = new ArrayList<>();
        PayCallBack record = calls::add;
        assertTrue(pay.resultCheck(PayController.TPYE_INVEST, PayController.REQUEST_CODE_INVEST, Activity.RESULT_OK, null, record));
        assertFalse(pay.resultCheck(PayController.TPYE_BOND, PayController.REQUEST_CODE_BOND, Activity.RESULT_CANCELED, null, record));
        // 256, 1 and one past REQUEST_CODE_REALNAME_MODIFY are not handled: each returns false
        // without calling the callback.
        assertFalse(pay.resultCheck(PayController.TPYE_INVEST, 256, Activity.RESULT_OK, null, record));
        assertFalse(pay.resultCheck(PayController.TPYE_INVEST, 1, Activity.RESULT_OK, new Intent(), record));
        assertFalse(pay.resultCheck(PayController.TPYE_INVEST, PayController.REQUEST_CODE_REALNAME_MODIFY + 1, Activity.RESULT_OK, null, record));
        // Only the first two calls reached the callback.
        assertEquals("[true, false]", calls.toString());
        // A handled OK result returns true even with no callback.
        assertTrue(pay.resultCheck(PayController.TPYE_REALNAME_MODIFY, PayController.REQUEST_CODE_REALNAME_MODIFY, Activity.RESULT_OK, null, null));
    }
}
