package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.rd.gywj.module.main.activity.MainTabAct;
import com.rd.gywj.module.product.activity.FinancingDetailAct;

import in.srain.cube.views.ptr.PtrFrameLayout;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Home shows the recommended product and the others, a pull reloads them, buy opens the product. */
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsProductsReloadsOnPullAndBuyOpensTheProduct() throws Exception {
        final MainTabAct main = launch(MainTabAct.class, null);
        waitFor(() -> texts(main).contains("稳盈宝 1号"));
        String home = texts(main);
        assertTrue(home, home.contains("8.50") && home.contains("总额100000元") && home.contains("安享计划 2号")
                && home.contains("惠民贷 10号"));
        final View card = (View) withText(main, "安享计划 2号").getParent();
        assertTrue(texts(card).contains("已有2人投资"));

        server.setGatewayPaid(true);
        new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "invest/doInvest.html?uuid=p0002&money=100&paypwd=123456&token="
                + server.login(USER)).build()).execute().close();
        pull((PtrFrameLayout) main.getSupportFragmentManager().getFragments().get(0).getView());
        waitFor(() -> texts((View) withText(main, "安享计划 2号").getParent()).contains("已有3人投资"));

        withText(main, "立即投资").performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FinancingDetailAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("p0001", intent.getStringExtra("uuid"));
        withText((View) withText(main, "安享计划 2号").getParent(), "立即投资").performClick();
        assertEquals("p0002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("uuid"));
    }
}
