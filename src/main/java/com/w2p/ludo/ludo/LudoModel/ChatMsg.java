package com.w2p.ludo.ludo.LudoModel;

import v7.a_2;
import v7.c_2;

/**
 * One chat line: who sent it (display name), the text, and the sender's user id.
 */
public class ChatMsg {

    @a_2
    @c_2("sender")
    String sender;
    @a_2
    @c_2("message")
    String message;
    @a_2
    @c_2("userId")
    String userId;

    public ChatMsg(String sender, String message, String userId) {
        this.sender = sender;
        this.message = message;
        this.userId = userId;
    }

    public String getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }
}
