package com.zhouyou.http.exception;

/**
 * Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp, not served): a failed request, with an HTTP
 * status code or one of the codes below, and a message to show.
 */
public class ApiException extends Exception {

    /** The cause was not recognised. */
    public static final int UNKNOWN = 1000;
    /** The server could not be reached or the connection broke. */
    public static final int NETWORD_ERROR = 1002;
    /** The response could not be saved. */
    public static final int IO_ERROR = 1006;

    private final int code;
    private final String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable != null ? throwable.getMessage() : null;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
