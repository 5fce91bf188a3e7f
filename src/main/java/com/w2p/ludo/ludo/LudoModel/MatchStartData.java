/*
 * Holds one match-related response as plain serializable data: an outer envelope with an error
 * code, an error type, two message strings and a type number, wrapping a nested Data payload that
 * carries match state, players, timers and pot details. Each annotated field names its external
 * key in FieldAlias. That key usually matches the field name but not always: game_no maps to
 * gamenumber and is_private maps to isPrivate. The class does no work itself. Callers read values
 * through getters, and the few setters on Data let code change a payload after it has been filled.
 * Data, PotData and SpeedModeScoreConfig are inner, not static, classes, so each of their
 * instances belongs to an enclosing MatchStartData.
 */
package com.w2p.ludo.ludo.LudoModel;

import com.w2p.ludo.ludo.model.LudoPot;
import com.w2p.ludo.ludo.model.UserData;

import java.io.Serializable;
import java.util.ArrayList;

import json.FieldMarker;
import json.FieldAlias;

/**
 * The envelope has only a no-argument constructor and getters, so nothing in this class sets its
 * fields; each one stays null until other code writes it.
 */
public class MatchStartData implements Serializable {

    /**
     * Nothing here creates the payload, so callers must check getData() for null before reading
     * match state from it.
     */
    @FieldMarker
    @FieldAlias("data")
    Data data;
    @FieldMarker
    @FieldAlias("error_code")
    String error_code;
    @FieldMarker
    @FieldAlias("error_type")
    String error_type;
    /**
     * message and msg are separate fields with separate keys, and neither falls back to the other
     * when empty.
     */
    @FieldMarker
    @FieldAlias("message")
    String message;
    @FieldMarker
    @FieldAlias("msg")
    String msg;

    /**
     * This type is independent of Data.type; both use the alias "type" but at different nesting
     * levels.
     */
    @FieldMarker
    @FieldAlias("type")
    Integer type;
    public MatchStartData() {
    }

    public Data getData() {
        return this.data;
    }

    public String getError_code() {
        return this.error_code;
    }

