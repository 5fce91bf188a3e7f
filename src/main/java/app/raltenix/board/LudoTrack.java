/*
 * Holds the list of BoardPiece cells that make up a Ludo board. The list can be rebuilt from a
 * Parcel or built from a colour array. Parceling writes a presence byte and then the list; the
 * Parcel constructor reads them in the same order, so a null list survives the round trip. The
 * colour constructor adds 76 cells with ids 1 to 76, in that order. Cells 1 to 52 form the outer
 * loop, 53 to 72 the coloured lanes, and 73 to 76 the ring around the centre.
 */
package app.raltenix.board;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import app.ludo.board.BoardPiece;

public final class LudoTrack implements Parcelable, Serializable {

    /**
     * The Android framework uses this creator to rebuild instances from a Parcel.
     */
    public static final Creator<LudoTrack> CREATOR = new com.google.android.material.timepicker.f_2(7);
    /**
     * The list may be null; the presence byte carries that state through parceling.
     */
    public ArrayList cells;

    public LudoTrack(Parcel parcel) {
        // A leading byte of 1 means a list follows; any other value leaves cells null.
        if (parcel.readByte() == 1) {
            cells = new ArrayList<BoardPiece>();
            parcel.readList(cells, BoardPiece.class.getClassLoader());
        } else {
            cells = null;
        }
    }

