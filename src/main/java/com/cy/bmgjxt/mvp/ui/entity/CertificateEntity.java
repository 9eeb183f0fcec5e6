/*
 * Holds one certificate record as five String properties, each with a getter and setter that pass
 * the value through unchanged.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class CertificateEntity {

    private String CERT_ADDR;
    /**
     * CERT_DATE is kept as raw text, so any date formatting or comparison has to parse it first.
     */
    private String CERT_DATE;
    private String CERT_NO;
    private String TC_ID;
    private String TC_NAME;

    public String getCERT_ADDR() {
        return CERT_ADDR;
    }

    public void setCERT_ADDR(String CERT_ADDR) {
        this.CERT_ADDR = CERT_ADDR;
    }

    public String getCERT_DATE() {
        return CERT_DATE;
    }

    public void setCERT_DATE(String CERT_DATE) {
        this.CERT_DATE = CERT_DATE;
    }

    public String getCERT_NO() {
        return CERT_NO;
    }

    public void setCERT_NO(String CERT_NO) {
        this.CERT_NO = CERT_NO;
    }

    public String getTC_ID() {
        return TC_ID;
    }

    public void setTC_ID(String TC_ID) {
        this.TC_ID = TC_ID;
    }

    public String getTC_NAME() {
        return TC_NAME;
    }

    public void setTC_NAME(String TC_NAME) {
        this.TC_NAME = TC_NAME;
    }
}
