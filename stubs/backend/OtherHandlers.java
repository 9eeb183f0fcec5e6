// Stands in for the app's backend (which can't be had): the Mine tab's other screens (version check, ...).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the Mine tab's other screens, from other.json: the version check (AboutActivity:
 * the newest version of APP_NAME for TERMINAL_TYPE, with HAS_UPDATE when it is newer than the
 * caller's VERSION_CODE and IF_FORCED when any newer one is forced); attendance statistics
 * (AttendanceStatisticsActivity: per class of classes.json the user learns in that has plan items,
 * its items, and those the user signed in to (the class screens' sign-ins) by the item's start, later,
 * or not at all);
 * my points (MyScoresActivity: the user's point records, newest first, page by page, and their sum);
 * my shares (MyShareRecordFragment: TAB 1 the accounts registered through the user's shared link,
 * 2 the courses the user shared, newest first, page by page, with their count).
 */
final class OtherHandlers {

    private OtherHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/api/currency/version.do", Envelope.BASE, false, OtherHandlers::version);
        s.route("vocatedu_api/api/train/singRecordList.do", Envelope.STATUS, true, OtherHandlers::attendance);
        s.route("vocatedu_api/api/user/jifenList.do", Envelope.BASE, true, OtherHandlers::points);
        s.route("vocatedu_api/api/share/list.do", Envelope.STATUS, true, c -> shares(c, c.param("TAB")));
        s.route("vocatedu_api/api/share/shareLessList.do", Envelope.BASE, true, c -> shares(c, "2"));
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

    // ---- attendance statistics (login) -> [AttendanceStatisticsEntity], one per class the user learns in with
    //      plan items: each item's sign-in (the class screens' records) is on time up to its start, else late

    static Answer attendance(Call c) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : c.store.area("classes").getAsJsonArray("classes")) {
            JsonObject cls = e.getAsJsonObject();
            if (!cls.getAsJsonArray("STUDENTS").contains(new JsonPrimitive(c.user.get("USER_ID")))) {
                continue;
            }
            List<JsonObject> plans = ClassHandlers.plans(c, cls.get("OBJECT_ID").getAsString());
            int onTime = 0;
            int late = 0;
            for (JsonObject plan : plans) {
                for (JsonElement g : c.store.area("classes").getAsJsonArray("signs")) {
                    JsonObject sign = g.getAsJsonObject();
                    if (sign.get("PLAN_ID").equals(plan.get("PLAN_ID")) && sign.get("TYPE").getAsString().equals("1")
                            && sign.get("USER_ID").getAsString().equals(c.user.get("USER_ID"))) {
                        if (sign.get("TIME").getAsString().substring(0, 16).compareTo(plan.get("BGN_DATE").getAsString()) <= 0) {
                            onTime++;
                        } else {
                            late++;
                        }
                    }
                }
            }
            if (plans.isEmpty()) {
                continue;
            }
            Map<String, String> item = new LinkedHashMap<>();
            item.put("tcName", courseName(c, cls.get("OBJECT_ID").getAsString()));
            item.put("totalCourse", String.valueOf(plans.size()));
            item.put("learnCourse", String.valueOf(onTime + late));
            item.put("signCount", String.valueOf(onTime));
            item.put("lateCount", String.valueOf(late));
            item.put("noSignCount", String.valueOf(plans.size() - onTime - late));
            out.add(item);
        }
        return Answer.ok("查询成功", out);
    }

    // ---- my points (login): PAGE_NUM, PAGE_SIZE -> MyScoresEntity {totalNum, count, list: [{courseName, createDate, num}]}

    static Answer points(Call c) {
        List<JsonObject> mine = new ArrayList<>();
        int total = 0;
        for (JsonElement e : c.store.area("other").getAsJsonArray("points")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("USER_ID").getAsString().equals(c.user.get("USER_ID"))) {
                mine.add(p);
                total += number(p.get("NUM").getAsString());
            }
        }
        mine.sort(Comparator.comparing((JsonObject p) -> p.get("DATE").getAsString()).reversed());
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject p : page(mine, c.param("PAGE_NUM"), c.param("PAGE_SIZE"))) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("courseName", courseName(c, p.get("TC_ID").getAsString()));
            item.put("createDate", p.get("DATE").getAsString());
            item.put("num", p.get("NUM").getAsString());
            list.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalNum", String.valueOf(total));
        out.put("count", String.valueOf(mine.size()));
        out.put("list", list);
        return Answer.ok("查询成功", out);
    }

    // ---- my shares (login): PAGE_NUM, PAGE_SIZE (and TAB) -> {count, list: [MyShareRecordEntity]}

    static Answer shares(Call c, String tab) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : c.store.area("other").getAsJsonArray("shares")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("USER_ID").getAsString().equals(c.user.get("USER_ID")) && s.get("TAB").getAsString().equals(tab)) {
                mine.add(s);
            }
        }
        mine.sort(Comparator.comparing((JsonObject s) -> s.get("DATE").getAsString()).reversed());
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject s : page(mine, c.param("PAGE_NUM"), c.param("PAGE_SIZE"))) {
            Map<String, String> item = new LinkedHashMap<>();
            if ("1".equals(tab)) {
                item.put("sname", s.get("SNAME").getAsString());
                item.put("shareDate", s.get("DATE").getAsString());
            } else {
                item.put("TC_NAME", courseName(c, s.get("TC_ID").getAsString()));
                item.put("tcPic", "");
                item.put("SHARE_DATE", s.get("DATE").getAsString());
            }
            list.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", mine.size());
        out.put("list", list);
        return Answer.ok("查询成功", out);
    }

    /** Page pageParam (from 1) of sizeParam items; a missing or bad number means the first page of 10. */
    private static <T> List<T> page(List<T> all, String pageParam, String sizeParam) {
        int page = Math.max(1, number(pageParam));
        int size = number(sizeParam) > 0 ? number(sizeParam) : 10;
        return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
    }

    /** The course's name in study.json, or "". */
    private static String courseName(Call c, String tcId) {
        for (JsonElement e : c.store.area("study").getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("tcId").getAsString().equals(tcId)) {
                return e.getAsJsonObject().get("tcName").getAsString();
            }
        }
        return "";
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
