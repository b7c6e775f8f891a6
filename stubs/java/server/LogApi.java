// Replacement of the platform's HTTP API for local runs and tests: LogService (the user's records).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.State.*;

/** Pages of the user's records, newest first, each with the model's fields only. */
class LogApi {
    private final StubServer s;

    LogApi(StubServer s) {
        this.s = s;
    }

    void register() {
        list("log/logList", "fundLogs", "typeName", "money", "addTime");
        list("log/rechargeLogList", "rechargeLogs", "money", "addTime", "status");
        list("log/cashLogList", "cashLogs", "money", "addTime", "status");
        list("log/autoTenderList", "autoLogs", "name", "money", "addTime");
        list("log/saleableBondList", "tenders", "borrowId", "borrowName", "borrowTenderId", "kfid", "remainMoney", "type");
        list("log/sellingBondList", "selling", "id", "uuid", "name", "amount", "transfer", "apr", "addTime", "nextRepayTime");
        list("log/soldBondList", "sold", "id", "uuid", "name", "amount", "transfer", "manageFee", "apr", "addTime");
        s.route("log/investRepayPlan", true, r -> {
            JsonArray all = new JsonArray();
            String type = String.valueOf(r.intParam("type", 0));
            for (JsonElement e : arr(s.me(r), "repayPlan")) {
                JsonObject o = e.getAsJsonObject();
                if (type.equals(str(o, "status"))) all.add(pick(o, "name", "money", "repayTime"));
            }
            return page(all, r.intParam("page", 1));
        });
    }

    private void list(String path, String key, String... fields) {
        s.route(path, true, r -> page(pickAll(arr(s.me(r), key), fields), r.intParam("page", 1)));
    }
}
