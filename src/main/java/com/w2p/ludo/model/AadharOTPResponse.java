package com.w2p.ludo.model;

import v7.c_2;

/**
 * Response of the Aadhaar OTP/confirm and email OTP calls under /kyc-verify. The fields are
 * public because Java and Kotlin callers in other packages read them directly.
 */
public class AadharOTPResponse {

    @c_2("success")
    public boolean success;
    @c_2("message")
    public String message;
    /**
     * 404 means the session expired.
     */
    @c_2("errorType")
    public int errorType;
    @c_2("data")
    public Data data;

    public static class Data {
        @c_2("aadharName")
        public String aadharName;

        @c_2("aadharNumber")
        public String aadharNumber;
    }
}
