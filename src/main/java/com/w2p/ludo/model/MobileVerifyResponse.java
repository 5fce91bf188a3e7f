package com.w2p.ludo.model;

import v7.c_2;

/**
 * Response of POST /login. data.newUser is passed on to the OTP screen as the isNewUser extra.
 */
public class MobileVerifyResponse {

    @c_2("success")
    boolean success;
    @c_2("message")
    String message;
    @c_2("data")
    Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @c_2("newUser")
        boolean newUser;

        public boolean isNewUser() {
            return newUser;
        }
    }
}
