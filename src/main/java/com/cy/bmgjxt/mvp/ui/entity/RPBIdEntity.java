/*
 * Carries a bizId string and a verifyToken string as a pair, both null until their setters run,
 * with no check on either value.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class RPBIdEntity {

    private String bizId;
    private String verifyToken;

    public String getBizId() {
        return bizId;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
