/*
 * Opens the product tab and finds its FinancingListPage among the child fragments of each tab. It
 * checks paging: a first page of 10 products, a page that failed while the server was down and was
 * loaded again on the next scroll, 12 products in all, and a pull back to page one. Rows open
 * product details: row 0 opens without a log-in, while row 4 asks for one until a user is logged
 * in.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.rd.gywj.module.main.activity.MainTabAct;
import com.rd.gywj.module.product.activity.FinancingDetailAct;
import com.rd.gywj.module.user.activity.LoginAct;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.FinancingListPage;

/** The product list pages, refreshes, loads more and opens a product (log-in where it asks). */
public class ProductListTest extends AppTestBase {

    /**
     * This returns the first child fragment of that class in any tab, or null while the tab has
     * not created it, so callers poll it with waitFor.
     */
    static <F> F page(MainTabAct main, Class<F> cls) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(page)) {
                    return cls.cast(page);
                }
            }
        }
        return null;
    }

    /**
     * Scrolling first and then idling lays the row out. Without this,
     * findViewHolderForAdapterPosition returns null for a row that is off screen.
     */
    static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pagesRefreshAndOpenProducts() throws Exception {
        MainTabAct main = launch(MainTabAct.class, null);
        main.findViewById(R.id.tab_product).performClick();
        waitFor(() -> page(main, FinancingListPage.class) != null);
        FinancingListPage page = page(main, FinancingListPage.class);
        // The first page holds 10 products.
        waitFor(() -> page.items.size() == 10);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // The RecyclerView sits two levels inside the pull-to-refresh frame.
        PtrFrameLayout frame = (PtrFrameLayout) list.getParent().getParent();
        assertTrue(texts(list).contains("稳盈宝 1号") && texts(list).contains("安享计划 2号"));

        // a page that failed to load is asked for again at the next scroll to the end
        serverDown(true);
        // Scrolling far past the end triggers loading the next page, which fails while the server
        // is down.
        list.scrollBy(0, 100000);
        waitFor(() -> toast() != null && toast().startsWith("接口不存在"));
        serverDown(false);
        // This steps back from the end, so the next large scroll reaches the end again and asks
        // for the failed page once more.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        // The second page adds the last 2 products, giving 12, and the last one is 半年享 12号.
        waitFor(() -> page.items.size() == 12);
        assertEquals("半年享 12号", page.items.get(11).getName());

        // The pull drops the loaded pages and reloads page one, so the count goes back to 10.
        pull(frame);
        waitFor(() -> page.items.size() == 10);
        assertEquals("稳盈宝 1号", page.items.get(0).getName());

        clickRow(list, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FinancingDetailAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("p0001", intent.getStringExtra("uuid"));
        // Row 4 (p0005) needs a log-in, so it starts LoginAct first. After log-in the same row
        // opens its detail.
        clickRow(list, 4);
        assertEquals(LoginAct.class.getName(), nextStarted());
        login(USER);
        clickRow(list, 4);
        assertEquals("p0005", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("uuid"));
    }
}
