// Replacement of the platform's HTTP API for local runs and tests: BankService, PayService, ExtraService.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.State.*;

/** Bank cards, the recharge and withdraw forms, bank branches and the area list. */
class BankPayApi {
    static final String AREA_FILE = "area/area.json";

    private final StubServer s;

    BankPayApi(StubServer s) {
        this.s = s;
    }

    void register() {
        s.route("bank/list", true, r -> pickAll(arr(s.me(r), "cards"), "bankName", "cardNumber", "logoPicUrl"));
        s.route("bank/toAddBank", true, r -> {
            JsonObject u = s.me(r);
            JsonObject o = new JsonObject();
            o.add("availableBankList", pickAll(s.state.arr("banks"), "id", "name"));
            o.addProperty("sessionId", newId());
            o.addProperty("id", str(u, "username"));
            o.addProperty("name", str(u, "realName"));
            return o;
        });
        s.route("bank/addBank", true, r -> {
            addCard(s.me(r), r.need("bankId"), r.need("bank_no"));
            return "true";
        });
        s.route("bank/addBank2", true, r -> {
            addCard(s.me(r), null, r.need("cardNo"));
            return Api.ok("添加成功");
        });
        s.route("extra/arealistVersion", false, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("version", 1);
            o.addProperty("json", AREA_FILE);
            return o;
        });
        s.route(AREA_FILE, false, r -> {
            JsonArray prov = new JsonArray(), cities = new JsonArray();
            for (JsonElement e : s.state.arr("provinces")) {
                prov.add(pick(e.getAsJsonObject(), "areaCode", "name"));
                cities.add(pickAll(arr(e.getAsJsonObject(), "cities"), "areaCode", "name"));
            }
            JsonObject o = new JsonObject();
            o.add("province", prov);
            o.add("cityList", cities);
            return o;
        });
        s.route("pay/toRecharge", true, r -> payForm(s.me(r)));
        s.route("pay/toCash", true, r -> payForm(s.me(r)));
        s.route("pay/sendRechargeSms", true, r -> {
            s.state.need(arr(s.me(r), "cards"), "cardNumber", r.need("cardNumber"), "银行卡");
            s.sendSms(r.user);
            JsonObject o = new JsonObject();
            o.addProperty("smsSeq", newId());
            return o;
        });
        s.route("pay/cityList", true, r -> {
            JsonObject p = s.state.need(s.state.arr("provinces"), "areaCode", r.need("province_code"), "省份");
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(p, "cities")) {
                JsonObject c = new JsonObject();
                c.addProperty("cityCode", str(e.getAsJsonObject(), "areaCode"));
                c.addProperty("cityName", str(e.getAsJsonObject(), "name"));
                list.add(c);
            }
            return page(list, 1);
        });
        s.route("pay/bankList", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.state.arr("branches")) {
                JsonObject b = e.getAsJsonObject();
                if (r.need("city_code").equals(str(b, "cityCode")) && r.need("bank_type").equals(str(b, "bankType"))) {
                    list.add(pick(b, "bankName", "bankNo"));
                }
            }
            return page(list, 1);
        });
        s.route("pay/transferMoney", true, r -> pick(s.me(r), "useMoney"));
    }

    /** RechargeMo: the balance, the cards, the bank types and the provinces. */
    JsonObject payForm(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("sessionId", newId());
        o.addProperty("useMoney", money(num(u, "useMoney")));
        o.add("bankCardList", pickAll(arr(u, "cards"), "bankName", "cardNumber", "logoPicUrl"));
        JsonArray types = new JsonArray(), provs = new JsonArray();
        for (JsonElement e : s.state.arr("banks")) {
            JsonObject t = new JsonObject();
            t.addProperty("bankTypeCode", str(e.getAsJsonObject(), "id"));
            t.addProperty("bankTypeName", str(e.getAsJsonObject(), "name"));
            types.add(t);
        }
        for (JsonElement e : s.state.arr("provinces")) {
            JsonObject p = new JsonObject();
            p.addProperty("provCode", str(e.getAsJsonObject(), "areaCode"));
            p.addProperty("provName", str(e.getAsJsonObject(), "name"));
            provs.add(p);
        }
        o.add("bankTypeList", types);
        o.add("provinceList", provs);
        return o;
    }

    /** Adds a card; without a bank id the bank is found by the card number's first digits. */
    void addCard(JsonObject u, String bankId, String cardNo) {
        if (!cardNo.matches("\\d{12,19}")) throw new StubServer.Fail("银行卡号格式错误");
        if (find(arr(u, "cards"), "cardNumber", cardNo) != null) throw new StubServer.Fail("该银行卡已绑定");
        JsonObject bank = null;
        for (JsonElement e : s.state.arr("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (bankId == null ? cardNo.startsWith(str(b, "bin")) : bankId.equals(str(b, "id"))) bank = b;
        }
        if (bank == null) throw new StubServer.Fail("不支持该银行");
        JsonObject c = new JsonObject();
        c.addProperty("bankName", str(bank, "name"));
        c.addProperty("cardNumber", cardNo);
        c.addProperty("logoPicUrl", str(bank, "logoPicUrl"));
        c.addProperty("bankCode", str(bank, "id"));
        arr(u, "cards").add(c);
    }
}
