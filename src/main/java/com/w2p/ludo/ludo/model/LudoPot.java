/*
 * Holds one pot as plain fields: entry and win amounts, user and winner counts, timer values,
 * deduction and discount data, winner shares, and further fields such as amount, status and rank.
 * Most members just read or write one field. Three derive a value: getDiscountedAmount prefers
 * discount over baseamount, getPotId falls back from potId to id, and isBonusApplicable tests the
 * first deductJson entry. Objects come from the no-argument constructor plus setters, or from one
 * of three long constructors that share their first 23 parameters and differ only in what follows
 * code.
 */
package com.w2p.ludo.ludo.model;

import java.io.Serializable;
import java.util.List;

import v7.a_2;
import v7.c_2;

public class LudoPot implements Serializable {

    /**
     * Row id, returned by getPotId whenever potId is null.
     */
    @a_2
    @c_2("id")
    private Integer id;
    /**
     * May stay null; read it through getPotId, which substitutes id. The field itself is set only
     * by setPotId and the long constructors.
     */
    @a_2
    @c_2("pot_id")
    private Integer potId;
    @a_2
    @c_2("catId")
    private Integer catId;
    @a_2
    @c_2("priority")
    private Integer priority;
    @a_2
    @c_2("order")
    private Integer order;
    /**
     * Amounts such as winAmount, baseamount, amount and winningAmount are held as strings and
     * never parsed in this class; discount is the only string parsed here.
     */
    @a_2
    @c_2("winAmount")
    private String winAmount;
    @a_2
    @c_2("maxUsers")
    private Integer maxUsers;
    @a_2
    @c_2("noOfWinners")
    private Integer noOfWinners;
    @a_2
    @c_2("isMultipleWinner")
    private Integer isMultipleWinner;
    @a_2
    @c_2("timerType")
    private Integer timerType;
    @a_2
    @c_2("time")
    private String time;
    /**
     * Null until set; isBonusApplicable checks for null and empty before reading element 0, so an
     * unset list means no bonus.
     */
    @a_2
    @c_2("deduct_json")
    private List<Integer> deductJson = null;
    /**
     * Typed as Object, so any value is held unchanged; nothing in this class reads it beyond its
     * getter.
     */
    @a_2
    @c_2("discount_json")
    private Object discountJson;
    /**
     * Fallback of getDiscountedAmount, returned whenever discount is null or not above zero. The
     * field is spelled baseamount while its c_2 string is baseAmount.
     */
    @a_2
    @c_2("baseAmount")
    private String baseamount;
    @a_2
    @c_2("isAllPotDiscount")
    private Integer isAllPotDiscount;
    @a_2
    @c_2("isdeleted")
    private Integer isdeleted;
    @a_2
    @c_2("is_active")
    private Integer isActive;
    @a_2
    @c_2("percentage_on_total")
    private Float percentageOnTotal;
    /**
     * Null until set; getWinnerList hands out this same list, so changes made through it change
     * the pot.
     */
    @a_2
    @c_2("winner_list")
    private List<QuizWinnerList> winnerList = null;

    /**
     * Package-private and carries neither a_2 nor c_2. No constructor or setter here assigns it,
     * so isActive returns false unless same-package code writes it. It is separate from the
     * Integer isActive field read by getIsActive.
     */
    boolean active = false;

    @a_2
    @c_2("pot_bg_url")
    private String pot_bg_url;

    /**
     * Primitive, though the constructors and setPrivate take a Boolean: a null argument is unboxed
     * and throws NullPointerException.
     */
    @a_2
    @c_2("is_private")
    private boolean isPrivate;


    @a_2
    @c_2("no_of_users")
    private Integer noOfUsers;


    /**
     * amount, gameMode, createdDate, joinedId, status and winningAmount are set only through their
     * setters; none of the long constructors fills them.
     */
    @c_2("amount")
    @a_2
    private String amount;


    @c_2("user_id")
    @a_2
    private String user_id;


    @c_2("game_mode")
    @a_2
    private Integer gameMode;


    @c_2("created_date")
    @a_2
    private String createdDate;


