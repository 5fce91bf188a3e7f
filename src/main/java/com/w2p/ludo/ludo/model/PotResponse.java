/*
 * Read-only reply carrying a flat list of LudoPot, three pot-kind booleans, a success flag, a
 * message, one info_url string and a RoomId. Unlike LudoPotData, which groups pots into titled
 * Data entries and keeps info URLs as a list of objects, this class holds pots in one list and
 * info_url as plain text. Getters carry c_2 strings equal to the field names.
 */
package com.w2p.ludo.ludo.model;

import java.util.List;

import v7.c_2;

public class PotResponse {

    List<LudoPot> data;

    boolean online_pots;

    boolean pacchisi_pots;

    boolean private_pots;

    boolean success;

    String message;

    String info_url;

    String RoomId;

    @c_2("data")
    public List<LudoPot> getData() {
        return data;
    }

    @c_2("online_pots")
    public boolean isOnline_pots() {
        return online_pots;
    }

    @c_2("pacchisi_pots")
    public boolean isPacchisi_pots() {
        return pacchisi_pots;
    }

    @c_2("private_pots")
    public boolean isPrivate_pots() {
        return private_pots;
    }

    @c_2("success")
    public boolean isSuccess() {
        return success;
    }

    @c_2("message")
    public String getMessage() {
        return message;
    }

    @c_2("info_url")
    public String getInfo_url() {
        return info_url;
    }

    @c_2("RoomId")
    public String getRoomId() {
        return RoomId;
    }
}
