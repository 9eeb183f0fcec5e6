/*
 * Holds the face recognition settings as public static fields that are not final, so unlike
 * interface constants any code can reassign them at runtime.
 */
package com.cy.bmgjxt.app.pub;

public class FaceConfig2 {
    /**
     * 人脸识别用户apiKey
     */
    public static String faceApiKey = "替换为你的apiKey(ak)";

    /**
     * 人脸识别用户secretKey
     */
    public static String faceSecretKey = "替换为你的secretKey(sk)";

    /**
     * 人脸识别项目APPID
     */
    public static String faceAppId = "bmgjxt-android-face-android";

    /**
     * 人脸识别项目licenseId
     */
    public static String faceLicenseId = "idl-license.face-android";

    /**
     * 人脸库groupID
     */
    public static String faceGroupId = "替换为你的人脸组groupID";


}
