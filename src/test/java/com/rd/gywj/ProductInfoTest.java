package com.rd.gywj;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.rd.gywj.module.product.activity.BondDetailAct;
import com.rd.gywj.module.product.activity.FinancingDetailAct;
import com.rd.gywj.module.product.activity.ProductInfoAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The borrower of each product and bond, the documents and the authentication list with each
 * item's state, on a small phone screen and on a larger one.
 */
public class ProductInfoTest extends AppTestBase {

    @Test
    public void showsTheBorrowerOfEachProductAndBond() throws Exception {
        String shown = info(launch(FinancingDetailAct.class, new Intent().putExtra("uuid", "p0001")), "稳盈宝 1号");
        assertTrue(shown, shown.contains("王五\n35\n本科\n杭州\n200000\n身份认证\n已认证\n2018-03-01\n工作认证\n已认证\n2018-03-02\n收入认证\n未认证"));
        assertTrue(shown, shown.contains("还款能力证明\n未认证") && shown.contains("信用报告\n已认证"));
        assertTrue(shown, shown.contains("李四") && shown.contains("么么哒"));
        shown = info(launch(FinancingDetailAct.class, new Intent().putExtra("uuid", "p0002")), "安享计划 2号");
        assertTrue(shown, shown.contains("赵六\n41\n硕士\n上海\n360000\n房产认证\n已认证\n2018-04-01\n车产认证\n未认证"));
        shown = info(launch(BondDetailAct.class, new Intent().putExtra("id", "b2").putExtra("uuid", "bu2")), "聚财宝债权转让");
        assertTrue(shown, shown.contains("孙七\n29\n大专\n广州\n120000\n学历认证\n已认证"));
        launch(ProductInfoAct.class, new Intent().putExtra("borrowId", "1099"));
        waitFor(() -> "产品不存在".equals(toast()));

        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        shown = info(launch(FinancingDetailAct.class, new Intent().putExtra("uuid", "p0001")), "稳盈宝 1号");
        assertTrue(shown, shown.contains("200000\n身份认证\n已认证\n2018-03-01\n工作认证\n已认证\n2018-03-02\n收入认证\n未认证")
                && shown.contains("信用报告\n已认证"));
    }

    /** Taps 项目详情 on the detail screen once it shows name; the texts of the borrower screen it opens. */
    private String info(Activity detail, String name) throws Exception {
        waitFor(() -> texts(detail).contains(name));
        withText(detail, "项目详情").performClick();
        Activity info = next();
        settle();
        return texts(info);
    }
}
