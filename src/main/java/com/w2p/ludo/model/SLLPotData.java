/*
 * Carries titled groups of LudoPot lists, three Boolean flags and an error code, on top of what
 * BaseResponse holds. The only constructor stores an error message and leaves the group list null,
 * so a caller supplies groups through setData. getErrorHandler later returns that message.
 */
package com.w2p.ludo.model;

import com.w2p.ludo.ludo.model.LudoPot;

import java.util.List;

import v7.a_2;
import v7.c_2;

public class SLLPotData extends BaseResponse {

    @a_2
    @c_2("data")
    private List<Data> data;

    @a_2
    @c_2("online_pots")
    private Boolean onlinePots;

    @a_2
    @c_2("pacchisi_pots")
    private Boolean pacchisiPots;

    @a_2
    @c_2("private_pots")
    private Boolean privatePots;
    @a_2
    @c_2("error_type")
    private int error_type;
    /**
     * errorMsg and RoomId carry no a_2 or c_2 tags. RoomId starts non-null and has no setter, so
     * it changes only through code in this package or reflection.
     */
    String errorMsg;
    String RoomId = "";

    public SLLPotData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }

    @c_2("RoomId")
    public String getRoomId() {
        return RoomId;
    }

    public List<Data> getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public int getError_type() {
        return error_type;
    }

    public Boolean getOnlinePots() {
        return onlinePots;
    }


    public Boolean getPacchisiPots() {
        return pacchisiPots;
    }

    public Boolean getPrivatePots() {
        return privatePots;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setOnlinePots(Boolean onlinePots) {
        this.onlinePots = onlinePots;
    }


    public void setPacchisiPots(Boolean pacchisiPots) {
        this.pacchisiPots = pacchisiPots;
    }

    public void setPrivatePots(Boolean privatePots) {
        this.privatePots = privatePots;
    }


    public class Data {
        @a_2
        @c_2("title")
        private String title;

        @a_2
        @c_2("pots")
        private List<LudoPot> pots = null;

        public List<LudoPot> getPots() {
            return pots;
        }

        public String getTitle() {
            return title;
        }

        public void setPots(List<LudoPot> pots) {
            this.pots = pots;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
