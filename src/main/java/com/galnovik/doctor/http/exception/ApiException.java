package com.galnovik.doctor.http.exception;

/**
 * A request the server answered with a failure; the message is the server's info text.
 */
public class ApiException extends RuntimeException {
    /**
     * The same text as getMessage().
     */
    private final String errorMsg;

    public ApiException(String errorMsg) {
        super(errorMsg);
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() { return errorMsg; }
}
