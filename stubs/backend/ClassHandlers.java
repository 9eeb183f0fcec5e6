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
        s.route("vocatedu_api/api/message/list.do", Envelope.STATUS, true, ClassHandlers::messageList);
        s.route("vocatedu_api/api/message/detail.do", Envelope.STATUS, true, ClassHandlers::messageDetail);
        s.route("vocatedu_api/api/message/read.do", Envelope.STATUS, true, ClassHandlers::messageRead);
        s.route("vocatedu_api/wbapi/wbClass/ClassFileList.do", Envelope.BASE, true, ClassHandlers::classFileList);
        s.route("vocatedu_api/wbapi/wbClass/AddDownFile.do", Envelope.BASE, true, ClassHandlers::addDownFile);
        s.route("vocatedu_api/xbapi/appClassManage/ClassMemberList.do", Envelope.BASE, true, ClassHandlers::classMemberList);
        s.route("vocatedu_api/api/train/batch_report.do", Envelope.BASE, true, ClassHandlers::batchReport);
        s.route("vocatedu_api/api/train/tea_training_details.do", Envelope.BASE, true, ClassHandlers::teaTrainingDetails);
        s.route("vocatedu_api/api/train/getCheckWorkAttendanceInfo.do", Envelope.BASE, true, ClassHandlers::checkWorkAttendanceInfo);
        s.route("vocatedu_api/api/train/signList.do", Envelope.STATUS, true, ClassHandlers::signList);
        s.route("vocatedu_api/api/train/batchSign.do", Envelope.STATUS, true, ClassHandlers::batchSign);
        s.route("vocatedu_api/api/train/deleteSignRecord.do", Envelope.STATUS, true, ClassHandlers::deleteSignRecord);
        s.route("vocatedu_api/api/train/checkWorkAttendance.do", Envelope.BASE, true, ClassHandlers::checkWorkAttendance);
    }

    // ---- my classes: STAR (page, from 1), NUMBER (page size) -> {list: [ClassInfoEntity]}

    static Answer classList(Call c) {
        JsonObject data = c.store.area("classes");
        JsonPrimitive userId = new JsonPrimitive(c.user.get("USER_ID"));
        int page = c.number("STAR", 1);
        int size = c.number("NUMBER", 10);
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
            int files = unread(data.getAsJsonArray("classFiles"), item.get("CLASS_ID"), userId);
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
        out.put("FILE_COUNT", String.valueOf(unread(data.getAsJsonArray("classFiles"), out.get("CLASS_ID"), userId)));
        return Answer.ok("查询成功", out);
    }

    // ---- a class's notices: CLASS_ID -> [ClassInformEntity], newest first, ifRead for the user

    static Answer messageList(Call c) {
        JsonObject cls = myClass(c, c.need("CLASS_ID", "班级ID不能为空"));
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement e : c.store.area("classes").getAsJsonArray("notices")) {
            if (e.getAsJsonObject().get("CLASS_ID").equals(cls.get("CLASS_ID"))) {
                notices.add(e.getAsJsonObject());
            }
        }
        notices.sort(Comparator.comparing((JsonObject o) -> o.get("DATE").getAsString()).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject n : notices) {
            out.add(notice(c, cls, n));
        }
        return Answer.ok("查询成功", out);
    }

    // ---- one notice: MESSAGE_ID -> ClassInformEntity with its attachments (list)

    static Answer messageDetail(Call c) {
        JsonObject n = myNotice(c);
        return Answer.ok("查询成功", notice(c, myClass(c, n.get("CLASS_ID").getAsString()), n));
    }

    // ---- MESSAGE_ID: the notice is read by the user

    static Answer messageRead(Call c) {
        JsonArray readBy = myNotice(c).getAsJsonArray("READ_BY");
        if (!readBy.contains(new JsonPrimitive(c.user.get("USER_ID")))) {
            readBy.add(c.user.get("USER_ID"));
        }
        return Answer.ok("已读", new LinkedHashMap<String, String>());
    }

    private static JsonObject myNotice(Call c) {
        String id = c.need("MESSAGE_ID", "通知ID不能为空");
        for (JsonElement e : c.store.area("classes").getAsJsonArray("notices")) {
            if (e.getAsJsonObject().get("ID").getAsString().equals(id)) {
                myClass(c, e.getAsJsonObject().get("CLASS_ID").getAsString());
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Refused("通知不存在");
    }

    private static Map<String, Object> notice(Call c, JsonObject cls, JsonObject n) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("messageId", n.get("ID").getAsString());
        item.put("messageTitle", n.get("TITLE").getAsString());
        item.put("createDate", n.get("DATE").getAsString());
        item.put("teaName", cls.get("TEA_NAME").getAsString());
        item.put("messageCont", n.get("CONTENT").getAsString());
        item.put("ifRead", n.getAsJsonArray("READ_BY").contains(new JsonPrimitive(c.user.get("USER_ID"))) ? "1" : "0");
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : n.getAsJsonArray("ATTACHMENTS")) {
            JsonObject a = e.getAsJsonObject();
            Map<String, String> att = new LinkedHashMap<>();
            att.put("contId", a.get("ID").getAsString());
            att.put("contType", a.get("TYPE").getAsString());
            att.put("contAddr", fileUrl(c, a));
            att.put("fileName", a.get("NAME").getAsString());
            list.add(att);
        }
        item.put("list", list);
        return item;
    }

    // ---- a class's files: CLASS_ID, STAR (page), NUMBER (size) -> {list: [ClassFileEntity]}, newest first

    static Answer classFileList(Call c) {
        JsonObject cls = myClass(c, c.need("CLASS_ID", "班级ID不能为空"));
        int page = c.number("STAR", 1);
        int size = c.number("NUMBER", 10);
        List<JsonObject> files = new ArrayList<>();
        for (JsonElement e : c.store.area("classes").getAsJsonArray("classFiles")) {
            if (e.getAsJsonObject().get("CLASS_ID").equals(cls.get("CLASS_ID"))) {
                files.add(e.getAsJsonObject());
            }
        }
        files.sort(Comparator.comparing((JsonObject o) -> o.get("DATE").getAsString()).reversed());
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject f : files.subList(Math.min(files.size(), (page - 1) * size), Math.min(files.size(), page * size))) {
            String name = f.get("NAME").getAsString();
            Map<String, String> item = new LinkedHashMap<>();
            item.put("FILE_ID", f.get("ID").getAsString());
            item.put("FILE_NAME", name.substring(0, name.lastIndexOf('.')));
            item.put("FILE_EXT", name.substring(name.lastIndexOf('.') + 1));
            item.put("FILE_ADDR", fileUrl(c, f));
            item.put("CREATE_DATE", f.get("DATE").getAsString());
            item.put("RELEASE_NAME", cls.get("TEA_NAME").getAsString());
            item.put("IS_DOWN", f.getAsJsonArray("READ_BY").contains(new JsonPrimitive(c.user.get("USER_ID"))) ? "1" : "0");
            list.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        return Answer.ok("查询成功", out);
    }

    // ---- FILE_ID: the user has downloaded the file (it no longer counts as new)

    static Answer addDownFile(Call c) {
        String id = c.need("FILE_ID", "文件ID不能为空");
        for (JsonElement e : c.store.area("classes").getAsJsonArray("classFiles")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("ID").getAsString().equals(id)) {
                myClass(c, f.get("CLASS_ID").getAsString());
                if (!f.getAsJsonArray("READ_BY").contains(new JsonPrimitive(c.user.get("USER_ID")))) {
                    f.getAsJsonArray("READ_BY").add(c.user.get("USER_ID"));
                }
                return Answer.ok("下载记录已保存", new LinkedHashMap<String, String>());
            }
        }
        return Answer.fail("文件不存在");
    }

    // ---- a class's members: CLASS_ID (PLAN_ID: with each one's sign-in/out for that plan) -> {TEA_LIST, STU_LIST}

    static Answer classMemberList(Call c) {
        JsonObject cls = myClass(c, c.need("CLASS_ID", "班级ID不能为空"));
        String planId = c.param("PLAN_ID");
        List<Map<String, String>> teachers = new ArrayList<>();
        teachers.add(member(c, cls, cls.get("TEA_ID").getAsString(), planId));
        List<Map<String, String>> students = new ArrayList<>();
        for (JsonElement e : cls.getAsJsonArray("STUDENTS")) {
            students.add(member(c, cls, e.getAsString(), planId));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("TEA_LIST", teachers);
        out.put("STU_LIST", students);
        return Answer.ok("查询成功", out);
    }

    // ---- the teacher reports students' attendance: TC_ID (her class's course), PID (student ids, comma-separated) -> {TYPE: 1}

    static Answer batchReport(Call c) {
        String tcId = c.need("TC_ID", "课程ID不能为空");
        for (JsonElement e : c.store.area("classes").getAsJsonArray("classes")) {
            JsonObject cls = e.getAsJsonObject();
            if (cls.get("OBJECT_ID").getAsString().equals(tcId) && cls.get("TEA_ID").getAsString().equals(c.user.get("USER_ID"))) {
                if (!cls.has("REPORTED")) {
                    cls.add("REPORTED", new JsonArray());
                }
                int n = 0;
                for (String id : c.param("PID").split(",")) {
                    JsonPrimitive pid = new JsonPrimitive(id.trim());
                    if (cls.getAsJsonArray("STUDENTS").contains(pid)) {
                        n++;
                        if (!cls.getAsJsonArray("REPORTED").contains(pid)) {
                            cls.getAsJsonArray("REPORTED").add(pid);
                        }
                    }
                }
                if (n == 0) {
                    return Answer.fail("请选择要上报的学员");
                }
                Map<String, String> out = new LinkedHashMap<>();
                out.put("TYPE", "1");
                return Answer.ok("上报成功", out);
            }
        }
        return Answer.fail("不是您任教的课程");
    }

    // ---- the teacher's training plan of her course: TC_ID -> {list: [ClassTeaInfoEntity]}, by start time

    static Answer teaTrainingDetails(Call c) {
        JsonObject cls = taughtClass(c, c.need("TC_ID", "课程ID不能为空"));
        List<JsonObject> plans = plans(c, cls.get("OBJECT_ID").getAsString());
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject p : plans) {
            Map<String, String> item = new LinkedHashMap<>();
            for (String k : p.keySet()) {
                item.put(k, p.get(k).getAsString());
            }
            item.put("SNAME", cls.get("TEA_NAME").getAsString());
            list.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        return Answer.ok("查询成功", out);
    }

    // ---- the check-in QR code's content for a plan: TC_ID, PLAN_ID -> GenerateArCodeEntity with a new code each time

    static Answer checkWorkAttendanceInfo(Call c) {
        JsonObject cls = taughtClass(c, c.need("TC_ID", "课程ID不能为空"));
        String planId = c.need("PLAN_ID", "计划ID不能为空");
        for (JsonObject p : plans(c, cls.get("OBJECT_ID").getAsString())) {
            if (p.get("PLAN_ID").getAsString().equals(planId) && p.get("IF_QE").getAsString().equals("1")) {
                String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
                c.store.area("classes").getAsJsonObject("checkCodes").addProperty(planId, code);
                Map<String, String> out = new LinkedHashMap<>();
                out.put("COURSE_NAME", p.get("COURSE_NAME").getAsString());
                out.put("BGN_DATE", p.get("BGN_DATE").getAsString());
                out.put("END_DATE", p.get("END_DATE").getAsString());
                out.put("SNAME", cls.get("TEA_NAME").getAsString());
                out.put("CWK_CODE", code);
                out.put("VERIFICATION_CODE", code);
                out.put("CWK_MEG", "请学员扫码签到");
                return Answer.ok("查询成功", out);
            }
        }
        return Answer.fail("该课程不需要扫码考勤");
    }

    /** The class of the course that the signed-in user teaches; refuses another's. */
    private static JsonObject taughtClass(Call c, String tcId) {
        for (JsonElement e : c.store.area("classes").getAsJsonArray("classes")) {
            JsonObject cls = e.getAsJsonObject();
            if (cls.get("OBJECT_ID").getAsString().equals(tcId) && cls.get("TEA_ID").getAsString().equals(c.user.get("USER_ID"))) {
                return cls;
            }
        }
        throw new BackendServer.Refused("不是您任教的课程");
    }

    static List<JsonObject> plans(Call c, String tcId) {
        List<JsonObject> plans = new ArrayList<>();
        for (JsonElement e : c.store.area("classes").getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("TC_ID").getAsString().equals(tcId)) {
                plans.add(e.getAsJsonObject());
            }
        }
        plans.sort(Comparator.comparing((JsonObject o) -> o.get("BGN_DATE").getAsString()));
        return plans;
    }

    // ---- sign-in of a plan item by the teacher: CLASS_ID, TC_ID, COURSE_ID (the plan item) -> [ClassSignInEntity]

    static Answer signList(Call c) {
        JsonObject plan = teacherPlan(c);
        JsonObject cls = myClass(c, c.param("CLASS_ID"));
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : cls.getAsJsonArray("STUDENTS")) {
            Map<String, String> m = member(c, cls, e.getAsString(), "");
            Map<String, String> item = new LinkedHashMap<>();
            item.put("pid", m.get("USER_ID"));
            item.put("sname", m.get("SNAME"));
            item.put("ifSign", signed(c, plan.get("PLAN_ID").getAsString(), m.get("USER_ID"), "1") ? "1" : "0");
            list.add(item);
        }
        return Answer.ok("查询成功", list);
    }

    // ---- the teacher signs students in: CLASS_ID, TC_ID, COURSE_ID, PID (comma-separated), TERM_TYPE

    static Answer batchSign(Call c) {
        JsonObject plan = teacherPlan(c);
        JsonArray cls = myClass(c, c.param("CLASS_ID")).getAsJsonArray("STUDENTS");
        int n = 0;
        for (String id : c.param("PID").split(",")) {
            if (cls.contains(new JsonPrimitive(id.trim()))) {
                n++;
                addSign(c, plan.get("PLAN_ID").getAsString(), id.trim(), "教师代签");
            }
        }
        return n == 0 ? Answer.fail("请选择要签到的学员") : Answer.ok("签到成功", new LinkedHashMap<String, String>());
    }

    // ---- the teacher cancels a student's sign-in: CLASS_ID, TC_ID, COURSE_ID, PID

    static Answer deleteSignRecord(Call c) {
        JsonObject plan = teacherPlan(c);
        String pid = c.need("PID", "学员ID不能为空");
        JsonArray signs = c.store.area("classes").getAsJsonArray("signs");
        for (int i = signs.size() - 1; i >= 0; i--) {
            JsonObject r = signs.get(i).getAsJsonObject();
            if (r.get("PLAN_ID").equals(plan.get("PLAN_ID")) && r.get("USER_ID").getAsString().equals(pid)
                    && r.get("TYPE").getAsString().equals("1")) {
                signs.remove(i);
                return Answer.ok("已取消签到", new LinkedHashMap<String, String>());
            }
        }
        return Answer.fail("该学员尚未签到");
    }

    // ---- a student checks in with the scanned code: TC_ID, PLAN_ID, CODE, TEA_ID, TERMAINAL_NO, TERM_TYPE
    //      -> {CWK_CODE: 1 signed in / 0 not, CWK_MEG: what to tell the student}

    static Answer checkWorkAttendance(Call c) {
        String tcId = c.need("TC_ID", "课程ID不能为空");
        String planId = c.need("PLAN_ID", "计划ID不能为空");
        Map<String, String> out = new LinkedHashMap<>();
        out.put("CWK_CODE", "0");
        JsonPrimitive userId = new JsonPrimitive(c.user.get("USER_ID"));
        for (JsonElement e : c.store.area("classes").getAsJsonArray("classes")) {
            JsonObject cls = e.getAsJsonObject();
            if (cls.get("OBJECT_ID").getAsString().equals(tcId) && cls.get("TEA_ID").getAsString().equals(c.param("TEA_ID"))) {
                JsonElement code = c.store.area("classes").getAsJsonObject("checkCodes").get(planId);
                if (!cls.getAsJsonArray("STUDENTS").contains(userId)) {
                    out.put("CWK_MEG", "您不是该班学员");
                } else if (code == null || !code.getAsString().equals(c.param("CODE"))) {
                    out.put("CWK_MEG", "二维码已失效，请重新扫码");
                } else if (signed(c, planId, userId.getAsString(), "1")) {
                    out.put("CWK_CODE", "1");
                    out.put("CWK_MEG", "您已签到，无需重复签到");
                } else {
                    addSign(c, planId, userId.getAsString(), "扫码签到");
                    out.put("CWK_CODE", "1");
                    out.put("CWK_MEG", "签到成功");
                }
                return Answer.ok("查询成功", out);
            }
        }
        out.put("CWK_MEG", "二维码无效");
        return Answer.ok("查询成功", out);
    }

    /** The plan item (COURSE_ID) of the course (TC_ID) of the class (CLASS_ID) the signed-in user teaches. */
    private static JsonObject teacherPlan(Call c) {
        JsonObject cls = taughtClass(c, c.need("TC_ID", "课程ID不能为空"));
        if (!cls.get("CLASS_ID").getAsString().equals(c.param("CLASS_ID"))) {
            throw new BackendServer.Refused("班级不存在");
        }
        for (JsonObject p : plans(c, cls.get("OBJECT_ID").getAsString())) {
            if (p.get("COURSE_ID").getAsString().equals(c.param("COURSE_ID"))) {
                return p;
            }
        }
        throw new BackendServer.Refused("培训计划不存在");
    }

    /** Records a sign-in (type 1) of the user for the plan, once. */
    static void addSign(Call c, String planId, String userId, String way) {
        if (!signed(c, planId, userId, "1")) {
            JsonObject r = new JsonObject();
            r.addProperty("PLAN_ID", planId);
            r.addProperty("USER_ID", userId);
            r.addProperty("TYPE", "1");
            r.addProperty("WAY", way);
            r.addProperty("TIME", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            c.store.area("classes").getAsJsonArray("signs").add(r);
        }
    }

    /** A member: a user of seed.json or a person of classes.json, with the class's attendance fields. */
    private static Map<String, String> member(Call c, JsonObject cls, String userId, String planId) {
        Map<String, String> m = new LinkedHashMap<>();
        Map<String, String> user = c.store.users.get(userId);
        if (user != null) {
            for (String k : new String[]{"USER_ID", "SNAME", "SEX", "TAG", "PIC"}) {
                m.put(k, user.getOrDefault(k, ""));
            }
        }
        for (JsonElement e : c.store.area("classes").getAsJsonArray("people")) {
            if (e.getAsJsonObject().get("USER_ID").getAsString().equals(userId)) {
                for (String k : e.getAsJsonObject().keySet()) {
                    m.put(k, e.getAsJsonObject().get(k).getAsString());
                }
            }
        }
        m.put("USER_ROLE_NAME", userId.equals(cls.get("TEA_ID").getAsString()) ? "教师" : "学员");
        m.put("CLASS_ID", cls.get("CLASS_ID").getAsString());
        m.put("IF_REPORT", cls.has("REPORTED") && cls.getAsJsonArray("REPORTED").contains(new JsonPrimitive(userId)) ? "1" : "0");
        m.put("SIGN_TYPE_IN", signed(c, planId, userId, "1") ? "1" : "0");
        m.put("SIGN_TYPE_OUT", signed(c, planId, userId, "2") ? "1" : "0");
        return m;
    }

    /** Whether the user has a sign record of the type (1 in, 2 out) for the plan. */
    static boolean signed(Call c, String planId, String userId, String type) {
        for (JsonElement e : c.store.area("classes").getAsJsonArray("signs")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("PLAN_ID").getAsString().equals(planId) && r.get("USER_ID").getAsString().equals(userId)
                    && r.get("TYPE").getAsString().equals(type)) {
                return true;
            }
        }
        return false;
    }

    /** The address of a class file or attachment: its FILE among the stored files (classes.json "files"). */
    private static String fileUrl(Call c, JsonObject file) {
        return "http://" + c.exchange.getRequestHeaders().getFirst("Host") + BackendServer.FILE_PATH + file.get("FILE").getAsString();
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
}
