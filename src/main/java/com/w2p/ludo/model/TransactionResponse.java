/*
 * Holds a reply whose data is a list of Data records, along with success, message and error code.
 * Each record carries type and subType codes, a status, a double influencer value and many amounts
 * and totals kept as Strings. Data is static and Serializable, so it can be created or serialized
 * without a TransactionResponse, and all reading is through getters.
 */
package com.w2p.ludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import v7.c_2;

public class TransactionResponse {

    @c_2("success")
    boolean success;
    @c_2("message")
    String message;
    @c_2("data")
    ArrayList<Data> data;
    @c_2("errorType")
    int errorType;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public int getErrorType() {
        return errorType;
    }

    public static class Data implements Serializable {
        /**
         * influencer is the only floating-point field; the rest are Strings or ints, and unset
         * ints and this double read 0.
         */
        @c_2("influencer")
        double influencer;
        @c_2("type")
        int type;
        @c_2("subType")
        int subType;
        @c_2("id")
        String id;
        /**
         * Amounts and totals are Strings, so summing them needs parsing; for example, "10" and
         * "5.5" parsed with Double.parseDouble give 15.5, while null or non-numeric text makes
         * parsing throw.
         */
        @c_2("afterBalance")
        String afterBalance;
        @c_2("balance")
        String balance;
        @c_2("cashback")
        String cashback;
        @c_2("winning")
        String winning;
        @c_2("totalWinning")
        String totalWinning;
        @c_2("deposit")
        String deposit;
        @c_2("totalDeposit")
        String totalDeposit;
        @c_2("totalCashback")
        String totalCashback;
        @c_2("prizePool")
        String prizePool;
        @c_2("baseAmount")
        String baseAmount;
        @c_2("totalBonus")
        String totalBonus;
        /**
         * gameMode is a String here, while PotData in TournamentListResponse holds it as an int,
         * so comparing the two needs a conversion such as String.valueOf.
         */
        @c_2("gameMode")
        String gameMode;
        @c_2("createdDate")
        String createdDate;
        @c_2("bonus")
        String bonus;
        @c_2("status")
        int status;

        public double getInfluencer() {
            return influencer;
        }

        public int getType() {
            return type;
        }

        public int getSubType() {
            return subType;
        }

        public String getId() {
            return id;
        }

        public String getAfterBalance() {
            return afterBalance;
        }

        public String getBalance() {
            return balance;
        }

        public String getCashback() {
            return cashback;
        }

        public String getWinning() {
            return winning;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getTotalCashback() {
            return totalCashback;
        }

        public String getTotalDeposit() {
            return totalDeposit;
        }

        public String getTotalWinning() {
            return totalWinning;
        }

        public String getPrizePool() {
            return prizePool;
        }

        public String getBaseAmount() {
            return baseAmount;
        }

        public String getTotalBonus() {
            return totalBonus;
        }

        public String getGameMode() {
            return gameMode;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getBonus() {
            return bonus;
        }

        public int getStatus() {
            return status;
        }
    }
}
