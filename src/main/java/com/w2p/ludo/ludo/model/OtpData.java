/*
 * Payload returned by OtpResponse.getData: a token string, a user id string and three booleans.
 * All are package-private and exposed only through getters whose c_2 strings match the field
 * names; the booleans default to false.
 */
package com.w2p.ludo.ludo.model;

import v7.c_2;

public class OtpData {

    String token;

    String userId;

    boolean rnumber;

    boolean walkthroughTournament;


    boolean walkthroughOnline;

    @c_2("rnumber")
    public boolean getRnumber() {
        return rnumber;
    }

    @c_2("token")
    public String getToken() {
        return token;
    }

    @c_2("userId")
    public String getUserId() {
        return userId;
    }

    @c_2("walkthroughTournament")
    public boolean isWalkthroughTournament() {
        return walkthroughTournament;
    }

    @c_2("walkthroughOnline")
    public boolean isWalkthroughOnline() {
        return walkthroughOnline;
    }
}