    @c_2("joined_id")
    @a_2
    private String joinedId;

    @c_2("status")
    @a_2
    private Integer status;

    @a_2
    @c_2("winning_amount")
    private String winningAmount;

    /**
     * Filled only by the third constructor or its setter; null otherwise.
     */
    @a_2
    @c_2("discounted_base_amt")
    private Integer discounted_base_amt;

    @a_2
    @c_2("cohort_id")
    private Integer cohort_id;

    /**
     * Package-private primitive, false by default. Only the third constructor sets it, and its
     * getter carries a different c_2 string, potCodeData.
     */
    @a_2
    @c_2("isPotCodeDiscountApplicable")
    boolean isPotCodeDiscountApplicable;

    @a_2
    @c_2("code")
    private Integer code;

    /**
     * sch_id and rank are filled only by the second constructor or their setters.
     */
    @a_2
    @c_2("sch_id")
    private Integer sch_id;


    @a_2
    @c_2("generateUserId")
    private String generateUserId;

    @a_2
    @c_2("rank")
    private Integer rank;

    @a_2
    @c_2("total_score")
    private String totalScore;

    /**
     * platformFees and title have getters but no setters, and no constructor here assigns them.
     */
    @a_2
    @c_2("platformFees")
    private String platformFees;

    @a_2
    @c_2("title")
    private String title;

    /**
     * Primitive int, so an unset type reads as 0 rather than null.
     */
    @c_2("type")
    @a_2
    private int type;

    /**
     * Public, with no getter or setter; callers read and write the field directly.
     */
    @a_2
    @c_2("online")
    public Integer online;



    @a_2
    @c_2("bonus")
    private String bonus;

    /**
     * Expected to hold a number as text: getDiscountedAmount runs Float.parseFloat on it whenever
     * it is not null.
     */
    @a_2
    @c_2("discount")
    private String discount;

