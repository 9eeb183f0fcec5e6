/*
 * Holds a user's profile, location, role, token and messaging connection fields as mutable
 * strings, each with a getter and setter. Identity rests on USER_ID alone: equals and hashCode
 * read only that field, so two instances with the same USER_ID match even when every other field
 * differs. The two-argument constructor fills only NC and PIC, and the no-argument one fills
 * nothing, so USER_ID must be set before instances are compared or put in hashed collections.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class UserInfoEntity {


  /**
   * ADDR : 地址
   * BRITHDATE : 生日
   * COMPANY_AREA : 公司区id
   * COMPANY_CITY : 公司市id
   * COMPANY_PROV : 公司省id
   * COMPANY_ZC : 公司abc
   * DEPT_NAME : 部门名
   * INTEGRAL : 积分
   * LETTER : 饭号
   * NJ_ID : 年级id
   * NJ_NAME : 年级名
   * PIC : 用户头像
   * SEX : 性别
   * SNAME : 姓名
   * STAFF_CODE : 员工代码
   * STEL : 电话
   * IM_DOMAIN: 域名
   * TAG : abc
   * USER_ID : 用户id
   * USER_ROLE_ID : 用户角色id
   * USER_ROLE_NAME : 用户角色名
   * XX_NAME : 学校名
   */

  private String NC;
  private String ADDR;
  private String BRITHDATE;
  private String COMPANY_AREA;
  /**
   * Each *_NAME field sits beside its matching id field and is set on its own, so setting
   * COMPANY_AREA does not fill COMPANY_AREA_NAME.
   */
  private String COMPANY_AREA_NAME;
  private String COMPANY_CITY;
  private String COMPANY_CITY_NAME;
  private String COMPANY_PROV;
  private String COMPANY_PROV_NAME;
  private String COMPANY_ZC;
  private String DEPT_NAME;
  /**
   * Points are held as text, so adding to them needs parsing, and the value is null until set.
   */
  private String INTEGRAL;
  private String LETTER;
  private String NJ_ID;
  private String NJ_NAME;
  private String PIC;
  private String SEX;
  private String SNAME;
  private String STAFF_CODE;
  private String STEL;
  private String TAG;
  private String USER_ID;
  private String USER_ROLE_ID;
  private String USER_ROLE_NAME;
  private String XX_NAME;
  private String CHECK_STATUS;//认证类型(普通用户，不传)
  private String IF_REALAUTH;//是否实名认证
  private String TOKEN;//用户标识
  private String IM_DOMAIN;//im域名
  /**
   * The port is text and must be parsed to an int before use, for example "8080" to 8080; a null
   * or non-numeric value throws at that parse, not here.
   */
  private String IM_PORT;//im端口
  private String IM_HOST;//im_host
  private String SPASS;//im密码

  /**
   * The identity check runs first, so an instance with a null USER_ID still equals itself, and
   * instanceof also admits subclasses. Example: a.setUSER_ID("7") and b.setUSER_ID("7") with
   * different NC give a.equals(b) true.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof UserInfoEntity)) return false;

    UserInfoEntity u = (UserInfoEntity) obj;
    // A null USER_ID on either side gives false.
    return this.getUSER_ID() != null && this.getUSER_ID().equals(u.getUSER_ID());
  }

  @Override
  public int hashCode() {
    // The hash comes from USER_ID only, matching equals: equal ids give equal hashes and a null id
    // gives 0. Changing USER_ID after an instance is used as a HashSet element or HashMap key
    // leaves it in the bucket for the old hash, so lookups then miss it.
    return USER_ID == null ? 0 : USER_ID.hashCode();
  }

  /**
   * Sets only NC and PIC. USER_ID stays null, so such an instance equals only itself unless
   * setUSER_ID is called first.
   */
  public UserInfoEntity(String userName, String userLogo) {
    NC = userName;
    PIC = userLogo;
  }

  /**
   * Leaves every field null, so until setUSER_ID runs, equals is true only for the same instance.
   */
  public UserInfoEntity() {
  }

  public String getADDR() {
    return ADDR;
  }

  public String getBRITHDATE() {
    return BRITHDATE;
  }

  public String getCHECK_STATUS() {
    return CHECK_STATUS;
  }

  public String getCOMPANY_AREA() {
    return COMPANY_AREA;
  }

  public String getCOMPANY_AREA_NAME() {
    return COMPANY_AREA_NAME;
  }

  public String getCOMPANY_CITY() {
    return COMPANY_CITY;
  }

  public String getCOMPANY_CITY_NAME() {
    return COMPANY_CITY_NAME;
  }

  public String getCOMPANY_PROV() {
    return COMPANY_PROV;
  }

  public String getCOMPANY_PROV_NAME() {
    return COMPANY_PROV_NAME;
  }

  public String getCOMPANY_ZC() {
    return COMPANY_ZC;
  }

  public String getDEPT_NAME() {
    return DEPT_NAME;
  }

  public String getIF_REALAUTH() {
    return IF_REALAUTH;
  }

  public String getIM_DOMAIN() {
    return IM_DOMAIN;
  }

  public String getIM_HOST() {
    return IM_HOST;
  }

  public String getIM_PORT() {
    return IM_PORT;
  }

  public String getINTEGRAL() {
    return INTEGRAL;
  }

  public String getLETTER() {
    return LETTER;
  }

  public String getNC() {
    return NC;
  }

  public String getNJ_ID() {
    return NJ_ID;
  }

  public String getNJ_NAME() {
    return NJ_NAME;
  }

  public String getPIC() {
    return PIC;
  }

  public String getSEX() {
    return SEX;
  }

  public String getSNAME() {
    return SNAME;
  }

  public String getSPASS() {
    return SPASS;
  }

  public String getSTAFF_CODE() {
    return STAFF_CODE;
  }

  public String getSTEL() {
    return STEL;
  }

  public String getTAG() {
    return TAG;
  }

  public String getTOKEN() {
    return TOKEN;
  }

  public String getUSER_ID() {
    return USER_ID;
  }

  public String getUSER_ROLE_ID() {
    return USER_ROLE_ID;
  }

  public String getUSER_ROLE_NAME() {
    return USER_ROLE_NAME;
  }

  public String getXX_NAME() {
    return XX_NAME;
  }

  public void setADDR(String ADDR) {
    this.ADDR = ADDR;
  }

  public void setBRITHDATE(String BRITHDATE) {
    this.BRITHDATE = BRITHDATE;
  }

  public void setCHECK_STATUS(String CHECK_STATUS) {
    this.CHECK_STATUS = CHECK_STATUS;
  }

  public void setCOMPANY_AREA(String COMPANY_AREA) {
    this.COMPANY_AREA = COMPANY_AREA;
  }

  public void setCOMPANY_AREA_NAME(String COMPANY_AREA_NAME) {
    this.COMPANY_AREA_NAME = COMPANY_AREA_NAME;
  }

  public void setCOMPANY_CITY(String COMPANY_CITY) {
    this.COMPANY_CITY = COMPANY_CITY;
  }

  public void setCOMPANY_CITY_NAME(String COMPANY_CITY_NAME) {
    this.COMPANY_CITY_NAME = COMPANY_CITY_NAME;
  }

  public void setCOMPANY_PROV(String COMPANY_PROV) {
    this.COMPANY_PROV = COMPANY_PROV;
  }

  public void setCOMPANY_PROV_NAME(String COMPANY_PROV_NAME) {
    this.COMPANY_PROV_NAME = COMPANY_PROV_NAME;
  }

  public void setCOMPANY_ZC(String COMPANY_ZC) {
    this.COMPANY_ZC = COMPANY_ZC;
  }

  public void setDEPT_NAME(String DEPT_NAME) {
    this.DEPT_NAME = DEPT_NAME;
  }

  public void setIF_REALAUTH(String IF_REALAUTH) {
    this.IF_REALAUTH = IF_REALAUTH;
  }

  public void setIM_DOMAIN(String IM_DOMAIN) {
    this.IM_DOMAIN = IM_DOMAIN;
  }

  public void setIM_HOST(String IM_HOST) {
    this.IM_HOST = IM_HOST;
  }

  public void setIM_PORT(String IM_PORT) {
    this.IM_PORT = IM_PORT;
  }

  public void setINTEGRAL(String INTEGRAL) {
    this.INTEGRAL = INTEGRAL;
  }

  public void setLETTER(String LETTER) {
    this.LETTER = LETTER;
  }

  public void setNC(String NC) {
    this.NC = NC;
  }

  public void setNJ_ID(String NJ_ID) {
    this.NJ_ID = NJ_ID;
  }

  public void setNJ_NAME(String NJ_NAME) {
    this.NJ_NAME = NJ_NAME;
  }

  public void setPIC(String PIC) {
    this.PIC = PIC;
  }

  public void setSEX(String SEX) {
    this.SEX = SEX;
  }

  public void setSNAME(String SNAME) {
    this.SNAME = SNAME;
  }

  public void setSPASS(String SPASS) {
    this.SPASS = SPASS;
  }

  public void setSTAFF_CODE(String STAFF_CODE) {
    this.STAFF_CODE = STAFF_CODE;
  }

  public void setSTEL(String STEL) {
    this.STEL = STEL;
  }

  public void setTAG(String TAG) {
    this.TAG = TAG;
  }

  public void setTOKEN(String TOKEN) {
    this.TOKEN = TOKEN;
  }

  /**
   * The only setter that affects equals and hashCode.
   */
  public void setUSER_ID(String USER_ID) {
    this.USER_ID = USER_ID;
  }

  public void setUSER_ROLE_ID(String USER_ROLE_ID) {
    this.USER_ROLE_ID = USER_ROLE_ID;
  }

  public void setUSER_ROLE_NAME(String USER_ROLE_NAME) {
    this.USER_ROLE_NAME = USER_ROLE_NAME;
  }

  public void setXX_NAME(String XX_NAME) {
    this.XX_NAME = XX_NAME;
  }
}
