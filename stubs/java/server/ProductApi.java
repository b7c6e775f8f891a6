// Replacement of the platform's HTTP API for local runs and tests: ProductService (+ invest and bond buy).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.State.*;

/** Products and their borrowers, bonds, bond transfers, coupons; invest and buyBond run when the gateway is paid. */
class ProductApi {
    static final String[] FINANCING = {"id", "uuid", "name", "amount", "apr", "minAmount", "timeLimit", "timeType",
            "repayType", "newbieOnly", "logonRequired"};

    private final StubServer s;

    ProductApi(StubServer s) {
        this.s = s;
    }

    void register() {
        s.route("product/investList", false, r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.state.arr("products")) all.add(financing(e.getAsJsonObject()));
            return page(all, r.intParam("page", 1));
        });
        s.route("product/investDetail", false, r -> financing(product(r.need("uuid"))));
        s.route("product/investInitialize", true, r -> {
            JsonObject u = s.me(r), p = product(r.need("uuid"));
            realName(u);
            JsonObject o = new JsonObject();
            o.addProperty("authorizeType", str(u, "authorizeType"));
            o.addProperty("authorized", bool(u, "authorize"));
            o.addProperty("hasSetPayPwd", str(u, "payPwd") != null);
            o.addProperty("canUseRedCoupen", usable(u, "coupons"));
            o.addProperty("canUseExpCoupen", usable(u, "experiences"));
            o.addProperty("canUseUpCoupen", usable(u, "upRates"));
            o.addProperty("directional", false);
            o.addProperty("useMoney", num(u, "useMoney"));
            o.addProperty("remainAmount", remain(p));
            o.addProperty("limit", str(p, "limit"));
            o.addProperty("sessionId", newId());
            o.addProperty("redRatio", num(s.state.root, "redRatio"));
            return o;
        });
        s.route("product/investRecordList", false, r -> page(arr(productById(r.need("id")), "records"), r.intParam("page", 1)));
        // The borrower of a product (uuid) or of a bond's product (borrowId).
        s.route("product/borrowerDetail", false, r -> s.state.need(s.state.arr("borrowers"), "name",
                str(r.param("uuid") != null ? product(r.param("uuid")) : productById(r.need("borrowId")), "borrower"), "借款人"));
        s.route("product/bondList", false, r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.state.arr("bonds")) {
                if (bondRemain(e.getAsJsonObject()) > 0) all.add(pick(e.getAsJsonObject(), "id", "uuid", "name", "apr", "amount"));
            }
            return page(all, r.intParam("page", 1));
        });
        s.route("product/bondDetail", false, r -> bondMo(bond(r)));
        s.route("product/bondInitialize", true, r -> {
            JsonObject u = s.me(r), b = bond(r);
            realName(u);
            double remain = bondRemain(b);
            JsonObject o = new JsonObject();
            o.addProperty("sessionId", newId());
            o.addProperty("amount", num(b, "amount"));
            o.addProperty("bondApr", num(b, "bondApr"));
            o.addProperty("accountWait", remain);
            o.addProperty("minBondMoney", num(b, "minBondMoney"));
            o.addProperty("useMoney", num(u, "useMoney"));
            // Interest of the whole amount, as BondTenderViewModel scales it by money / amount.
            o.addProperty("allInterest", interest(num(b, "amount"), num(b, "apr"), integer(b, "remainDays")));
            o.addProperty("allNeePayInterest", num(b, "allNeePayInterest"));
            o.addProperty("authorized", bool(u, "authorize"));
            o.addProperty("hasSetPayPwd", str(u, "payPwd") != null);
            return o;
        });
        s.route("product/bondRecordList", false, r -> page(arr(bond(r), "records"), r.intParam("page", 1)));
        s.route("product/toAddBond", true, r -> {
            JsonObject o = s.state.root.getAsJsonObject("bondRules").deepCopy();
            o.addProperty("sessionId", newId());
            o.addProperty("protrcolUrl", s.getBaseUrl() + "bond/protocol.html");
            return o;
        });
        s.route("bond/protocol.html", false, r -> "<html><body><h3>债权转让协议</h3><p>转让人与受让人按平台规则转让债权。</p></body></html>");
        s.route("product/doAddBond", true, r -> addBond(s.me(r), r));
        s.route("product/redEnvelopeList", true, r -> page(coupons(s.me(r), "coupons"), r.intParam("page", 1)));
        s.route("product/experienceList", true, r -> page(coupons(s.me(r), "experiences"), r.intParam("page", 1)));
        s.route("product/upRateList", true, r -> page(coupons(s.me(r), "upRates"), r.intParam("page", 1)));
        s.route("product/exchangeCoupon", true, r -> {
            JsonObject u = s.me(r), c = unexpired(s.state.need(arr(u, "coupons"), "id", r.need("id"), "红包"));
            if (!bool(c, "exchang")) throw new StubServer.Fail("该红包不可兑换");
            arr(u, "coupons").remove(c);
            move(u, "红包兑换", num(c, "amount"));
            return Api.ok("兑换成功");
        });
    }

    /** The user's coupons of one kind, each enabled unless past its expiry date. */
    static JsonArray coupons(JsonObject u, String kind) {
        JsonArray all = new JsonArray();
        for (JsonElement e : arr(u, kind)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("enabled", !expired(c));
            all.add(c);
        }
        return all;
    }

    static boolean usable(JsonObject u, String kind) {
        for (JsonElement e : arr(u, kind)) {
            if (!expired(e.getAsJsonObject())) return true;
        }
        return false;
    }

    static boolean expired(JsonObject c) {
        return c != null && str(c, "expireTime").compareTo(now().substring(0, 10)) < 0;
    }

    /** The coupon (or null), refused past its expiry date. */
    static JsonObject unexpired(JsonObject c) {
        if (expired(c)) throw new StubServer.Fail(str(c, "name") + "已过期");
        return c;
    }

    static void realName(JsonObject u) {
        if (integer(u, "realnameStatus") != 1) throw new StubServer.Fail("请先通过实名认证");
    }

    JsonObject product(String uuid) {
        return s.state.need(s.state.arr("products"), "uuid", uuid, "产品");
    }

    JsonObject productById(String id) {
        return s.state.need(s.state.arr("products"), "id", id, "产品");
    }

    JsonObject bond(StubServer.Req r) {
        JsonObject b = find(s.state.arr("bonds"), "id", r.param("id"));
        return b != null ? b : s.state.need(s.state.arr("bonds"), "uuid", r.param("uuid"), "债权");
    }

    static double remain(JsonObject p) {
        return num(p, "amount") - num(p, "invested");
    }

    static double bondRemain(JsonObject b) {
        return num(b, "amount") - num(b, "sold");
    }

    static int days(JsonObject p) {
        return "1".equals(str(p, "timeType")) ? integer(p, "timeLimit") : integer(p, "timeLimit") * 30;
    }

    static double interest(double money, double apr, int days) {
        return Math.round(money * apr / 100 * days / 365 * 100) / 100.0;
    }

    /** FinancingMo with progress, tender count and sold-out computed from the investments. */
    static JsonObject financing(JsonObject p) {
        JsonObject o = pick(p, FINANCING);
        o.addProperty("progress", money(num(p, "invested") * 100 / num(p, "amount")));
        o.addProperty("tenderTimes", String.valueOf(arr(p, "records").size()));
        o.addProperty("day", "1".equals(str(p, "timeType")));
        o.addProperty("soldOut", remain(p) <= 0);
        return o;
    }

    static JsonObject bondMo(JsonObject b) {
        JsonObject o = pick(b, "id", "name", "borrowId", "apr", "amount", "remainDays", "borrowRepayType");
        double remain = bondRemain(b);
        o.addProperty("remainAmount", money(remain));
        // Interest of the whole amount: the detail's interest dialog scales it by money / amount.
        o.addProperty("allInterest", interest(num(b, "amount"), num(b, "apr"), integer(b, "remainDays")));
        o.addProperty("progress", money(num(b, "sold") * 100 / num(b, "amount")));
        return o;
    }

    static double checkAmount(StubServer.Req r, JsonObject u, double min, double remain) {
        double money = r.amount("money");
        if (money <= 0 || money > remain + 0.001) throw new StubServer.Fail("可投金额不足");
        if (money < min && Math.abs(money - remain) > 0.001) throw new StubServer.Fail("投资金额不能低于" + money(min));
        if (money > num(u, "useMoney") + 0.001) throw new StubServer.Fail("可用余额不足");
        if (!pwd(r.need("paypwd")).equals(str(u, "payPwd"))) throw new StubServer.Fail("交易密码错误");
        return money;
    }

    /** Type 5: records the investment, takes the money, adds repayment and a transferable tender. */
    String invest(JsonObject u, StubServer.Req r) {
        JsonObject p = r.param("uuid") != null ? product(r.param("uuid")) : productById(r.need("id"));
        realName(u);
        double money = checkAmount(r, u, num(p, "minAmount"), remain(p)), red = 0;
        // Red envelopes (comma-separated ids) pay part of the amount; the coupons, none expired, are used up.
        JsonArray used = new JsonArray();
        for (String id : (r.param("redPacketIds") == null ? "" : r.param("redPacketIds")).split(",")) {
            JsonObject c = unexpired(find(arr(u, "coupons"), "id", id.trim()));
            if (c != null && !used.contains(c)) {
                red += num(c, "amount");
                used.add(c);
            }
        }
        JsonObject experience = unexpired(find(arr(u, "experiences"), "id", r.param("experienceId")));
        JsonObject upRate = unexpired(find(arr(u, "upRates"), "id", r.param("upRateId")));
        for (JsonElement c : used) arr(u, "coupons").remove(c);
        arr(u, "experiences").remove(experience);
        arr(u, "upRates").remove(upRate);
        p.addProperty("invested", num(p, "invested") + money);
        log(p, "records", "userName", hide(str(u, "username")), "money", money(money), "tenderTime", now());
        move(u, "投资", -(money - Math.min(red, money)));
        double back = money + interest(money, num(p, "apr"), days(p));
        u.addProperty("toCollectMoney", money(num(u, "toCollectMoney") + back));
        String due = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + days(p) * 86400000L));
        log(u, "repayPlan", "name", str(p, "name"), "money", money(back), "repayTime", due, "status", 0);
        log(u, "tenders", "borrowId", str(p, "id"), "borrowName", str(p, "name"), "borrowTenderId", newId(),
                "kfid", newId(), "remainMoney", money(money), "type", "1", "apr", str(p, "apr"),
                "remainDays", days(p), "repayType", str(p, "repayType"), "nextRepayTime", due);
        return "投资成功";
    }

    /**
     * Type 6: buys (part of) a bond at the tender screen's payable (the money less the bond's
     * discount, plus its share of the interest due); the seller gets the payable less the fee and
     * his transfer record moves on.
     */
    String buyBond(JsonObject u, StubServer.Req r) {
        JsonObject b = bond(r);
        realName(u);
        if (str(u, "username").equals(str(b, "seller"))) throw new StubServer.Fail("不能购买自己转让的债权");
        double money = checkAmount(r, u, num(b, "minBondMoney"), bondRemain(b));
        double pay = Math.round(money * (100 - num(b, "bondApr")) + num(b, "allNeePayInterest") * 100 * money / num(b, "amount")) / 100.0;
        move(u, "购买债权", -pay);
        b.addProperty("sold", num(b, "sold") + money);
        log(b, "records", "userName", hide(str(u, "username")), "money", money(money), "tenderTime", now());
        u.addProperty("toCollectMoney", money(num(u, "toCollectMoney") + money));
        JsonObject seller = s.state.user(str(b, "seller"));
        if (seller != null) {
            double fee = Math.round(pay * 0.3) / 100.0;
            move(seller, "债权转让", pay - fee);
            JsonObject t = find(arr(seller, "selling"), "uuid", str(b, "uuid"));
            if (t != null) {
                t.addProperty("transfer", money(num(t, "transfer") + money));
                t.addProperty("manageFee", money(num(t, "manageFee") + fee));
                if (bondRemain(b) <= 0.001) {
                    arr(seller, "selling").remove(t);
                    t.remove("nextRepayTime");
                    t.addProperty("addTime", now());
                    arr(seller, "sold").add(t);
                }
            }
        }
        return "购买成功";
    }

    /** Puts (part of) a transferable tender up as a bond. */
    JsonObject addBond(JsonObject u, StubServer.Req r) {
        JsonObject t = s.state.need(arr(u, "tenders"), "borrowTenderId", r.need("borrow_tender_id"), "可转让债权");
        JsonObject rules = s.state.root.getAsJsonObject("bondRules");
        double money = r.amount("bond_money"), apr = r.amount("bond_apr"), left = num(t, "remainMoney") - money;
        if (money <= 0 || left < -0.001) throw new StubServer.Fail("转让金额不能大于可转让金额");
        if (apr < num(rules, "minBondApr") * 100 - 0.001 || apr > num(rules, "maxBondApr") * 100 + 0.001) {
            throw new StubServer.Fail("折让率超出范围");
        }
        if (left <= 0.001) arr(u, "tenders").remove(t);
        else t.addProperty("remainMoney", money(left));
        JsonObject b = new JsonObject();
        String id = newId(), uuid = newId();
        b.addProperty("id", id);
        b.addProperty("uuid", uuid);
        b.addProperty("name", r.need("bond_name"));
        b.addProperty("borrowId", str(t, "borrowId"));
        b.addProperty("apr", str(t, "apr"));
        b.addProperty("bondApr", apr);
        b.addProperty("amount", money(money));
        b.addProperty("remainDays", integer(t, "remainDays"));
        b.addProperty("borrowRepayType", str(t, "repayType"));
        b.addProperty("minBondMoney", num(rules, "minBondMoney"));
        b.addProperty("seller", str(u, "username"));
        s.state.arr("bonds").add(b);
        log(u, "selling", "id", id, "uuid", uuid, "name", r.need("bond_name"), "amount", money(money),
                "transfer", money(0), "apr", money(apr), "addTime", now(), "nextRepayTime", str(t, "nextRepayTime"));
        return pick(r.json(), "kfid", "borrow_tender_id", "borrow_id", "type", "bond_money", "bond_name",
                "bond_apr", "sessionId");
    }
}
