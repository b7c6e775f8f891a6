// Replacement of the payment gateway's web pages for local runs and tests (a billing stand-in).
package server;

import com.google.gson.JsonObject;

import static server.State.*;

/**
 * Answers the gateway paths of PayController with a plain HTML page. Unless a test called
 * StubServer.setGatewayPaid(true), the page says RESULT:UNPAID and nothing changes; when paid, the
 * posted operation takes effect for the user of the posted token and the page says RESULT:SUCCESS
 * (or RESULT:FAIL with the reason).
 */
class Gateway {
    private final StubServer s;

    Gateway(StubServer s) {
        this.s = s;
    }

    void register() {
        page("account/realnameIdentify.html", 1);
        page("account/doRecharge.html", 3);
        page("account/doCash.html", 4);
        page("invest/doInvest.html", 5);
        page("bond/doBond.html", 6);
        page("account/addBank.html", 7);
        page("invest/autoTender.html", 8);
        page("invest/autoStatus.html", 9);
        page("paypwd/ufxPayPwd.html", 17);
        page("account/disableBank.html", 18);
        page("account/doRealName.html", 19);
    }

    private void page(String path, int type) {
        s.route(path, false, r -> {
            if (!s.isGatewayPaid()) return html("UNPAID", "未支付");
            if (r.user == null) return html("FAIL", "请先登录");
            try {
                return html("SUCCESS", apply(type, s.me(r), r));
            } catch (StubServer.Fail e) {
                return html("FAIL", e.getMessage());
            }
        });
    }

    private String apply(int type, JsonObject u, StubServer.Req r) {
        switch (type) {
            case 1:
            case 19:
                if (r.need("realname").isEmpty() || !r.need("card_id").matches("\\d{17}[\\dXx]")) {
                    throw new StubServer.Fail("身份信息错误");
                }
                u.addProperty("realName", r.need("realname"));
                u.addProperty("idCard", r.need("card_id"));
                u.addProperty("realnameStatus", 1);
                u.addProperty("tppStatus", 1);
                String card = r.param("bankCard");
                if (card != null && !card.isEmpty() && find(arr(u, "cards"), "cardNumber", card) == null) {
                    new BankPayApi(s).addCard(u, null, card);
                }
                return "实名认证成功";
            case 3: {
                double money = r.amount("money");
                if (money <= 0) throw new StubServer.Fail("充值金额错误");
                s.state.need(arr(u, "cards"), "cardNumber", r.need("cardId"), "银行卡");
                s.checkSms(str(u, "username"), r.param("SmsCode"));
                move(u, "充值", money);
                log(u, "rechargeLogs", "money", money(money), "addTime", now(), "status", "成功");
                return "充值成功";
            }
            case 4: {
                double money = r.amount("money");
                if (money <= 0) throw new StubServer.Fail("提现金额错误");
                move(u, "提现", -money);
                log(u, "cashLogs", "money", money(money), "addTime", now(), "status", "成功");
                return "提现成功";
            }
            case 5:
                return new ProductApi(s).invest(u, r);
            case 6:
                return new ProductApi(s).buyBond(u, r);
            case 7:
                String no = r.param("bank_no") != null ? r.param("bank_no") : r.param("cardNo") != null ? r.param("cardNo") : r.need("bankNo");
                new BankPayApi(s).addCard(u, r.param("bankId"), no);
                return "绑卡成功";
            case 8:
                UserApi.saveAuto(u, r);
                UserApi.auto(u).addProperty("enable", true);
                return "自动投标已开启";
            case 9:
                UserApi.auto(u).addProperty("enable", false);
                return "自动投标已关闭";
            case 17:
                String p = r.param("payPwd") != null ? pwd(r.param("payPwd")) : str(u, "payPwd");
                if (p == null) throw new StubServer.Fail("未设置交易密码");
                u.addProperty("payPwd", p);
                return "交易密码设置成功";
            case 18:
                JsonObject c = s.state.need(arr(u, "cards"), "cardNumber", r.need("bankNo"), "银行卡");
                arr(u, "cards").remove(c);
                return "解绑成功";
            default:
                throw new StubServer.Fail("未知操作");
        }
    }

    static String html(String result, String msg) {
        return "<html><head><meta charset=\"utf-8\"><title>支付网关</title></head><body>\n<p>RESULT:" + result
                + "</p>\n<p>" + msg + "</p>\n</body></html>";
    }
}
