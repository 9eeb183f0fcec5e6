// Stands in for the app's backend (which can't be had): the Mine tab's other screens (version check, ...).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The endpoints of the Mine tab's other screens, from other.json: the version check (AboutActivity:
 * the newest version of APP_NAME for TERMINAL_TYPE, with HAS_UPDATE when it is newer than the
 * caller's VERSION_CODE and IF_FORCED when any newer one is forced), ...
 */
final class OtherHandlers {

    private OtherHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/api/currency/version.do", Envelope.BASE, false, OtherHandlers::version);
    }

    // ---- version check: APP_NAME, TERMINAL_TYPE, VERSION_CODE -> {VERSION: VersionInfoEntity}

    static Answer version(Call c) {
        int mine = number(c.need("VERSION_CODE", "版本号不能为空"));
        JsonObject newest = null;
        boolean forced = false;
        for (JsonElement e : c.store.area("other").getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (!v.get("APP_NAME").getAsString().equals(c.param("APP_NAME"))
                    || !v.get("TERMINAL_TYPE").getAsString().equals(c.param("TERMINAL_TYPE"))) {
                continue;
            }
            int code = number(v.get("VERSION_CODE").getAsString());
            if (newest == null || code > number(newest.get("VERSION_CODE").getAsString())) {
                newest = v;
            }
            forced |= code > mine && "1".equals(v.get("IF_FORCED").getAsString());
        }
        if (newest == null) {
            return Answer.fail("没有该应用的版本信息");
        }
        JsonObject version = newest.deepCopy();
        version.addProperty("HAS_UPDATE", number(newest.get("VERSION_CODE").getAsString()) > mine ? "1" : "0");
        version.addProperty("IF_FORCED", forced ? "1" : "0");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("VERSION", version);
        return Answer.ok("查询成功", out);
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
