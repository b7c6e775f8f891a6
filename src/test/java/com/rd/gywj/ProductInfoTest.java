package com.rd.gywj;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rd.gywj.module.product.activity.ProductInfoAct;

import org.junit.Test;

/** Job 10: borrower info and the authentication list with each item's state. */
public class ProductInfoTest extends AppTestBase {

    @Test
    public void showsBorrowerInfoAndAuthentications() throws Exception {
        ProductInfoAct act = launch(ProductInfoAct.class, new Intent().putExtra("uuid", "p0001").putExtra("isBondDetail", false));
        settle();
        String shown = texts(act);
        assertTrue(shown, shown.contains("还款能力证明\n未认证") && shown.contains("信用报告\n已认证"));
        assertTrue(shown, shown.contains("李四") && shown.contains("么么哒"));
    }
}
