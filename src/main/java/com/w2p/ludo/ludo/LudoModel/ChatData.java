/*
 * Holds one chat payload: a ChatMsg in data, a msg string and an Integer type, each read and
 * written through a plain getter and setter.
 */
package com.w2p.ludo.ludo.LudoModel;

import v7.a_2;
import v7.c_2;

public class ChatData {

    @a_2
    @c_2("data")
    ChatMsg data;
    @a_2
    @c_2("msg")
    String msg;
    /**
     * An Integer with no initializer, so getType() returns null until setType runs.
     */
    @a_2
    @c_2("type")
    Integer type;

    public ChatMsg getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }

    public void setData(ChatMsg data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
