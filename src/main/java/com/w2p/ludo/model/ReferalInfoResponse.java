/*
 * Carries the referral-info reply: the success, message and errorType envelope around a Data,
 * whose list holds one Referal per receiver type. The getters return the held objects themselves,
 * so a change made through them is seen by every holder.
 */
package com.w2p.ludo.model;

import java.util.ArrayList;

import v7.c_2;

/**
 * Response of GET /referralInfo: what the referrer (type 1) and the friend (type 2) get.
 */
public class ReferalInfoResponse {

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
     * A Data field that the reply leaves out stays at the Java default, so getList then returns
     * null rather than an empty list.
     */
    public static class Data {
        @c_2("list")
        ArrayList<Referal> list;

        public ArrayList<Referal> getList() {
            return list;
        }
    }

    /**
     * The amounts are shown as given, with no parsing.
     */
    public static class Referal {
        /**
         * type is an int, unlike the three amount strings below, so callers can compare it
         * directly with 1 or 2.
         */
        @c_2("type")
        int type;
        @c_2("bonus")
        String bonus;
        @c_2("cashback")
        String cashback;
        @c_2("deposit")
        String deposit;

        public int getType() {
            return type;
        }

        public String getBonus() {
            return bonus;
        }

        public String getCashback() {
            return cashback;
        }

        public String getDeposit() {
            return deposit;
        }
    }
}
