/*
 * One entry of LudoPot's winnerList: a rank kept as a String and a Float percentage, both
 * nullable, with plain getters and setters. It is Serializable, like LudoPot, which holds a list
 * of these.
 */
package com.w2p.ludo.ludo.model;

import java.io.Serializable;

import v7.a_2;
import v7.c_2;

public class QuizWinnerList implements Serializable {

    @a_2
    @c_2("rank")
    private String rank;
    @a_2
    @c_2("percentage")
    private Float percentage;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public Float getPercentage() {
        return percentage;
    }

    public void setPercentage(Float percentage) {
        this.percentage = percentage;
    }

}
