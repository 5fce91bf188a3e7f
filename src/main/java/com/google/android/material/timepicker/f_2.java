/*
 * Makes one creator class serve two parcelable types through a kind fixed at construction. Both
 * methods switch on the same kind, so the objects and arrays they make always match.
 */
package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.ludo.board.BoardPath;
import app.raltenix.board.LudoTrack;

/**
 * Parcelable.Creator shared by the two board routes: kind 6 makes a BoardPath (classic board),
 * kind 7 a LudoTrack (speed board).
 */
public final class f_2 implements Parcelable.Creator {
    /**
     * Any value other than 6 or 7 is accepted here but makes both methods throw on first use.
     */
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 6:
                return new BoardPath(in);
            case 7:
                return new LudoTrack(in);
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new BoardPath[size];
            case 7:
                return new LudoTrack[size];
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }
}
