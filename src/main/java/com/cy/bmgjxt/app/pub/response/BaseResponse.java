package com.cy.bmgjxt.app.pub.response;

import com.cy.bmgjxt.mvp.model.api.Api;

/**
 * Common JSON envelope of the backend: {"RESULT_CODE": ..., "RESULT_MSG": ..., "RESULT_OBJECT": ...}.
 * The field names are the JSON keys (Gson default). RESULT_CODE is kept as text, so a numeric code
 * in the JSON reads as its digits. Callers check isSuccess() first, then read RESULT_OBJECT, or
 * show RESULT_MSG on a failure.
 *
 * @param <T> type of RESULT_OBJECT
 */
public class BaseResponse<T> {

    private String RESULT_CODE;
    private String RESULT_MSG;
    private T RESULT_OBJECT;

    public String getRESULT_MSG() {
        return RESULT_MSG;
    }

    public T getRESULT_OBJECT() {
        return RESULT_OBJECT;
    }

    /**
     * True only when RESULT_CODE is Api.RequestSuccess ("0"). A missing code, or the expired-token
     * code Api.RequestToken ("10002"), counts as a failure.
     */
    public boolean isSuccess() {
        return Api.RequestSuccess.equals(RESULT_CODE);
    }

    @Override
    public String toString() {
        return "BaseResponse{RESULT_CODE='" + RESULT_CODE + "', RESULT_MSG='" + RESULT_MSG
                + "', RESULT_OBJECT=" + RESULT_OBJECT + "}";
    }
}
