/*
 * Server root address, success and token-failure status codes, and a pagination value for network
 * calls.
 */
package com.jallalor.dealer.constant;

public class NetConstant {
    public static final String BASE_URL = "http://api.shop.example/";
    public static final int SUCCESS_CODE = 200;

    public static final long PAGINATION = 1;

    public static final int TOKEN_FAIL = 700;

}
