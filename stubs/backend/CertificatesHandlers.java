// Stands in for the app's backend (which can't be had): the user's certificates (list, page by page).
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

/**
 * findCertificateList (CertificateListPresenter): the signed-in user's own certificates from
 * certificates.json, newest first, page STAR (from 1) of NUMBER, as ListResponse {list:
 * [CertificateEntity]}. TC_NAME is the course's name in study.json; CERT_ADDR the address of the
 * certificate's image, one of certificates.json's "files", under the backend's file path.
 */
final class CertificatesHandlers {

    private CertificatesHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/api/certificate/findCertificateList.do", Envelope.BASE, true, CertificatesHandlers::list);
    }

    static Answer list(Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : c.store.area("certificates").getAsJsonArray("certificates")) {
            if (e.getAsJsonObject().get("USER_ID").getAsString().equals(c.user.get("USER_ID"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort(Comparator.comparing((JsonObject cert) -> cert.get("CERT_DATE").getAsString()).reversed());
        int page = number(c.param("STAR"), 1);
        int size = number(c.param("NUMBER"), 10);
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject cert : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("CERT_NO", cert.get("CERT_NO").getAsString());
            item.put("CERT_DATE", cert.get("CERT_DATE").getAsString());
            item.put("TC_ID", cert.get("TC_ID").getAsString());
            item.put("TC_NAME", courseName(c, cert.get("TC_ID").getAsString()));
            item.put("CERT_ADDR", "http://" + c.exchange.getRequestHeaders().getFirst("Host")
                    + "/vocatedu_file/file/" + cert.get("IMAGE").getAsString());
            list.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        return Answer.ok("查询成功", out);
    }

    private static String courseName(Call c, String tcId) {
        for (JsonElement e : c.store.area("study").getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("tcId").getAsString().equals(tcId)) {
                return e.getAsJsonObject().get("tcName").getAsString();
            }
        }
        return "";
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
