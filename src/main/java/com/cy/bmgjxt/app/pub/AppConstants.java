/*
 * Collects app-wide constants: request codes, tags, page URLs, storage paths and keys recording
 * whether guide pages and hints were shown. Fields of an interface are implicitly public static
 * final. The storage paths are built by joining strings onto appRootDir when the interface is
 * initialized, so each directory value stays fixed for the life of the process.
 */
package com.cy.bmgjxt.app.pub;

import android.os.Environment;

import java.io.File;

/**
 * app常量类
 */
public interface AppConstants {

    //请求码，请勿轻易修改
    int firstRequestCode = 1001;
    int secondRequestCode = 2001;


    //常用的tag
    String sghgxAppTag = "SGHGX_APP";
    String sghgxAppName = "SGHGXAPP";
    String vocatEduAppTag = "VOCATEDU_APP";
    String androidPlatform = "ANDROID";//平台

    int appTypeCode = 2;//当前应用的appTypeCode

    //intent传递bundle常用key
    String extraBundleKey = "extra_bundle";

    String typeCodeTwo = "2";

    String downloadUrl = "http://www.training-portal.example/download/download.html";//下载页面
    String registerUrl = "http://www.training-portal.example/register/register.html";//注册页面
    String courseIntroductionUrl = "http://courses.learning-site.example/h5/#/pages/home/courseIntroduction";//课程介绍页面
    String userAgreementUrl = "http://www.training-portal.example/userAgreement.html";//用户协议


    //startForActivityResult的requestCode
    int cropRequestCode = 3023;//裁剪的requestCode
    /**
     * The camera and crop codes differ from each other and from 1001 and 2001, so one result
     * handler can tell the returned results apart.
     */
    int cameraRequestCode = 3021;//相机的requestCode


    String vocatEduAppFolder = "VOCATEDU_APP";//APP应用下的文件夹名称
    //外部存储文件根目录
    String appRootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppConstants.vocatEduAppFolder;
    String soundDir = AppConstants.appRootDir + File.separator + "sound";//下载的音频文件目录
    /**
     * Names one fixed file, appRootDir/sound/downloadSound_.amr, rather than a directory.
     */
    String soundFilePath = AppConstants.soundDir + File.separator + "downloadSound_.amr";//音频文件路径
    String photoDir = AppConstants.appRootDir + File.separator + "photo";//照片存放路径
    String fileDir = AppConstants.appRootDir + File.separator + "file";//文件存放路径
    String photoFileName = "image_.jpg";//照片名称

    //是否显示过指定页面的 引导页 key
    String firstGuideKey = "first_guide";
    String secondGuideKey = "second_guide";
    String thirdGuideKey = "third_guide";
    String doProblemFirstGuideKey = "do_problem_firsh_guide";
    String doProblemToastFirst = "do_problem_toast_first";
    String doProblemToastSecond = "do_problem_toast_second";
    String doProblemToastThird = "do_problem_toast_third";
    String doProblemToastFour = "do_problem_toast_four";
}
