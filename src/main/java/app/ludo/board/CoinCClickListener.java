/*
 * Sends each click on this coin kind to ActivityLudoBoard.onCoinSelected with the clicked index
 * and the currentTurnId held by the board at the moment of the click.
 */
package app.ludo.board;

import com.w2p.ludo.ludo.LudoModel.Player;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;

public final class CoinCClickListener implements Player.onClickedCoinCListner {

    public final ActivityLudoBoard board;

    public CoinCClickListener(final ActivityLudoBoard ludoBoard) {
        this.board = ludoBoard;
    }
    
    @Override
    public final void onClick(final int coinIndex) {
        this.board.onCoinSelected(coinIndex, this.board.currentTurnId);
    }
}
