/*
 * Holds one flat response shape covering the union of many replies: account details, wallet
 * amounts kept as text, transaction and order ids, version and update flags, feature toggles and
 * leaderboard switches, plus a small nested Data with amount, type and orderId. No method does
 * more than read or write a single field, so a caller has to know which fields a given reply
 * fills. Defaults differ from field to field. Some strings start as "" or "0", status_code starts
 * at -1 and quizHistoryEnable starts true. Wrapper Boolean and Integer fields stay null when
 * unset, while primitives fall back to false or 0.
 */
package com.w2p.ludo.ludo.LudoModel;

import java.io.Serializable;
import java.util.ArrayList;

import v7.a_2;
import v7.c_2;

public class GeneralResponse implements Serializable {

    /**
     * This is the only declared constructor, so Java generates no no-argument constructor for this
     * class. The field initializers run first, then errorMsg is replaced by the argument; passing
     * null leaves errorMsg null despite its "" initializer.
     */
    public GeneralResponse(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Fields without an initializer start null (String, Data, Boolean, Integer, arrays, lists) or
     * false/0 (primitives). Amounts such as balance and total_amount are Strings, so any
     * arithmetic needs them parsed first.
     */
    String activation_link;
    String balance;
    String bonus_amount;
    String claim_redeem_code;
    /**
     * Instance of the inner Data class below; null until something assigns it, so
     * getData().getAmount() throws NullPointerException on a reply without data.
     */
    Data data;

    @a_2
    @c_2("bridgescreenEnable")
    boolean bridgescreenEnable;

    String datetime;
    String deposit_amount;
    String display_email;
    String email;
    String error_code;
    String error_type;
    /**
     * The constructor always overwrites this, so the empty-string default never survives
     * construction.
     */
    String errorMsg = "";
    String joined_id;
    String message;
    String mobile_no;
    String msg;
    String otp_verified;
    String token;
    String total_amount;
    String transactionId;
    String user_team_id;
    String winning_amount;
    String pot_id;
    String profile_image_name;
    String squad_id;

    @c_2("enterUpiIdEnable")
    boolean enterUpiIdEnable;

    @a_2
    @c_2("isFacebookLoginEnable")
    boolean isFacebookLoginEnable;

    /**
     * A Boolean, not a boolean, so it can be null. getCompulsoryUpdate returns it unchanged, and a
     * test like if (r.getCompulsoryUpdate()) throws NullPointerException when it was never set.
     */
    Boolean isCompulsoryUpdate;

    boolean isForceFullyGameUpdate;

    @a_2
    @c_2("isAmazonWithdrawEnable")
    boolean isAmazonWithdrawEnable;

    @a_2
    @c_2("isPaytmWithdrawEnable")
    boolean isPaytmWithdrawEnable;

    @a_2
    @c_2("isRazorpaySdkEnable")
    boolean isRazorpaySdkEnable;

    /**
     * Boolean wrapper like isCompulsoryUpdate and underMaintenance below. getUser_image and
     * getUnderMaintenance may return null, and auto-unboxing that value fails.
     */
    Boolean user_image;
    boolean walkthrough_login;
    boolean walkthrough_register;
    String version_name;
    String cacheClearDate;
    Boolean underMaintenance;

    boolean is_new_user;
    /**
     * Plain ints that default to 0 when unset; is_email_block and is_withdraw_block also have
     * setters, is_kyc_block only a getter.
     */
    int is_kyc_block;
    int is_email_block;
    int is_withdraw_block;
    String userId;

    public void setIs_email_block(int is_email_block) {
        this.is_email_block = is_email_block;
    }

    @c_2("userId")
    public String getUserId() {
        return userId;
    }

    public int getIs_email_block() {
        return is_email_block;
    }

    @c_2("is_withdraw_block")
    public void setIs_withdraw_block(int is_withdraw_block) {
        this.is_withdraw_block = is_withdraw_block;
    }

    @c_2("follow")
    public boolean isFollow() {
        return follow;
    }

    /**
     * Declared after its getter; Java lets method bodies use fields declared later in the class,
     * so the order here has no effect on behaviour.
     */
    boolean follow;
    Integer rummy_version_code;

    /**
     * Both arrays start null. getGameModesVisible and getGameModesBeta hand back the array itself,
     * so a caller writing into it changes this object.
     */
    int[] gameModesVisible, gameModesBeta;
    String specialPotJoinText, publicPotJoinText;

    boolean quizEnabled;

    // referral
    boolean enableReferralOnSpecialPot, enableReferralOnPublicPot;

    // manager points system
    boolean managerPointsEnabled;

    @c_2("cleavertab_disabled_events")
    public ArrayList<String> getCleavertab_disabled_events() {
        return cleavertab_disabled_events;
    }

    /**
     * No initializer, so getCleavertab_disabled_events returns null when unset, unlike
     * whatsNewData, which starts as an empty list.
     */
    ArrayList<String> cleavertab_disabled_events;

    // usb debug
    @a_2
    @c_2("usbDebugEnable")
    boolean usbDebugEnable;

    boolean seamless_active;

    @c_2("is_youtuber")
    public boolean isIs_youtuber() {
        return is_youtuber;
    }

    /**
     * The explicit false matches the default a boolean field would get anyway.
     */
    boolean is_youtuber = false;

    boolean isPaytmSdkEnable;
    boolean isRummyTournamentEnabled;
    boolean weeklyLB, monthlyLB, sendOcrErrorRequest, isFantasyLeaderboardActive, isGameLeaderboardActive;
    String txn_date_time;
    /**
     * Integer wrapper like rummy_version_code; getVersion_code may return null, so comparing it
     * with an int by unboxing fails when unset.
     */
    Integer version_code;

    @c_2("oxCamsEnable")
    public boolean isOxCamsEnable() {
        return oxCamsEnable;
    }

    boolean oxCamsEnable;

    @c_2("weeklyTaskEnabled")
    public boolean isWeeklyTaskEnabled() {
        return weeklyTaskEnabled;
    }

    boolean weeklyTaskEnabled;
    boolean deviceCheckAndroid;
    /**
     * Unlike every other flag here, this one starts true, so isQuizHistoryEnable reports true
     * until something assigns false.
     */
    boolean quizHistoryEnable = true;

    @c_2("quizEnabled")
    public boolean isQuizHistoryEnable() {
        return quizHistoryEnable;
    }

    @c_2("getGameModesBeta")
    public int[] getGameModesBeta() {
        return gameModesBeta;
    }

    @c_2("gameModesVisible")
    public int[] getGameModesVisible() {
        return gameModesVisible;
    }

    @c_2("seamless_active")
    public boolean isSeamless_active() {
        return seamless_active;
    }

    @c_2("weeklyLB")
    public boolean isWeeklyLB() {
        return weeklyLB;
    }

    @c_2("carWeeklyLB")
    public boolean isCarWeeklyLB() {
        return carWeeklyLB;
    }

    boolean carWeeklyLB;

    @c_2("carMonthlyLB")
    public boolean isCarMonthlyLB() {
        return carMonthlyLB;
    }

    boolean carMonthlyLB;

    @c_2("monthlyLB")
    public boolean isMonthlyLB() {
        return monthlyLB;
    }

    @c_2("sendOcrErrorRequest")
    public boolean isSendOcrErrorRequest() {
        return sendOcrErrorRequest;
    }

    @c_2("cacheClearDate")
    public String getCacheClearDate() {
        return cacheClearDate;
    }

    /**
     * Starts as an empty list, so getArrayList never returns null unless the field is reassigned.
     * The getter returns this same list, and additions made by a caller show up here.
     */
    ArrayList<String> whatsNewData = new ArrayList<>();

    @c_2("whatsNewData")
    public ArrayList<String> getArrayList() {
        return this.whatsNewData;
    }

    public Integer getRummy_version_code() {
        return rummy_version_code;
    }

    public void setRummy_version_code(Integer rummy_version_code) {
        this.rummy_version_code = rummy_version_code;
    }

    @c_2("message")
    public String getMessage() {
        return message;
    }

    @c_2("token")
    public String getToken() {
        return token;
    }

    @c_2("data")
    public Data getData() {
        return data;
    }

    /**
     * A non-static inner class, so every Data instance holds a reference to an enclosing
     * GeneralResponse and cannot be created without one. It has only getters, so code outside this
     * package can read its three Strings but not change them.
     */
    public class Data {
        @c_2("amount")
        String amount;

        @c_2("type")
        String type;

        @c_2("orderId")
        String orderId;

        public String getAmount() {
            return amount;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getType() {
            return type;
        }
    }

    @c_2("user_image")
    public Boolean getUser_image() {
        return user_image;
    }

    @c_2("walkthrough_login")
    public boolean isWalkthrough_login() {
        return walkthrough_login;
    }

    @c_2("walkthrough_register")
    public boolean isWalkthrough_register() {
        return walkthrough_register;
    }

    @c_2("version_name")
    public String getVersion_name() {
        return version_name;
    }

    @c_2("version_code")
    public Integer getVersion_code() {
        return version_code;
    }

    /**
     * Reads -1 when the code was never set, not 0, because of the initializer on status_code.
     */
    @c_2("status_code")
    public int getStatus_code() {
        return status_code;
    }

    int status_code = -1;
    /**
     * Starts as "", so getIp returns an empty string rather than null when unset.
     */
    String ip = "";

    @c_2("order_id")
    public String getOrder_id() {
        return order_id;
    }

    /**
     * Banner timer defaults to 0 and the series-bonus texts default to "", so the matching getters
     * never return null for these unless they are reassigned.
     */
    int bannerRotationTimer = 0;
    String seriesSpecificBonusHeading = "";
    String seriesSpecificBonusInfo = "";
    String series_specific_bonus = "";

    String order_id = "";

    @c_2("series_specific_bonus")
    public String getSeries_specific_bonus() {
        return series_specific_bonus;
    }

    @c_2("series_amount")
    public String getSeries_amount() {
        return series_amount;
    }

    String series_amount = "";

    @c_2("bannedStates")
    public String getBannedStates() {
        return this.bannedStates;
    }

    public void setBannedStates(String bannedStates) {
        this.bannedStates = bannedStates;
    }

    /**
     * One String, defaulting to "", not a list; callers that need separate entries must split it
     * themselves.
     */
    String bannedStates = "";

    @c_2("register_date")
    public String getRegister_date() {
        return register_date;
    }

    String register_date = "";

    @c_2("is_new_user")
    public boolean isIs_new_user() {
        return this.is_new_user;
    }

    @c_2("bonus_amount")
    public String getBonus_amount() {
        return bonus_amount;
    }

    @c_2("datetime")
    public String getDatetime() {
        return datetime;
    }

    @c_2("deposit_amount")
    public String getDeposit_amount() {
        return deposit_amount;
    }

    @c_2("display_email")
    public String getDisplay_email() {
        return display_email;
    }

    @c_2("email")
    public String getEmail() {
        return email;
    }

    @c_2("joined_id")
    public String getJoined_id() {
        return joined_id;
    }

    @c_2("mobile_no")
    public String getMobile_no() {
        return mobile_no;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @c_2("otp_verified")
    public String getOtp_verified() {
        return otp_verified;
    }

    @c_2("total_amount")
    public String getTotal_amount() {
        return total_amount;
    }

    @c_2("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @c_2("user_team_id")
    public String getUser_team_id() {
        return user_team_id;
    }

    @c_2("winning_amount")
    public String getWinning_amount() {
        return winning_amount;
    }

    @c_2("error_type")
    public String getError_type() {
        return error_type;
    }

    @c_2("error_code")
    public String getError_code() {
        return error_code;
    }

    @c_2("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @c_2("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @c_2("is_kyc_block")
    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    @c_2("activation_link")
    public String getActivation_link() {
        return activation_link;
    }

    @c_2("balance")
    public String getBalance() {
        return balance;
    }

    /**
     * Primitive boolean, so isSuccess is false whenever success was never set; a missing value
     * cannot be told apart from false.
     */
    @c_2("success")
    public boolean isSuccess() {
        return success;
    }

    @c_2("msg")
    public String getMsg() {
        return msg;
    }

    boolean success;

    /**
     * A separate field from userId. getUser_id reads this one, which starts as "", while getUserId
     * reads userId, which starts null.
     */
    String user_id = "";

    @c_2("user_id")
    public String getUser_id() {
        return user_id;
    }

    String path;

    @c_2("path")
    public String getPath() {
        return path;
    }

    @c_2("profile_image_name")
    public String getProfile_image_name() {
        return profile_image_name;
    }

    String otp = "";

    @c_2("otp")
    public String getOtp() {
        return this.otp;
    }

    @c_2("claim_redeem_code")
    public String getClaim_redeem_code() {
        return claim_redeem_code;
    }

    /**
     * Defaults to "", so getStatus can be compared with equals without a null check unless
     * something stores null.
     */
    String status = "";

    @c_2("status")
    public String getStatus() {
        return status;
    }

    /**
     * Numeric-looking values kept as Strings with "0" defaults, so Integer.parseInt on them
     * succeeds when unset. no_of_users, just below, is an int instead.
     */
    String max_users = "0", base_amount = "0";

    @c_2("max_users")
    public String getMax_users() {
        return max_users;
    }

    @c_2("base_amount")
    public String getBase_amount() {
        return base_amount;
    }

    int no_of_users = 0;

    @c_2("no_of_users")
    public int getNo_of_users() {
        return no_of_users;
    }

    @c_2("bannerRotationTimer")
    public int getBannerRotationTimer() {
        return this.bannerRotationTimer;
    }

    @c_2("seriesSpecificBonusHeading")
    public String getSeriesSpecificBonusHeading() {
        return seriesSpecificBonusHeading;
    }

    @c_2("seriesSpecificBonusInfo")
    public String getSeriesSpecificBonusInfo() {
        return seriesSpecificBonusInfo;
    }

    /**
     * Returns the Boolean as stored, which may be null.
     */
    @c_2("underMaintenance")
    public Boolean getUnderMaintenance() {
        return underMaintenance;
    }

    @c_2("isCompulsoryUpdate")
    public Boolean getCompulsoryUpdate() {
        return isCompulsoryUpdate;
    }

    public boolean isBridgescreenEnable() {
        return bridgescreenEnable;
    }

    public void setBridgescreenEnable(boolean bridgescreenEnable) {
        this.bridgescreenEnable = bridgescreenEnable;
    }

    @c_2("enableReferralOnSpecialPot")
    public boolean isEnableReferralOnSpecialPot() {
        return enableReferralOnSpecialPot;
    }

    @c_2("enableReferralOnPublicPot")
    public boolean isEnableReferralOnPublicPot() {
        return enableReferralOnPublicPot;
    }

    @c_2("managerPointsEnabled")
    public boolean isManagerPointsEnabled() {
        return managerPointsEnabled;
    }

    public boolean isEnterUpiIdEnable() {
        return enterUpiIdEnable;
    }

    public void setEnterUpiIdEnable(boolean enterUpiIdEnable) {
        this.enterUpiIdEnable = enterUpiIdEnable;
    }

    @c_2("deviceCheckAndroid")
    public boolean isDeviceCheckAndroid() {
        return deviceCheckAndroid;
    }

    public boolean isFacebookLoginEnable() {
        return isFacebookLoginEnable;
    }

    public void setFacebookLoginEnable(boolean facebookLoginEnable) {
        isFacebookLoginEnable = facebookLoginEnable;
    }

    public boolean isForceFullyGameUpdate() {
        return isForceFullyGameUpdate;
    }

    public void setForceFullyGameUpdate(boolean forceFullyGameUpdate) {
        isForceFullyGameUpdate = forceFullyGameUpdate;
    }

    public boolean isAmazonWithdrawEnable() {
        return isAmazonWithdrawEnable;
    }

    public void setAmazonWithdrawEnable(boolean amazonWithdrawEnable) {
        isAmazonWithdrawEnable = amazonWithdrawEnable;
    }

    public boolean isPaytmWithdrawEnable() {
        return isPaytmWithdrawEnable;
    }

    public void setPaytmWithdrawEnable(boolean paytmWithdrawEnable) {
        isPaytmWithdrawEnable = paytmWithdrawEnable;
    }

    public boolean isRazorpaySdkEnable() {
        return isRazorpaySdkEnable;
    }

    public void setRazorpaySdkEnable(boolean razorpaySdkEnable) {
        isRazorpaySdkEnable = razorpaySdkEnable;
    }

    public boolean isUsbDebugEnable() {
        return usbDebugEnable;
    }

    public void setUsbDebugEnable(boolean usbDebugEnable) {
        this.usbDebugEnable = usbDebugEnable;
    }

    public String getSeriesSpecificBonusSubHeading() {
        return seriesSpecificBonusSubHeading;
    }

    /**
     * Starts as "", like the other series-bonus texts, so getSeriesSpecificBonusSubHeading returns
     * an empty string when unset.
     */
    String seriesSpecificBonusSubHeading = "";

    @c_2("ip")
    public String getIp() {
        return ip;
    }

    @c_2("seriesSpecificBonusEnable")
    public boolean isSeriesSpecificBonusEnable() {
        return seriesSpecificBonusEnable;
    }

    boolean seriesSpecificBonusEnable;

    public boolean isGetAllPotsNewMethodApply() {
        return isGetAllPotsNewMethodApply;
    }

    public void setGetAllPotsNewMethodApply(boolean getAllPotsNewMethodApply) {
        isGetAllPotsNewMethodApply = getAllPotsNewMethodApply;
    }

    /**
     * Primitive flag read and written only through isGetAllPotsNewMethodApply and
     * setGetAllPotsNewMethodApply; false until set.
     */
    boolean isGetAllPotsNewMethodApply;

    public String getTxn_date_time() {
        return txn_date_time;
    }

    public void setTxn_date_time(String txn_date_time) {
        this.txn_date_time = txn_date_time;
    }

    public boolean isFantasyLeaderboardActive() {
        return isFantasyLeaderboardActive;
    }

    public void setFantasyLeaderboardActive(boolean fantasyLeaderboardActive) {
        isFantasyLeaderboardActive = fantasyLeaderboardActive;
    }

    public boolean isGameLeaderboardActive() {
        return isGameLeaderboardActive;
    }

    public void setGameLeaderboardActive(boolean gameLeaderboardActive) {
        isGameLeaderboardActive = gameLeaderboardActive;
    }

    public boolean isRummyTournamentEnabled() {
        return isRummyTournamentEnabled;
    }

    public void setRummyTournamentEnabled(boolean rummyTournamentEnabled) {
        isRummyTournamentEnabled = rummyTournamentEnabled;
    }

    public void setPaytmSdkEnable(boolean paytmSdkEnable) {
        isPaytmSdkEnable = paytmSdkEnable;
    }

    @c_2("specialPotJoinText")
    public String getSpecialPotJoinText() {
        return specialPotJoinText;
    }

    @c_2("publicPotJoinText")
    public String getPublicPotJoinText() {
        return publicPotJoinText;
    }

    @c_2("quizEnabled")
    public boolean isQuizEnabled() {
        return quizEnabled;
    }

    @c_2("onStartQuizAfterGameMode")
    public boolean isOnStartQuizAfterGameMode() {
        return onStartQuizAfterGameMode;
    }

    /**
     * Explicit false, the same as a boolean field's default. onStartGameMode below has no
     * initializer and stays null.
     */
    boolean onStartQuizAfterGameMode=false;

    @c_2("onStartGameMode")
    public String getOnStartGameMode() {
        return onStartGameMode;
    }

    String onStartGameMode;

    @c_2("deviceCheckAndroid")
    public boolean isPaytmSdkEnable() {
        return isPaytmSdkEnable;
    }

    /**
     * Reads the int written by setIs_withdraw_block; it is 0 when never set.
     */
    @c_2("is_withdraw_block")
    public int getIs_withdraw_block() {
        return is_withdraw_block;
    }
}
