/*
 * Holds the reply of the payment call: the success flag, message and error code, plus a nested
 * Data with the transaction id, encoded body, checksum, endpoint and page URL. Every field is
 * package-private with only getters, so code outside this package reads the reply but cannot
 * change it.
 */
package com.w2p.ludo.model;

import v7.c_2;

/**
 * Response of POST /payment. url feeds the payment web view; base64Body, checksum and
 * apiEndPoint build the PhonePe request.
 */
public class PaymentResponse {

    @c_2("success")
    boolean success;
    @c_2("message")
    String message;
    @c_2("errorType")
    int errorType;
    @c_2("data")
    Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorType() {
        return errorType;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data holds every value as a plain string, and nothing here decodes base64Body or checks the
     * checksum.
     */
    public static class Data {
        @c_2("transactionId")
        String transactionId;
        @c_2("base64Body")
        String base64Body;
        @c_2("checksum")
        String checksum;
        @c_2("apiEndPoint")
        String apiEndPoint;
        @c_2("url")
        String url;

        public String getTransactionId() {
            return transactionId;
        }

        public String getBase64Body() {
            return base64Body;
        }

        public String getChecksum() {
            return checksum;
        }

        public String getApiEndPoint() {
            return apiEndPoint;
        }

        public String getUrl() {
            return url;
        }
    }
}
