package com.lzy.okgo.exception;

/**
 * Stand-in for OkGo 3.0.x's HTTP error (OkGo is not served): the server answered with a status
 * outside 2xx.
 */
public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}
