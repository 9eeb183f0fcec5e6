// Stands in for the app's backend (which can't be had): the category tab's endpoints (level filters, course lists).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints SoftProfessionPresenter calls, from sort.json: "levels" (the course classification,
 * typeId/typeName as SearchLevelListEntity.Level, with parentId), "certLevels" (the certificate
 * classification of subsidised training, certTypeId/certTypeName as CourseLevelListEntity.Level)
 * and "courses" (fields as CourseListEntity, plus type, the levels typeIdOne/Two/Three and, for
 * subsidised training, the certificate levels certTypeIdOne/Two/Three).
 *
 * <p>Level lists (TYPE_ID_ONE, TYPE_ID_TWO): level1 all top levels; level2 those under TYPE_ID_ONE
 * (all second levels when it is empty); level3 those under TYPE_ID_TWO, else under the second
 * levels of TYPE_ID_ONE, else all. Course lists filter by each parameter that is not empty
 * (CLASS_TYPE, TYPE, TC_NAME contained in tcName, TYPE_ID_ONE/TWO/THREE) and answer the page
 * PAGE_NUM of PAGE_SIZE as {count, list}.
 */
final class SortHandlers {

    private SortHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/api/vocat/levelList.do", Envelope.STATUS, false,
                c -> Answer.ok("查询成功", levels(c, "levels", "typeId", "typeName")));
        s.route("vocatedu_api/api/navigation/levelList.do", Envelope.STATUS, false,
                c -> Answer.ok("查询成功", levels(c, "certLevels", "certTypeId", "certTypeName")));
        s.route("vocatedu_api/api/tcinfo/list.do", Envelope.STATUS, false,
                c -> Answer.ok("查询成功", courses(c, "typeId", true)));
        s.route("vocatedu_api/api/navigation/navigationTcList.do", Envelope.STATUS, false,
                c -> Answer.ok("查询成功", courses(c, "certTypeId", false)));
    }

    // ---- levels: TYPE_ID_ONE, TYPE_ID_TWO -> {level1, level2, level3}

    static Map<String, Object> levels(Call c, String key, String idKey, String nameKey) {
        JsonArray all = c.store.area("sort").getAsJsonArray(key);
        List<String> roots = childIds(all, idKey, List.of(""));
        String one = c.param("TYPE_ID_ONE");
        String two = c.param("TYPE_ID_TWO");
        List<String> seconds = childIds(all, idKey, one.isEmpty() ? roots : List.of(one));
        List<String> thirdParents = !two.isEmpty() ? List.of(two) : seconds;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("level1", under(all, idKey, nameKey, List.of("")));
        out.put("level2", under(all, idKey, nameKey, one.isEmpty() ? roots : List.of(one)));
        out.put("level3", under(all, idKey, nameKey, thirdParents));
        return out;
    }

    private static List<String> childIds(JsonArray all, String idKey, List<String> parents) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject level = e.getAsJsonObject();
            if (parents.contains(level.get("parentId").getAsString())) {
                ids.add(level.get(idKey).getAsString());
            }
        }
        return ids;
    }

    private static List<Map<String, String>> under(JsonArray all, String idKey, String nameKey, List<String> parents) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject level = e.getAsJsonObject();
            if (parents.contains(level.get("parentId").getAsString())) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put(idKey, level.get(idKey).getAsString());
                item.put(nameKey, level.get(nameKey).getAsString());
                out.add(item);
            }
        }
        return out;
    }

    // ---- courses: PAGE_NUM, PAGE_SIZE, CLASS_TYPE, TC_NAME, [TYPE], TYPE_ID_ONE/TWO/THREE -> {count, list}

    /**
     * levelKey names the classification the TYPE_ID_* refer to ("typeId" or "certTypeId"); a list
     * by certificate (anyCourse false) holds only the courses that have one.
     */
    static Map<String, Object> courses(Call c, String levelKey, boolean anyCourse) {
        String[][] filters = {
                {"classType", c.param("CLASS_TYPE")},
                {"type", c.param("TYPE")},
                {levelKey + "One", c.param("TYPE_ID_ONE")},
                {levelKey + "Two", c.param("TYPE_ID_TWO")},
                {levelKey + "Three", c.param("TYPE_ID_THREE")},
        };
        String name = c.param("TC_NAME");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.store.area("sort").getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            boolean keep = (anyCourse || course.has(levelKey + "One")) && field(course, "tcName").contains(name);
            for (String[] f : filters) {
                keep &= f[1].isEmpty() || f[1].equals(field(course, f[0]));
            }
            if (keep) {
                found.add(course);
            }
        }
        int size = number(c.param("PAGE_SIZE"), 10);
        int from = Math.min(found.size(), (number(c.param("PAGE_NUM"), 1) - 1) * size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", found.size());
        out.put("list", found.subList(from, Math.min(found.size(), from + size)));
        return out;
    }

    private static String field(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    private static int number(String text, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
