/*
 * Holds ten String fields of a user profile: an address, a company name with its province, city
 * and area, a picture, a sex value, sname, stel and zc. Each is set and read through plain
 * accessors with no checks.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class GerUserEntity {
    private String addr;

    /**
     * The three company location parts are separate fields. Joining them into one place string,
     * and dealing with any that are null, is up to the caller.
     */
    private String companyArea;

    private String companyCity;

    private String companyName;

    private String companyProv;

    private String pic;

    /**
     * sex is a String rather than an enum, so no set of allowed values is enforced here.
     */
    private String sex;

    private String sname;

    private String stel;

    private String zc;

    public String getAddr() {
        return addr;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyProv() {
        return companyProv;
    }

    public String getPic() {
        return pic;
    }

    public String getSex() {
        return sex;
    }

    public String getSname() {
        return sname;
    }

    public String getStel() {
        return stel;
    }

    public String getZc() {
        return zc;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCompanyArea(String companyArea) {
        this.companyArea = companyArea;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyProv(String companyProv) {
        this.companyProv = companyProv;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setStel(String stel) {
        this.stel = stel;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }
}
