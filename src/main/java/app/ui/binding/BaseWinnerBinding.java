/*
 * Holds typed, final references to the views that WinnerBinding maps from its layout: the user
 * card, player image and name, entry and win amounts, timer row, search row, player list, retry
 * text and title. Each field is set once from the matching constructor argument, after
 * ViewDataBinding has received the root with no binding component and no observed fields. After
 * construction none of these references can change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseWinnerBinding extends ViewDataBinding {

   public final LinearLayout cardUser;
   public final FrameLayout frameLayout;
   public final AppCompatButton imgBack;
   public final ImageView imgMedal;
   public final ImageView imgPlayer;
   public final ImageView imgSearch;
   public final LinearLayout lnrSearch;
   public final LinearLayout lnrTime;
   public final RecyclerView recyclerPlayers;
   public final TextView txtEntryAmount;
   public final TextView txtPlayerName;
   public final TextView txtRetry;
   public final TextView txtTime;
   public final TextView txtTitle;
   public final TextView txtWinAmount;
   public final ImageView vs;

   public BaseWinnerBinding(View _root,
         LinearLayout cardUser, FrameLayout frameLayout, AppCompatButton imgBack,
         ImageView imgMedal, ImageView imgPlayer, ImageView imgSearch, LinearLayout lnrSearch,
         LinearLayout lnrTime, RecyclerView recyclerPlayers, TextView txtEntryAmount,
         TextView txtPlayerName, TextView txtRetry, TextView txtTime, TextView txtTitle,
         TextView txtWinAmount, ImageView vs) {
      // Zero local fields means nothing here is observed. imgBack is typed AppCompatButton rather
      // than ImageView, so the view the subclass passes for it must be a button, or the subclass
      // cast fails before this constructor runs.
      super(null, _root, 0);
      this.cardUser = cardUser;
      this.frameLayout = frameLayout;
      this.imgBack = imgBack;
      this.imgMedal = imgMedal;
      this.imgPlayer = imgPlayer;
      this.imgSearch = imgSearch;
      this.lnrSearch = lnrSearch;
      this.lnrTime = lnrTime;
      this.recyclerPlayers = recyclerPlayers;
      this.txtEntryAmount = txtEntryAmount;
      this.txtPlayerName = txtPlayerName;
      this.txtRetry = txtRetry;
      this.txtTime = txtTime;
      this.txtTitle = txtTitle;
      this.txtWinAmount = txtWinAmount;
      this.vs = vs;
   }
}
