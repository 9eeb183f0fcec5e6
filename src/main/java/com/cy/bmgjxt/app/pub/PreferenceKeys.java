package com.cy.bmgjxt.app.pub;

/**
 * sp键 key值
 */
public interface PreferenceKeys {

    /**
     * These strings name entries already saved on devices. Renaming one loses the stored value
     * after an upgrade, for example logging the user out.
     */
    String firstInKey = "is_first_in";//第一次安装
    String loginKey = "is_login";//是否登陆
    String privacyAgreedKey = "is_agree_privacy_policy";//是否同意了隐私协议
    String tokenKey = "token";//用户TOKEN
    String userAccKey = "user_acc";//用户账号
    String userIdKey = "user_id";//用户ID
    String userCodeKey = "user_code";//用户编码
    String userInfoKey = "user_info";//用户个人信息
    String userInfoCompleteKey = "user_info_complete";//用户信息是否完善
    String userTagKey = "user_tag";//用户类型
    String constellationNameKey = "constellation_name";//用户的星座名称
    String constellationTypeKey = "constellation_type";//用户的星座类型
    String musicControlKey = "music_control";//音乐控制字段
    String regasTransferKey = "regas_transfer";//当前页面跳转回h5页面
}
