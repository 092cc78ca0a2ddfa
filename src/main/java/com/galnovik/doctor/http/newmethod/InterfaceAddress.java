/*
 * Holds the base address that HttpManager.resultUrl prepends to every request path.
 */
package com.galnovik.doctor.http.newmethod;

public class InterfaceAddress {

    public static final String ROOT_URL = "http://pms.server.example:8083/";

}
