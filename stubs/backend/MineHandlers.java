// Stands in for the app's backend (which can't be had): the Mine tab's avatar endpoints (file upload, the user's picture).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The endpoints the Mine tab calls beyond the account ones (MinePresenter.uploadAvatar, then
 * updateAvatar), with the parameter names MineModel sends. Uploaded files are kept in mine.json's
 * "files" (name, type, the uploading user's USER_ID or "" without a TOKEN, base64 data); a file's
 * address is under the backend's file path (Api.IMGAGE_PATH: vocatedu_file/file/).
 */
final class MineHandlers {

    private static final Pattern FILE_PART = Pattern.compile("; name=\"file\"; filename=\"([^\"]*)\"");

    private MineHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/api/currency/upPicFile.do", Envelope.BASE, false, MineHandlers::upPicFile);
        s.route("vocatedu_api/api/user/updateUserPic.do", Envelope.BASE, true, MineHandlers::updateUserPic);
        s.logRoute("vocatedu_api/api/user/positionLog.do", MineHandlers::positionLog);
    }

    // ---- the main screen's log that the user may be located (once the phone allows it): user_id, token, language -> {}

    static Answer positionLog(Call c) {
        JsonObject log = new JsonObject();
        log.addProperty("USER_ID", c.user.get("USER_ID"));
        log.addProperty("DATE", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        c.store.area("mine").getAsJsonArray("positions").add(log);
        return Answer.ok("记录成功", new LinkedHashMap<>());
    }

    // ---- upload (multipart part "file"): type -> the file's address, in RESULT_MSG (what the callers read) and RESULT_OBJECT;
    //      for the chat screens' types 5 and 6 (picture, voice) its path after the file path, where their lists put it

    static Answer upPicFile(Call c) {
        Map.Entry<String, byte[]> part = filePart(c);
        if (part == null || part.getValue().length == 0) {
            return Answer.fail("请选择要上传的文件");
        }
        JsonArray files = c.store.area("mine").getAsJsonArray("files");
        String name = "f" + (files.size() + 1) + extension(part.getKey());
        JsonObject file = new JsonObject();
        file.addProperty("name", name);
        file.addProperty("type", c.param("type"));
        file.addProperty("USER_ID", c.user == null ? "" : c.user.get("USER_ID"));
        file.addProperty("data", Base64.getEncoder().encodeToString(part.getValue()));
        files.add(file);
        String url = c.param("type").matches("[56]") ? "/" + name
                : "http://" + c.exchange.getRequestHeaders().getFirst("Host") + "/vocatedu_file/file/" + name;
        return Answer.ok(url, url);
    }

    // ---- the user's picture (login): PIC (an address upPicFile gave this user), type, TERMINAL_TYPE -> {PIC}

    static Answer updateUserPic(Call c) {
        String pic = c.need("PIC", "头像地址不能为空");
        JsonObject file = null;
        for (JsonElement e : c.store.area("mine").getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            if (pic.endsWith("/vocatedu_file/file/" + f.get("name").getAsString())) {
                file = f;
            }
        }
        if (file == null || !file.get("USER_ID").getAsString().equals(c.user.get("USER_ID"))) {
            return Answer.fail("头像文件不存在");
        }
        c.user.put("PIC", pic);
        Map<String, String> out = new LinkedHashMap<>();
        out.put("PIC", pic);
        return Answer.ok("头像修改成功", out);
    }

    // ---- multipart/form-data

    /** The request's part named "file": its file name and bytes, or null. */
    private static Map.Entry<String, byte[]> filePart(Call c) {
        String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String raw;
        try {
            raw = new String(c.exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String part : raw.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = FILE_PART.matcher(head < 0 ? "" : part.substring(0, head));
            if (m.find() && part.endsWith("\r\n")) {
                return Map.entry(m.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return null;
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot).toLowerCase();
    }
}
