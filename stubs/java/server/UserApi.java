// Replacement of the platform's HTTP API for local runs and tests: UserService and AccountService.
package server;

import com.google.gson.JsonObject;

import static server.State.*;

/** Log-in, SMS codes, the account's balances, security info, pay password and auto-invest settings. */
class UserApi {
    static final String[] AUTO_FIELDS = {"tenderStyle", "money", "min", "max", "timelimitDown",
            "timelimitUp", "aprDown", "time", "apr", "style"};

    private final StubServer s;

    UserApi(StubServer s) {
        this.s = s;
    }

    void register() {
        s.route("user/login", false, r -> {
            JsonObject u = s.state.user(r.need("userName"));
            if (u == null || !str(u, "password").equals(pwd(r.need("pwd")))) throw new StubServer.Fail("用户名或密码错误");
            JsonObject o = new JsonObject();
            o.addProperty("token", s.login(str(u, "username")));
            o.addProperty("username", str(u, "username"));
            o.addProperty("hideUserName", hide(str(u, "username")));
            return o;
        });
        s.route("user/checkPwdCode", true, r -> {
            s.checkSms(r.user, r.need("code"));
            return Api.ok("验证成功");
        });
        s.route("account/basic", true, r -> basic(s.me(r)));
        s.route("account/securityInfo", true, r -> {
            JsonObject u = s.me(r);
            JsonObject o = pick(u, "username", "phone", "realnameStatus", "tppStatus");
            o.addProperty("hasSetPayPwd", str(u, "payPwd") == null ? 0 : 1);
            o.addProperty("bankNum", arr(u, "cards").size());
            return o;
        });
        s.route("account/autoTenderDetail", true, r -> auto(s.me(r)));
        s.route("account/autoStatus", true, r -> {
            auto(s.me(r)).addProperty("enable", bool(r.params, "status"));
            return Api.ok("设置成功");
        });
        s.route("account/autoTender", true, r -> {
            saveAuto(s.me(r), r);
            return Api.ok("设置成功");
        });
        s.route("account/setPayPwd", true, r -> {
            String p = pwd(r.need("payPwd"));
            if (!p.matches("\\d{6}")) throw new StubServer.Fail("交易密码须为6位数字");
            s.me(r).addProperty("payPwd", p);
            return Api.ok("设置成功");
        });
        s.route("account/resetPayPwd", true, r -> {
            JsonObject u = s.me(r);
            // The app's reset form sends the last six ID card characters (Base64) under "phone".
            String tail = pwd(r.need("phone")), id = str(u, "idCard");
            if (id == null || !tail.equalsIgnoreCase(id.substring(id.length() - 6))) {
                throw new StubServer.Fail("身份证号错误");
            }
            s.checkSms(r.user, r.need("code"));
            String p = pwd(r.need("payPwd"));
            if (!p.matches("\\d{6}")) throw new StubServer.Fail("交易密码须为6位数字");
            u.addProperty("payPwd", p);
            return Api.ok("重置成功");
        });
        s.route("account/resetPayPwdGetCode", true, r -> {
            s.sendSms(r.user);
            return "ok";
        });
        s.route("account/getResetPaypwdCode", true, r -> {
            s.sendSms(r.user);
            return Api.ok("验证码发送成功");
        });
    }

    static boolean bool(java.util.Map<String, String> p, String k) {
        return "true".equals(p.get(k)) || "1".equals(p.get(k));
    }

    static JsonObject basic(JsonObject u) {
        JsonObject o = pick(u, "authorizeType", "hideUserName", "todayEarnAmount", "earnAmount",
                "unreadMessageCount", "avatarUrl");
        o.addProperty("bankCardCount", arr(u, "cards").size());
        o.addProperty("authorize", State.bool(u, "authorize"));
        o.addProperty("hideUserName", hide(str(u, "username")));
        double use = num(u, "useMoney"), frozen = num(u, "noUseMoney"), collect = num(u, "toCollectMoney");
        o.addProperty("useMoney", money(use));
        o.addProperty("noUseMoney", money(frozen));
        o.addProperty("toCollectMoney", money(collect));
        o.addProperty("totalMoney", money(use + frozen + collect));
        return o;
    }

    /** The user's auto-invest settings; a user who never set them gets empty text fields. */
    static JsonObject auto(JsonObject u) {
        if (!u.has("auto")) {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"money", "min", "max", "aprDown", "style"}) a.addProperty(k, "");
            u.add("auto", a);
        }
        return u.getAsJsonObject("auto");
    }

    /** Saves the auto-invest settings that the request carries (AutoTenderDetailMo names), not the on/off state. */
    static void saveAuto(JsonObject u, StubServer.Req r) {
        JsonObject a = auto(u);
        for (String k : AUTO_FIELDS) {
            String v = r.param(k);
            if (v == null) continue;
            if (k.equals("time") || k.equals("apr")) a.addProperty(k, bool(r.params, k));
            else if (k.equals("tenderStyle") || k.startsWith("timelimit")) a.addProperty(k, r.intParam(k, 0));
            else a.addProperty(k, v);
        }
    }
}
