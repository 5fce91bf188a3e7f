/*
 * Holds a reply whose Data block splits PotData entries into a quick list and a solo list, plus
 * success, message and a public errorType. PotData is the main record: a static, Serializable
 * class that can be built on its own with its 18-argument constructor or filled through its tagged
 * fields, and then read through getters. Quick and Solo are separate wrappers that each hold one
 * PotData list under the key data.
 */
package com.w2p.ludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import v7.a_2;
import v7.c_2;

public class TournamentListResponse {

    @c_2("success")
    boolean success;
    @c_2("message")
    String message;
    @c_2("data")
    Data data;
    /**
     * errorType is public and has no getter, unlike success, message and data, so callers read the
     * field directly.
     */
    @a_2
    @c_2("errorType")
    public int errorType;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public class Data{
        @c_2("quick")
        ArrayList<PotData> quick;
        /**
         * The field is named Solo with a capital S, while its key is solo; getSolo returns it.
         */
        @c_2("solo")
        ArrayList<PotData> Solo;

        public ArrayList<PotData> getQuick() {
            return quick;
        }

        public ArrayList<PotData> getSolo() {
            return Solo;
        }

    }
    /**
     * Quick and Solo are inner, non-static classes, so new needs an enclosing
     * TournamentListResponse; PotData is static and does not.
     */
    public class Quick{
        @c_2("data")
        ArrayList<PotData> data;

        public ArrayList<PotData> getData() {
            return data;
        }
    }
    public class Solo{
        @c_2("data")
        ArrayList<PotData> data;

        public ArrayList<PotData> getData() {
            return data;
        }
    }
    public static class PotData implements Serializable{
        @c_2("id")
        String id;
        @c_2("usedColor")
        String[] usedColor;
        @c_2("commulativeScore")
        String commulativeScore;
        @c_2("startTime")
        String startTime;
        @c_2("endTime")
        String endTime;
        @c_2("baseAmount")
        String baseAmount;
        @c_2("noOfWinners")
        int noOfWinners;
        /**
         * maxTries, noOfUsers, joinedUsers and status are Integers and may be null; unboxing a
         * null one into an int throws NullPointerException.
         */
        @c_2("maxTries")
        Integer maxTries;
        @c_2("noOfUsers")
        Integer noOfUsers;
        @c_2("joinedUsers")
        Integer joinedUsers;
        @c_2("status")
        Integer status;
        @c_2("discount")
        String discount;
        @c_2("bonus")
        String bonus;
        @c_2("compressed")
        int compressed;
        @c_2("joined")
        boolean joined;
        @c_2("joinTries")
        int joinTries;
        @c_2("firstPrize")
        String firstPrize;
        @c_2("poolPrize")
        String poolPrize;
        @c_2("gameMode")
        int gameMode;
        @c_2("incremental")
        boolean incremental;

        /**
         * Copies each argument into the field of the same name. commulativeScore is not a
         * parameter, so it stays null on objects built here. Arguments are positional and several
         * share a type, so swapping startTime and endTime, or discount and bonus, still compiles
         * but mixes up the values.
         */
        public PotData(String id, String startTime, String endTime, String baseAmount,
                       int noOfWinners, Integer maxTries, Integer noOfUsers,
                       Integer joinedUsers, Integer status, String discount, String bonus,
                       int compressed, boolean joined, int joinTries, String firstPrize,
                       String poolPrize, int gameMode, boolean incremental) {
            this.id = id;
            this.usedColor = usedColor;
            this.startTime = startTime;
            this.endTime = endTime;
            this.baseAmount = baseAmount;
            this.noOfWinners = noOfWinners;
            this.maxTries = maxTries;
            this.noOfUsers = noOfUsers;
            this.joinedUsers = joinedUsers;
            this.status = status;
            this.discount = discount;
            this.bonus = bonus;
            this.compressed = compressed;
            this.joined = joined;
            this.joinTries = joinTries;
            this.firstPrize = firstPrize;
            this.poolPrize = poolPrize;
            this.gameMode = gameMode;
            this.incremental = incremental;
        }

        public String getId() {
            return id;
        }

        /**
         * The name starts with a lower-case u; returns the array itself, so caller edits change
         * this entry.
         */
        public String[] getusedColor() {
            return usedColor;
        }

        public String getCommulativeScore() {
            return commulativeScore;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getBaseAmount() {
            return baseAmount;
        }

        public int getNoOfWinners() {
            return noOfWinners;
        }

        public Integer getMaxTries() {
            return maxTries;
        }

        public Integer getNoOfUsers() {
            return noOfUsers;
        }

        public Integer getJoinedUsers() {
            return joinedUsers;
        }

        public Integer getStatus() {
            return status;
        }

        public String getDiscount() {
            return discount;
        }

        public String getBonus() {
            return bonus;
        }

        public int getCompressed() {
            return compressed;
        }

        public boolean isJoined() {
            return joined;
        }

        public int getJoinTries() {
            return joinTries;
        }

        public String getFirstPrize() {
            return firstPrize;
        }

        public String getPoolPrize() {
            return poolPrize;
        }

        public int getGameMode() {
            return gameMode;
        }

        public boolean isIncremental() {
            return incremental;
        }

        /**
         * This is the only setter in PotData, so gameMode is the one value a caller outside the
         * package can change after construction.
         */
        public void setGameMode(int gameMode) {
            this.gameMode = gameMode;
        }
    }
}
