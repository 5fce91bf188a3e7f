package com.w2p.ludo.model;

import v7.c_2;

/**
 * Response of GET /getPaymentStatus.
 */
public class PaymentStatusResponse {

    @c_2("success")
    boolean success;
    @c_2("errorType")
    int errorType;
    @c_2("data")
    Data data;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorType() {
        return errorType;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * "PENDING", "SUCCESSFULL" (spelled so by the server), or anything else for a failure.
         */
        @c_2("status")
        String status;

        public String getStatus() {
            return status;
        }
    }
}
