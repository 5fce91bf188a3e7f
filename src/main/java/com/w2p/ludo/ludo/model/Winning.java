/*
 * Read-only result holding a text, an integer type and a won count, each exposed through a getter
 * only.
 */
package com.w2p.ludo.ludo.model;

import v7.c_2;

public class Winning {
    String text;
    int type;
    int won;

    @c_2("text")
    public String getText() {
        return this.text;
    }

    @c_2("type")
    public int getType() {
        return this.type;
    }

    @c_2("won")
    public int getWon() {
        return this.won;
    }
}
