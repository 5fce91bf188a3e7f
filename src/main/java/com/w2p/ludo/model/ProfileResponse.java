package com.w2p.ludo.model;

import java.io.Serializable;

import v7.c_2;

/**
 * Response of GET /profile.
 */
public class ProfileResponse {

    @c_2("success")
    boolean success;
    @c_2("errorType")
    int errorType;
    @c_2("data")
    Data data;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorType() {
        return errorType;
    }

    public Data getData() {
        return data;
    }

    /**
     * Serializable because it is passed to the edit-profile screen as the "profile_data" extra.
     */
    public static class Data implements Serializable {
        @c_2("name")
        String name;
        @c_2("email")
        String email;
        @c_2("mobile")
        String mobile;
        @c_2("image")
        String image;
        @c_2("referralCode")
        String referralCode;
        @c_2("emailVerified")
        boolean emailVerified;
        /**
         * Read by the edit-profile screen to decide whether the name can still be changed.
         */
        @c_2("nameUpdate")
        boolean nameUpdate;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getImage() {
            return image;
        }

        public String getReferralCode() {
            return referralCode;
        }

        public boolean isEmailVerified() {
            return emailVerified;
        }

        public boolean isNameUpdate() {
            return nameUpdate;
        }
    }
}
