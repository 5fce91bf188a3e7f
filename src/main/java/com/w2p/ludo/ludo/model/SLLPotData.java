/*
 * Holds a list of titled pot groups with three Boolean flags and an error type, plus a message and
 * a room id that carry no field annotation. The only constructor takes the message and sets the
 * pot list to null, so callers must check getData() for null before iterating it.
 */
package com.w2p.ludo.ludo.model;

import app.ludo.ui.BaseResponse;

import java.util.List;

import v7.a_2;
import v7.c_2;

public class SLLPotData extends BaseResponse {

    public SLLPotData(String errorHandler) {
        this.errorMsg = errorHandler;
        data = null;
    }

    /**
     * Starts as an empty string rather than null and has no setter, so getRoomId returns "" unless
     * the field is assigned from elsewhere in the package.
     */
    String RoomId = "";
    String errorMsg;
    @a_2
    @c_2("data")
    private List<Data> data;
    @a_2
    @c_2("error_type")
    private int error_type;
    @a_2
    @c_2("online_pots")
    private Boolean onlinePots;
    @a_2
    @c_2("pacchisi_pots")
    private Boolean pacchisiPots;
    @a_2
    @c_2("private_pots")
    private Boolean privatePots;

    public List<Data> getData() {
        return this.data;
    }

    /**
     * Returns the message passed to the constructor, which no setter replaces.
     */
    public String getErrorHandler() {
        return this.errorMsg;
    }

    public int getError_type() {
        return this.error_type;
    }

    public Boolean getOnlinePots() {
        return this.onlinePots;
    }

    public Boolean getPacchisiPots() {
        return this.pacchisiPots;
    }

    public Boolean getPrivatePots() {
        return this.privatePots;
    }

    @c_2("RoomId")
    public String getRoomId() {
        return this.RoomId;
    }

    public void setData(List<Data> list) {
        this.data = list;
    }

    public void setOnlinePots(Boolean bool) {
        this.onlinePots = bool;
    }

    public void setPacchisiPots(Boolean bool) {
        this.pacchisiPots = bool;
    }

    public void setPrivatePots(Boolean bool) {
        this.privatePots = bool;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing SLLPotData; pots stays null
     * until setPots is called.
     */
    public class Data {
        @a_2
        @c_2("pots")
        private List<LudoPot> pots = null;
        @a_2
        @c_2("title")
        private String title;

        public Data() {
        }

        public List<LudoPot> getPots() {
            return this.pots;
        }

        public String getTitle() {
            return this.title;
        }

        public void setPots(List<LudoPot> list) {
            this.pots = list;
        }

        public void setTitle(String str) {
            this.title = str;
        }
    }
}
