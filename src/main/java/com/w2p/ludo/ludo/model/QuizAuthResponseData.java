/*
 * Reply holding one QuizUserData and an error_type, with a second, error form: the String
 * constructor stores a message for getErrorHandler and leaves data null. errorMsg has an
 * initializer, so getErrorHandler returns it rather than null when no message was given.
 */
package com.w2p.ludo.ludo.model;

import app.ludo.ui.BaseResponse;

import v7.a_2;
import v7.c_2;

public class QuizAuthResponseData extends BaseResponse  {


    @a_2
    @c_2("data")
    private QuizUserData data;


    @a_2
    @c_2("error_type")
    private int error_type;

    String errorMsg="";


    public QuizAuthResponseData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }

    public QuizAuthResponseData() {
    }

    public QuizUserData getData() {
        return data;
    }

    public void setData(QuizUserData data) {
        this.data = data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public int getError_type() {
        return error_type;
    }
}
