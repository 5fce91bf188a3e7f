/*
 * Shows the end-of-match result screen from the MatchStartData that the launching intent carries
 * under "data". onCreate copies the match's pot into a LudoPot and sorts the users. It then finds
 * the signed-in user by the stored "userId" preference, removes that user from the list, and fills
 * the two result cards from that user and the first remaining entry. When the user won and their
 * pot data is active, a dialog also offers that pot for another game. onRequestPermissionsResult
 * draws the share view into a bitmap and hands it to a share chooser.
 */
package com.w2p.ludo.ludo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.model.LudoPot;
import com.w2p.ludo.ludo.model.UserData;

import base.BaseActivity;
import app.ludo.tasks.ViewModelFactory;

import images.ImageLoader;
import images.ImageRequest;

import app.ludo.ui.BitmapUtils;
import app.ludo.ui.PotAdapter;

import app.ui.binding.ActivityLudoWinningBinding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import sorting.UserComparator;

import app.ludo.util.WinningClickListener;
import app.ludo.util.WinningSpanSizeLookup;
import app.ludo.util.DialogDismissListener;
import app.ludo.util.PotClickListener;
import app.ludo.util.AppUtils;

import viewmodel.AmountViewModel;

public class ActivityLudoWinning extends BaseActivity{

    public ActivityLudoWinningBinding layout;
    /**
     * userActive copies the signed-in user's active flag and decides whether the share button
     * shows; speedMode comes from the "isSpeed" extra, defaults to false, sets score visibility
     * and is passed to the pot adapter.
     */
    public boolean userActive =false,speedMode;
    public MatchStartData matchStartData;

    /**
     * Set to the number of other users, but never below 3: one opponent gives 3, four give 4.
     */
    public int spanCount = 0;
    /**
     * Always describes the finished match's pot; the dialog builds a separate local pot from the
     * user's own pot data.
     */
    public LudoPot pot;

    /**
     * Becomes true only when the signed-in user's own entry is marked as a winner.
     */
    public Boolean isWinner = false;
    public GridLayoutManager gridLayoutManager;

