/*
 * Holds an auth reply with four private fields: an int error_type, a message, and status and
 * success flags, all defaulting to 0, null or false.
 */
package com.w2p.ludo.ludo.LudoModel;

import v7.a_2;
import v7.c_2;

public class LudoAuthResponse {

    @a_2
    @c_2("error_type")

    private int error_type;

    @a_2
    @c_2("message")

    private String message;

    @a_2
    @c_2("status")

    private boolean status;

    @a_2
    @c_2("success")

    private boolean success;

    public int getError_type() {
        return error_type;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public boolean getSuccess() {
        return success;
    }

    /**
     * The only setter, so status, success and message cannot be changed through this class's
     * methods.
     */
    public void setError_type(int error_type) {
        this.error_type = error_type;
    }

}
