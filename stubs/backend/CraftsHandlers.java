// Stands in for the app's backend (which can't be had): craftsmen, teachers and training bases of the home tab.
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the craftsman, teacher and training-base screens, from crafts.json: "craftsmen"
 * (CraftsmanEntity fields plus tcIds), "teachers" (TeaShowEntity fields plus tcIds), "bases"
 * (TrainingBaseDetailsEntity fields plus tcIds) and "baseBanners" (BaseTrainingBannerEntity plus
 * USER_TYPE). Courses are sort.json's (by tcId); a craftsman's news are home.json's news carrying
 * his gjId. Lists answer the page PAGE_NUM of PAGE_SIZE as {count, list}; NAME narrows craftsmen
 * by name and course lists by course name.
 */
final class CraftsHandlers {

    /** How many craftsmen and courses the craftsmanship page shows; how many news a craftsman's page shows. */
    static final int INDEX_CRAFTSMEN = 3;
    static final int INDEX_COURSES = 4;
    static final int DETAIL_NEWS = 3;
    /** How many of their courses a teacher's or a base's page shows. */
    static final int DETAIL_COURSES = 2;

    private CraftsHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/api/gj/index.do", Envelope.STATUS, true, CraftsHandlers::gjIndex);
        s.route("vocatedu_api/api/gj/gjList.do", Envelope.STATUS, true, CraftsHandlers::gjList);
        s.route("vocatedu_api/api/gj/detail.do", Envelope.STATUS, true, CraftsHandlers::gjDetail);
        s.route("vocatedu_api/api/gj/newsList.do", Envelope.STATUS, true,
                c -> Answer.ok("查询成功", page(c, gjNews(c, c.param("GJ_ID"), c.param("NAME")))));
        s.route("vocatedu_api/api/teacher/list.do", Envelope.STATUS, true, c -> Answer.ok("查询成功",
                page(c, brief(all(c, "teachers"), "jsh", "xm", "teaProfessional", "mainDirections", "teaPic"))));
        s.route("vocatedu_api/api/teacher/detail.do", Envelope.STATUS, true, CraftsHandlers::teacherDetail);
        s.route("vocatedu_api/api/sxjd/detail.do", Envelope.STATUS, true, CraftsHandlers::sxjdDetail);
        s.route("vocatedu_api/api/gj/tcList.do", Envelope.STATUS, true,
                c -> Answer.ok("查询成功", page(c, courses(c, all(c, "craftsmen"), c.param("NAME")))));
        s.route("vocatedu_api/api/sxjd/tcList.do", Envelope.STATUS, true, c -> Answer.ok("查询成功", page(c,
                courses(c, List.of(one(c, "bases", "sxjdId", c.need("SXJD_ID", "基地编号不能为空"), "实训基地不存在")), c.param("NAME")))));
        s.route("vocatedu_api/api/teacher/tcList.do", Envelope.STATUS, true, c -> Answer.ok("查询成功", page(c,
                courses(c, List.of(one(c, "teachers", "jsh", c.need("JSH", "教师编号不能为空"), "教师不存在")), c.param("NAME")))));
        s.route("vocatedu_api/xbapi/appHome/BannerList.do", Envelope.BASE, true, CraftsHandlers::baseBanners);
        s.route("vocatedu_api/api/sxjd/list.do", Envelope.STATUS, true,
                c -> Answer.ok("查询成功", page(c, brief(all(c, "bases"), "sxjdId", "sxjdName", "picture"))));
    }

    private static JsonObject crafts(Call c) {
        return c.store.area("crafts");
    }

    private static List<JsonObject> all(Call c, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : crafts(c).getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The record of the list whose idKey is id; refuses when there is none. */
    private static JsonObject one(Call c, String key, String idKey, String id, String msgWhenMissing) {
        for (JsonObject o : all(c, key)) {
            if (o.get(idKey).getAsString().equals(id)) {
                return o;
            }
        }
        throw new BackendServer.Refused(msgWhenMissing);
    }

    /** The courses (sort.json) of the records, each once, in the records' order, whose name contains name. */
    private static List<JsonObject> courses(Call c, List<JsonObject> owners, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject owner : owners) {
            for (JsonElement id : owner.getAsJsonArray("tcIds")) {
                for (JsonElement e : c.store.area("sort").getAsJsonArray("courses")) {
                    JsonObject course = e.getAsJsonObject();
                    if (course.get("tcId").equals(id) && !out.contains(course)
                            && course.get("tcName").getAsString().contains(name)) {
                        out.add(course);
                    }
                }
            }
        }
        return out;
    }

    /** The record without its tcIds, as the app's entities read it. */
    private static JsonObject shown(JsonObject record) {
        JsonObject out = record.deepCopy();
        out.remove("tcIds");
        out.remove("userId");
        return out;
    }

    private static List<JsonObject> shown(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        records.forEach(r -> out.add(shown(r)));
        return out;
    }

    // ---- craftsmen

    static Answer gjIndex(Call c) {
        List<JsonObject> craftsmen = all(c, "craftsmen");
        List<JsonObject> courses = courses(c, craftsmen, "");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("gjCount", String.valueOf(craftsmen.size()));
        out.put("tcCount", String.valueOf(courses.size()));
        out.put("gjList", shown(craftsmen.subList(0, Math.min(INDEX_CRAFTSMEN, craftsmen.size()))));
        out.put("tcList", courses.subList(0, Math.min(INDEX_COURSES, courses.size())));
        return Answer.ok("查询成功", out);
    }

    /** The craftsmen whose name contains NAME, a page of them. */
    static Answer gjList(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : all(c, "craftsmen")) {
            if (g.get("gjName").getAsString().contains(c.param("NAME"))) {
                found.add(g);
            }
        }
        return Answer.ok("查询成功", page(c, shown(found)));
    }

    /** GJ_ID's profile with his latest news and their number. */
    static Answer gjDetail(Call c) {
        JsonObject out = shown(one(c, "craftsmen", "gjId", c.need("GJ_ID", "工匠编号不能为空"), "工匠不存在"));
        List<JsonObject> news = gjNews(c, out.get("gjId").getAsString(), "");
        out.addProperty("newsCount", String.valueOf(news.size()));
        JsonArray latest = new JsonArray();
        news.subList(0, Math.min(DETAIL_NEWS, news.size())).forEach(latest::add);
        out.add("newsList", latest);
        return Answer.ok("查询成功", out);
    }

    /** home.json's news about the craftsman gjId whose title contains name, newest first. */
    private static List<JsonObject> gjNews(Call c, String gjId, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.area("home").getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("gjId") && n.get("gjId").getAsString().equals(gjId) && n.get("newsTitle").getAsString().contains(name)) {
                JsonObject item = n.deepCopy();
                item.remove("gjId");
                item.addProperty("createDateDesc", n.get("createDate").getAsString().substring(0, 10));
                out.add(item);
            }
        }
        out.sort(Comparator.comparing((JsonObject n) -> n.get("createDate").getAsString()).reversed());
        return out;
    }

    // ---- teachers

    /** JSH's profile with his first courses and their number. */
    static Answer teacherDetail(Call c) {
        JsonObject teacher = one(c, "teachers", "jsh", c.need("JSH", "教师编号不能为空"), "教师不存在");
        JsonObject out = shown(teacher);
        withCourses(c, out, teacher, "tcList");
        return Answer.ok("查询成功", out);
    }

    /** Adds the record's first DETAIL_COURSES courses under listKey, and tcCount. */
    private static void withCourses(Call c, JsonObject out, JsonObject record, String listKey) {
        List<JsonObject> courses = courses(c, List.of(record), "");
        out.addProperty("tcCount", String.valueOf(courses.size()));
        JsonArray first = new JsonArray();
        courses.subList(0, Math.min(DETAIL_COURSES, courses.size())).forEach(first::add);
        out.add(listKey, first);
    }

    // ---- training bases

    /** The banners shown (IF_SHOW "1") to the USER_TYPE sent ("" = all). */
    static Answer baseBanners(Call c) {
        String userType = c.param("USER_TYPE");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : all(c, "baseBanners")) {
            if ("1".equals(b.get("IF_SHOW").getAsString())
                    && (userType.isEmpty() || userType.equals(b.get("USER_TYPE").getAsString()))) {
                JsonObject item = b.deepCopy();
                item.remove("USER_TYPE");
                out.add(item);
            }
        }
        return Answer.ok("查询成功", out);
    }

    /** SXJD_ID's details with its first courses. */
    static Answer sxjdDetail(Call c) {
        JsonObject base = one(c, "bases", "sxjdId", c.need("SXJD_ID", "基地编号不能为空"), "实训基地不存在");
        JsonObject out = shown(base);
        withCourses(c, out, base, "sxjdTcList");
        out.remove("tcCount");
        return Answer.ok("查询成功", out);
    }

    /** Only the named fields of each record, as a list entity reads them. */
    private static List<JsonObject> brief(List<JsonObject> records, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            JsonObject item = new JsonObject();
            for (String f : fields) {
                item.add(f, r.get(f));
            }
            out.add(item);
        }
        return out;
    }

    // ---- paging: PAGE_NUM from 1, PAGE_SIZE (10 when missing or bad) -> {count, list}

    static Map<String, Object> page(Call c, List<?> all) {
        int size = number(c.param("PAGE_SIZE"), 10);
        int from = Math.min(all.size(), (number(c.param("PAGE_NUM"), 1) - 1) * size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", all.size());
        out.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return out;
    }

    private static int number(String text, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
