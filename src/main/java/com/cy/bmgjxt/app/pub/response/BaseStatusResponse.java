package com.cy.bmgjxt.app.pub.response;

import com.cy.bmgjxt.mvp.model.api.Api;

/**
 * Second JSON envelope of the backend: {"status": ..., "msg": ..., "data": ...}. The field names
 * are the JSON keys (Gson default). status is kept as text, so a numeric status in the JSON reads
 * as its digits. Callers check isSuccess() first, then read data, or show msg on a failure.
 *
 * @param <T> type of data
 */
public class BaseStatusResponse<T> {

    private String status;
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * True only when status is Api.RequestSuccess ("0"). A missing status, or the expired-token
     * status Api.StatusToken ("10"), counts as a failure.
     */
    public boolean isSuccess() {
        return Api.RequestSuccess.equals(status);
    }

    @Override
    public String toString() {
        return "BaseStatusResponse{status='" + status + "', msg='" + msg + "', data=" + data + "}";
    }
}
