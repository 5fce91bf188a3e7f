package com.w2p.ludo.model;

import v7.c_2;

/**
 * Response of /kyc-verify/bank (and /bank/confirm), /withdraw-new, /help and /invoice-request.
 * Only the bank calls carry data. The fields are public because callers read them directly.
 */
public class BankDetailsResponse {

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
        @c_2("accountName")
        public String accountName;

        @c_2("accountNumber")
        public String accountNumber;
    }
}