    public String getError_type() {
        return this.error_type;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMsg() {
        return this.msg;
    }

    public Integer getType() {
        return this.type;
    }

    /**
     * Match-state payload that mixes boxed and primitive fields. Boxed ones such as active, coin,
     * timeRemaining, showRematch and gamenumber read null when never set. Primitives such as
     * diceNo, turnTime and gameStart read 0 or false, so an unset value cannot be told apart from
     * a real zero or false.
     */
    public class Data implements Serializable {
        @FieldMarker
        @FieldAlias("active")
        Integer active;
        @FieldMarker
        @FieldAlias("diceIndex")
        Integer diceIndex;
        @FieldMarker
        @FieldAlias("startTime")
        String startTime;
        /**
         * getNextThree returns this array itself, not a copy, so a caller's writes change the
         * payload; it is null until set.
         */
        @FieldMarker
        @FieldAlias("nextThree")
        int[] nextThree;
        @FieldMarker
        @FieldAlias("rematchTimeout")
        private Long rematchTimeout;
        @FieldMarker
        @FieldAlias("gameStart")
        boolean gameStart;
        @FieldMarker
        @FieldAlias("showRematch")
        private Boolean showRematch;
        @FieldMarker
        @FieldAlias("type")
        Integer type;
        @FieldMarker
        @FieldAlias("matchStatus")
        boolean matchStatus;
        @FieldMarker
        @FieldAlias("serverTime")
        String serverTime;
        @FieldMarker
        @FieldAlias("potId")
        String potId;
        @FieldMarker
        @FieldAlias("token")
        String token;
        /**
         * Millisecond times are kept as Strings, so callers must parse them, for example
         * Long.parseLong("1500") gives 1500, and must handle null or non-numeric text themselves.
         */
        @FieldMarker
        @FieldAlias("serverTimeInMillis")
        String serverTimeInMillis;
        @FieldMarker
        @FieldAlias("startTimeInMillis")
        String startTimeInMillis;
        @FieldMarker
        @FieldAlias("baseAmount")
        String baseAmount;
        @FieldMarker
        @FieldAlias("joinedId")
        String joinedId;
        @FieldMarker
        @FieldAlias("coin")
        Integer coin;
        @FieldMarker
        @FieldAlias("timeRemaining")
        Integer timeRemaining;
        /**
         * turnTime is a long and gamePlayturnTime is an int; they are separate fields under
         * separate keys.
         */
        @FieldMarker
        @FieldAlias("turnTime")
        long turnTime;
        @FieldMarker
        @FieldAlias("killRoute")
        boolean killRoute;
        @FieldMarker
        @FieldAlias("bonus")
        private String bonus;
        @FieldMarker
        @FieldAlias("diceNo")
        int diceNo;
        @FieldMarker
        @FieldAlias("diceClick")
        boolean diceClick;
        @FieldMarker
        @FieldAlias("readyToStart")
        boolean readyToStart;
        @FieldMarker
        @FieldAlias("first")
        String first;
        @FieldMarker
        @FieldAlias("second")
        String second;
        /**
         * Filled under the key game_no, not under the field's own name.
         */
        @FieldMarker
        @FieldAlias("game_no")
        private Integer gamenumber;
        @FieldMarker
        @FieldAlias("winAmt")
        String winAmt;
        @FieldMarker
        @FieldAlias("chat")
        boolean chat;
        @FieldMarker
        @FieldAlias("discount")
        private String discount;
        /**
         * These block flags are ints rather than booleans, and the class puts no range on their
         * values.
         */
        @FieldMarker
        @FieldAlias("is_email_block")
        int is_email_block;
        @FieldMarker
        @FieldAlias("is_kyc_block")
        int is_kyc_block;
        @FieldMarker
        @FieldAlias("triesText")
        private String triesText;
        /**
         * Starts as an empty list rather than null, so getUsers() returns an empty list until
         * setUsers or other code replaces it, possibly with null.
         */
        @FieldMarker
        @FieldAlias("users")
        ArrayList<UserData> users = new ArrayList<>();
        /**
         * Defaults to true, so a payload that never sets it reads as valid; isIs_valid_state and
         * isIs_state_valid both read it and setIs_state_valid writes it.
         */
        @FieldMarker
        @FieldAlias("is_valid_state")
        boolean is_valid_state = true;
        @FieldMarker
        @FieldAlias("potDetails")
        LudoPot potDetails;

        @FieldMarker
        @FieldAlias("chatMsg")
        String chatMsg;

        @FieldMarker
        @FieldAlias("encryptionKey")
        String encryptionKey;

        @FieldMarker
        @FieldAlias("gamePlayturnTime")
        private int gamePlayturnTime;

        @FieldMarker
        @FieldAlias("attempt_no")
        int attempt_no;

        @FieldMarker
        @FieldAlias("coinClick")
        boolean coinClick;

        @FieldMarker
        @FieldAlias("turn")
        String turn;

        @FieldMarker
        @FieldAlias("counter")
        int counter;

        /**
         * Unlike its neighbours, status carries no FieldMarker or FieldAlias; within this class
         * only setStatus writes it, and it starts false.
         */
        boolean status;

        public Integer getActive() {
            return this.active;
        }

        /**
         * Returns a boxed Boolean, so assigning a null result to a boolean throws
         * NullPointerException.
         */
        public Boolean getAllowJoining() {
            return this.allowJoining;
        }

        @FieldMarker
        @FieldAlias("allowJoining")
        private Boolean allowJoining;

        @FieldMarker
        @FieldAlias("is_private")
        boolean isPrivate;


        public int getAttempt_no() {
            return attempt_no;
        }

        public String getBaseAmount() {
            return this.baseAmount;
        }

        public String getBonus() {
            return this.bonus;
        }

        public String getChatMsg() {
            return this.chatMsg;
        }

        public Integer getCoin() {
            return this.coin;
        }

        public int getCounter() {
            return counter;
        }

        public int[] getNextThree() {
            return nextThree;
        }

        public Long getRematchTimeout() {
            return this.rematchTimeout;
        }

        public Integer getDiceIndex() {
            return diceIndex;
        }

        public int getDiceNo() {
            return diceNo;
        }

        public String getDiscount() {
            return discount;
        }

        @FieldMarker
        @FieldAlias("forceTurnComplete")
        private Boolean forceTurnComplete;

        public Boolean getForceTurnComplete() {
            return forceTurnComplete;
        }

        public int getGamePlayturnTime() {
            return gamePlayturnTime;
        }

        public Integer getGamenumber() {
            return gamenumber;
        }

        public String getEncryptionKey() {
            return encryptionKey;
        }

        public String getFirst() {
            return this.first;
        }

        public String getSecond() {
            return this.second;
        }

        public String getJoinedId() {
            return this.joinedId;
        }

        /**
         * Reads the same field as isMatchStatus, so both always agree.
         */
        public boolean getMatchStatus() {
            return this.matchStatus;
        }

        public String getPotId() {
            return this.potId;
        }

        public LudoPot getPotDetails() {
            return potDetails;
        }

        public String getServerTime() {
            return this.serverTime;
        }

        public String getServerTimeInMillis() {
            return this.serverTimeInMillis;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getStartTimeInMillis() {
            return this.startTimeInMillis;
        }

        public Integer getTimeRemaining() {
            return this.timeRemaining;
        }

        public long getTurnTime() {
            return this.turnTime;
        }

        public Integer getType() {
            return this.type;
        }

        public String getTriesText() {
            return this.triesText;
        }

        public String getToken() {
            return this.token;
        }

        public Boolean getShowRematch() {
            return this.showRematch;
        }

        public String getUserId() {
            return this.userId;
        }

        /**
         * userId has no alias annotations; in this class only setUserId writes it.
         */
        String userId;

        public ArrayList<UserData> getUsers() {
            return this.users;
        }

        public String getTurn() {
            return this.turn;
        }

        public String getWinAmt() {
            return this.winAmt;
        }

        public boolean isIs_valid_state() {
            return this.is_valid_state;
        }

        public boolean isCoinClick() {
            return coinClick;
        }

        public boolean isReadyToStart() {
            return readyToStart;
        }

        public boolean isStatus() {
            return status;
        }

        public boolean isChat() {
            return chat;
        }

        public boolean isGameStart() {
            return this.gameStart;
        }

        public boolean isKillRoute() {
            return this.killRoute;
        }

        public boolean isDiceClick() {
            return this.diceClick;
        }

        public boolean isMatchStatus() {
            return this.matchStatus;
        }

        /**
         * Reads the same field as isIs_valid_state; its name pairs with setIs_state_valid.
         */
        public boolean isIs_state_valid() {
            return this.is_valid_state;
        }

        public boolean isPrivate() {
            return this.isPrivate;
        }

        public int getIndex() {
            return index;
        }

        public int getIs_kyc_block() {
            return is_kyc_block;
        }

        public int getIs_email_block() {
            return is_email_block;
        }

        public String getSpeedModeMatchEndTimer() {
            return speedModeMatchEndTimer;
        }

        public String getSpeedModeMaxTime() {
            return speedModeMaxTime;
        }

        @FieldMarker
        @FieldAlias("speedModeMatchEndTimer")
        private String speedModeMatchEndTimer;
        @FieldMarker
        @FieldAlias("speedModeMaxTime")
        private String speedModeMaxTime;
        /**
         * Null until filled; it is an inner-class instance tied to an enclosing MatchStartData.
         */
        @FieldMarker
        @FieldAlias("speedModeScoreConfig")
        SpeedModeScoreConfig speedModeScoreConfig;

        public SpeedModeScoreConfig getSpeedModeScoreConfig() {
            return speedModeScoreConfig;
        }

        /**
         * index and usersIndex carry no alias annotations and start at 0; they change only through
         * setIndex and setUsersIndex.
         */
        int index;

        public int getUsersIndex() {
            return usersIndex;
        }

        public void setUsersIndex(int usersIndex) {
            this.usersIndex = usersIndex;
        }

        int usersIndex;

        public void setRematchTimeout(Long rematchTimeout) {
            this.rematchTimeout = rematchTimeout;
        }

        public void setShowRematch(Boolean showRematch) {
            this.showRematch = showRematch;
        }

        /**
         * Stores the given list reference without copying, so later changes to that list show up
         * in getUsers().
         */
        public void setUsers(ArrayList<UserData> users) {
            this.users = users;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Writes is_valid_state, the field behind both validity getters.
         */
        public void setIs_state_valid(boolean isValidState) {
            this.is_valid_state = isValidState;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setPrivate(boolean aPrivate) {
            isPrivate = aPrivate;
        }

        public void setIs_email_block(int is_email_block) {
            this.is_email_block = is_email_block;
        }

        public void setIs_kyc_block(int is_kyc_block) {
            this.is_kyc_block = is_kyc_block;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setEncryptionKey(String encryptionKey) {
            this.encryptionKey = encryptionKey;
        }

        public void setChat(boolean chat) {
            this.chat = chat;
        }

        public void setAttempt_no(int attempt_no) {
            this.attempt_no = attempt_no;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setChatMsg(String chatMsg) {
            this.chatMsg = chatMsg;
        }


    }

    /**
     * Pot settings. Amounts and the wait time are Strings, maxUsers, noOfUsers, noOfWinners and
     * type are boxed Integers that can be null, and gameMode is an int that reads 0 when unset.
     */
    public class PotData implements Serializable {

        @FieldMarker
        @FieldAlias("active")
        boolean active;
        @FieldMarker
        @FieldAlias("baseAmount")
        String baseAmount;
        @FieldMarker
        @FieldAlias("bonus")
        String bonus;

        @FieldMarker
        @FieldAlias("discount")
        String discount;
        @FieldMarker
        @FieldAlias("gameMode")
        int gameMode;
        public int getGameMode() {
            return gameMode;
        }

        @FieldMarker
        @FieldAlias("id")
        String id;


        @FieldMarker
        @FieldAlias("maxUsers")
        private Integer maxUsers;

        @FieldMarker
        @FieldAlias("no_of_users")
        private Integer noOfUsers;

        public Integer getMaxUsers() {
            return maxUsers;
        }

        public Integer getNoOfUsers() {
            return noOfUsers;
        }

        public Integer getNoOfWinners() {
            return noOfWinners;
        }

        @FieldMarker
        @FieldAlias("noOfWinners")
        private Integer noOfWinners;

        @FieldMarker
        @FieldAlias("type")
        Integer type;

        /**
         * getActive and isActive return the same primitive field, which is false when unset.
         */
        public boolean getActive() {
            return this.active;
        }

        public String getBaseAmount() {
            return this.baseAmount;
        }

        public String getBonus() {
            return this.bonus;
        }

        public String getDiscount() {
            return this.discount;
        }

        public String getId() {
            return this.id;
        }

        public Integer getType() {
            return this.type;
        }

        public String getWaitTime() {
            return this.waitTime;
        }

        public String getWinAmount() {
            return this.winAmount;
        }

        public boolean isActive() {
            return this.active;
        }

        @FieldMarker
        @FieldAlias("waitTime")
        String waitTime;
        @FieldMarker
        @FieldAlias("winAmount")
        String winAmount;
    }

    /**
     * Speed-mode score values, one boxed Integer per event: first and second coin home, capturing,
     * being captured, and each square moved. Every getter can return null, so arithmetic such as
     * perSquareMoved * 6 throws NullPointerException unless checked first.
     */
    public class SpeedModeScoreConfig implements Serializable {

        public Integer getFirstCoinInHome() {
            return firstCoinInHome;
        }
        public Integer getGotCaptured() {
            return gotCaptured;
        }
        public Integer getOnCapture() {
            return onCapture;
        }
        public Integer getPerSquareMoved() {
            return perSquareMoved;
        }
        public Integer getSecondCoinInHome() {
            return secondCoinInHome;
        }

        @FieldMarker
        @FieldAlias("firstCoinInHome")
        Integer firstCoinInHome;
        @FieldMarker
        @FieldAlias("gotCaptured")
        Integer gotCaptured;
        @FieldMarker
        @FieldAlias("onCapture")
        Integer onCapture;
        @FieldMarker
        @FieldAlias("perSquareMoved")
        Integer perSquareMoved;
        @FieldMarker
        @FieldAlias("secondCoinInHome")
        Integer secondCoinInHome;
    }
}
