// Replacement of the platform's HTTP API for local runs and tests: the response forms and routes.
package server;

import com.google.gson.JsonObject;

/** The API's response forms: HttpResult with resCode 1 on success, 400 + resCode 0 on error. */
class Api {
    static final String TOKEN_HEADER = "Authorization";
    static final int ERROR_STATUS = 400;
    static final int SUCCESS = 1;

    static JsonObject error(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("resCode", 0);
        o.addProperty("resMsg", msg);
        return o;
    }

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("resCode", SUCCESS);
        o.addProperty("resMsg", msg);
        return o;
    }

    static void register(StubServer s) {
        new UserApi(s).register();
        new BankPayApi(s).register();
        new ProductApi(s).register();
        new LogApi(s).register();
    }
}
