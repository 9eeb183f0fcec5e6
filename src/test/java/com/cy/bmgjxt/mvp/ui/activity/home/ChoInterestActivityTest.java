package com.cy.bmgjxt.mvp.ui.activity.home;

import android.widget.TextView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.app.utils.Md5Utils;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.cy.bmgjxt.mvp.ui.activity.home.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Choosing interests, which the featured page opens for a user who has none: at least one and
 * at most five; the choice is saved for the user and the featured page puts it first.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoInterestActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** A signed request of the app's kind, as the registration screens send it. */
    private static void call(String path, Map<String, String> params) throws Exception {
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("bmgjxt.api.url") + path).newBuilder();
        SignUtils.sign(params).forEach(url::addQueryParameter);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url.build()).build()).execute()) {
            assertTrue(response.body().string().contains("\"RESULT_CODE\":\"0\""));
        }
    }

    private static void register(String phone, String password, String name) throws Exception {
        Map<String, String> code = new HashMap<>();
        code.put("TEL", phone);
        code.put("TYPE", "1");
        call("vocatedu_api/api/currency/SendVerificationCode.do", code);
        Map<String, String> form = new HashMap<>();
        form.put("TEL", phone);
        form.put("PWD", Md5Utils.md5(password, "utf-8"));
        form.put("CHECK_CODE", BackendServer.lastCode(phone));
        form.put("SNAME", name);
        call("vocatedu_api/api/login/Register.do", form);
    }

    private static String confirm(ChoInterestActivity screen) {
        return ((TextView) screen.findViewById(R.id.choInterestConfirmRTv)).getText().toString();
    }

    @Test
    public void aNewcomerChoosesOneToFiveInterestsWhichTheFeaturedPagePutsFirst() throws Exception {
        register("13900000302", "new123456", "赵敏");
        MainActivity main = featured("13900000302", "new123456");
        // the featured page sends a user without interests on once their (empty) list has come
        ChoInterestActivity choose = open(ChoInterestActivity.class, SignedIn.awaitScreen(), R.id.homeChoInterestRecyclerView);
        // the user's saved choice (none) has come: the presenter logs each answer as it hands it on
        Backend.await(() -> ShadowLog.getLogsForTag("ChoInterestPresenter").stream().anyMatch(l -> l.msg.contains("data=[]")));
        assertEquals("确定（已选0个）", confirm(choose));

        tap(choose, R.id.choInterestConfirmRTv);
        assertEquals("请至少选择一个感兴趣的方向", ShadowToast.getTextOfLatestToast());

        for (int row = 0; row < 5; row++) {
            tapRow(choose, R.id.homeChoInterestRecyclerView, row);
        }
        tapRow(choose, R.id.homeChoInterestRecyclerView, 5);
        assertEquals("最多选择5个", ShadowToast.getTextOfLatestToast());
        assertEquals("确定（已选5个）", confirm(choose));
        tapRow(choose, R.id.homeChoInterestRecyclerView, 0); // 软件开发 off again
        tapRow(choose, R.id.homeChoInterestRecyclerView, 1);
        tapRow(choose, R.id.homeChoInterestRecyclerView, 4);
        assertEquals("确定（已选2个）", confirm(choose));

        tap(choose, R.id.choInterestConfirmRTv);
        Backend.await(choose::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // the featured page reloads with the chosen 机械加工 and 电气维修 first
        Backend.await(() -> ((TableOfContentsEntity) data(main, R.id.homeTagListRView).get(0)).getTypeName().equals("机械加工"));
        assertEquals(Arrays.asList("机械加工", "电气维修", "软件开发", "网络运维", "餐饮烹饪", "家政服务"),
                names(main, R.id.homeTagListRView, (TableOfContentsEntity t) -> t.getTypeName()));
    }
}
