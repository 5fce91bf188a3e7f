package com.w2p.ludo.model;

import v7.c_2;

/**
 * Response of GET /viewStanding. Nothing reads it yet, so only the common envelope is kept.
 */
public class ViewStaandingTournamentResponse {

    @c_2("success")
    boolean success;
    @c_2("message")
    String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
