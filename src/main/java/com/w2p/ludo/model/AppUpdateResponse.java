package com.w2p.ludo.model;

import java.util.ArrayList;

import v7.c_2;

/**
 * Response of GET /app-update. The fields are public because Kotlin reads success as a property.
 * A failed call is delivered as a new, empty instance (success false, data null).
 */
public class AppUpdateResponse {

    @c_2("success")
    public boolean success;
    @c_2("data")
    public Data data;

    public static class Data {
        /**
         * Only a value above 10 (the app's own version) shows the update sheet.
         */
        @c_2("updateVersion")
        public int updateVersion;
        /**
         * true hides the skip button.
         */
        @c_2("mandate")
        public boolean mandate;
        /**
         * One line per entry of the "what's new" list.
         */
        @c_2("updateList")
        public ArrayList<String> updateList;
    }
}
