// Stands in for the app's backend (which can't be had): the account extras (electronic signature, ID photo).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The endpoints of the signature screen (SignaturePresenter: getAutograph, addAutograph) and of the
 * photo collection screen (PhotoCollectionPresenter: getHeadPortrait, headPortrait), from
 * verify.json: each user's signature (USER_ID, AUTOGRAPH_FILE) and ID photo (USER_ID, FACE,
 * FACE_DSH). A signature or photo must be the address of a file upPicFile stored (mine.json's
 * files) by that user or, as the app uploads these without a TOKEN, by nobody signed in.
 */
final class VerifyHandlers {

    private VerifyHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/api/currency/getAutograph.do", Envelope.BASE, true, VerifyHandlers::getAutograph);
        s.route("vocatedu_api/api/currency/addAutograph.do", Envelope.BASE, true, VerifyHandlers::addAutograph);
        s.route("vocatedu_api/api/user/getHeadPortrait.do", Envelope.BASE, true, VerifyHandlers::getHeadPortrait);
        s.route("vocatedu_api/api/user/headPortrait.do", Envelope.BASE, true, VerifyHandlers::headPortrait);
    }

    // ---- the user's signature -> {IF_AG "1" signed / "0" not yet, AUTOGRAPH_FILE}

    static Answer getAutograph(Call c) {
        JsonObject sign = record(c, "signatures");
        Map<String, String> out = new LinkedHashMap<>();
        out.put("IF_AG", sign == null ? "0" : "1");
        out.put("AUTOGRAPH_FILE", sign == null ? "" : sign.get("AUTOGRAPH_FILE").getAsString());
        return Answer.ok("查询成功", out);
    }

    // ---- AUTOGRAPH_FILE (an uploaded file's address) becomes the user's signature -> {AUTOGRAPH_FILE}

    static Answer addAutograph(Call c) {
        String file = uploaded(c, c.need("AUTOGRAPH_FILE", "签名文件不能为空"), "签名文件不存在");
        JsonObject sign = record(c, "signatures");
        if (sign == null) {
            sign = newRecord(c, "signatures");
        }
        sign.addProperty("AUTOGRAPH_FILE", file);
        Map<String, String> out = new LinkedHashMap<>();
        out.put("AUTOGRAPH_FILE", file);
        return Answer.ok("签名保存成功", out);
    }

    // ---- the user's ID photo -> {FACE ("" none yet), FACE_DSH}

    static Answer getHeadPortrait(Call c) {
        JsonObject photo = record(c, "photos");
        Map<String, String> out = new LinkedHashMap<>();
        out.put("FACE", photo == null ? "" : photo.get("FACE").getAsString());
        out.put("FACE_DSH", photo == null ? "" : photo.get("FACE_DSH").getAsString());
        return Answer.ok("查询成功", out);
    }

    // ---- FACE (an uploaded file's address), TERMINAL_TYPE -> the user's ID photo, {FACE}

    static Answer headPortrait(Call c) {
        String file = uploaded(c, c.need("FACE", "照片不能为空"), "照片文件不存在");
        JsonObject photo = record(c, "photos");
        if (photo == null) {
            photo = newRecord(c, "photos");
        }
        photo.addProperty("FACE", file);
        photo.addProperty("FACE_DSH", "");
        Map<String, String> out = new LinkedHashMap<>();
        out.put("FACE", file);
        return Answer.ok("照片采集成功", out);
    }

    /** The signed-in user's record in the list, or null. */
    private static JsonObject record(Call c, String list) {
        for (JsonElement e : c.store.area("verify").getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("USER_ID").getAsString().equals(c.user.get("USER_ID"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject newRecord(Call c, String list) {
        JsonObject r = new JsonObject();
        r.addProperty("USER_ID", c.user.get("USER_ID"));
        c.store.area("verify").getAsJsonArray(list).add(r);
        return r;
    }

    /** The address when upPicFile stored that file for this user or for no one signed in; else refuses. */
    private static String uploaded(Call c, String address, String msgWhenMissing) {
        JsonArray files = c.store.area("mine").getAsJsonArray("files");
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject();
            String owner = f.get("USER_ID").getAsString();
            if (address.endsWith("/vocatedu_file/file/" + f.get("name").getAsString())
                    && (owner.isEmpty() || owner.equals(c.user.get("USER_ID")))) {
                return address;
            }
        }
        throw new BackendServer.Refused(msgWhenMissing);
    }
}
