/*
 * Holds one detail reply: success, message, error code and a Data block of amounts, counts, times,
 * colors and a list of WinnerList entries. Amounts such as poolPrize, discount and bonus are kept
 * as Strings, while counts mix Integer and int. All values are read through getters that return
 * the stored values or references directly.
 */
package com.w2p.ludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import v7.c_2;

public class TournDetailResponse {

    @c_2("success")
    boolean success;
    @c_2("message")
    String message;
    @c_2("data")
    Data data;
    @c_2("errorType")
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

    public class Data{
        @c_2("id")
        String id;
        /**
         * Amounts are Strings, so arithmetic needs parsing; for example,
         * Double.parseDouble("12.5") gives 12.5, while null or non-numeric text makes parsing
         * throw.
         */
        @c_2("commulativeScore")
        String commulativeScore;
        @c_2("poolPrize")
        String poolPrize;
        @c_2("discount")
        String discount;
        @c_2("joined")
        boolean joined;
        @c_2("incremental")
        boolean incremental;
        @c_2("bonus")
        String bonus;
        /**
         * These Integer fields are null when never set, so assigning one to an int, as in int max
         * = data.getMaxTries(), then throws NullPointerException. The int fields below read 0
         * instead.
         */
        @c_2("baseAmount")
        Integer baseAmount;
        @c_2("status")
        Integer status;
        @c_2("joinedUsers")
        Integer joinedUsers;
        @c_2("noOfUsers")
        Integer noOfUsers;
        @c_2("maxTries")
        Integer maxTries;
        @c_2("winnerList")
        ArrayList<WinnerList> winnerList;
        @c_2("joinTries")
        int joinTries;
        @c_2("compressed")
        int compressed;
        /**
         * getUsedColor returns this array itself and getWinnerList returns that list itself, so
         * caller edits show up here; either is null if never set.
         */
        @c_2("usedColor")
        String[] usedColor;
        @c_2("startTime")
        String startTime;
        @c_2("endTime")
        String endTime;
        @c_2("bestCount")
        int bestCount;

        public String getId() {
            return id;
        }

        public boolean isJoined() {
            return joined;
        }

        public Integer getMaxTries() {
            return maxTries;
        }

        public String getStartTime() {
            return startTime;
        }

        public boolean isIncremental() {
            return incremental;
        }

        public String getEndTime() {
            return endTime;
        }

        public String[] getUsedColor() {
            return usedColor;
        }

        public String getCommulativeScore() {
            return commulativeScore;
        }

        public String getPoolPrize() {
            return poolPrize;
        }

        public String getDiscount() {
            return discount;
        }

        public String getBonus() {
            return bonus;
        }

        public Integer getBaseAmount() {
            return baseAmount;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getJoinedUsers() {
            return joinedUsers;
        }

        public Integer getNoOfUsers() {
            return noOfUsers;
        }

        public ArrayList<WinnerList> getWinnerList() {
            return winnerList;
        }

        public int getJoinTries() {
            return joinTries;
        }

        public int getCompressed() {
            return compressed;
        }

        public int getBestCount() {
            return bestCount;
        }
    }

    /**
     * WinnerList is an inner, non-static class, so new needs an enclosing TournDetailResponse; its
     * two rank values are Integers and may be null.
     */
    public class WinnerList implements Serializable {
        @c_2("winner_rank1")
        Integer winner_rank1;
        @c_2("winner_rank2")
        Integer winner_rank2;
        @c_2("winning_amount")
        String winning_amount;
        @c_2("winning_percent")
        String winning_percent;

        public Integer getWinner_rank1() {
            return winner_rank1;
        }

        public Integer getWinner_rank2() {
            return winner_rank2;
        }

        public String getWinning_amount() {
            return winning_amount;
        }

        public String getWinning_percent() {
            return winning_percent;
        }

    }
}
