// Stands in for the app's backend (which can't be had): the exam endpoints (paper, answer sheet, questions, hand-in, report).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;
import backend.BackendServer.Refused;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The exam endpoints, from exam.json: papers (a course resource's RESOURCE_ID, a name and its
 * sections of item ids), the items (type, score, html, options XX, the correct ANSWER as the
 * DETAIL_IDs joined by commas, or a text for a subjective item, and the analysis), and the records
 * created for each user's sitting of a paper (the user's answers, and after hand-in the score).
 * A record is only ever read by the USER_ID of the TOKEN that created it. The score is computed at
 * hand-in from the submitted answers and the stored correct answers: an objective item scores when
 * its chosen options are exactly the correct ones; a subjective item waits for its teacher (0).
 * A paper is a course plan's item (course.json, objectType 16): handing it in marks that item done
 * for the user in course.json's progress, with the record whose report the item then opens.
 */
final class ExamHandlers {

    private ExamHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/api/examination/createTestPaper.do", Envelope.BASE, true, ExamHandlers::createTestPaper);
        s.route("vocatedu_api/api/examination/answerCard.do", Envelope.BASE, true, ExamHandlers::answerCard);
        s.route("vocatedu_api/api/exam/examPaperStart.do", Envelope.BASE, true, ExamHandlers::examPaperStart);
        s.route("vocatedu_api/api/examination/getExaminationInfo.do", Envelope.BASE, true, ExamHandlers::examinationInfo);
        s.route("vocatedu_api/api/examination/endAnswerByOne.do", Envelope.BASE, true, ExamHandlers::endAnswer);
        s.route("vocatedu_api/api/diagnosis/BrushReport.do", Envelope.BASE, true, ExamHandlers::brushReport);
        s.route("vocatedu_api/api/analysis/getAnalysis.do", Envelope.BASE, true, ExamHandlers::analysis);
    }

    // ---- a sitting of the paper of a course resource: ID (RESOURCE_ID), TYPE, KM_ID... -> {ID}
    // The user's unfinished record of that paper is handed back, else a new one is made.

    static Answer createTestPaper(Call c) {
        JsonObject paper = paper(c.store, c.need("ID", "试卷不存在"));
        String userId = c.user.get("USER_ID");
        JsonArray records = c.store.area("exam").getAsJsonArray("records");
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("USER_ID").getAsString().equals(userId) && r.get("PAPER").equals(paper.get("RESOURCE_ID"))
                    && r.get("STATE").getAsString().equals("0")) {
                return Answer.ok("试卷已生成", Map.of("ID", r.get("ID").getAsString()));
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("ID", "rec" + (records.size() + 1));
        r.addProperty("USER_ID", userId);
        r.addProperty("PAPER", paper.get("RESOURCE_ID").getAsString());
        r.addProperty("EXAM_TYPE", c.param("TYPE"));
        r.addProperty("KM_ID", c.param("KM_ID"));
        r.addProperty("STATE", "0");
        r.addProperty("CREATE_DATE", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.add("ANSWERS", new JsonObject());
        records.add(r);
        return Answer.ok("试卷已生成", Map.of("ID", r.get("ID").getAsString()));
    }

    // ---- the answer sheet of a record: RECORD_ID -> {RLIST: [{ROOM, LIST: [SheetChild]}]}

    static Answer answerCard(Call c) {
        JsonObject record = record(c, c.need("RECORD_ID", "试卷不存在"));
        return Answer.ok("查询成功", Map.of("RLIST", sheet(c.store, record)));
    }

    // ---- starting a record: ID or EXAM_ID (the record) -> {ID}

    static Answer examPaperStart(Call c) {
        String id = c.param("ID").isEmpty() ? c.need("EXAM_ID", "试卷不存在") : c.param("ID");
        JsonObject record = record(c, id);
        if (!record.get("STATE").getAsString().equals("0")) {
            return Answer.fail("该试卷已交卷");
        }
        return Answer.ok("开始考试", Map.of("ID", id));
    }

    // ---- one question of a record: EVALUATION_ID (record), NU (its order, from 1) -> ExaminationEntity

    static Answer examinationInfo(Call c) {
        JsonObject record = record(c, c.need("EVALUATION_ID", "试卷不存在"));
        List<String> ids = itemIds(paper(c.store, record.get("PAPER").getAsString()));
        String itemId = numbered(c, ids);
        if (itemId == null) {
            return Answer.fail("试题不存在");
        }
        JsonObject item = item(c.store, itemId);
        JsonObject answer = record.getAsJsonObject("ANSWERS").getAsJsonObject(itemId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ITEM_ID", itemId);
        info.put("ITEM_ORDER", String.valueOf(ids.indexOf(itemId) + 1));
        info.put("ITEM_NAME", item.get("ITEM_NAME").getAsString());
        info.put("ITEM_TYPE", item.get("ITEM_TYPE").getAsString());
        info.put("TYPE_NAME", item.get("TYPE_NAME").getAsString());
        info.put("SCORE", item.get("SCORE").getAsString());
        info.put("OPTION_NUM", String.valueOf(item.getAsJsonArray("XX").size()));
        info.put("RELA_ID", record.get("ID").getAsString());
        info.put("STU_ANSWER", answer == null ? "" : answer.get("STU_ANSWER").getAsString());
        info.put("FILE_ADDR", answer == null ? "" : answer.get("FILE_ADDR").getAsString());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("INFO", info);
        out.put("NUM", String.valueOf(ids.size()));
        out.put("XX", item.getAsJsonArray("XX"));
        return Answer.ok("查询成功", out);
    }

    // ---- hand-in: RECORD_ID, ANSWER ("ITEM_ID~STU_ANSWER~FILE_ADDR~IS_T~SCORE;" each) -> {SCORE}
    // The client's IS_T and SCORE are not trusted: each item is marked against its stored answer.

    static Answer endAnswer(Call c) {
        JsonObject record = record(c, c.need("RECORD_ID", "试卷不存在"));
        if (!record.get("STATE").getAsString().equals("0")) {
            return Answer.fail("该试卷已交卷");
        }
        List<String> ids = itemIds(paper(c.store, record.get("PAPER").getAsString()));
        JsonObject answers = record.getAsJsonObject("ANSWERS");
        for (String part : c.param("ANSWER").split(";")) {
            String[] f = part.split("~", -1);
            if (f.length < 3 || !ids.contains(f[0])) {
                continue;
            }
            JsonObject a = new JsonObject();
            a.addProperty("STU_ANSWER", f[1].equals("null") ? "" : f[1]);
            a.addProperty("FILE_ADDR", f[2].equals("null") ? "" : f[2]);
            answers.add(f[0], a);
        }
        int score = 0;
        int right = 0;
        for (String id : ids) {
            if (right(c.store, record, id)) {
                score += item(c.store, id).get("SCORE").getAsInt();
                right++;
            }
        }
        record.addProperty("STATE", "2");
        record.addProperty("SCORE", String.valueOf(score));
        record.addProperty("RIGHT_COUNT", String.valueOf(right));
        // the paper's item in its course's plan is done and opens this record's report (course.json's progress)
        JsonObject done = CourseHandlers.progress(c, record.get("PAPER").getAsString());
        if (done == null) {
            done = new JsonObject();
            done.add("userId", record.get("USER_ID"));
            done.add("resourceId", record.get("PAPER"));
            done.addProperty("studyTime", "0");
            c.store.area("course").getAsJsonArray("progress").add(done);
        }
        done.addProperty("status", "2");
        done.addProperty("brushRecord", record.get("ID").getAsString());
        return Answer.ok("交卷成功", Map.of("SCORE", String.valueOf(score)));
    }

    // ---- the report of a handed-in record: RECORD_ID, EXAM_TYPE -> {MAP: ReportBean, LIST: sheet}

    static Answer brushReport(Call c) {
        JsonObject record = record(c, c.need("RECORD_ID", "试卷不存在"));
        if (!record.get("STATE").getAsString().equals("2")) {
            return Answer.fail("试卷尚未交卷");
        }
        JsonObject paper = paper(c.store, record.get("PAPER").getAsString());
        List<String> ids = itemIds(paper);
        int total = 0;
        for (String id : ids) {
            total += item(c.store, id).get("SCORE").getAsInt();
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("RECORD_ID", record.get("ID").getAsString());
        map.put("RESOURCE_ID", paper.get("RESOURCE_ID").getAsString());
        map.put("EXAM_NAME", paper.get("NAME").getAsString());
        map.put("EXAM_TYPE", record.get("EXAM_TYPE").getAsString());
        map.put("KM_ID", record.get("KM_ID").getAsString());
        map.put("CREATE_DATE", record.get("CREATE_DATE").getAsString());
        map.put("SCORE", record.get("SCORE").getAsString());
        map.put("TOTAL_SCORE", String.valueOf(total));
        map.put("RIGHT_COUNT", record.get("RIGHT_COUNT").getAsString());
        map.put("TOTAL_COUNT", String.valueOf(ids.size()));
        map.put("CORRECT_CONT", "");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("MAP", map);
        out.put("LIST", sheet(c.store, record));
        return Answer.ok("查询成功", out);
    }

    // ---- one question of a handed-in record with the user's and the correct answer:
    // RECORD_ID, NU (its order, from 1) -> ExaminationAnsParsingEntity {INFO, XX}

    static Answer analysis(Call c) {
        JsonObject record = record(c, c.need("RECORD_ID", "试卷不存在"));
        if (!record.get("STATE").getAsString().equals("2")) {
            return Answer.fail("试卷尚未交卷");
        }
        List<String> ids = itemIds(paper(c.store, record.get("PAPER").getAsString()));
        String itemId = numbered(c, ids);
        if (itemId == null) {
            return Answer.fail("试题不存在");
        }
        JsonObject item = item(c.store, itemId);
        JsonObject answer = record.getAsJsonObject("ANSWERS").getAsJsonObject(itemId);
        boolean right = right(c.store, record, itemId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ITEM_ID", itemId);
        info.put("ITEM_ORDER", String.valueOf(ids.indexOf(itemId) + 1));
        info.put("ITEM_NUM", String.valueOf(ids.size()));
        info.put("ITEM_NAME", item.get("ITEM_NAME").getAsString());
        info.put("ITEM_TYPE", item.get("ITEM_TYPE").getAsString());
        info.put("TYPE_NAME", item.get("TYPE_NAME").getAsString());
        info.put("SCORE", item.get("SCORE").getAsString());
        info.put("ITEM_SCORE", right ? item.get("SCORE").getAsString() : "0");
        info.put("STU_ANSWER", answer == null ? "" : answer.get("STU_ANSWER").getAsString());
        info.put("FILE_ADDR", answer == null ? "" : photos(c, answer.get("FILE_ADDR").getAsString()));
        info.put("ITEM_ANSWER", item.get("ANSWER").getAsString());
        info.put("CORRECT_CONT", item.get("ANSWER").getAsString());
        info.put("IF_RIGHT", right ? "1" : "0");
        info.put("ITEM_ANALYSIS", item.get("ANALYSIS").getAsString());
        info.put("KM_ID", record.get("KM_ID").getAsString());
        info.put("RELA_ID", record.get("ID").getAsString());
        info.put("RECORD_ID", record.get("ID").getAsString());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("INFO", info);
        out.put("XX", item.getAsJsonArray("XX"));
        return Answer.ok("查询成功", out);
    }

    // ---- helpers

    /**
     * The sections of the record's paper, each item with its order: before hand-in IS_T (answered,
     * "1", or not, "0"); after hand-in no IS_T (the sheet reads it before IF_RIGHT) and IF_RIGHT,
     * "1" right or "2" wrong. IS_DP "0": no teacher has marked a subjective item.
     */
    private static List<Map<String, Object>> sheet(Store store, JsonObject record) {
        JsonObject paper = paper(store, record.get("PAPER").getAsString());
        boolean done = record.get("STATE").getAsString().equals("2");
        JsonObject answers = record.getAsJsonObject("ANSWERS");
        List<Map<String, Object>> rooms = new ArrayList<>();
        int order = 1;
        for (JsonElement e : paper.getAsJsonArray("ROOMS")) {
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("ITEMS")) {
                String itemId = id.getAsString();
                Map<String, String> child = new LinkedHashMap<>();
                child.put("ITEM_ID", itemId);
                child.put("ITEM_ORDER", String.valueOf(order++));
                child.put("ITEM_TYPE", item(store, itemId).get("ITEM_TYPE").getAsString());
                child.put("RELA_ID", record.get("ID").getAsString());
                if (!done) {
                    child.put("IS_T", answers.has(itemId) ? "1" : "0");
                }
                child.put("IS_TJ", done ? "1" : "0");
                child.put("IS_DP", "0");
                child.put("IF_RIGHT", done ? (right(store, record, itemId) ? "1" : "2") : "");
                list.add(child);
            }
            Map<String, Object> room = new LinkedHashMap<>();
            room.put("ROOM", e.getAsJsonObject().get("ROOM").getAsString());
            room.put("LIST", list);
            rooms.add(room);
        }
        return rooms;
    }

    /**
     * A photo answer as the review reads it: "address#id" entries joined by commas, one for each
     * uploaded file (mine.json's files, its name the id) among the addresses that the answer page
     * joined with "|".
     */
    private static String photos(Call c, String fileAddr) {
        List<String> out = new ArrayList<>();
        for (String address : fileAddr.split("\\|")) {
            for (JsonElement e : c.store.area("mine").getAsJsonArray("files")) {
                JsonObject f = e.getAsJsonObject();
                if (!address.isEmpty() && address.endsWith(BackendServer.FILE_PATH + f.get("name").getAsString())) {
                    out.add(address + "#" + f.get("name").getAsString());
                }
            }
        }
        return String.join(",", out);
    }

    /** Whether the record's answer to the item is its correct answer (objective items only). */
    private static boolean right(Store store, JsonObject record, String itemId) {
        JsonObject item = item(store, itemId);
        JsonObject a = record.getAsJsonObject("ANSWERS").getAsJsonObject(itemId);
        if (a == null || item.getAsJsonArray("XX").size() == 0) {
            return false;
        }
        return options(a.get("STU_ANSWER").getAsString()).equals(options(item.get("ANSWER").getAsString()));
    }

    private static TreeSet<String> options(String joined) {
        TreeSet<String> set = new TreeSet<>(Arrays.asList(joined.split(",")));
        set.remove("");
        return set;
    }

    private static JsonObject paper(Store store, String resourceId) {
        for (JsonElement e : store.area("exam").getAsJsonArray("papers")) {
            if (e.getAsJsonObject().get("RESOURCE_ID").getAsString().equals(resourceId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Refused("试卷不存在");
    }

    /** The paper's item numbered NU (from 1), or null when there is none. */
    private static String numbered(Call c, List<String> ids) {
        int nu;
        try {
            nu = Integer.parseInt(c.param("NU"));
        } catch (NumberFormatException e) {
            nu = 0;
        }
        return nu < 1 || nu > ids.size() ? null : ids.get(nu - 1);
    }

    private static List<String> itemIds(JsonObject paper) {
        List<String> ids = new ArrayList<>();
        for (JsonElement room : paper.getAsJsonArray("ROOMS")) {
            for (JsonElement id : room.getAsJsonObject().getAsJsonArray("ITEMS")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    private static JsonObject item(Store store, String itemId) {
        return store.area("exam").getAsJsonObject("items").getAsJsonObject(itemId);
    }

    /** The record with the id, if it is the calling user's own. */
    private static JsonObject record(Call c, String id) {
        for (JsonElement e : c.store.area("exam").getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("ID").getAsString().equals(id) && r.get("USER_ID").getAsString().equals(c.user.get("USER_ID"))) {
                return r;
            }
        }
        throw new Refused("试卷不存在");
    }
}
