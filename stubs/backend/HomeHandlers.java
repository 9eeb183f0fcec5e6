// Stands in for the app's backend (which can't be had): the home tab's endpoints (menu, banners, catalogs, lives, news, interests).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints the home tab calls (HomePresenter, HomeFeaturedPresenter), with the parameter names
 * those presenters send, answered from home.json: the tab menu, banners by TYPE, course catalogs
 * (narrowed by TYPE_ID_TWO), the next live that has not ended and the ended ones (newest first,
 * PAGE / PAGE_COUNT), news (newest first, NEWS_ID, PAGE_NUM / PAGE_SIZE), the vocational types and
 * the ones the logged-in user chose (interests, by USER_ID).
 */
final class HomeHandlers {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** LiveNoticeAdapter reads live_time with this pattern. */
    private static final DateTimeFormatter NOTICE_TIME = DateTimeFormatter.ofPattern("MM月dd日 HH:mm");

    private HomeHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/xbapi/appHome/getAppHomeMenu.do", Envelope.BASE, true,
                c -> Answer.ok("查询成功", home(c).getAsJsonArray("menu")));
        s.route("vocatedu_api/api/banner/list.do", Envelope.STATUS, false, HomeHandlers::banners);
        s.route("vocatedu_api/api/catalog/list.do", Envelope.STATUS, false, HomeHandlers::catalogs);
        s.route("vocatedu_api/api/tcinfo/livingList.do", Envelope.STATUS, true, HomeHandlers::living);
        s.route("vocatedu_api/api/tcinfo/liveList.do", Envelope.STATUS, true, HomeHandlers::pastLives);
        s.route("vocatedu_api/api/tcinfo/getVideoData.do", Envelope.STATUS, true, HomeHandlers::replay);
        s.route("vocatedu_api/api/news/list.do", Envelope.STATUS, false, HomeHandlers::news);
        s.route("vocatedu_api/api/vocat/vocatList.do", Envelope.STATUS, true,
                c -> Answer.ok("查询成功", home(c).getAsJsonArray("vocatTypes")));
        s.route("vocatedu_api/api/vocat/userSelectedList.do", Envelope.STATUS, true, HomeHandlers::userSelected);
        s.route("vocatedu_api/api/vocat/save.do", Envelope.STATUS, true, HomeHandlers::saveInterests);
    }

    private static JsonObject home(Call c) {
        return c.store.area("home");
    }

    // ---- banners: TYPE (the featured page sends "2") -> [HomeBannerEntity]

    static Answer banners(Call c) {
        String type = c.param("TYPE");
        JsonArray out = new JsonArray();
        for (JsonElement e : home(c).getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (type.isEmpty() || type.equals(b.get("type").getAsString())) {
                out.add(b);
            }
        }
        return Answer.ok("查询成功", out);
    }

    // ---- catalogs: TYPE_ID_TWO ("" = all types) -> [HomeCatalogEntity {catalogId, catalogName, list}]

    static Answer catalogs(Call c) {
        String typeTwo = c.param("TYPE_ID_TWO");
        JsonArray out = new JsonArray();
        for (JsonElement e : home(c).getAsJsonArray("catalogs")) {
            JsonObject catalog = e.getAsJsonObject().deepCopy();
            JsonArray list = new JsonArray();
            for (JsonElement ce : home(c).getAsJsonArray("courses")) {
                JsonObject course = ce.getAsJsonObject();
                if (course.get("catalogId").equals(catalog.get("catalogId"))
                        && (typeTwo.isEmpty() || typeTwo.equals(course.get("typeIdTwo").getAsString()))) {
                    list.add(course);
                }
            }
            catalog.add("list", list);
            out.add(catalog);
        }
        return Answer.ok("查询成功", out);
    }

    // ---- lives: the next one that has not ended -> LiveNoticeEntity; the ended ones, paged -> LivesHistoryEntity

    private static LocalDateTime start(JsonObject live) {
        return LocalDateTime.parse(live.get("time").getAsString(), TIME);
    }

    private static boolean ended(JsonObject live, LocalDateTime now) {
        return !start(live).plusMinutes(live.get("minutes").getAsLong()).isAfter(now);
    }

    private static List<JsonObject> lives(Call c, boolean ended) {
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : home(c).getAsJsonArray("lives")) {
            if (ended(e.getAsJsonObject(), now) == ended) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparing(HomeHandlers::start));
        return out;
    }

    static Answer living(Call c) {
        List<JsonObject> coming = lives(c, false);
        if (coming.isEmpty()) {
            return Answer.fail("暂无直播预告");
        }
        JsonObject live = coming.get(0);
        Map<String, String> out = new LinkedHashMap<>();
        out.put("id", live.get("id").getAsString());
        out.put("live_time", start(live).format(NOTICE_TIME));
        out.put("title", live.get("title").getAsString());
        out.put("desc", live.get("desc").getAsString());
        out.put("thumb", live.get("image").getAsString());
        out.put("mobil_thumb", live.get("image").getAsString());
        out.put("live_link", live.get("live_link").getAsString());
        return Answer.ok("查询成功", out);
    }

    static Answer pastLives(Call c) {
        List<JsonObject> past = lives(c, true);
        java.util.Collections.reverse(past);
        List<Map<String, String>> data = new ArrayList<>();
        for (JsonObject live : page(past, c.param("PAGE"), c.param("PAGE_COUNT"))) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", live.get("id").getAsString());
            item.put("cid", live.get("cid").getAsString());
            item.put("title", live.get("title").getAsString());
            item.put("image", live.get("image").getAsString());
            item.put("created_at", live.get("time").getAsString());
            data.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        return Answer.ok("查询成功", out);
    }

    // ---- a replay: MOVICE_ID (the live's cid) -> CourseAliUrlEntity {videoId, playAuth}, once the live has ended

    static Answer replay(Call c) {
        String cid = c.need("MOVICE_ID", "视频编号不能为空");
        for (JsonObject live : lives(c, true)) {
            if (cid.equals(live.get("cid").getAsString())) {
                Map<String, String> out = new LinkedHashMap<>();
                out.put("videoId", live.get("videoId").getAsString());
                // a play-auth for this user and this video
                out.put("playAuth", BackendServer.md5(live.get("videoId").getAsString() + ":" + c.user.get("USER_ID")));
                return Answer.ok("查询成功", out);
            }
        }
        return Answer.fail(lives(c, false).stream().anyMatch(l -> cid.equals(l.get("cid").getAsString()))
                ? "直播尚未结束，暂无回放" : "回放不存在");
    }

    // ---- news: NEWS_ID ("" = all), PAGE_NUM, PAGE_SIZE -> ListStatusResponse {count, list: [NewsEntity]}

    static Answer news(Call c) {
        String id = c.param("NEWS_ID");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : home(c).getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (id.isEmpty() || id.equals(n.get("newsId").getAsString())) {
                JsonObject item = n.deepCopy();
                item.addProperty("createDateDesc", n.get("createDate").getAsString().substring(0, 10));
                found.add(item);
            }
        }
        if (!id.isEmpty() && found.isEmpty()) {
            return Answer.fail("资讯不存在");
        }
        found.sort(Comparator.comparing((JsonObject n) -> n.get("createDate").getAsString()).reversed());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", found.size());
        out.put("list", page(found, c.param("PAGE_NUM"), c.param("PAGE_SIZE")));
        return Answer.ok("查询成功", out);
    }

    // ---- interests: the vocational types the logged-in user chose, in the order chosen

    static Answer userSelected(Call c) {
        JsonArray chosen = home(c).getAsJsonObject("interests").getAsJsonArray(c.user.get("USER_ID"));
        JsonArray out = new JsonArray();
        if (chosen != null) {
            for (JsonElement id : chosen) {
                for (JsonElement t : home(c).getAsJsonArray("vocatTypes")) {
                    if (t.getAsJsonObject().get("typeId").equals(id)) {
                        out.add(t);
                    }
                }
            }
        }
        return Answer.ok("查询成功", out);
    }

    /** TYPE_ID_TWO_S: the chosen vocational type ids, comma-separated, in order; they replace the user's earlier choice. */
    static Answer saveInterests(Call c) {
        JsonArray chosen = new JsonArray();
        for (String id : c.need("TYPE_ID_TWO_S", "请至少选择一个感兴趣的方向").split(",")) {
            boolean known = false;
            for (JsonElement t : home(c).getAsJsonArray("vocatTypes")) {
                known |= t.getAsJsonObject().get("typeId").getAsString().equals(id.trim());
            }
            // the directory screen saves professions (course levels under a field) the same way
            for (JsonElement t : c.store.area("sort").getAsJsonArray("levels")) {
                JsonObject level = t.getAsJsonObject();
                known |= level.get("typeId").getAsString().equals(id.trim())
                        && level.has("parentId") && !level.get("parentId").getAsString().isEmpty();
            }
            if (!known) {
                return Answer.fail("所选方向不存在");
            }
            chosen.add(id.trim());
        }
        home(c).getAsJsonObject("interests").add(c.user.get("USER_ID"), chosen);
        return Answer.ok("保存成功", new LinkedHashMap<String, String>());
    }

    // ---- paging: page numbers from 1; a missing or bad number means the first page of 10

    private static <T> List<T> page(List<T> all, String pageParam, String sizeParam) {
        int page = number(pageParam, 1);
        int size = number(sizeParam, 10);
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int number(String text, int otherwise) {
        try {
            int n = Integer.parseInt(text);
            return n > 0 ? n : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
