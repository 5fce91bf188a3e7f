/*
 * Read-only start-of-game state: a code and message, status and game-start flags, the pot, the
 * time remaining and the players. Every member is a getter with no setter.
 */
package com.w2p.ludo.ludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import v7.c_2;

public class StartData implements Serializable {
    int code;
    boolean gameStart;
    String msg;
    LudoPot potDetails;
    boolean status;
    int timeRemaining;
    /**
     * Starts as an empty list rather than null, so callers can iterate users without a null check.
     */
    ArrayList<UserData> users = new ArrayList<>();

    @c_2("code")
    public int getCode() {
        return this.code;
    }

    @c_2("msg")
    public String getMsg() {
        return this.msg;
    }

    @c_2("potDetails")
    public LudoPot getPotDetails() {
        return this.potDetails;
    }

    @c_2("timeRemaining")
    public int getTimeRemaining() {
        return this.timeRemaining;
    }

    @c_2("users")
    public ArrayList<UserData> getUsers() {
        return this.users;
    }

    @c_2("gameStart")
    public boolean isGameStart() {
        return this.gameStart;
    }

    @c_2("status")
    public boolean isStatus() {
        return this.status;
    }
}
