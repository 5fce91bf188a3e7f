/*
 * Holds a reply whose data is a list of Data entries, each a name and an int id, along with
 * success, message and error code, all read-only through getters.
 */
package com.w2p.ludo.model;

import java.util.ArrayList;

import v7.c_2;

public class StateListResponse {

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

    /**
     * Data is an inner class that needs an enclosing StateListResponse; id reads 0 when not set.
     */
    public class Data{
        @c_2("name")
        String name;
        @c_2("id")
        int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

    }
}
