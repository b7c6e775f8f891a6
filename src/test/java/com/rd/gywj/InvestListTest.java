/*
 * Opens the investment record screen first for product 1001 and then for bond b1, waiting each
 * time for a masked investor name to appear. The second check makes sure the product's investor
 * d***8 is not carried into the bond list.
 */
package com.rd.gywj;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rd.gywj.module.product.activity.InvestListAct;

import org.junit.Test;

/** The investment records of a product, then of a bond, under their column titles. */
public class InvestListTest extends AppTestBase {

    @Test
    public void showsRecordsOfAProductAndOfABond() throws Exception {
        InvestListAct product = launch(InvestListAct.class, new Intent().putExtra("id", "1001"));
        waitFor(() -> texts(product).contains("d***8"));
        String shown = texts(product);
        assertTrue(shown, shown.contains("投资人") && shown.contains("22500") && shown.contains("l***8")
                && shown.contains("2018-06-01"));

        // A bond needs both id and uuid, and isInvestRecord false selects the bond records instead
        // of the product ones.
        InvestListAct bond = launch(InvestListAct.class, new Intent().putExtra("id", "b1").putExtra("uuid", "bu1")
                .putExtra("isInvestRecord", false));
        waitFor(() -> texts(bond).contains("w***u"));
        assertTrue(texts(bond).contains("1000") && !texts(bond).contains("d***8"));
    }
}
