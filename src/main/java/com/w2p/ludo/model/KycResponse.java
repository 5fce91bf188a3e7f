package com.w2p.ludo.model;

import java.io.Serializable;

import v7.c_2;

/**
 * Response of GET /kyc as read by getKycDetails (the same endpoint as KycStatusResponse, read
 * with numeric states).
 */
public class KycResponse {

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
     * Serializable because ActivityKycPan receives it as the "data" extra. The fields are public
     * because Kotlin reads emailAccountVerified as a property.
     */
    public static class Data implements Serializable {
        /**
         * States: 0 and 4 not submitted (verify view), 1 in review, 2 verified, 3 rejected, 5 hold.
         */
        @c_2("aadharVerified")
        public int aadharVerified;
        @c_2("panVerified")
        public int panVerified;
        @c_2("bankVerified")
        public int bankVerified;
        @c_2("panName")
        public String panName;
        @c_2("panNumber")
        public String panNumber;
        @c_2("dob")
        public String dob;
        /**
         * 4 locks the PAN form.
         */
        @c_2("attempt")
        public int attempt;
        /**
         * Shown when panVerified is 3.
         */
        @c_2("panReason")
        public String panReason;
        @c_2("emailAccountVerified")
        public boolean emailAccountVerified;

        public int getBankVerified() {
            return bankVerified;
        }
    }
}
