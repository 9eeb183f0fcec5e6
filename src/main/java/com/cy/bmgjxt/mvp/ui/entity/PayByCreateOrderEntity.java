/*
 * Holds the strings that describe a created order and its payment, each with a getter and setter
 * and no other logic. Fields start null.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class PayByCreateOrderEntity {

    private String ORDER_CODE;
    /**
     * USED_PRICE, TOTAL_PRICE and ORDER_PRICE are stored as unrelated strings, and nothing here
     * derives one from the others, so any sum or difference between them must be parsed and
     * checked by the caller.
     */
    private String USED_PRICE;
    private String TOTAL_PRICE;
    private String ORDER_PRICE;
    /**
     * PAY_STATUS is free text, and no set of allowed values is enforced.
     */
    private String PAY_STATUS;

    public String getORDER_CODE() {
        return ORDER_CODE;
    }

    public String getORDER_PRICE() {
        return ORDER_PRICE;
    }

    public String getPAY_STATUS() {
        return PAY_STATUS;
    }

    public String getTOTAL_PRICE() {
        return TOTAL_PRICE;
    }

    public String getUSED_PRICE() {
        return USED_PRICE;
    }

    public void setORDER_CODE(String ORDER_CODE) {
        this.ORDER_CODE = ORDER_CODE;
    }

    public void setORDER_PRICE(String ORDER_PRICE) {
        this.ORDER_PRICE = ORDER_PRICE;
    }

    public void setPAY_STATUS(String PAY_STATUS) {
        this.PAY_STATUS = PAY_STATUS;
    }

    public void setTOTAL_PRICE(String TOTAL_PRICE) {
        this.TOTAL_PRICE = TOTAL_PRICE;
    }

    public void setUSED_PRICE(String USED_PRICE) {
        this.USED_PRICE = USED_PRICE;
    }
}
