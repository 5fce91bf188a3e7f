package com.w2p.ludo.model;

import java.io.Serializable;

import v7.c_2;

/**
 * One home banner. Serializable because BannerFragment receives it under the "bannerData"
 * argument. The fields are public because the home screen reads them directly.
 */
public class BannerData implements Serializable {

    /**
     * 0 KYC (local banner), 2 no image, 3 pots, 4 wallet; any other value opens the image popup.
     */
    @c_2("type")
    public int type;
    @c_2("banner_img_url")
    public String banner_img_url;
    @c_2("extraData")
    public ExtraData extraData;
    /**
     * Drawable shown by a banner built locally; not sent by the server.
     */
    public int resId;

    public void setType(int type) {
        this.type = type;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public static class ExtraData implements Serializable {
        @c_2("popupImgUrl")
        public String popupImgUrl;
    }
}
