package sorting;

import com.w2p.ludo.ludo.model.UserData;

import java.util.Comparator;

/**
 * Orders a match's players for the result screen (kind 4): winners first, then by prize, then by
 * score, highest first. Missing or non-numeric amounts count as 0.
 */
public final class UserComparator implements Comparator<UserData> {
    public final int kind;
    public final Object owner;

    public UserComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(UserData a, UserData b) {
        if (a.isWinner() != b.isWinner()) {
            return a.isWinner() ? -1 : 1;
        }
        int byPrize = Float.compare(number(b.getWinAmt()), number(a.getWinAmt()));
        if (byPrize != 0) {
            return byPrize;
        }
        return Float.compare(number(b.getScore()), number(a.getScore()));
    }

    private static float number(Object value) {
        if (value == null) {
            return 0.0f;
        }
        try {
            return Float.parseFloat(value.toString());
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }
}
