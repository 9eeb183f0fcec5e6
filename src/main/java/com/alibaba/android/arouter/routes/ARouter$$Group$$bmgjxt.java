/*
 * Registers the activity routes of the "bmgjxt" group with ARouter by filling a map, supplied by
 * the caller, from route path to RouteMeta. The one method, loadInto, keeps no state and only
 * writes into the map it is given, so the caller owns that map and later lookups by path read what
 * was put here. Each entry pairs a path under /bmgjxt/ with an activity class, the same path in
 * lowercase, the group name, an optional map from parameter names to type codes, and two fixed
 * integers shared by all 25 entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassInformActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseCommonActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseModuleActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.MyCourseCollectionActivity;
import com.cy.bmgjxt.mvp.ui.activity.news.NewsDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.news.NewsListActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.AboutActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.AttendanceStatisticsActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.PhotoCollectionActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.ScanCodeActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.SearchActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.SearchNewActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.SignatureActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.TableOfContentsActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.VerifiedActivity;
import com.cy.bmgjxt.mvp.ui.activity.pay.PayChoActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.ChangePasswordActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.ForgetPasswordActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.RegisterActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.RegisterUnitActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.UserInfoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, whose whole contract here is the single loadInto call; with no fields,
 * any instance behaves like any other.
 */
