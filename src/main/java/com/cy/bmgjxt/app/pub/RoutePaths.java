/*
 * Holds route path strings that name screens, one constant per screen, each ending in a segment of
 * the form ...Activity. Paths carry a leading group segment, either /gongHui or /bmgjxt, and that
 * segment does not always follow the comment block a constant sits in. Code that navigates by one
 * of these strings depends on its exact value, so editing a value changes the screen it addresses
 * everywhere the constant is used.
 */
package com.cy.bmgjxt.app.pub;

public interface RoutePaths {

    //贡会
    String classInformDetailsPath = "/gongHui/classinfo/ClassInformDetailsActivity";
    String classFilePath = "/gongHui/classinfo/ClassFileActivity";
    String classMemberPath = "/gongHui/classinfo/ClassMemberActivity";
    String classAttendancePath = "/gongHui/classinfo/ClassAttendanceActivity";
    /**
     * Ends in the same segment, LiveHistoryPlayActivity, as homeLiveHistoryPlayPath. The middle
     * segment differs (classinfo versus home), so the two strings stay distinct.
     */
    String classLiveHistoryPlayPath = "/gongHui/classinfo/LiveHistoryPlayActivity";
    String classTeaInfoPath = "/gongHui/classinfo/ClassTeaInfoActivity";

    String chatPath = "/gongHui/chat/ChatActivity";
    String chatGroupPath = "/gongHui/chat/ChatGroupActivity";

    String certificateListPath = "/gongHui/certificate/CertificateListActivity";
    String certificateDetailsPath = "/gongHui/certificate/CertificateDetailsActivity";

    String myOrderPath = "/gongHui/order/MyOrderActivity";

    String developingPath = "/gongHui/other/DevelopingActivity";//开发中
    String localWebPath = "/gongHui/other/LocalWebActivity";
    String doProblemListPath = "/gongHui/doproblem/DoProblemListActivity";
    String doProblemSheetPath = "/gongHui/doproblem/DoProblemSheetActivity";
    String doProblemHistoryPath = "/gongHui/doproblem/DoProblemHistoryActivity";
    String examinationSheetPath = "/gongHui/examination/ExaminationSheetActivity";
    String examinationListPath = "/gongHui/examination/ExaminationListActivity";
    String examinationDoPath = "/gongHui/examination/ExaminationDoActivity";
    String examinationReportPath = "/gongHui/examination/ExaminationReportActivity";
    String examinationHistoryPath = "/gongHui/examination/ExaminationHistoryActivity";
    String examinationParsingPath = "/gongHui/examination/ExaminationParsingActivity";
    String myScoresPath = "/gongHui/other/MyScoresActivity";
    String craftsmanPath = "/gongHui/home/CraftsmanActivity";

    String craftsmanDetailsPath = "/gongHui/home/CraftsmanDetailsActivity";
    String craftsmanNewsPath = "/gongHui/home/CraftsmanNewsActivity";
    /**
     * Sits among the gongHui entries yet uses the /bmgjxt prefix, as do mainPath, loginPath and
     * the user paths placed between the home entries below.
     */
    String guidePath = "/bmgjxt/GuideActivity";
    String craftsmanNewsDetailsPath = "/gongHui/home/CraftsmanNewsDetailsActivity";
    String mainPath = "/bmgjxt/MainActivity";
    String teaShowDetailsPath = "/gongHui/home/TeaShowDetailsActivity";
    String loginPath = "/bmgjxt/user/LoginActivity";
    String homeCoursePath = "/gongHui/home/HomeCourseActivity";
    String registerPath = "/bmgjxt/user/RegisterActivity";
    String trainingBaseDetailsPath = "/gongHui/home/TrainingBaseDetailsActivity";

    String registerUnitPath = "/bmgjxt/user/RegisterUnitActivity";
    String choInterestPath = "/gongHui/home/ChoInterestActivity";
    String forgetPasswordPath = "/bmgjxt/user/ForgetPasswordActivity";
    String livesMorePath = "/gongHui/home/LivesMoreActivity";
    String changePasswordPath = "/bmgjxt/user/ChangePasswordActivity";
    /**
     * This is the home-group counterpart of classLiveHistoryPlayPath and is a separate string from
     * it.
     */
    String homeLiveHistoryPlayPath = "/gongHui/home/LiveHistoryPlayActivity";
    String userInfoPath = "/bmgjxt/user/UserInfoActivity";
    String myShareRecordPath = "/gongHui/other/MyShareRecordActivity";

    //其他
    String tableOfContentsPath = "/bmgjxt/other/TableOfContentsActivity";
    String aboutPath = "/bmgjxt/other/AboutActivity";
    String searchPath = "/bmgjxt/other/SearchActivity";
    /**
     * Differs from searchPath only in its last segment, so the two constants address different
     * screens.
     */
    String searchNewPath = "/bmgjxt/other/SearchNewActivity";
    String signaturePath = "/bmgjxt/other/SignatureActivity";
    String photoCollectionPath = "/bmgjxt/other/PhotoCollectionActivity";//我的相册
    String attendanceStatisticsPath = "/bmgjxt/other/AttendanceStatisticsActivity";//考勤统计
    String verifiedPath = "/bmgjxt/other/VerifiedActivity";
    String scanCodePath = "/bmgjxt/other/ScanCodeActivity";//扫一扫


    //新闻
    String newsListPath = "/bmgjxt/news/NewsListActivity";
    String newsDetailsPath = "/bmgjxt/news/NewsDetailsActivity";


    //课程
    String courseDetailsPath = "/bmgjxt/course/CourseDetailsActivity";
    String courseCommonPath = "/bmgjxt/course/CourseCommonActivity";
    String courseModulePath = "/bmgjxt/course/CourseModuleActivity";
    String myCourseCollectionPath = "/bmgjxt/course/MyCourseCollectionActivity";


    //支付
    String payChoPath = "/bmgjxt/pay/PayChoActivity";


    /**
     * These classinfo paths use the /bmgjxt prefix, while the class screens at the top use
     * /gongHui/classinfo, so similar names do not share a prefix.
     */
    String classDetailsPath = "/bmgjxt/classinfo/ClassDetailsActivity";
    String classInformPath = "/bmgjxt/classinfo/ClassInformActivity";


}