    @Override
    public final void onCreate(Bundle args)
    {
        super.onCreate(args);

        layout = DataBindingUtil.setContentView(this, R.layout.activity_ludo_winning);
        AmountViewModel viewModel = (AmountViewModel) new ViewModelFactory(this).create(AmountViewModel.class);

        matchStartData = (MatchStartData) getIntent().getSerializableExtra("data");
        speedMode = getIntent().getBooleanExtra("isSpeed",false);

        pot = new LudoPot();


        // Integer.valueOf throws on a non-numeric pot id; the catch lets the screen still open,
        // but every setter after the failing one is skipped.
        try {
            pot.setPotId(Integer.valueOf(matchStartData.getData().getPotId()));
            pot.setId(Integer.valueOf(matchStartData.getData().getPotId()));
            pot.setBaseamount(matchStartData.getData().getBaseAmount());
            pot.setBonus(matchStartData.getData().getBonus());
            pot.setDiscount(matchStartData.getData().getDiscount());
            pot.setWinAmount(matchStartData.getData().getWinAmt());
            pot.setType(matchStartData.getData().getType());
        }catch (Exception e){}

        // All four buttons share one listener type and are told apart only by the index passed to
        // it.
        layout.homeButton.setOnClickListener(new WinningClickListener(this,0));
        layout.rematchButton.setOnClickListener(new WinningClickListener(this,1));
        layout.shareButton.setOnClickListener(new WinningClickListener(this,2));
        layout.shareResultButton.setOnClickListener(new WinningClickListener(this,3));

        // A null or empty user list finishes the activity at once and nothing is bound.
        if (matchStartData.getData().getUsers()!=null&&matchStartData.getData().getUsers().size()>0)
        {
            Collections.sort(matchStartData.getData().getUsers(), new UserComparator(4,this));
            int userIndex = 0;
            UserData userData = null, winnerUserData = null;

            // userData and userIndex follow the signed-in user's entry; the loop stops at the
            // first such entry that is also a winner, so winnerUserData and userData are then the
            // same object.
            for (int i = 0; i < matchStartData.getData().getUsers().size(); i++) {
                if (matchStartData.getData().getUsers().get(i).getUserId().equals(AppUtils.getInstance().getStringPref("userId"))) {
                    userData = matchStartData.getData().getUsers().get(i);
                    userIndex = i;
                }

                if(matchStartData.getData().getUsers().get(i).getUserId().equals(AppUtils.getInstance().getStringPref("userId")) && matchStartData.getData().getUsers().get(i).isWinner()){
                    winnerUserData = matchStartData.getData().getUsers().get(i);
                    isWinner = true;
                    break;
                }
            }

            // Only other users remain after this, so get(0) below is the first other user in
            // sorted order: sorted [A, me, B] becomes [A, B] and A is used.
            matchStartData.getData().getUsers().remove(userIndex);
            userActive = userData.getActive();

            final MatchStartData.PotData potData = userData.getPotData();
            // The dialog appears only when the user won and their pot data exists and is active.
            if (potData != null && potData.getActive() && isWinner) {

                final Dialog dialog = new Dialog(this, R.style.DialogTheme);
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams")
                View                 view = layoutInflater.inflate(R.layout.dialog_well_done, null,
                        true);
                Button btnPlay = (Button) view.findViewById(R.id.btnPplay);
                RecyclerView rc_pots = (RecyclerView) view.findViewById(R.id.rc_pots);
                ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
                TextView tv_win_text = (TextView) view.findViewById(R.id.win_text);
                // The amount comes from the match pot field, not from the pot built below;
                // Html.fromHtml turns the font tag into white text.
                String amount = "\u20B9"+pot.getWinAmount();
                amount = "<font color='#FFFFFF'>"+amount+"</font>";
                tv_win_text.setText(Html.fromHtml("You have won " + amount + " in this pot."));

                // This local shadows the pot field, so the adapter and PotClickListener receive
                // the user's pot data rather than the match's pot.
                LudoPot pot = new LudoPot();
                pot.setPotId(Integer.valueOf(potData.getId()));
                pot.setId(Integer.valueOf(potData.getId()));
                pot.setBaseamount(potData.getBaseAmount());
                pot.setBonus(potData.getBonus());
                pot.setDiscount(potData.getDiscount());
                pot.setWinAmount(potData.getWinAmount());
                pot.setType(potData.getType());
                pot.setMaxUsers(potData.getMaxUsers());
                pot.setNoOfUsers(potData.getNoOfUsers());
                pot.setNoOfWinners(potData.getNoOfWinners());

                ArrayList<LudoPot> pots = new ArrayList<>();
                pots.add(pot);

                PotAdapter potAdapter = new PotAdapter(pots,speedMode);
                rc_pots.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rc_pots.setAdapter(potAdapter);

                img_close.setOnClickListener(new DialogDismissListener(dialog));
                btnPlay.setOnClickListener(new PotClickListener(this, pot));

                dialog.setContentView(view);
                dialog.show();
            }

            // The stored string is parsed as a float only for the test; a value such as "50" is
            // then shown as the Rs resource followed by "50", while "0" or "0.00" shows
            // "#Respect".
            if (Float.parseFloat(userData.getWinAmt()) > 0) {
                layout.prizeText.setText(getResources().getString(R.string.Rs) +
                        userData.getWinAmt());
            }
            else
            {
                layout.prizeText.setText("#Respect");
            }

            // A winner appears on the player card and the first other user on the opponent card; a
            // loss swaps them. winnerUserData is always set whenever isWinner is true, because
            // both are assigned in the same branch.
            if (isWinner) {
                layout.resultTitle.setText("Congratulations");
                layout.resultSubtitle.setText("You are the winner");
                layout.resultImage.setImageResource(R.drawable.result_user_win);
                if(winnerUserData != null){
                    bindPlayerCard(winnerUserData);
                }
                bindOpponentCard(matchStartData.getData().getUsers().get(0));
            } else {
                layout.resultImage.setImageResource(R.drawable.result_user_lose);
                // Only the loss branch hides the divider, and nothing shown here makes it visible
                // again.
                layout.resultDivider.setVisibility(View.GONE);
                layout.resultSubtitle.setText("You lost the game");
                layout.resultTitle.setText("Better Luck Next Time");
                bindPlayerCard(matchStartData.getData().getUsers().get(0));
                bindOpponentCard(userData);
            }

            try {
                if (userActive) {
                    layout.shareButton.setVisibility(View.VISIBLE);
                }else{
                    layout.shareButton.setVisibility(View.GONE);
                }
            }catch (Exception e){e.printStackTrace();}

            // A six-span grid whose span sizes come from a WinningSpanSizeLookup built from this
            // activity.
            gridLayoutManager = new GridLayoutManager(this, 6);
            int maxUsers = matchStartData.getData().getUsers().size();
            spanCount = Math.max(maxUsers, 3);

            gridLayoutManager.setSpanSizeLookup(new WinningSpanSizeLookup(this));

            getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        }else{
            finish();
        }

    }

