/*
 * Holds a start-of-game status: a code, a message, a remaining time, two flags, a LudoPot and a
 * list of UserData. The c_2 keys sit on the getters rather than on the fields.
 */
package com.w2p.ludo.model;

import com.w2p.ludo.ludo.model.LudoPot;

import java.io.Serializable;
import java.util.ArrayList;

import v7.c_2;

public class StartData implements Serializable {
    int code;
    String msg;
    int timeRemaining;
    boolean gameStart;
    boolean status;
    LudoPot potDetails;

    /**
     * Starts as an empty list, so getUsers returns a non-null list unless the field is reassigned
     * from this package.
     */
    ArrayList<UserData> users = new ArrayList<>();

    @c_2("code")
    public int getCode() {
        return code;
    }

    @c_2("msg")
    public String getMsg() {
        return msg;
    }

    @c_2("timeRemaining")
    public int getTimeRemaining() {
        return timeRemaining;
    }

    @c_2("gameStart")
    public boolean isGameStart() {
        return gameStart;
    }

    @c_2("status")
    public boolean isStatus() {
        return status;
    }

    @c_2("potDetails")
    public LudoPot getPotDetails() {
        return potDetails;
    }

    @c_2("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }
}