public class ARouter$$Group$$bmgjxt implements IRouteGroup {
  /**
   * Adds 25 routes to atlas with Map.put, so a key already present is replaced, and a second call
   * leaves the same keys in place. The keys keep mixed case, for example "/bmgjxt/MainActivity",
   * while the path stored inside RouteMeta is the lowercase "/bmgjxt/mainactivity". A lookup by
   * key must therefore match the case used here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means the route declares no named parameters. The values -1 and
    // -2147483648 (Integer.MIN_VALUE) are passed unchanged to every route below.
    atlas.put("/bmgjxt/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/bmgjxt/mainactivity", "bmgjxt", null, -1, -2147483648));
    // Each parameter map is an anonymous HashMap subclass whose instance initializer calls put, so
    // each route gets its own map from parameter name to type code. classId uses code 8, the code
    // carried by most named parameters in this method.
    atlas.put("/bmgjxt/classinfo/ClassDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ClassDetailsActivity.class, "/bmgjxt/classinfo/classdetailsactivity", "bmgjxt", new HashMap<String, Integer>() {{put("classId", 8); }}, -1, -2147483648));
    atlas.put("/bmgjxt/classinfo/ClassInformActivity", RouteMeta.build(RouteType.ACTIVITY, ClassInformActivity.class, "/bmgjxt/classinfo/classinformactivity", "bmgjxt", new HashMap<String, Integer>() {{put("classId", 8); }}, -1, -2147483648));
    atlas.put("/bmgjxt/course/CourseCommonActivity", RouteMeta.build(RouteType.ACTIVITY, CourseCommonActivity.class, "/bmgjxt/course/coursecommonactivity", "bmgjxt", new HashMap<String, Integer>() {{put("TC_ID", 8); }}, -1, -2147483648));
    // Two parameters, TC_ID and CLASS_TYPE, both use code 8. CLASS_TYPE appears again with the
    // same code on the search and pay routes.
    atlas.put("/bmgjxt/course/CourseDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDetailsActivity.class, "/bmgjxt/course/coursedetailsactivity", "bmgjxt", new HashMap<String, Integer>() {{put("TC_ID", 8); put("CLASS_TYPE", 8); }}, -1, -2147483648));
    atlas.put("/bmgjxt/course/CourseModuleActivity", RouteMeta.build(RouteType.ACTIVITY, CourseModuleActivity.class, "/bmgjxt/course/coursemoduleactivity", "bmgjxt", new HashMap<String, Integer>() {{put("TYPE_ID", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/bmgjxt/course/MyCourseCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, MyCourseCollectionActivity.class, "/bmgjxt/course/mycoursecollectionactivity", "bmgjxt", null, -1, -2147483648));
    atlas.put("/bmgjxt/news/NewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailsActivity.class, "/bmgjxt/news/newsdetailsactivity", "bmgjxt", new HashMap<String, Integer>() {{put("NEWS_ID", 8); }}, -1, -2147483648));
    atlas.put("/bmgjxt/news/NewsListActivity", RouteMeta.build(RouteType.ACTIVITY, NewsListActivity.class, "/bmgjxt/news/newslistactivity", "bmgjxt", null, -1, -2147483648));
    atlas.put("/bmgjxt/other/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/bmgjxt/other/aboutactivity", "bmgjxt", null, -1, -2147483648));
    atlas.put("/bmgjxt/other/AttendanceStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceStatisticsActivity.class, "/bmgjxt/other/attendancestatisticsactivity", "bmgjxt", null, -1, -2147483648));
    atlas.put("/bmgjxt/other/PhotoCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoCollectionActivity.class, "/bmgjxt/other/photocollectionactivity", "bmgjxt", null, -1, -2147483648));
    atlas.put("/bmgjxt/other/ScanCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/bmgjxt/other/scancodeactivity", "bmgjxt", null, -1, -2147483648));
    atlas.put("/bmgjxt/other/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/bmgjxt/other/searchactivity", "bmgjxt", new HashMap<String, Integer>() {{put("CLASS_TYPE", 8); }}, -1, -2147483648));
    atlas.put("/bmgjxt/other/SearchNewActivity", RouteMeta.build(RouteType.ACTIVITY, SearchNewActivity.class, "/bmgjxt/other/searchnewactivity", "bmgjxt", new HashMap<String, Integer>() {{put("CLASS_TYPE", 8); }}, -1, -2147483648));
    atlas.put("/bmgjxt/other/SignatureActivity", RouteMeta.build(RouteType.ACTIVITY, SignatureActivity.class, "/bmgjxt/other/signatureactivity", "bmgjxt", null, -1, -2147483648));
    atlas.put("/bmgjxt/other/TableOfContentsActivity", RouteMeta.build(RouteType.ACTIVITY, TableOfContentsActivity.class, "/bmgjxt/other/tableofcontentsactivity", "bmgjxt", null, -1, -2147483648));
    atlas.put("/bmgjxt/other/VerifiedActivity", RouteMeta.build(RouteType.ACTIVITY, VerifiedActivity.class, "/bmgjxt/other/verifiedactivity", "bmgjxt", null, -1, -2147483648));
    // The largest map, with four entries. courseDetailsEntity carries code 10 while ORDER_CODE,
    // tcId and CLASS_TYPE carry 8, so the parameters of one route need not share a code. The name
    // tcId differs in case and underscores from TC_ID on the course routes, so the two are
    // separate keys.
    atlas.put("/bmgjxt/pay/PayChoActivity", RouteMeta.build(RouteType.ACTIVITY, PayChoActivity.class, "/bmgjxt/pay/paychoactivity", "bmgjxt", new HashMap<String, Integer>() {{put("ORDER_CODE", 8); put("courseDetailsEntity", 10); put("tcId", 8); put("CLASS_TYPE", 8); }}, -1, -2147483648));
    atlas.put("/bmgjxt/user/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/bmgjxt/user/changepasswordactivity", "bmgjxt", null, -1, -2147483648));
    atlas.put("/bmgjxt/user/ForgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/bmgjxt/user/forgetpasswordactivity", "bmgjxt", null, -1, -2147483648));
    // isConflict is the only parameter in this group with code 0.
    atlas.put("/bmgjxt/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/bmgjxt/user/loginactivity", "bmgjxt", new HashMap<String, Integer>() {{put("isConflict", 0); }}, -1, -2147483648));
    // mRegisterUnitEntity uses code 10, the same code as courseDetailsEntity on the pay route.
    atlas.put("/bmgjxt/user/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/bmgjxt/user/registeractivity", "bmgjxt", new HashMap<String, Integer>() {{put("mRegisterUnitEntity", 10); }}, -1, -2147483648));
    atlas.put("/bmgjxt/user/RegisterUnitActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterUnitActivity.class, "/bmgjxt/user/registerunitactivity", "bmgjxt", null, -1, -2147483648));
    // The order of the put calls only matters when a key repeats, and no key repeats in this
    // method.
    atlas.put("/bmgjxt/user/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/bmgjxt/user/userinfoactivity", "bmgjxt", null, -1, -2147483648));
  }
}
