package com.w2p.ludo.model;

import v7.c_2;

/**
 * GST settings of the deposit offer. The fields are public because the pot and add-money screens
 * copy them directly.
 */
public class CouponData {

    @c_2("gstActive")
    public boolean gstActive;
    /**
     * GST percentage added to a deposit.
     */
    @c_2("gstCharges")
    public int gstCharges;
    /**
     * 2 means the GST comes back as cashback.
     */
    @c_2("gstMode")
    public int gstMode;
    /**
     * Cashback percentage.
     */
    @c_2("gstCashback")
    public int gstCashback;
}
