package app.ludo.board;

import java.io.Serializable;

/**
 * One cell of the board route: its number on the route (1..76), its grid row and column (0..14)
 * and the drawable that paints it.
 */
public final class BoardPiece implements Serializable {
    public final int index;
    public final int row;
    public final int col;
    public final int drawableId;

    public BoardPiece(int index, int row, int col, int drawableId) {
        this.index = index;
        this.row = row;
        this.col = col;
        this.drawableId = drawableId;
    }
}
