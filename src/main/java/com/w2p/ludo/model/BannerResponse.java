package com.w2p.ludo.model;

import java.util.ArrayList;

import v7.c_2;

/**
 * Response of GET /banner. The fields are public because HomeDataObserver reads them directly.
 */
public class BannerResponse {

    /**
     * 404 means the session expired.
     */
    @c_2("errorType")
    public int errorType;
    @c_2("data")
    public ArrayList<BannerData> data;
}
