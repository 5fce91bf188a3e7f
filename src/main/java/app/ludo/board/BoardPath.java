/*
 * Builds a fixed table of 76 board cells in list order and makes it transferable as a Parcelable
 * and as a Serializable. The caller passes a zones array, and each cell takes one of its values,
 * so callers set the per-cell value without changing the layout. The parcel form writes a presence
 * byte before the list, and the Parcel constructor reads them back in that same order.
 */
package app.ludo.board;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public final class BoardPath implements Parcelable, Serializable {

    public static final Creator<BoardPath> CREATOR = new com.google.android.material.timepicker.f_2(6);
    /**
     * Raw list of BoardPiece entries; each entry's first argument is its list index plus one, so
     * cell 1 sits at index 0.
     */
    public ArrayList cells;

    /**
     * zones must hold at least six values because indices 0 to 5 are read; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public BoardPath(int[] zones) {
        this.cells = new ArrayList();
        // Cells 1 to 52 form a closed loop on a 15 by 15 grid: each next pair of values moves one
        // step, for example (0,6) to (1,6), and cell 52 at (0,7) sits next to cell 1. Most loop
        // cells take zones[4].
        this.cells.add(new BoardPiece(1, 0, 6, zones[4]));
        // Cells 2, 15, 28 and 41 lie thirteen apart and take zones[1], zones[2], zones[3] and
        // zones[0] in place of zones[4].
        this.cells.add(new BoardPiece(2, 1, 6, zones[1]));
        this.cells.add(new BoardPiece(3, 2, 6, zones[4]));
        this.cells.add(new BoardPiece(4, 3, 6, zones[4]));
        this.cells.add(new BoardPiece(5, 4, 6, zones[4]));
        this.cells.add(new BoardPiece(6, 5, 6, zones[4]));
        this.cells.add(new BoardPiece(7, 6, 5, zones[4]));
        this.cells.add(new BoardPiece(8, 6, 4, zones[4]));
        this.cells.add(new BoardPiece(9, 6, 3, zones[4]));
        this.cells.add(new BoardPiece(10, 6, 2, zones[4]));
        this.cells.add(new BoardPiece(11, 6, 1, zones[4]));
        this.cells.add(new BoardPiece(12, 6, 0, zones[4]));
        this.cells.add(new BoardPiece(13, 7, 0, zones[4]));
        this.cells.add(new BoardPiece(14, 8, 0, zones[4]));
        this.cells.add(new BoardPiece(15, 8, 1, zones[2]));
        this.cells.add(new BoardPiece(16, 8, 2, zones[4]));
        this.cells.add(new BoardPiece(17, 8, 3, zones[4]));
        this.cells.add(new BoardPiece(18, 8, 4, zones[4]));
        this.cells.add(new BoardPiece(19, 8, 5, zones[4]));
        this.cells.add(new BoardPiece(20, 9, 6, zones[4]));
        this.cells.add(new BoardPiece(21, 10, 6, zones[4]));
        this.cells.add(new BoardPiece(22, 11, 6, zones[4]));
        this.cells.add(new BoardPiece(23, 12, 6, zones[4]));
        this.cells.add(new BoardPiece(24, 13, 6, zones[4]));
        this.cells.add(new BoardPiece(25, 14, 6, zones[4]));
        this.cells.add(new BoardPiece(26, 14, 7, zones[4]));
        this.cells.add(new BoardPiece(27, 14, 8, zones[4]));
        this.cells.add(new BoardPiece(28, 13, 8, zones[3]));
        this.cells.add(new BoardPiece(29, 12, 8, zones[4]));
        this.cells.add(new BoardPiece(30, 11, 8, zones[4]));
        this.cells.add(new BoardPiece(31, 10, 8, zones[4]));
        this.cells.add(new BoardPiece(32, 9, 8, zones[4]));
        this.cells.add(new BoardPiece(33, 8, 9, zones[4]));
        this.cells.add(new BoardPiece(34, 8, 10, zones[4]));
        this.cells.add(new BoardPiece(35, 8, 11, zones[4]));
        this.cells.add(new BoardPiece(36, 8, 12, zones[4]));
        this.cells.add(new BoardPiece(37, 8, 13, zones[4]));
        this.cells.add(new BoardPiece(38, 8, 14, zones[4]));
        this.cells.add(new BoardPiece(39, 7, 14, zones[4]));
        this.cells.add(new BoardPiece(40, 6, 14, zones[4]));
        this.cells.add(new BoardPiece(41, 6, 13, zones[0]));
        this.cells.add(new BoardPiece(42, 6, 12, zones[4]));
        this.cells.add(new BoardPiece(43, 6, 11, zones[4]));
        this.cells.add(new BoardPiece(44, 6, 10, zones[4]));
        this.cells.add(new BoardPiece(45, 6, 9, zones[4]));
        this.cells.add(new BoardPiece(46, 5, 8, zones[4]));
        this.cells.add(new BoardPiece(47, 4, 8, zones[4]));
        this.cells.add(new BoardPiece(48, 3, 8, zones[4]));
        this.cells.add(new BoardPiece(49, 2, 8, zones[4]));
        this.cells.add(new BoardPiece(50, 1, 8, zones[4]));
        this.cells.add(new BoardPiece(51, 0, 8, zones[4]));
        this.cells.add(new BoardPiece(52, 0, 7, zones[4]));
        // Cells 53 to 72 form four straight runs of five cells, each run with one zone: 53-57 with
        // zones[1], 58-62 with zones[2], 63-67 with zones[3] and 68-72 with zones[0]. One end of
        // each run touches the loop cell with the same zone, for example 53 at (1,7) beside 2 at
        // (1,6).
        this.cells.add(new BoardPiece(53, 1, 7, zones[1]));
        this.cells.add(new BoardPiece(54, 2, 7, zones[1]));
        this.cells.add(new BoardPiece(55, 3, 7, zones[1]));
        this.cells.add(new BoardPiece(56, 4, 7, zones[1]));
        this.cells.add(new BoardPiece(57, 5, 7, zones[1]));
        this.cells.add(new BoardPiece(58, 7, 1, zones[2]));
        this.cells.add(new BoardPiece(59, 7, 2, zones[2]));
        this.cells.add(new BoardPiece(60, 7, 3, zones[2]));
        this.cells.add(new BoardPiece(61, 7, 4, zones[2]));
        this.cells.add(new BoardPiece(62, 7, 5, zones[2]));
        this.cells.add(new BoardPiece(63, 9, 7, zones[3]));
        this.cells.add(new BoardPiece(64, 10, 7, zones[3]));
        this.cells.add(new BoardPiece(65, 11, 7, zones[3]));
        this.cells.add(new BoardPiece(66, 12, 7, zones[3]));
        this.cells.add(new BoardPiece(67, 13, 7, zones[3]));
        this.cells.add(new BoardPiece(68, 7, 9, zones[0]));
        this.cells.add(new BoardPiece(69, 7, 10, zones[0]));
        this.cells.add(new BoardPiece(70, 7, 11, zones[0]));
        this.cells.add(new BoardPiece(71, 7, 12, zones[0]));
        this.cells.add(new BoardPiece(72, 7, 13, zones[0]));
        // The last four cells, 73 to 76, surround (7,7) on all four sides and take zones[5].
        this.cells.add(new BoardPiece(73, 6, 7, zones[5]));
        this.cells.add(new BoardPiece(74, 7, 6, zones[5]));
        this.cells.add(new BoardPiece(75, 8, 7, zones[5]));
        this.cells.add(new BoardPiece(76, 7, 8, zones[5]));
    }

    public BoardPath(Parcel in) {
        // A byte of 1 means a list follows and 0 means cells was null; this must match the order
        // used by writeToParcel.
        byte tmpCells = in.readByte();
        if (tmpCells == 1) {
            this.cells = new ArrayList();
            // The BoardPiece class loader is passed so the list entries can be rebuilt from the
            // parcel.
            in.readList(this.cells, BoardPiece.class.getClassLoader());
        } else {
            this.cells = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list writes only the 0 byte and no list data.
        if (this.cells == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.cells);
        }
    }
}
