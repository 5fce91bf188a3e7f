package com.w2p.ludo.model;

import v7.c_2;

/**
 * Response of POST /kyc-verify/pancard and /pancard/confirm. The fields are public because
 * Kotlin callers read success as a property.
 */
public class PanCardResponse {

    @c_2("success")
    public boolean success;
    @c_2("message")
    public String message;
    /**
     * 404 means the session expired; 4 shows the message and closes the KYC screen.
     */
    @c_2("errorType")
    public int errorType;
    @c_2("data")
    public Data data;

    public static class Data {
        @c_2("panName")
        public String panName;

        @c_2("panNumber")
        public String panNumber;
    }
}
