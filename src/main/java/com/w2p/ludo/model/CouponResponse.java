package com.w2p.ludo.model;

import v7.c_2;

/**
 * Response of GET /deposit/offer. The fields are public because callers read them directly.
 */
public class CouponResponse {

    @c_2("success")
    public boolean success;
    @c_2("data")
    public CouponData data;
}