    @Override
        public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes 0 for a null list, or 1 followed by the list. This order must match the Parcel
        // constructor.
        if (cells == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(cells);
        }
    }

    /**
     * Builds the board cells; entry 4 of the array colours the shared track,
     * the other entries colour the start, home and centre cells.
     *
     * @param colorArray cell colours
     */
    public LudoTrack(int[] colorArray) {
        super();
        // Index 4 colours every plain track cell. The array needs at least six entries, because
        // index 5 colours the centre cells.
        int baseColor = colorArray[4];
        cells = new ArrayList<>();
        // Each piece takes an id, then two coordinates from 0 to 14, then a colour.
        cells.add(new BoardPiece(1, 0, 6, baseColor));
        // Cell 2 at (1, 6) shares colorArray[1] with lane cells 53 to 57, which run from (1, 7) to
        // (5, 7).
        cells.add(new BoardPiece(2, 1, 6, colorArray[1]));
        cells.add(new BoardPiece(3, 2, 6, baseColor));
        cells.add(new BoardPiece(4, 3, 6, baseColor));
        cells.add(new BoardPiece(5, 4, 6, baseColor));
        cells.add(new BoardPiece(6, 5, 6, baseColor));
        // After (5, 6) the path steps diagonally to (6, 5). The same diagonal step appears between
        // cells 19 and 20, 32 and 33, and 45 and 46.
        cells.add(new BoardPiece(7, 6, 5, baseColor));
        cells.add(new BoardPiece(8, 6, 4, baseColor));
        cells.add(new BoardPiece(9, 6, 3, baseColor));
        cells.add(new BoardPiece(10, 6, 2, baseColor));
        cells.add(new BoardPiece(11, 6, 1, baseColor));
        cells.add(new BoardPiece(12, 6, 0, baseColor));
        cells.add(new BoardPiece(13, 7, 0, baseColor));
        cells.add(new BoardPiece(14, 8, 0, baseColor));
        // Cell 15 at (8, 1) shares colorArray[2] with lane cells 58 to 62 in column 7.
        cells.add(new BoardPiece(15, 8, 1, colorArray[2]));
        cells.add(new BoardPiece(16, 8, 2, baseColor));
        cells.add(new BoardPiece(17, 8, 3, baseColor));
        cells.add(new BoardPiece(18, 8, 4, baseColor));
        cells.add(new BoardPiece(19, 8, 5, baseColor));
        cells.add(new BoardPiece(20, 9, 6, baseColor));
        cells.add(new BoardPiece(21, 10, 6, baseColor));
        cells.add(new BoardPiece(22, 11, 6, baseColor));
        cells.add(new BoardPiece(23, 12, 6, baseColor));
        cells.add(new BoardPiece(24, 13, 6, baseColor));
        cells.add(new BoardPiece(25, 14, 6, baseColor));
        cells.add(new BoardPiece(26, 14, 7, baseColor));
        cells.add(new BoardPiece(27, 14, 8, baseColor));
        // Cell 28 at (13, 8) shares colorArray[3] with lane cells 63 to 67, which run from (9, 7)
        // to (13, 7).
        cells.add(new BoardPiece(28, 13, 8, colorArray[3]));
        cells.add(new BoardPiece(29, 12, 8, baseColor));
        cells.add(new BoardPiece(30, 11, 8, baseColor));
        cells.add(new BoardPiece(31, 10, 8, baseColor));
        cells.add(new BoardPiece(32, 9, 8, baseColor));
        cells.add(new BoardPiece(33, 8, 9, baseColor));
        cells.add(new BoardPiece(34, 8, 10, baseColor));
        cells.add(new BoardPiece(35, 8, 11, baseColor));
        cells.add(new BoardPiece(36, 8, 12, baseColor));
        cells.add(new BoardPiece(37, 8, 13, baseColor));
        cells.add(new BoardPiece(38, 8, 14, baseColor));
        cells.add(new BoardPiece(39, 7, 14, baseColor));
        cells.add(new BoardPiece(40, 6, 14, baseColor));
        // Cell 41 at (6, 13) shares colorArray[0] with lane cells 68 to 72, which run from (7, 9)
        // to (7, 13).
        cells.add(new BoardPiece(41, 6, 13, colorArray[0]));
        cells.add(new BoardPiece(42, 6, 12, baseColor));
        cells.add(new BoardPiece(43, 6, 11, baseColor));
        cells.add(new BoardPiece(44, 6, 10, baseColor));
        cells.add(new BoardPiece(45, 6, 9, baseColor));
        cells.add(new BoardPiece(46, 5, 8, baseColor));
        cells.add(new BoardPiece(47, 4, 8, baseColor));
        cells.add(new BoardPiece(48, 3, 8, baseColor));
        cells.add(new BoardPiece(49, 2, 8, baseColor));
        cells.add(new BoardPiece(50, 1, 8, baseColor));
        cells.add(new BoardPiece(51, 0, 8, baseColor));
        // Cell 52 at (0, 7) closes the 52-cell loop beside cell 1 at (0, 6).
        cells.add(new BoardPiece(52, 0, 7, baseColor));
        // From here on, cells are coloured lanes of five cells each, all in row or column 7.
        cells.add(new BoardPiece(53, 1, 7, colorArray[1]));
        cells.add(new BoardPiece(54, 2, 7, colorArray[1]));
        cells.add(new BoardPiece(55, 3, 7, colorArray[1]));
        cells.add(new BoardPiece(56, 4, 7, colorArray[1]));
        cells.add(new BoardPiece(57, 5, 7, colorArray[1]));
        cells.add(new BoardPiece(58, 7, 1, colorArray[2]));
        cells.add(new BoardPiece(59, 7, 2, colorArray[2]));
        cells.add(new BoardPiece(60, 7, 3, colorArray[2]));
        cells.add(new BoardPiece(61, 7, 4, colorArray[2]));
        cells.add(new BoardPiece(62, 7, 5, colorArray[2]));
        cells.add(new BoardPiece(63, 9, 7, colorArray[3]));
        cells.add(new BoardPiece(64, 10, 7, colorArray[3]));
        cells.add(new BoardPiece(65, 11, 7, colorArray[3]));
        cells.add(new BoardPiece(66, 12, 7, colorArray[3]));
        cells.add(new BoardPiece(67, 13, 7, colorArray[3]));
        cells.add(new BoardPiece(68, 7, 9, colorArray[0]));
        cells.add(new BoardPiece(69, 7, 10, colorArray[0]));
        cells.add(new BoardPiece(70, 7, 11, colorArray[0]));
        cells.add(new BoardPiece(71, 7, 12, colorArray[0]));
        cells.add(new BoardPiece(72, 7, 13, colorArray[0]));
        // Cells 73 to 76 surround the centre point (7, 7), and all take colorArray[5].
        cells.add(new BoardPiece(73, 6, 7, colorArray[5]));
        cells.add(new BoardPiece(74, 7, 6, colorArray[5]));
        cells.add(new BoardPiece(75, 8, 7, colorArray[5]));
        cells.add(new BoardPiece(76, 7, 8, colorArray[5]));
    }

}
