/*
 * Holds a reply with success, message and error code, plus a Serializable Data block with a spin
 * point, an int array, minPoints and maxPoints values and an active flag. The outer fields have
 * setters as well as getters, so callers can build or change a SpinData directly. Data has getters
 * only.
 */
package com.w2p.ludo.model;

import java.io.Serializable;

import v7.c_2;

public class SpinData {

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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public class Data implements Serializable {
        @c_2("spinPoint")
        int spinPoint;
        @c_2("list")
        int[] list;
        @c_2("maxPoints")
        int maxPoints;
        @c_2("minPoints")
        int minPoints;
        @c_2("active")
        boolean active;

        public int getSpinPoint() {
            return spinPoint;
        }

        /**
         * Returns the array itself, so changing its elements changes this Data; returns null if
         * never set.
         */
        public int[] getList() {
            return list;
        }

        public int getMaxPoints() {
            return maxPoints;
        }

        public int getMinPoints() {
            return minPoints;
        }

        public boolean isActive() {
            return active;
        }
    }
}
