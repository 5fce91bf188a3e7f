/*
 * Wraps a reply of grouped pots: data holds Data groups, each a type and title over a list of
 * LudoPot, and infoUrl holds InfoUrl entries giving a url with type, subtype and version. An
 * instance built with the String constructor is an error form whose message getErrorHandler
 * returns. error_type starts at 0 and RoomId has an initializer. InfoUrl is Parcelable, and its
 * Parcel constructor and writeToParcel must keep the same field order.
 */
package com.w2p.ludo.ludo.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ludo.ui.BaseResponse;

import java.util.List;

import v7.a_2;
import v7.c_2;

public class LudoPotData extends BaseResponse {

    @a_2
    @c_2("data")
    private List<Data> data;

    @a_2
    @c_2("info_url")
    private List<InfoUrl> infoUrl;

    /**
     * Package-private, carries neither a_2 nor c_2, and is assigned only by the constructor.
     */
    String errorMsg;

    @a_2
    @c_2("error_type")
    private int error_type=0;

    /**
     * Initialized here, so getRoomId returns this initial value rather than null when nothing
     * overwrites it; there is no setter.
     */
    @a_2
    @c_2("RoomId")
    String RoomId="";

    public List<LudoPotData.Data> getData() {
        return data;
    }

    public void setData(List<LudoPotData.Data> data) {
        this.data = data;
    }

    /**
     * The only declared constructor: it stores the message for getErrorHandler and leaves data and
     * infoUrl null.
     */
    public LudoPotData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public int getError_type() {
        return error_type;
    }

    public void setError_type(int error_type) {
        this.error_type = error_type;
    }

    public List<InfoUrl> getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(List<InfoUrl> infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getRoomId() {
        return RoomId;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing LudoPotData, as in outer.new
     * Data().
     */
    public class Data {


        @a_2
        @c_2("type")
        private String type;

        @a_2
        @c_2("title")
        private String title;

        @a_2
        @c_2("pots")
        private List<LudoPot> pots = null;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<LudoPot> getPots() {
            return pots;
        }

        public void setPots(List<LudoPot> pots) {
            this.pots = pots;
        }
    }


    public static class InfoUrl implements Parcelable {

        @a_2
        @c_2("url")
        private String url;

        @a_2
        @c_2("type")
        private String type;

        @a_2
        @c_2("subtype")
        private String subtype;

        @a_2
        @c_2("version")
        private Integer version;

        /**
         * Values that type and subtype may be compared against; nothing in this class compares
         * them.
         */
        public static final String TYPE_IMAGE= "image";
        public static final String TYPE_VIDEO = "video";
        public static final String SUB_TYPE_RULE = "rule";

        /**
         * Reads fields in the order writeToParcel writes them; changing one order without the
         * other misreads every later field. readValue restores version as an Integer, or as null.
         */
        public InfoUrl(Parcel in) {
            url = in.readString();
            type = in.readString();
            subtype = in.readString();
            version = (Integer) in.readValue(Integer.class.getClassLoader());
        }


        /**
         * Rebuilds instances through the Parcel constructor; Parcelable classes need this public
         * static field for unparceling.
         */
        public static final Creator<InfoUrl> CREATOR = new Creator<InfoUrl>() {
            @Override
            public InfoUrl createFromParcel(Parcel in) {
                return new InfoUrl(in);
            }

            @Override
            public InfoUrl[] newArray(int size) {
                return new InfoUrl[size];
            }
        };


        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSubtype() {
            return subtype;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        @Override
        public int describeContents() {
            // No flags, such as file descriptors, in the contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeString(type);
            dest.writeString(subtype);
            // version is an Integer written as a value, so a null version is kept as null.
            dest.writeValue(version);
        }
    }
}
