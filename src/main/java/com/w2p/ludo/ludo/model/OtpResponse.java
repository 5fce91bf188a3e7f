/*
 * Read-only reply holding a message, a success flag, an int errorType and an OtpData payload.
 * Fields stay unset until same-package code assigns them, so getData can return null.
 */
package com.w2p.ludo.ludo.model;

import v7.c_2;

public class OtpResponse  {

    String message;

    boolean success;

    OtpData data;


    int errorType;


    @c_2("errorType")
    public int getErrorType() {
        return errorType;
    }

    @c_2("message")
    public String getMessage() {
        return message;
    }

    @c_2("success")
    public boolean isSuccess() {
        return success;
    }

    @c_2("data")
    public OtpData getData() {
        return data;
    }
}
