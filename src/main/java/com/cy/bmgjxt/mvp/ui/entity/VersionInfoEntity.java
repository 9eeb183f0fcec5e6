/*
 * Carries one version-check result as six strings, with getters and setters and no logic.
 * HAS_UPDATE and IF_FORCED are "0"/"1" flags held as text, so callers compare strings, and a null
 * flag matches neither value.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class VersionInfoEntity {

  /**
   * HAS_UPDATE : 0 IF_FORCED : 0 UPDATE_URL : 更新地址 VERSION_CODE : 0 VERSION_DESC : 更新信息 VERSION_NO : 版本号
   */

  private String HAS_UPDATE;//是否更新 0不更新；1更新
  private String IF_FORCED;//是否强制更新 0非强制；1强制
  private String UPDATE_URL;//更新地址
  /**
   * Held as text, so parse it before comparing versions as numbers; a string comparison puts "10"
   * before "9".
   */
  private String VERSION_CODE;//版本号
  private String VERSION_DESC;//版本描述信息
  private String VERSION_NO;//版本名

  public String getHAS_UPDATE() {
    return HAS_UPDATE;
  }

  public String getIF_FORCED() {
    return IF_FORCED;
  }

  public String getUPDATE_URL() {
    return UPDATE_URL;
  }

  public String getVERSION_CODE() {
    return VERSION_CODE;
  }

  public String getVERSION_DESC() {
    return VERSION_DESC;
  }

  public String getVERSION_NO() {
    return VERSION_NO;
  }

  public void setHAS_UPDATE(String HAS_UPDATE) {
    this.HAS_UPDATE = HAS_UPDATE;
  }

  public void setIF_FORCED(String IF_FORCED) {
    this.IF_FORCED = IF_FORCED;
  }

  public void setUPDATE_URL(String UPDATE_URL) {
    this.UPDATE_URL = UPDATE_URL;
  }

  public void setVERSION_CODE(String VERSION_CODE) {
    this.VERSION_CODE = VERSION_CODE;
  }

  public void setVERSION_DESC(String VERSION_DESC) {
    this.VERSION_DESC = VERSION_DESC;
  }

  public void setVERSION_NO(String VERSION_NO) {
    this.VERSION_NO = VERSION_NO;
  }
}
