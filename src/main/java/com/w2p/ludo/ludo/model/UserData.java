/*
 * Holds one player's identity, dice and coin state, and score and result fields, and can cross
 * process boundaries as a Parcel or be Java-serialized. Only 17 of the fields travel through the
 * Parcel, and writeToParcel and the Parcel constructor must list them in the same order. Position
 * entries are held in the inner Positon class.
 */
package com.w2p.ludo.ludo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.w2p.ludo.ludo.LudoModel.MatchStartData;

import java.io.Serializable;
import java.util.ArrayList;

import v7.a_2;
import v7.c_2;

public class UserData implements Parcelable, Serializable {

    /**
     * Every constructor resets code and isR to false, which repeats their defaults.
     */
    public UserData() {
        this.code = false;
        this.isR = false;
    }


    /**
     * Only id and name are set; numbers stay 0, booleans false, position an empty list and
     * rematchMsg an empty string.
     */
    public UserData(String userId, String userName) {
        this.code = false;
        this.isR = false;
        this.userId = userId;
        this.userName = userName;


    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcel reads are positional, so
     * changing one side without the other shifts every later value. Each boolean comes back from
     * one byte, with nonzero meaning true. Fields that are not written, such as rank, score,
     * color, potData, showChat and position, keep their defaults in the rebuilt copy.
     */
    public UserData(Parcel in) {
        this.code = false;
        this.isR = false;
        userId = in.readString();
        userNo = in.readInt();
        won = in.readInt();
        totalScore = in.readInt();
        winner = in.readByte() != 0;
        userName = in.readString();
        userImage = in.readString();
        coinAPosition = in.readInt();
        coinBPosition = in.readInt();
        time = in.readLong();
        diceNo = in.readInt();
        index = in.readInt();
        diceClick = in.readByte() != 0;
        coinClick = in.readByte() != 0;
        moveCoin = in.readByte() != 0;
        timeoutCnt = in.readInt();
        turn = in.readByte() != 0;

    }

    /**
     * Android uses this to rebuild a UserData through the Parcel constructor and to allocate typed
     * arrays of it.
     */
    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };

    @c_2("bestScore")
    public int getBestScore() {
        return this.bestScore;
    }

    @c_2("coinAPosition")
    public int getCoinAPosition() {
        return this.coinAPosition;
    }

    @c_2("coinBPosition")
    public int getCoinBPosition() {
        return this.coinBPosition;
    }

    @c_2("diceNo")
    public int getDiceNo() {
        return this.diceNo;
    }

    @c_2("index")
    public int getIndex() {
        return this.index;
    }

    @c_2("rank")
    public String getRank() {
        return this.rank;
    }

    @c_2("score")
    public String getScore() {
        return this.score;
    }

    @c_2("time")
    public long getTime() {
        return this.time;
    }

    @c_2("totalScore")
    public int getTotalScore() {
        return this.totalScore;
    }

    @c_2("userId")
    public String getUserId() {
        return this.userId;
    }

    @c_2("userImage")
    public String getUserImage() {
        return this.userImage;
    }

    @c_2("userName")
    public String getUserName() {
        return this.userName;
    }

    @c_2("userNo")
    public int getUserNo() {
        return this.userNo;
    }

    @c_2("won")
    public int getWon() {
        return this.won;
    }

    @c_2("coinClick")
    public boolean isCoinClick() {
        return this.coinClick;
    }

    @c_2("diceClick")
    public boolean isDiceClick() {
        return this.diceClick;
    }

    @c_2("moveCoin")
    public boolean isMoveCoin() {
        return this.moveCoin;
    }

    @c_2("winner")
    public boolean isWinner() {
        return this.winner;
    }

    @c_2("position")
    public ArrayList<Positon> getPosition() {
        return this.position;
    }

    /**
     * Boxes the primitive turn field, so the result is never null.
     */
    @c_2("turn")
    public Boolean getTurn() {
        return this.turn;
    }

    /**
     * Reads timeoutCnt, the field that is parceled. getTimeOutCnt and setTimeOutCnt use the
     * separate timeOutCnt field, so a value set through one pair is not seen through the other.
     */
    @c_2("timeoutCnt")
    public int getTimeoutCnt() {
        return this.timeoutCnt;
    }

    @c_2("totalPoints")
    public String getTotalPoints() {
        return this.totalPoints;
    }

    @c_2("winAmt")
    public String getWinAmt() {
        return this.winAmt;
    }

    @a_2
    @c_2("active")
    boolean active;
    String baseAmout;

    @a_2
    @c_2("cohort_id")
    Integer cohort_id;
    String color;

