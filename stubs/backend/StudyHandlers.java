// Stands in for the app's backend (which can't be had): the study-center endpoints (class types, my courses by class type).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.text;

/**
 * The endpoints the study-center tab calls (StudyCenterPresenter, StudyCenterChildPresenter), from
 * study.json: the class types (StudyCenterEntity: typeName, typeValue), the courses (tcId, tcName,
 * classType, project dates, info) and who learns which (learns: userId, tcId, orderDate, expDate,
 * speedValue, status). A user's courses are those of the USER_ID the TOKEN was issued to.
 */
final class StudyHandlers {

    private StudyHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/xbapi/appHome/getClassTypeList.do", Envelope.BASE, false,
                c -> Answer.ok("查询成功", c.store.area("study").getAsJsonArray("classTypes")));
        s.route("vocatedu_api/api/learn/infoByClassType.do", Envelope.STATUS, true, StudyHandlers::infoByClassType);
    }

    // ---- my courses: CLASS_TYPE ("" = all), PAGE_NUM (from 1), PAGE_SIZE -> {study, list: {count, list}}

    static Answer infoByClassType(Call c) {
        JsonObject study = c.store.area("study");
        String userId = c.user.get("USER_ID");
        String classType = c.param("CLASS_TYPE");
        int page = c.number("PAGE_NUM", 1);
        int size = c.number("PAGE_SIZE", 10);
        Map<String, JsonObject> courses = new LinkedHashMap<>();
        for (JsonElement e : study.getAsJsonArray("courses")) {
            courses.put(text(e.getAsJsonObject(), "tcId"), e.getAsJsonObject());
        }
        List<Map<String, String>> mine = new ArrayList<>();
        for (JsonElement e : study.getAsJsonArray("learns")) {
            JsonObject learn = e.getAsJsonObject();
            JsonObject course = courses.get(text(learn, "tcId"));
            if (!userId.equals(text(learn, "userId")) || course == null
                    || !(classType.isEmpty() || classType.equals(text(course, "classType")))) {
                continue;
            }
            Map<String, String> item = new LinkedHashMap<>();
            for (String k : new String[] {"tcId", "tcName", "info", "projectBgnDate", "projectEndDate"}) {
                item.put(k, text(course, k));
            }
            item.put("tcPic", "");
            for (String k : new String[] {"orderDate", "expDate", "speedValue", "status"}) {
                item.put(k, text(learn, k));
            }
            item.put("orderDateStr", text(learn, "orderDate"));
            item.put("bgnDate", text(learn, "orderDate"));
            item.put("endDate", text(learn, "expDate"));
            mine.add(item);
        }
        mine.sort(Comparator.comparing((Map<String, String> m) -> m.get("orderDate")).reversed());
        int from = Math.min(mine.size(), (page - 1) * size);
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("count", String.valueOf(mine.size()));
        list.put("list", mine.subList(from, Math.min(mine.size(), from + size)));
        Map<String, String> summary = new LinkedHashMap<>();
        summary.put("userId", userId);
        summary.put("classType", classType);
        summary.put("studyNum", String.valueOf(mine.size()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("study", summary);
        data.put("list", list);
        return Answer.ok("查询成功", data);
    }
}
