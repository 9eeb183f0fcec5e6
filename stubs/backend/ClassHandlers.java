// Stands in for the app's backend (which can't be had): the class tab's endpoint (my classes, page by page).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoint the class tab calls (ClassPresenter.loadClasses), from classes.json: the classes
 * (ClassInfoEntity's fields, the teacher TEA_ID and the students' USER_IDs in STUDENTS), the class
 * types' names, and the notices and files of each class with the users who have read them. A
 * user's classes are those the USER_ID of the TOKEN teaches or learns in, newest first;
 * MESSAGE_COUNT and FILE_COUNT count the notices and files that user has not read yet.
 */
final class ClassHandlers {

    private static final String[] FIELDS = {"CLASS_ID", "CLASS_NAME", "CLASS_TYPE", "OBJECT_ID", "OBJECT_TYPE",
            "KM_ID", "KM_NAME", "MOD_ID", "EFF_DATE", "EXP_DATE", "TEA_ID", "TEA_NAME"};

    private ClassHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/wbapi/wbClass/ClassList.do", Envelope.BASE, true, ClassHandlers::classList);
        s.route("vocatedu_api/xbapi/appClassManage/ClassInfo.do", Envelope.BASE, true, ClassHandlers::classInfo);
    }

    // ---- my classes: STAR (page, from 1), NUMBER (page size) -> {list: [ClassInfoEntity]}

    static Answer classList(Call c) {
        JsonObject data = c.store.area("classes");
        JsonPrimitive userId = new JsonPrimitive(c.user.get("USER_ID"));
        int page = number(c, "STAR", 1);
        int size = number(c, "NUMBER", 10);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("classes")) {
            JsonObject cls = e.getAsJsonObject();
            if (cls.get("TEA_ID").equals(userId) || cls.getAsJsonArray("STUDENTS").contains(userId)) {
                mine.add(cls);
            }
        }
        mine.sort(Comparator.comparing((JsonObject o) -> o.get("EFF_DATE").getAsString()).reversed());
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject cls : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            Map<String, String> item = new LinkedHashMap<>();
            for (String k : FIELDS) {
                item.put(k, cls.get(k).getAsString());
            }
            item.put("CLASS_PIC", "");
            item.put("CLASS_TYPE_NAME", data.getAsJsonObject("classTypes").get(item.get("CLASS_TYPE")).getAsString());
            int messages = unread(data.getAsJsonArray("notices"), item.get("CLASS_ID"), userId);
            int files = unread(data.getAsJsonArray("files"), item.get("CLASS_ID"), userId);
            item.put("MESSAGE_COUNT", String.valueOf(messages));
            item.put("FILE_COUNT", String.valueOf(files));
            item.put("REDDOT", messages + files > 0 ? "1" : "0");
            list.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        return Answer.ok("查询成功", out);
    }

    // ---- one class: CLASS_ID -> ClassDetailsEntity (the course from study.json, unread counts for the user)

    static Answer classInfo(Call c) {
        JsonObject cls = myClass(c, c.need("CLASS_ID", "班级ID不能为空"));
        JsonPrimitive userId = new JsonPrimitive(c.user.get("USER_ID"));
        Map<String, String> out = new LinkedHashMap<>();
        for (String k : FIELDS) {
            out.put(k, cls.get(k).getAsString());
        }
        out.put("CLASS_TYPE_NAME", c.store.area("classes").getAsJsonObject("classTypes").get(out.get("CLASS_TYPE")).getAsString());
        out.put("TC_ID", out.get("OBJECT_ID"));
        for (JsonElement e : c.store.area("study").getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("tcId").getAsString().equals(out.get("TC_ID"))) {
                out.put("TC_NAME", e.getAsJsonObject().get("tcName").getAsString());
            }
        }
        out.put("TC_NUM", String.valueOf(cls.getAsJsonArray("STUDENTS").size()));
        out.put("PLAN_ID", cls.has("PLAN_ID") ? cls.get("PLAN_ID").getAsString() : "");
        JsonObject data = c.store.area("classes");
        out.put("MESSAGE_COUNT", String.valueOf(unread(data.getAsJsonArray("notices"), out.get("CLASS_ID"), userId)));
        out.put("FILE_COUNT", String.valueOf(unread(data.getAsJsonArray("files"), out.get("CLASS_ID"), userId)));
        return Answer.ok("查询成功", out);
    }

    /** The class with this id that the signed-in user teaches or learns in; refuses any other. */
    static JsonObject myClass(Call c, String classId) {
        JsonPrimitive userId = new JsonPrimitive(c.user.get("USER_ID"));
        for (JsonElement e : c.store.area("classes").getAsJsonArray("classes")) {
            JsonObject cls = e.getAsJsonObject();
            if (cls.get("CLASS_ID").getAsString().equals(classId)
                    && (cls.get("TEA_ID").equals(userId) || cls.getAsJsonArray("STUDENTS").contains(userId))) {
                return cls;
            }
        }
        throw new BackendServer.Refused("班级不存在");
    }

    /** How many of the records (notices, files) of the class the user has not read. */
    private static int unread(JsonArray records, String classId, JsonPrimitive userId) {
        int n = 0;
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("CLASS_ID").getAsString().equals(classId) && !r.getAsJsonArray("READ_BY").contains(userId)) {
                n++;
            }
        }
        return n;
    }

    /** A positive whole number parameter, or the default when absent; refuses anything else. */
    private static int number(Call c, String name, int dflt) {
        String v = c.param(name);
        if (v.isEmpty()) {
            return dflt;
        }
        try {
            int n = Integer.parseInt(v);
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new BackendServer.Refused(name + "参数不正确");
    }
}
