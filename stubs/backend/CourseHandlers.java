// Stands in for the app's backend (which can't be had): the course endpoints (details, plan and comment tabs, collection, comments, search words, professions, direct order, playback records).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;
import backend.BackendServer.Refused;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.text;

/**
 * The endpoints of the course screens (CourseDetailsPresenter and its tab presenters,
 * CourseCommonPresenter, MyCourseCollectionPresenter, SearchNewPresenter, TableOfContentsPresenter),
 * from course.json: per course the plan (plans of resources), the face-to-face sessions by day
 * (offline, the outline tab), introduction text and flags (ifItem,
 * videoDrag), the in-video quizzes, who collected what, the comment tags and comments, hot words,
 * orders and playback records. The course itself (name, prices, class type) is read from sort.json,
 * study.json or home.json, and who bought it from study.json's learns (an order settled here adds one).
 */
final class CourseHandlers {

    private CourseHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/api/tcinfo/detail.do", Envelope.STATUS, true, c -> Answer.ok("查询成功", detail(c)));
        s.route("vocatedu_api/api/tcinfo/tabData.do", Envelope.STATUS, true, CourseHandlers::tabData);
        s.route("vocatedu_api/api/collect/save.do", Envelope.STATUS, true, CourseHandlers::collect);
        s.route("vocatedu_api/api/collect/cancel.do", Envelope.STATUS, true, CourseHandlers::uncollect);
        s.route("vocatedu_api/api/collect/list.do", Envelope.STATUS, true, CourseHandlers::collectList);
        s.route("vocatedu_api/api/order/tagList.do", Envelope.STATUS, false,
                c -> Answer.ok("查询成功", course(c).getAsJsonArray("commentTags")));
        s.route("vocatedu_api/api/order/addComment.do", Envelope.STATUS, true, CourseHandlers::addComment);
        s.route("vocatedu_api/api/tcinfo/hotWordList.do", Envelope.STATUS, false,
                c -> Answer.ok("查询成功", course(c).getAsJsonArray("hotWords")));
        s.route("vocatedu_api/api/vocat/list.do", Envelope.STATUS, false, CourseHandlers::professions);
        s.route("vocatedu_api/xbapi/appPlayAction/ResourcePath.do", Envelope.BASE, true, CourseHandlers::resourcePath);
        s.route("vocatedu_api/wbapi/wbCourse/LearningProcess.do", Envelope.BASE, true, CourseHandlers::learningProcess);
        s.route("vocatedu_api/wbapi/wbCourse/updateStuPlan.do", Envelope.BASE, true, CourseHandlers::updatePlan);
        s.route("vocatedu_api/xbapi/appCourse/weikeItemList.do", Envelope.BASE, true, CourseHandlers::quizzes);
        s.route("vocatedu_api/api/examination/getItemDetail.do", Envelope.BASE, true, CourseHandlers::quiz);
        s.route("vocatedu_api/wbapi/wbCourse/saveStuWeikeItemAnswer.do", Envelope.BASE, true, CourseHandlers::answer);
    }

    private static JsonObject course(Call c) {
        return c.store.area("course");
    }

    // ---- the course as the other areas hold it, overlaid with its details here

    /** The course's fields from sort.json, study.json or home.json, then course.json's; null when unknown. */
    static JsonObject base(Call c, String tcId) {
        JsonObject found = null;
        for (String area : new String[] {"sort", "study", "home"}) {
            JsonObject o = find(c.store.area(area).getAsJsonArray("courses"), "tcId", tcId);
            if (o != null) {
                found = o.deepCopy();
                break;
            }
        }
        if (found == null) {
            return null;
        }
        JsonObject extra = find(course(c).getAsJsonArray("courses"), "tcId", tcId);
        if (extra != null) {
            for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    found.add(e.getKey(), e.getValue());
                }
            }
        }
        for (String k : new String[] {"srcPrice", "tcPrice", "payCount", "cityName", "tcPic"}) {
            if (!found.has(k)) {
                found.addProperty(k, k.endsWith("Price") ? "0.00" : k.equals("payCount") ? "0" : "");
            }
        }
        return found;
    }

    private static JsonObject need(Call c) {
        JsonObject o = base(c, c.need("TC_ID", "课程编号不能为空"));
        if (o == null) {
            throw new Refused("课程不存在");
        }
        return o;
    }

    /** The user's learn record of the course (study.json), or null when not bought. */
    static JsonObject learn(Call c, String tcId) {
        for (JsonElement e : c.store.area("study").getAsJsonArray("learns")) {
            JsonObject l = e.getAsJsonObject();
            if (text(l, "userId").equals(uid(c)) && text(l, "tcId").equals(tcId)) {
                return l;
            }
        }
        return null;
    }

    private static List<JsonObject> resources(Call c, String tcId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject extra = find(course(c).getAsJsonArray("courses"), "tcId", tcId);
        if (extra != null) {
            for (JsonElement p : extra.getAsJsonArray("plans")) {
                for (JsonElement r : p.getAsJsonObject().getAsJsonArray("resources")) {
                    JsonObject res = r.getAsJsonObject().deepCopy();
                    res.addProperty("planId", text(p.getAsJsonObject(), "planId"));
                    out.add(res);
                }
            }
        }
        return out;
    }

    /** The user's playback record of the resource, or null. */
    static JsonObject progress(Call c, String resourceId) {
        for (JsonElement e : course(c).getAsJsonArray("progress")) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "userId").equals(uid(c)) && text(p, "resourceId").equals(resourceId)) {
                return p;
            }
        }
        return null;
    }

    // ---- details: TC_ID -> CourseDetailsEntity (isBuy, isCollect, ifComment, speedValue, recordId for the user)

    static JsonObject detail(Call c) {
        JsonObject d = need(c);
        String tcId = text(d, "tcId");
        JsonObject learn = learn(c, tcId);
        d.addProperty("isBuy", learn != null ? "1" : "0");
        d.addProperty("speedValue", learn == null || text(learn, "speedValue").isEmpty() ? "0" : text(learn, "speedValue"));
        d.addProperty("isCollect", collectOf(c, tcId) != null ? "1" : "0");
        d.addProperty("ifComment", commentOf(c, tcId) != null ? "1" : "0");
        // the weike to go on with: the last one played, else the first of the plan
        String recordId = "";
        if (learn != null) {
            String last = "";
            for (JsonObject r : resources(c, tcId)) {
                JsonObject p = progress(c, text(r, "resourceId"));
                if (recordId.isEmpty() || p != null && text(p, "date").compareTo(last) > 0) {
                    recordId = text(r, "objectId");
                    last = p == null ? "" : text(p, "date");
                }
            }
        }
        d.addProperty("recordId", recordId);
        for (String k : new String[] {"ifItem", "videoDrag", "classId", "tcCont"}) {
            if (!d.has(k)) {
                d.addProperty(k, k.startsWith("if") ? "0" : "");
            }
        }
        return d;
    }

    // ---- tabs: TC_ID, TAB (1 introduction, 2 outline, 3 plan, 4 comments) -> CoursePlanEntity

    static Answer tabData(Call c) {
        JsonObject d = need(c);
        String tcId = text(d, "tcId");
        boolean bought = learn(c, tcId) != null;
        Map<String, Object> out = new LinkedHashMap<>();
        switch (c.param("TAB")) {
            case "1":
                out.put("tcCont", text(d, "tcCont"));
                break;
            case "2": {
                JsonObject extra = find(course(c).getAsJsonArray("courses"), "tcId", tcId);
                out.put("offlineCourse", extra != null && extra.has("offline") ? extra.getAsJsonArray("offline") : new JsonArray());
                break;
            }
            case "3": {
                List<Map<String, Object>> plans = new ArrayList<>();
                JsonObject extra = find(course(c).getAsJsonArray("courses"), "tcId", tcId);
                if (extra != null) {
                    for (JsonElement pe : extra.getAsJsonArray("plans")) {
                        JsonObject p = pe.getAsJsonObject();
                        JsonArray list = new JsonArray();
                        for (JsonElement r : p.getAsJsonArray("resources")) {
                            JsonObject res = r.getAsJsonObject().deepCopy();
                            JsonObject pr = progress(c, text(res, "resourceId"));
                            res.addProperty("planId", text(p, "planId"));
                            res.addProperty("tcId", tcId);
                            res.addProperty("isBuy", bought ? "1" : "0");
                            res.addProperty("studyStatus", pr == null ? "0" : text(pr, "status"));
                            res.addProperty("studyTime", pr == null ? "0" : text(pr, "studyTime"));
                            res.addProperty("brushRecord", pr == null ? "" : text(pr, "brushRecord"));
                            res.addProperty("thereIs", "0");
                            list.add(res);
                        }
                        Map<String, Object> plan = new LinkedHashMap<>();
                        plan.put("planId", text(p, "planId"));
                        plan.put("planName", text(p, "planName"));
                        plan.put("planResourceVOList", list);
                        plans.add(plan);
                    }
                }
                out.put("planVOList", plans);
                break;
            }
            case "4": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement e : course(c).getAsJsonArray("comments")) {
                    JsonObject cm = e.getAsJsonObject();
                    if (!text(cm, "tcId").equals(tcId)) {
                        continue;
                    }
                    Map<String, String> who = c.store.users.get(text(cm, "userId"));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("sname", who == null ? "" : who.get("SNAME"));
                    item.put("pic", who == null || who.get("PIC") == null ? "" : who.get("PIC"));
                    item.put("commentStar", text(cm, "commentStar"));
                    item.put("commentType", text(cm, "commentType"));
                    item.put("commentDate", text(cm, "commentDate"));
                    item.put("list", tagNames(c, text(cm, "commentType")));
                    list.add(0, item);
                }
                out.put("comment", list);
                break;
            }
            default:
                throw new Refused("TAB参数不正确");
        }
        return Answer.ok("查询成功", out);
    }

    private static List<String> tagNames(Call c, String types) {
        List<String> names = new ArrayList<>();
        for (String t : types.split(",")) {
            JsonObject tag = find(course(c).getAsJsonArray("commentTags"), "commentType", t.trim());
            if (tag != null) {
                names.add(text(tag, "commentTypeName"));
            }
        }
        return names;
    }

    // ---- collection: TC_ID; list PAGE_NUM, PAGE_SIZE -> {count, list of CourseListEntity}, newest first

    private static JsonObject collectOf(Call c, String tcId) {
        for (JsonElement e : course(c).getAsJsonArray("collects")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "userId").equals(uid(c)) && text(o, "tcId").equals(tcId)) {
                return o;
            }
        }
        return null;
    }

    static Answer collect(Call c) {
        String tcId = text(need(c), "tcId");
        if (collectOf(c, tcId) != null) {
            return Answer.fail("已收藏该课程");
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", uid(c));
        o.addProperty("tcId", tcId);
        o.addProperty("date", LocalDate.now().toString());
        course(c).getAsJsonArray("collects").add(o);
        return Answer.ok("收藏成功", Map.of("TC_ID", tcId));
    }

    static Answer uncollect(Call c) {
        String tcId = c.need("TC_ID", "课程编号不能为空");
        JsonObject o = collectOf(c, tcId);
        if (o == null) {
            return Answer.fail("未收藏该课程");
        }
        course(c).getAsJsonArray("collects").remove(o);
        return Answer.ok("取消收藏成功", Map.of("TC_ID", tcId));
    }

    static Answer collectList(Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : course(c).getAsJsonArray("collects")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject b = base(c, text(o, "tcId"));
            if (text(o, "userId").equals(uid(c)) && b != null) {
                b.addProperty("payPrice", text(b, "tcPrice"));
                mine.add(0, b);
            }
        }
        return Answer.ok("查询成功", page(c, mine));
    }

    // ---- comments: TC_ID, COMMENT_STAR (1-5), COMMENT_TYPE (tag ids, comma-joined); once, on a course bought (paid order or enrolment)

    private static JsonObject commentOf(Call c, String tcId) {
        for (JsonElement e : course(c).getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "userId").equals(uid(c)) && text(o, "tcId").equals(tcId)) {
                return o;
            }
        }
        return null;
    }

    static Answer addComment(Call c) {
        String tcId = text(need(c), "tcId");
        JsonObject learn = learn(c, tcId);
        JsonObject order = OrdersHandlers.order(c, tcId);
        if (learn == null && (order == null || !text(order, "PAY_STATUS").equals("1"))) {
            return Answer.fail("购买课程后才能评价");
        }
        // progress is the enrolment's; a paid order alone has none (my orders offers 去评价 once it ended)
        if (learn != null && !"100".equals(text(learn, "speedValue"))) {
            return Answer.fail("请学习完本课程才能评价");
        }
        if (commentOf(c, tcId) != null) {
            return Answer.fail("您已评价过该课程");
        }
        String star = c.param("COMMENT_STAR");
        if (!Arrays.asList("1", "2", "3", "4", "5").contains(star)) {
            return Answer.fail("请选择评分");
        }
        String types = c.param("COMMENT_TYPE");
        for (String t : types.isEmpty() ? new String[0] : types.split(",")) {
            if (find(course(c).getAsJsonArray("commentTags"), "commentType", t) == null) {
                return Answer.fail("评价标签不存在");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", uid(c));
        o.addProperty("tcId", tcId);
        o.addProperty("commentStar", star);
        o.addProperty("commentType", types);
        o.addProperty("commentDate", LocalDate.now().toString());
        course(c).getAsJsonArray("comments").add(o);
        return Answer.ok("评价成功", Map.of("TC_ID", tcId));
    }

    // ---- professions: the top levels of sort.json with their second levels; save TYPE_ID_TWO_S (comma-joined) as the user's interests (home.json)

    static Answer professions(Call c) {
        JsonArray levels = c.store.area("sort").getAsJsonArray("levels");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : levels) {
            JsonObject top = e.getAsJsonObject();
            if (!text(top, "parentId").isEmpty()) {
                continue;
            }
            List<Map<String, String>> children = new ArrayList<>();
            for (JsonElement ce : levels) {
                JsonObject child = ce.getAsJsonObject();
                if (text(child, "parentId").equals(text(top, "typeId"))) {
                    children.add(Map.of("typeId", text(child, "typeId"), "typeName", text(child, "typeName")));
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("typeId", text(top, "typeId"));
            item.put("typeName", text(top, "typeName"));
            item.put("picture", "");
            item.put("childList", children);
            out.add(item);
        }
        return Answer.ok("查询成功", out);
    }


    // ---- direct order: OBJECT_ID (course) -> {ORDER_CODE, prices, PAY_STATUS}; a free course is settled at once


    // ---- playback: path of a resource with where the user left it; learning record; progress report

    private static JsonObject resource(Call c) {
        String tcId = c.need("TC_ID", "课程编号不能为空");
        if (learn(c, tcId) == null) {
            throw new Refused("请先购买课程");
        }
        String resourceId = c.need("RESOURCE_ID", "资源编号不能为空");
        for (JsonObject r : resources(c, tcId)) {
            if (text(r, "resourceId").equals(resourceId)) {
                return r;
            }
        }
        throw new Refused("资源不存在");
    }

    static Answer resourcePath(Call c) {
        JsonObject r = resource(c);
        JsonObject p = progress(c, text(r, "resourceId"));
        Map<String, String> out = new LinkedHashMap<>();
        out.put("MOVICE_ID", text(r, "moviceId"));
        out.put("OBJECT_PATH", text(r, "objectPath"));
        out.put("STUDY_STATUS", p == null ? "0" : text(p, "status"));
        out.put("STUDY_TIME", p == null ? "0" : text(p, "studyTime"));
        out.put("S_SPLX", text(r, "sSplx"));
        return Answer.ok("查询成功", out);
    }

    static Answer learningProcess(Call c) {
        JsonObject r = resource(c);
        Map<String, String> out = new LinkedHashMap<>();
        out.put("RECORD_ID", "rec-" + uid(c) + "-" + c.param("TC_ID"));
        out.put("PRO_RECORD_ID", "pro-" + uid(c) + "-" + text(r, "resourceId"));
        out.put("WEIKE_ID", text(r, "objectId"));
        return Answer.ok("查询成功", out);
    }

    /** OBJECT_ID (weike), PRO_RECORD_ID, STUDY_TIME, VIDEO_TIMER (ms): 80% watched finishes it (PLAY_TYPE 1). */
    static Answer updatePlan(Call c) {
        String pro = c.need("PRO_RECORD_ID", "学习记录不能为空");
        String prefix = "pro-" + uid(c) + "-";
        if (!pro.startsWith(prefix)) {
            throw new Refused("学习记录不存在");
        }
        String resourceId = pro.substring(prefix.length());
        long time = Long.parseLong(c.need("STUDY_TIME", "学习时长不能为空"));
        long total = Long.parseLong(c.need("VIDEO_TIMER", "视频时长不能为空"));
        JsonObject p = progress(c, resourceId);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("userId", uid(c));
            p.addProperty("resourceId", resourceId);
            p.addProperty("status", "1");
            course(c).getAsJsonArray("progress").add(p);
        }
        boolean done = total > 0 && time * 100 / total >= 80;
        p.addProperty("studyTime", String.valueOf(time));
        p.addProperty("date", java.time.LocalDateTime.now().toString());
        if (done) {
            p.addProperty("status", "2");
        }
        return Answer.ok("保存成功", Map.of("PLAY_TYPE", "2".equals(text(p, "status")) ? "1" : "0"));
    }

    // ---- in-video quiz: WEIKE_ID -> [{itemId, timeInterval}]; ITEM_ID -> ExamOptionsEntity; answer

    static Answer quizzes(Call c) {
        String weike = c.need("WEIKE_ID", "微课编号不能为空");
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : course(c).getAsJsonArray("quizzes")) {
            JsonObject q = e.getAsJsonObject();
            if (text(q, "weikeId").equals(weike)) {
                out.add(Map.of("itemId", text(q, "itemId"), "timeInterval", text(q, "timeInterval")));
            }
        }
        return Answer.ok("查询成功", out);
    }

    static Answer quiz(Call c) {
        JsonObject q = find(course(c).getAsJsonArray("quizzes"), "itemId", c.need("ITEM_ID", "题目编号不能为空"));
        if (q == null) {
            return Answer.fail("题目不存在");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("itemName", text(q, "itemName"));
        out.put("itemType", text(q, "itemType"));
        out.put("typeName", text(q, "typeName"));
        out.put("list", q.getAsJsonArray("options"));
        return Answer.ok("查询成功", out);
    }

    static Answer answer(Call c) {
        JsonObject q = find(course(c).getAsJsonArray("quizzes"), "itemId", c.need("ITEM_ID", "题目编号不能为空"));
        if (q == null || !text(q, "weikeId").equals(c.param("WEIKE_ID"))) {
            return Answer.fail("题目不存在");
        }
        if (!text(q, "answer").equals(c.param("USER_ANSWER"))) {
            return Answer.fail("回答错误，请重新作答");
        }
        return Answer.ok("回答正确", Map.of("ITEM_ID", text(q, "itemId")));
    }

    // ---- helpers

    private static Map<String, Object> page(Call c, List<JsonObject> all) {
        int size = number(c.param("PAGE_SIZE"), 10);
        int from = Math.min(all.size(), (number(c.param("PAGE_NUM"), 1) - 1) * size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", all.size());
        out.put("list", all.subList(from, Math.min(all.size(), from + size)));
        return out;
    }

    private static String uid(Call c) {
        return c.user.get("USER_ID");
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (text(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int number(String text, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
