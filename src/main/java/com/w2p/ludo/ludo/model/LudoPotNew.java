/*
 * Read-only holder for a pot record whose values are all strings except is_private. It has no
 * setters or declared constructor, so its package-private fields change only through same-package
 * code. Each getter carries a c_2 string equal to its field's name. Unlike in LudoPot, winner_list
 * is a single String here rather than a list.
 */
package com.w2p.ludo.ludo.model;

import v7.c_2;

public class LudoPotNew {


    String baseamount;

    String createdDate;

    String game_mode;

    String isMultipleWinner;

    String maxUsers;

    String noOfWinners;

    String pot_id;

    String winner_list;

    String winAmount;

    boolean is_private;


    @c_2("game_mode")
    public String getGame_mode() {
        return game_mode;
    }

    @c_2("winner_list")
    public String getWinner_list() {
        return winner_list;
    }

    @c_2("winAmount")
    public String getWinAmount() {
        return winAmount;
    }

    @c_2("is_private")
    public boolean isIs_private() {
        return is_private;
    }

    @c_2("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @c_2("baseamount")
    public String getBaseamount() {
        return baseamount;
    }

    @c_2("isMultipleWinner")
    public String getIsMultipleWinner() {
        return isMultipleWinner;
    }

    @c_2("createdDate")
    public String getCreatedDate() {
        return createdDate;
    }

    @c_2("maxUsers")
    public String getMaxUsers() {
        return maxUsers;
    }

    @c_2("noOfWinners")
    public String getNoOfWinners() {
        return noOfWinners;
    }


}
