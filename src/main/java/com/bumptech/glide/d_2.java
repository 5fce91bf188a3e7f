package com.bumptech.glide;

/**
 * App-wide flags: f asks the referral page to show its back arrow once (set when it is opened from
 * the menu); e is cleared on logout.
 */
public final class d_2 {
    public static boolean e;
    public static boolean f;
}