    /**
     * Carries c_2 but not a_2, is package-private, and has a getter but no setter; it reads 0
     * until assigned.
     */
    @c_2("compressed")
    int compressed;

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }



    /**
     * Returns discount when it parses to a value above zero, else baseamount. With baseamount
     * "50", discount "40" gives "40", while "0", "-5" or null give "50". The chosen string is
     * returned exactly as stored, so "40.00" stays "40.00". A non-numeric discount such as "abc"
     * makes Float.parseFloat throw NumberFormatException, and a null baseamount is returned as
     * null.
     */
    public String getDiscountedAmount() {
        if (discount == null)
            return baseamount;
        if (Float.parseFloat(discount) > 0) {
            return discount;
        }
        return baseamount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getCompressed() {
        return compressed;
    }


    /**
     * Leaves every field at its default: object fields null, type and compressed 0, the booleans
     * false.
     */
    public LudoPot() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Integer getGameMode() {
        return gameMode;
    }

    public void setGameMode(Integer gameMode) {
        this.gameMode = gameMode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getJoinedId() {
        return joinedId;
    }

    public void setJoinedId(String joinedId) {
        this.joinedId = joinedId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

    /**
     * Sets the 23 shared fields plus bonus and discount; sch_id, rank, discounted_base_amt,
     * cohort_id and isPotCodeDiscountApplicable keep their defaults.
     */
    public LudoPot(Integer catId, Integer priority, Integer order, String winAmount, Integer maxUsers, Integer noOfWinners, Integer isMultipleWinner, Integer timerType, String time,
                   List<Integer> deductJson, Object discountJson, String baseamount, Integer isAllPotDiscount, Integer isdeleted, Integer isActive, Float percentageOnTotal,
                   List<QuizWinnerList> winnerList, Integer potId, Boolean isPrivate, Integer id, Integer noOfUsers, String user_id, Integer code, String bonus, String discount) {

        this.catId = catId;
        this.priority = priority;
        this.order = order;
        this.winAmount = winAmount;
        this.maxUsers = maxUsers;
        this.noOfWinners = noOfWinners;
        this.isMultipleWinner = isMultipleWinner;
        this.timerType = timerType;
        this.time = time;
        this.deductJson = deductJson;
        this.discountJson = discountJson;
        this.baseamount = baseamount;
        this.isAllPotDiscount = isAllPotDiscount;
        this.isdeleted = isdeleted;
        this.isActive = isActive;
        this.percentageOnTotal = percentageOnTotal;
        this.winnerList = winnerList;
        this.potId = potId;
        this.isPrivate = isPrivate;
        this.id = id;
        this.noOfUsers = noOfUsers;
        this.user_id = user_id;
        this.code = code;
        this.bonus = bonus;
        this.discount = discount;

    }


    /**
     * Like the first constructor, but sch_id and rank follow code; discounted_base_amt, cohort_id
     * and isPotCodeDiscountApplicable keep their defaults.
     */
    public LudoPot(Integer catId, Integer priority, Integer order, String winAmount, Integer maxUsers, Integer noOfWinners, Integer isMultipleWinner, Integer timerType, String time,
                   List<Integer> deductJson, Object discountJson, String baseamount, Integer isAllPotDiscount, Integer isdeleted, Integer isActive, Float percentageOnTotal,
                   List<QuizWinnerList> winnerList, Integer potId, Boolean isPrivate, Integer id, Integer noOfUsers, String user_id, Integer code, Integer sch_id, Integer rank, String bonus, String discount) {

        this.catId = catId;
        this.priority = priority;
        this.order = order;
        this.winAmount = winAmount;
        this.maxUsers = maxUsers;
        this.noOfWinners = noOfWinners;
        this.isMultipleWinner = isMultipleWinner;
        this.timerType = timerType;
        this.time = time;
        this.deductJson = deductJson;
        this.discountJson = discountJson;
        this.baseamount = baseamount;
        this.isAllPotDiscount = isAllPotDiscount;
        this.isdeleted = isdeleted;
        this.isActive = isActive;
        this.percentageOnTotal = percentageOnTotal;
        this.winnerList = winnerList;
        this.potId = potId;
        this.isPrivate = isPrivate;
        this.id = id;
        this.noOfUsers = noOfUsers;
        this.user_id = user_id;
        this.code = code;
        this.sch_id = sch_id;
        this.rank = rank;
        this.bonus = bonus;
        this.discount = discount;
    }


    /**
     * Like the first constructor, but discounted_base_amt, cohort_id and the primitive
     * isPotCodeDiscountApplicable follow code; sch_id and rank keep their defaults.
     */
    public LudoPot(Integer catId, Integer priority, Integer order, String winAmount, Integer maxUsers, Integer noOfWinners, Integer isMultipleWinner, Integer timerType, String time,
                   List<Integer> deductJson, Object discountJson, String baseamount, Integer isAllPotDiscount, Integer isdeleted, Integer isActive, Float percentageOnTotal,
                   List<QuizWinnerList> winnerList, Integer potId, Boolean isPrivate, Integer id, Integer noOfUsers, String user_id, Integer code, Integer discounted_base_amt, Integer cohort_id,boolean isPotCodeDiscountApplicable,  String bonus,
                   String discount) {

        this.catId = catId;
        this.priority = priority;
        this.order = order;
        this.winAmount = winAmount;
        this.maxUsers = maxUsers;
        this.noOfWinners = noOfWinners;
        this.isMultipleWinner = isMultipleWinner;
        this.timerType = timerType;
        this.time = time;
        this.deductJson = deductJson;
        this.discountJson = discountJson;
        this.baseamount = baseamount;
        this.isAllPotDiscount = isAllPotDiscount;
        this.isdeleted = isdeleted;
        this.isActive = isActive;
        this.percentageOnTotal = percentageOnTotal;
        this.winnerList = winnerList;
        this.potId = potId;
        this.isPrivate = isPrivate;
        this.id = id;
        this.noOfUsers = noOfUsers;
        this.user_id = user_id;
        this.code = code;
        this.discounted_base_amt = discounted_base_amt;
        this.cohort_id = cohort_id;
        this.isPotCodeDiscountApplicable = isPotCodeDiscountApplicable;
        this.bonus = bonus;
        this.discount = discount;
    }


    public Integer getDiscounted_base_amt() {
        return discounted_base_amt;
    }

    public void setDiscounted_base_amt(Integer discounted_base_amt) {
        this.discounted_base_amt = discounted_base_amt;
    }

    public Integer getCohort_id() {
        return cohort_id;
    }

    public void setCohort_id(Integer cohort_id) {
        this.cohort_id = cohort_id;
    }


    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }

    public Integer getMaxUsers() {
        return maxUsers;
    }

    public void setMaxUsers(Integer maxUsers) {
        this.maxUsers = maxUsers;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public void setNoOfWinners(Integer noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    public Integer getIsMultipleWinner() {
        return isMultipleWinner;
    }

    public void setIsMultipleWinner(Integer isMultipleWinner) {
        this.isMultipleWinner = isMultipleWinner;
    }

    public Integer getTimerType() {
        return timerType;
    }

    public void setTimerType(Integer timerType) {
        this.timerType = timerType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Integer> getDeductJson() {
        return deductJson;
    }

    public void setDeductJson(List<Integer> deductJson) {
        this.deductJson = deductJson;
    }

    public Object getDiscountJson() {
        return discountJson;
    }

    public void setDiscountJson(Object discountJson) {
        this.discountJson = discountJson;
    }

    public String getBaseamount() {
        return baseamount;
    }

    public void setBaseamount(String baseamount) {
        this.baseamount = baseamount;
    }

    public Integer getIsAllPotDiscount() {
        return isAllPotDiscount;
    }

    public void setIsAllPotDiscount(Integer isAllPotDiscount) {
        this.isAllPotDiscount = isAllPotDiscount;
    }

    public Integer getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(Integer isdeleted) {
        this.isdeleted = isdeleted;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Float getPercentageOnTotal() {
        return percentageOnTotal;
    }

    public void setPercentageOnTotal(Float percentageOnTotal) {
        this.percentageOnTotal = percentageOnTotal;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<QuizWinnerList> getWinnerList() {
        return winnerList;
    }

    public void setWinnerList(List<QuizWinnerList> winnerList) {
        this.winnerList = winnerList;
    }

    /** The pot id, or the row id for a pot whose data carries no pot_id (the pot lists). */
    public Integer getPotId() {
        // Example: potId null and id 7 gives 7; potId 3 and id 7 gives 3; the result is null only
        // when both are null.
        return potId != null ? potId : id;
    }

    public void setPotId(Integer potId) {
        this.potId = potId;
    }

    public boolean getPrivate() {
        return isPrivate;
    }

    /**
     * Unboxes into the primitive field, so null throws NullPointerException.
     */
    public void setPrivate(Boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public Integer getCatId() {
        return catId;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getSch_id() {
        return sch_id;
    }

    public void setSch_id(Integer sch_id) {
        this.sch_id = sch_id;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }


    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getPot_bg_url() {
        return pot_bg_url;
    }

    public void setPot_bg_url(String pot_bg_url) {
        this.pot_bg_url = pot_bg_url;
    }

    public String getGenerateUserId() {
        return generateUserId;
    }

    public void setGenerateUserId(String generateUserId) {
        this.generateUserId = generateUserId;
    }

    public String getPlatformFees() {
        return platformFees;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Reads the package-private active flag, not the Integer isActive field; the c_2 string here
     * sits on the method rather than on a field.
     */
    @c_2("active")
    public boolean isActive() {
        return active;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads the field set by the third constructor. There is no setter, so other instances report
     * false unless same-package code assigns it.
     */
    @c_2("potCodeData")
    public boolean isPotCodeDiscountApplicable() {
        return isPotCodeDiscountApplicable;
    }

    /**
     * True only for a non-null, non-empty deductJson whose first element is above zero.
     * String.valueOf then Integer.parseInt turn element 0 back into an int, so [5, 0] gives true
     * while [0, 3], [] or null give false. A null first element becomes the text "null" and makes
     * parseInt throw NumberFormatException.
     */
    public boolean isBonusApplicable() {
        return deductJson != null && deductJson.size() > 0 && Integer.parseInt(String.valueOf(deductJson.get(0))) > 0;
    }
}
