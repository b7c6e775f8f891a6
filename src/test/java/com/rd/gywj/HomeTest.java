/*
 * Checks that the home tab lists the recommended product and the other products, and that every
 * other card can be scrolled fully into view with its rate and term. An investment is sent
 * straight to the test server over HTTP, so the home screen only shows it after a pull to refresh,
 * which proves the pull reloads the data. It then checks that each buy button opens its own
 * product's detail screen. Finally it relaunches on a 360x640dp screen and checks the cards again.
 * The helper reads the product list from the same ProductService the app uses, so the expected
 * texts follow the server's data.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rd.gywj.module.main.activity.MainTabAct;
import com.rd.gywj.module.product.activity.FinancingDetailAct;
import com.rd.gywj.module.product.model.FinancingMo;
import com.rd.gywj.network.api.ProductService;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ServiceFactory;

/** Home shows the recommended product and the others, a pull reloads them, buy opens the product. */
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsProductsReloadsOnPullAndBuyOpensTheProduct() throws Exception {
        final MainTabAct main = launch(MainTabAct.class, null);
        // The recommended product's name is the first text to appear, so waiting for it means the
        // home data has been bound.
        waitFor(() -> texts(main).contains("稳盈宝 1号"));
        String home = texts(main);
        assertTrue(home, home.contains("8.50") && home.contains("总额100000元") && home.contains("安享计划 2号")
                && home.contains("惠民贷 10号"));
        cardsShowWhenScrolledTo(main);
        // A product's name view sits directly inside its card, so the name's parent is taken as
        // the whole card.
        final View card = (View) withText(main, "安享计划 2号").getParent();
        assertTrue(texts(card).contains("已有2人投资"));

        // With the gateway marked as paid, the invest call below is counted, and the investor
        // count of p0002 goes from 2 to 3.
        server.setGatewayPaid(true);
        // The app is bypassed here: the session token comes from server.login, and the response is
        // only closed. The screen keeps showing 2 investors until it reloads.
        new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "invest/doInvest.html?uuid=p0002&money=100&paypwd=123456&token="
                + server.login(USER)).build()).execute().close();
        // The first fragment's root view is the pull-to-refresh frame of the home tab.
        pull((PtrFrameLayout) main.getSupportFragmentManager().getFragments().get(0).getView());
        // The card is looked up again, because the refresh may rebind or replace the card view
        // found before.
        waitFor(() -> texts((View) withText(main, "安享计划 2号").getParent()).contains("已有3人投资"));

        // The first 立即投资 found belongs to the recommended product, p0001. The one on a card is
        // reached by searching inside that card.
        withText(main, "立即投资").performClick();
        // getNextStartedActivity takes the intent off the queue, so the next read sees only the
        // click that follows.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FinancingDetailAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("p0001", intent.getStringExtra("uuid"));
        withText((View) withText(main, "安享计划 2号").getParent(), "立即投资").performClick();
        assertEquals("p0002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("uuid"));

        // The new qualifiers apply to activities launched afterwards, which is why a second
        // MainTabAct is started.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        final MainTabAct larger = launch(MainTabAct.class, null);
        waitFor(() -> texts(larger).contains("安享计划 2号"));
        cardsShowWhenScrolledTo(larger);
    }

    /**
     * Scrolls home to the card of each product but the recommended one: the card shows whole, with
     * its rate, and 期限 beside its unit. Back at the top a pull may start.
     */
    private void cardsShowWhenScrolledTo(MainTabAct main) throws Exception {
        ViewGroup content = main.findViewById(R.id.home_ll_content);
        ScrollView scroll = (ScrollView) content.getParent();
        // Page 1 of investList gives the products in home order. Index 0 is the recommended one,
        // so subList(1, size) takes the rest.
        List<FinancingMo> products = ServiceFactory.create(ProductService.class).investList(1).execute().body().getList();
        for (FinancingMo product : products.subList(1, products.size())) {
            View card = (View) withText(content, product.getName()).getParent();
            // This scrolls so the card's top edge is at the top of the viewport.
            scroll.scrollTo(0, card.getTop());
            settle();
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false for a card that is not on screen at all. An equal
            // height means the card is not clipped at the bottom.
            assertTrue(product.getName(), card.getHeight() > 0 && card.getGlobalVisibleRect(shown)
                    && shown.height() == card.getHeight());
            // A timeType of "1" means days (天). Any other value, including null, means months
            // (个月).
            String unit = "1".equals(product.getTimeType()) ? "天" : "个月";
            // The collected texts put a line break after each view, so the rate and the term are
            // matched as whole values, and the unit must be the next view.
            assertTrue(texts(card), texts(card).contains(product.getApr() + "\n")
                    && texts(card).contains("期限" + product.getTimeLimit() + "\n" + unit));
            int[] term = new int[2];
            int[] unitAt = new int[2];
            withText(card, "期限" + product.getTimeLimit()).getLocationOnScreen(term);
            withText(card, unit).getLocationOnScreen(unitAt);
            // The same y and a smaller x mean the term and its unit sit on one row, term first.
            assertTrue(term[1] == unitAt[1] && term[0] < unitAt[0]);
        }
        scroll.scrollTo(0, 0);
        PtrFrameLayout frame = (PtrFrameLayout) scroll.getParent();
        // The handler is private to the frame, so it is read by reflection. checkCanDoRefresh with
        // the scroll view back at 0 must allow a pull.
        assertTrue(((PtrHandler) ReflectionHelpers.getField(frame, "mPtrHandler"))
                .checkCanDoRefresh(frame, scroll, frame.getHeaderView()));
    }
}
