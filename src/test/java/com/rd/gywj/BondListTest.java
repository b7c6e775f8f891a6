/*
 * Opens the product tab of the main screen while logged out, switches to the bond transfer page
 * and waits through ProductListTest's helpers until it holds three items. Tapping a row while
 * logged out starts LoginAct. After a log-in through the service, tapping the second row starts
 * BondDetailAct with that bond's id and uuid.
 */
package com.rd.gywj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.rd.gywj.module.main.activity.MainTabAct;
import com.rd.gywj.module.product.activity.BondDetailAct;
import com.rd.gywj.module.user.activity.LoginAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.CreditorListPage;

/** The bond list shows the bonds and opens one, asking for a log-in first when logged out. */
public class BondListTest extends AppTestBase {

    @Test
    public void listsBondsAndOpensOneAfterLogIn() throws Exception {
        MainTabAct main = launch(MainTabAct.class, null);
        // No log-in has happened yet; the first row tap below depends on that.
        main.findViewById(R.id.tab_product).performClick();
        waitFor(() -> withText(main, "债权转让") != null);
        withText(main, "债权转让").performClick();
        waitFor(() -> ProductListTest.page(main, CreditorListPage.class) != null);
        CreditorListPage page = ProductListTest.page(main, CreditorListPage.class);
        // Waits on the page's own item list; the list's texts are checked only once all three
        // items are in.
        waitFor(() -> page.items.size() == 3);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        assertTrue(texts(list).contains("稳盈宝债权转让") && texts(list).contains("聚财宝债权转让"));

        ProductListTest.clickRow(list, 0);
        assertEquals(LoginAct.class.getName(), nextStarted());
        // Only caches the session; the list isn't reloaded, yet the next tap counts as logged in.
        login(USER);
        ProductListTest.clickRow(list, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BondDetailAct.class.getName(), intent.getComponent().getClassName());
        // The second row carries id b2 and uuid bu2.
        assertEquals("b2", intent.getStringExtra("id"));
        assertEquals("bu2", intent.getStringExtra("uuid"));
    }
}
