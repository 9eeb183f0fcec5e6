/*
 * Tests the featured page of the home tab, with all content from the backend. The featured helper
 * signs in and waits until every section is full: 12 news (a page of 10 plus 2 more), 4 lives, 6
 * interest tags and some catalogs. The tests check ordering and formatting, what each tap opens
 * and how interests differ per user. The last test registers a new user with signed HTTP calls to
 * the backend API, using the verification code the backend generated, and then expects the
 * interest chooser.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.app.utils.Md5Utils;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.ChoInterestActivity;
import com.cy.bmgjxt.mvp.ui.activity.news.NewsDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.LocalWebActivity;
import com.cy.bmgjxt.mvp.ui.entity.HomeCatalogEntity;
import com.cy.bmgjxt.mvp.ui.entity.LiveNoticeEntity;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The featured page of the home tab, filled from the server: banners, interests, catalogs, lives, news. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeaturedFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static List<?> data(MainActivity main, int listId) {
        // The list's adapter must be a BaseQuickAdapter, or the cast fails.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(listId)).getAdapter()).getData();
    }

    /** Signs in and waits until every section of the featured page has its answer (news: both pages). */
    private static MainActivity featured(String phone, String password) throws Exception {
        MainActivity main = SignedIn.main(phone, password);
        // The news list view is checked for null first, because it does not exist until the page's
        // view is made.
        Backend.await(() -> main.findViewById(R.id.homeNewsRView) != null
                && data(main, R.id.homeNewsRView).size() == 12 && data(main, R.id.homeLivesRView).size() == 4
                && data(main, R.id.homeTagListRView).size() == 6 && !data(main, R.id.homeCourseListRView).isEmpty());
        return main;
    }

    private static List<String> tagNames(MainActivity main) {
        List<String> names = new ArrayList<>();
        for (Object tag : data(main, R.id.homeTagListRView)) {
            names.add(((TableOfContentsEntity) tag).getTypeName());
        }
        return names;
    }

    /** A tap at a person's pace (the page drops a second tap within a second); returns the screen it opens. */
    private static Intent tap(MainActivity main, View view) {
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(main.getMainLooper()).idle();
        // Returns null when the tap started no screen, which the banner test relies on.
        return SignedIn.nextScreen();
    }

    @Test
    public void featuredPageShowsTheServersContent() throws Exception {
        MainActivity main = featured("13800000001", "abc123456");

        Banner banner = main.findViewById(R.id.homeBanner);
        // The banner's first child is its ViewPager, whose adapter must report three pages.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // the student's chosen interests first, then the other types
        assertEquals(Arrays.asList("电气维修", "机械加工", "软件开发", "网络运维", "餐饮烹饪", "家政服务"), tagNames(main));
        // catalogs without courses are left out
        List<String> catalogs = new ArrayList<>();
        for (Object c : data(main, R.id.homeCourseListRView)) {
            // Each catalog becomes name:count, so both its order and how many courses it shows are
            // checked.
            catalogs.add(((HomeCatalogEntity) c).getCatalogName() + ":" + ((HomeCatalogEntity) c).getList().size());
        }
        assertEquals(Arrays.asList("公开课:2", "热门网课:2", "补贴性培训:2"), catalogs);
        // the coming live first, then the past ones, newest first, to be played back
        List<String> lives = new ArrayList<>();
        for (Object l : data(main, R.id.homeLivesRView)) {
            // A live that is not on air gets the " 回放" suffix, so the list shows which entries are
            // playbacks.
            lives.add(((LiveNoticeEntity) l).getTitle() + (((LiveNoticeEntity) l).isLives() ? "" : " 回放"));
        }
        assertEquals(Arrays.asList("李娜—维修电工中级考前辅导", "刘洋—数控车床对刀技巧 回放",
                "林芳—网页制作常见问题答疑 回放", "陈明—低压电工作业安全要点 回放"), lives);
        RecyclerView liveList = main.findViewById(R.id.homeLivesRView);
        // The time is shown as month and day, then hours and minutes.
        assertEquals("01月16日 19:30", ((TextView) liveList.getChildAt(0).findViewById(R.id.homeLivesItemTimeTv)).getText().toString());
        // the time has no year, and a coming live is not yet on air
        assertEquals("即将开始", ((TextView) liveList.getChildAt(0).findViewById(R.id.homeLivesItemLiveRTv)).getText().toString());
        // news, newest first: the first page of 10, then the rest as the list reaches its end
        List<?> news = data(main, R.id.homeNewsRView);
        assertEquals("年度优秀学员名单公示", ((NewsEntity) news.get(0)).getNewsTitle());
        assertEquals("2026年职业技能提升行动方案发布", ((NewsEntity) news.get(11)).getNewsTitle());
    }

    @Test
    public void tappingCoursesNewsBannersAndLivesOpensTheirPages() throws Exception {
        MainActivity main = featured("13800000001", "abc123456");

        // a finger on a catalog course's name opens the course
        RecyclerView hot = ((RecyclerView) main.findViewById(R.id.homeCourseListRView)).getChildAt(1).findViewById(R.id.courseTypeChildRView);
        // Child 1 of the catalog list is the second catalog; its nested list's first course is
        // touched on its name.
        SignedIn.touch(main, hot.getChildAt(0).findViewById(R.id.courseListNameTv));
        Intent course = SignedIn.nextScreen();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("tc3003", course.getStringExtra("TC_ID"));
        assertEquals("3", course.getStringExtra("CLASS_TYPE"));

        RecyclerView newsList = main.findViewById(R.id.homeNewsRView);
        // The first news row is the newest and opens its article by NEWS_ID.
        Intent article = tap(main, newsList.getChildAt(0));
        assertEquals(NewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("n12", article.getStringExtra("NEWS_ID"));

        ViewPager banners = (ViewPager) ((Banner) main.findViewById(R.id.homeBanner)).getChildAt(0);
        // The first banner links to a page that opens in LocalWebActivity under the urlPath extra.
        Intent web = tap(main, banners.getChildAt(0));
        assertEquals(LocalWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/skills/plan.html", web.getStringExtra("urlPath"));
        // a banner's page shows no toolbar, and so no title either
        assertFalse(Robolectric.buildActivity(LocalWebActivity.class, web).setup().get().findViewById(R.id.toolbar_titles).isShown());
        // Switching without animation makes the second banner page current before it is tapped.
        banners.setCurrentItem(1, false);
        assertNull(tap(main, banners.getChildAt(1))); // a banner without a link

        RecyclerView liveList = main.findViewById(R.id.homeLivesRView);
        // The coming live's row opens its room page in the same web screen.
        Intent live = tap(main, liveList.getChildAt(0));
        assertEquals(LocalWebActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://live.example.com/room/l4", live.getStringExtra("urlPath"));

        // the catalog's course opens with its details
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, course).setup().get();
        TextView title = details.findViewById(R.id.courseDetailsTitleTv);
        // The details are fetched after the screen starts, so the test waits for the title before
        // checking it and the price.
        Backend.await(() -> title.getText().length() > 0);
        assertEquals("数控车床编程与操作", title.getText().toString());
        assertEquals("￥298.00", ((TextView) details.findViewById(R.id.coursePriceTv)).getText().toString());
    }

    /** A signed request of the app's kind, as the registration screens send it. */
    private static void call(String path, Map<String, String> params) throws Exception {
        // The base URL comes from the bmgjxt.api.url system property, and the path is appended as
        // is with no separator added.
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("bmgjxt.api.url") + path).newBuilder();
        // SignUtils.sign turns the parameters into the map actually sent, and each entry becomes a
        // query parameter.
        SignUtils.sign(params).forEach(url::addQueryParameter);
        // Runs the request synchronously; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url.build()).build()).execute()) {
            // Success is recognised by the RESULT_CODE of "0" appearing in the raw body text.
            assertTrue(response.body().string().contains("\"RESULT_CODE\":\"0\""));
        }
    }

    @Test
    public void eachUserSeesTheirOwnInterestsAndOneWithoutAnyIsAskedToChoose() throws Exception {
        MainActivity teacher = featured("13800000002", "test123456");
        // The teacher's own chosen interests come first, in their own order, followed by the other
        // types.
        assertEquals(Arrays.asList("网络运维", "软件开发", "机械加工", "电气维修", "餐饮烹饪", "家政服务"), tagNames(teacher));
        // A user who already has interests is not sent to the chooser.
        assertNull(SignedIn.nextScreen());

        // a user who has just registered has chosen no interests yet
        Map<String, String> code = new HashMap<>();
        code.put("TEL", "13900000301");
        code.put("TYPE", "1");
        call("vocatedu_api/api/currency/SendVerificationCode.do", code);
        Map<String, String> form = new HashMap<>();
        form.put("TEL", "13900000301");
        // The password is sent as its MD5 digest, while featured later signs in with the plain
        // password.
        form.put("PWD", Md5Utils.md5("new123456", "utf-8"));
        // The code the backend last generated for this number, which the previous call requested.
        form.put("CHECK_CODE", BackendServer.lastCode("13900000301"));
        form.put("SNAME", "王强");
        call("vocatedu_api/api/login/Register.do", form);

        MainActivity newcomer = featured("13900000301", "new123456");
        // A user with no interests is sent to ChoInterestActivity; that start is awaited rather
        // than taken at once.
        Intent choose = SignedIn.awaitScreen();
        assertEquals(ChoInterestActivity.class.getName(), choose.getComponent().getClassName());
        // With no chosen interests, the tags come in the plain order of the types.
        assertEquals(Arrays.asList("软件开发", "网络运维", "机械加工", "电气维修", "餐饮烹饪", "家政服务"), tagNames(newcomer));
    }
}
