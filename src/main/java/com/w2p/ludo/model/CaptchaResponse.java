package com.w2p.ludo.model;

import v7.c_2;

/**
 * Response of GET and POST /kyc-verify/aadhar/captcha. The fields are public because callers
 * read them directly.
 */
public class CaptchaResponse {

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
        /**
         * An image URL, or Base64 image data when it does not load as a URL.
         */
        @c_2("captcha")
        public String captcha;
    }
}
