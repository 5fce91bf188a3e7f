package com.w2p.ludo.model;

import v7.c_2;

/**
 * Response of GET /kyc (getKycStatus) and GET /referral-code. The fields are public because
 * callers read them directly.
 */
public class KycStatusResponse {

    @c_2("success")
    public boolean success;
    @c_2("data")
    public Data data;

    /**
     * The three states are kept as strings: callers compare them with "2" (verified). Gson reads a
     * JSON number into them as its text.
     */
    public static class Data {
        @c_2("aadharVerified")
        public String aadharVerified;
        @c_2("panVerified")
        public String panVerified;
        @c_2("bankVerified")
        public String bankVerified;
        /**
         * Only set by /referral-code.
         */
        @c_2("referralCode")
        public String referralCode;
    }
}