    @a_2
    @c_2("discounted_base_amt")
    Integer discounted_base_amt;
    /**
     * Changed only through setR after construction.
     */
    @a_2
    @c_2("isR")
    boolean isR;
    @a_2
    @c_2("moves")
    Integer moves;

    @a_2
    @c_2("potData")
    MatchStartData.PotData potData;
    String rank;
    String score;
    /**
     * Boxed, so getShowChat returns null until setShowChat is called.
     */
    private Boolean showChat;
    String totalPoints;
    String winAmt;
    /**
     * Not parceled, so a copy rebuilt from a Parcel always has an empty list here.
     */
    ArrayList<Positon> position = new ArrayList<>();
    private String rematchMsg = "";

    public boolean getActive() {
        return this.active;
    }

    public String getBaseAmout() {
        return this.baseAmout;
    }

    public Integer getCohort_id() {
        return this.cohort_id;
    }

    public String getColor() {
        return this.color;
    }

    public Integer getDiscounted_base_amt() {
        return this.discounted_base_amt;
    }

    public MatchStartData.PotData getPotData() {
        return this.potData;
    }

    public String getRematchMsg() {
        return this.rematchMsg;
    }

    public Boolean getShowChat() {
        return this.showChat;
    }

    public int getTimeOutCnt() {
        return this.timeOutCnt;
    }

    public int getUsersIndex() {
        return this.usersIndex;
    }

    public boolean isCode() {
        return this.code;
    }

    public boolean isR() {
        return this.isR;
    }

    public void setBaseAmout(String str) {
        this.baseAmout = str;
    }

    public void setCode(boolean z) {
        this.code = z;
    }

    public void setColor(String str) {
        this.color = str;
    }

    public void setR(boolean z) {
        this.isR = z;
    }

    public void setRematchMsg(String str) {
        this.rematchMsg = str;
    }

    public void setScore(String str) {
        this.score = str;
    }

    public void setShowChat(Boolean bool) {
        this.showChat = bool;
    }

    public void setTimeOutCnt(int i) {
        this.timeOutCnt = i;
    }

    public void setTimeoutCnt(int i) {
        this.timeoutCnt = i;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    public void setUserImage(String str) {
        this.userImage = str;
    }

    public void setUserName(String str) {
        this.userName = str;
    }

    public void setUserNo(int i) {
        this.userNo = i;
    }

    public void setUsersIndex(int i) {
        this.usersIndex = i;
    }

    String userId, userName, userImage;
    int userNo, won, totalScore;
    boolean winner, coinClick, moveCoin, diceClick, turn;
    int coinAPosition, coinBPosition, index, timeOutCnt;
    long time;
    /**
     * timeoutCnt is distinct from timeOutCnt declared above; only timeoutCnt is written to the
     * Parcel.
     */
    int diceNo, timeoutCnt;
    int bestScore;
    int usersIndex;
    private boolean code = false;

    /**
     * Reports no special contents, since only strings and primitives are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes 17 values in a fixed order. bestScore, usersIndex, code, isR and
     * timeOutCnt are not included, so they reset to defaults in the copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeInt(userNo);
        dest.writeInt(won);
        dest.writeInt(totalScore);
        dest.writeByte((byte) (winner ? 1 : 0));
        dest.writeString(userName);
        dest.writeString(userImage);
        dest.writeInt(coinAPosition);
        dest.writeInt(coinBPosition);
        dest.writeLong(time);
        dest.writeInt(diceNo);
        dest.writeInt(index);
        dest.writeByte((byte) (diceClick ? 1 : 0));
        dest.writeByte((byte) (coinClick ? 1 : 0));
        dest.writeByte((byte) (moveCoin ? 1 : 0));
        dest.writeInt(timeoutCnt);
        dest.writeByte((byte) (turn ? 1 : 0));
    }


    /**
     * Non-static inner class, so each instance needs an enclosing UserData. begin and safeRoute
     * are primitives that default to false, while home and place are boxed and may be null.
     */
    public class Positon implements Serializable {
        @a_2
        @c_2("begin")
        boolean begin;
        int coin;
        Boolean home;
        Integer place;
        @a_2
        @c_2("safeRoute")
        boolean safeRoute;

        public Positon() {
        }

        @c_2("coin")
        public int getCoin() {
            return this.coin;
        }

        @c_2("home")
        public Boolean getHome() {
            return this.home;
        }

        @c_2("place")
        public Integer getPlace() {
            return this.place;
        }

        public boolean isBegin() {
            return this.begin;
        }

        public boolean isSafeRoute() {
            return this.safeRoute;
        }
    }

    /**
     * Boxed, so the result is null when moves was never given a value.
     */
    public Integer getMoves() {
        return this.moves;
    }
}
