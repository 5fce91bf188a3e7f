package com.w2p.ludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.w2p.ludo.ludo.model.LudoPot;

import v7.c_2;

/**
 * Response of GET /pots (getHeadPot): one entry per pot category.
 */
public class PotDataResponse {

    @c_2("success")
    boolean success;
    @c_2("message")
    String message;
    @c_2("errorType")
    int errorType;
    @c_2("data")
    ArrayList<Data> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorType() {
        return errorType;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Serializable because each category is handed to a PotsFragment under the "data" argument.
     */
    public static class Data implements Serializable {
        /**
         * Category name such as "home", "quick", "private" or "practice"; callers compare it
         * with and without case.
         */
        @c_2("cat")
        String cat;
        @c_2("pots")
        ArrayList<LudoPot> pots;

        public String getCat() {
            return cat;
        }

        public ArrayList<LudoPot> getPots() {
            return pots;
        }
    }
}
