/*
 * Holds a referral reply: a success flag, a message, an error code and a Data block with two lists
 * of Referrals entries, each with a name, a completion date and three status flags read through
 * getters. Fields are package-private and have getters only, with no setters or constructors, so
 * values are set from this package or by reflection. Unset booleans read false, the int reads 0
 * and references read null.
 */
package com.w2p.ludo.model;

import java.util.ArrayList;

import v7.a_2;
import v7.c_2;

public class ReferalResponse {

    @c_2("success")
    @a_2
    boolean success;
    @c_2("message")
    @a_2
    String message;
    @c_2("data")
    @a_2
    Data data;
    @c_2("errorType")
    @a_2
    int errorType;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Data and Referrals are inner, not static, classes, so creating one with new needs an
     * existing ReferalResponse instance.
     */
    public class Data{
        @c_2("referredBy")
        @a_2
        ArrayList<Referrals> referredBy;
        @c_2("list")
        @a_2
        ArrayList<Referrals> list;

        /**
         * Returns the held list itself, so edits by the caller change this object's list; returns
         * null if never set.
         */
        public ArrayList<Referrals> getReferredBy() {
            return referredBy;
        }

        public ArrayList<Referrals> getList() {
            return list;
        }
    }

    public class Referrals{
        @c_2("isKyc")
        @a_2
        boolean isKyc;
        @c_2("firstDeposit")
        @a_2
        boolean firstDeposit;
        @c_2("otpVerified")
        @a_2
        boolean otpVerified;
        @c_2("name")
        @a_2
        String name;
        @c_2("completedDate")
        @a_2
        String completedDate;

        public String getCompletedDate() {
            return completedDate;
        }

        public String getName() {
            return name;
        }

        public boolean isFirstDeposit() {
            return firstDeposit;
        }

        public boolean isKyc() {
            return isKyc;
        }

        public boolean isOtpVerified() {
            return otpVerified;
        }
    }
}
