/*
 * Holds a join reply: top-level error_code, error_type, msg and type, a nested Data with the join
 * id, token, timing, user details, win amount, block flags and a list of UserData, and an
 * ImageUrls pair of image strings. Data and ImageUrls are non-static inner classes, so each
 * instance is tied to an enclosing JoinData. Defaults matter: type starts at 0, users starts as an
 * empty list, is_valid_state starts true and the two invalid flags start false.
 */
package com.w2p.ludo.ludo.LudoModel;

import com.w2p.ludo.ludo.model.UserData;

import java.io.Serializable;
import java.util.ArrayList;

import v7.a_2;
import v7.c_2;

public class JoinData implements Serializable {


    @a_2
    @c_2("error_code")
    String error_code;
    @a_2
    @c_2("error_type")
    String error_type;
    @a_2
    @c_2("data")
    Data data;

    @a_2
    @c_2("msg")
    String msg;
    /**
     * Starts at 0 rather than null, so unboxing getType() is safe unless setType(null) is called.
     */
    @a_2
    @c_2("type")
    Integer type=0;


    public Data getData() {
        return data;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_type() {
        return error_type;
    }

    /**
     * Inner class holding the joined user's details; as a non-static inner class, each instance
     * carries a reference to its JoinData.
     */
    public class Data implements Serializable {
        /**
         * Integer with no initializer; getCode returns null when unset, and comparing it with ==
         * against an int then throws NullPointerException.
         */
        @a_2
        @c_2("code")
        Integer code;
        @a_2
        @c_2("generateUserId")
        String generateUserId;
        @a_2
        @c_2("imageUrls")

        ImageUrls imageUrls;
        @a_2
        @c_2("joinedId")
        String joinedId;
        @a_2
        @c_2("token")
        String token;
        /**
         * Primitive int, so it reads 0 both when unset and when zero time is left.
         */
        @a_2
        @c_2("timeRemaining")
        int timeRemaining;
        @a_2
        @c_2("userId")
        String userId;
        @a_2
        @c_2("is_kyc_block")
        int is_kyc_block;

        @a_2
        @c_2("is_email_block")
        int is_email_block;

        public String getGenerateUserId() {
            return generateUserId;
        }

        public void setGenerateUserId(String generateUserId) {
            this.generateUserId = generateUserId;
        }

        public int getIs_email_block() {
            return is_email_block;
        }

        public void setIs_email_block(int is_email_block) {
            this.is_email_block = is_email_block;
        }

        public int getIs_kyc_block() {
            return is_kyc_block;
        }

        @a_2
        @c_2("userImage")
        String userImage;
        @a_2
        @c_2("userName")
        String userName;
        /**
         * userNo and winAmt below are wrappers with no initializer; getUserNo and getWinAmt may
         * return null, and unboxing that value fails.
         */
        @a_2
        @c_2("userNo")
        Integer userNo;
        @a_2
        @c_2("winAmt")
        Float winAmt;
        public void setIs_kyc_block(int is_kyc_block) {
            this.is_kyc_block = is_kyc_block;
        }

        /**
         * Defaults to true, so a reply that leaves it unset counts as valid. Its accessors are
         * named isIs_state_valid and setIs_state_valid, not after the field.
         */
        @a_2
        @c_2("is_valid_state")
        boolean is_valid_state = true;

        @a_2
        @c_2("invalid_lb")
        boolean invalid_lb = false;

        @a_2
        @c_2("invalidCohortDetails")
        boolean invalidCohortDetails = false;

        /**
         * Starts as an empty list; getUsers returns this same list, so callers see an empty list
         * rather than null, and their changes affect this object.
         */
        @a_2
        @c_2("users")
        ArrayList<UserData> users = new ArrayList<>();

        public Integer getCode() {
            return code;
        }

        public String getJoinedId() {
            return joinedId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public int getTimeRemaining() {
            return timeRemaining;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getUserName() {
            return userName;
        }

        public Integer getUserNo() {
            return userNo;
        }

        public Float getWinAmt() {
            return winAmt;
        }

        public ImageUrls getImageUrls() {
            return imageUrls;
        }

        public ArrayList<UserData> getUsers() {
            return users;
        }

        public boolean isInvalid_lb() {
            return invalid_lb;
        }

        public void setInvalid_lb(boolean invalid_lb) {
            this.invalid_lb = invalid_lb;
        }

        public boolean isInvalidCohortDetails() {
            return invalidCohortDetails;
        }

        public void setInvalidCohortDetails(boolean invalidCohortDetails) {
            this.invalidCohortDetails = invalidCohortDetails;
        }

        public boolean isIs_state_valid() {
            return is_valid_state;
        }

        public void setIs_state_valid(boolean is_valid_state) {
            this.is_valid_state = is_valid_state;
        }
    }

    /**
     * Two image strings with getters only; both are null until assigned.
     */
    public class ImageUrls implements Serializable {
        @a_2
        @c_2("female")
        String female;
        @a_2
        @c_2("male")
        String male;

        public String getFemale() {
            return female;
        }

        public String getMale() {
            return male;
        }
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