    /**
     * The player's score is filled in every mode; it and the opponent's score stay visible only in
     * speed mode.
     */
    @SuppressLint("SetTextI18n")
    public final void bindPlayerCard(UserData playerData) {
        // Both cards are always bound in onCreate, and only this method changes score visibility,
        // so bindOpponentCard leaves it alone.
        layout.playerName.setText(playerData.getUserName());
        
        if (speedMode) {
            layout.playerScore.setVisibility(View.VISIBLE);
            layout.opponentScore.setVisibility(View.VISIBLE);
        } else {
            layout.playerScore.setVisibility(View.GONE);
            layout.opponentScore.setVisibility(View.GONE);
        }
        
        layout.playerScore.setText(playerData.getScore());
        layout.playerWinAmount.setText(playerData.getWinAmt());
        
        // An image loads only for a non-empty URL, with the placeholder shown meanwhile; otherwise
        // the view keeps what the layout gives it.
        if (playerData.getUserImage() != null && !playerData.getUserImage().isEmpty()) {
            ImageLoader imageLoader = ImageLoader.get();
            Uri uri = Uri.parse(playerData.getUserImage());
            ImageRequest request = new ImageRequest(imageLoader, uri);
            request.transform(new BitmapUtils());
            request.placeholder = getResources().getDrawable(R.drawable.placeholder);
            request.into(layout.playerImage, null);
        }
    }
    
    /**
     * Fills the opponent card's name, score, win amount and image; visibility of the opponent
     * score is left to bindPlayerCard.
     */
    @SuppressLint("SetTextI18n")
    public final void bindOpponentCard(UserData opponentData) {
        layout.opponentName.setText(opponentData.getUserName());
        layout.opponentScore.setText(opponentData.getScore());
        layout.opponentWinAmount.setText(opponentData.getWinAmt());
        
        if (opponentData.getUserImage() != null && !opponentData.getUserImage().isEmpty()) {
            ImageLoader imageLoader = ImageLoader.get();
            Uri uri = Uri.parse(opponentData.getUserImage());
            ImageRequest request = new ImageRequest(imageLoader, uri);
            request.transform(new BitmapUtils());
            request.placeholder = getResources().getDrawable(R.drawable.placeholder);
            request.into(layout.opponentImage, null);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and 0 is PackageManager.PERMISSION_GRANTED;
        // requestCode is ignored, so any request whose first permission is granted starts a share.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            final View view = layout.shareView;

            Uri bmpUri = null;
            try
            {
                // Capture a Bitmap of the view
                Bitmap bitmap = null;
                try {
                    // createBitmap throws when the view has zero width or height, for example
                    // before layout; the catch leaves bitmap null.
                    bitmap = Bitmap.createBitmap(view.getWidth(),
                            view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    view.draw(c);
                } catch (Exception ex) {
                    String tag = ex.toString();
                    bitmap = null;
                }

                // Share intent
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);

                // A null bitmap or a failed media-store insert ends up here and leaves bmpUri
                // null, so the share falls back to text only.
                try {
                    // Get URI to image file
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
                    bmpUri = Uri.parse(path);
                } catch (Exception e) {
                    String message = e.getMessage();
                }

                // An image URI adds an image stream with type image/jpeg; otherwise the type is
                // text/plain. The result text is added in both cases.
                if (bmpUri != null) {
                    share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    share.setType("image/jpeg");
                } else {
                    share.setType("text/plain");
                }
                share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.result_share_text_ludo));
                startActivity(Intent.createChooser(share, "Share result Using :"));
            }
            catch (Exception e)
            {
               String message =  e.getMessage();
            }
        }
    }
}
