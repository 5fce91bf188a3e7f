/*
 * Holds a reply with a success flag, a message, an error code and a Data block of a user id, a
 * token and four boolean flags, all read through getters with no setters.
 */
package com.w2p.ludo.model;

import v7.c_2;

public class SocialResponse {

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

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Data is an inner, non-static class, so each instance needs an enclosing SocialResponse.
     */
    public class Data{
        @c_2("userId")
        String userId;
        @c_2("token")
        String token;
        @c_2("otpVerified")
        boolean otpVerified;
        @c_2("mobile")
        boolean mobile;
        @c_2("emailExist")
        boolean emailExist;
        /**
         * Unlike the other fields, the two walkthrough flags have their c_2 keys on their getters
         * rather than on the fields; both read false if never set.
         */
        boolean walkthroughOnline, walkthroughTournament;

        @c_2("walkthroughOnline")
        public boolean isWalkthroughOnline() {
            return walkthroughOnline;
        }

        @c_2("walkthroughTournament")
        public boolean isWalkthroughTournament() {
            return walkthroughTournament;
        }

        public boolean getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isEmailExist() {
            return emailExist;
        }

        public boolean isOtpVerified() {
            return otpVerified;
        }
    }
}
