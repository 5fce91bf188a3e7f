package com.w2p.ludo.ludo.game;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import app.ludo.board.DirectionArrowView;
import app.ludo.callbacks.BaseActivity;
import com.w2p.ludo.R;
import java.util.ArrayList;
import listeners.AdListener;
import listeners.BackPressListener;
import listeners.BoardListener;
import app.ludo.util.AppUtils;

/**
 * Board screen that also receives board, back-press and ad callbacks; the public fields below hold
 * layout state shared with the board.
 */
public class ActivityLudoBoard extends BaseActivity implements BoardListener,
		BackPressListener, AdListener {
	public LudoBoard ludoBoard;
	public ImageView imgBoard2;
	public LinearLayout pnlContainer;
	public Animation anim2;
	public final int fixedValue;
	/**
	 * Entries greater than zero are counted as active players when more than four tokens share one
	 * arrow view.
	 */
	public int[] playersLastTurn;
	public final ArrayList<View> pntViews;
	/**
	 * limitRings, bottom, ringHeight and ringWidth are used only when a single token sits in an
	 * arrow view.
	 */
	public int limitRings;
	public int bottom;
	public int ringHeight;
	public int ringWidth;

	// Sizes and places the player tokens and their rings inside the arrow view,
	// depending on how many tokens and players share it.
	public final void arrangePlayers(DirectionArrowView dav) {
		
		
		try {
			// Refilled on every call; it ends up holding the children in index order only when the
			// view has three or four of them.
			pntViews.clear();
			
			int totalPlayers = 0;
			if (dav.getChildCount() > 1) {
				
				dav.getHeight();
				dav.getHeight();
				int half = dav.getHeight() / 2;
				dav.getHeight();
				if(dav.getChildCount() == 2){
					int halfHeight = dav.getHeight() / 2;
					dav.getHeight();
				}
				ArrayList<Integer> playersShown = new ArrayList<>();
				
				if(dav.getChildCount()>4){
					layoutRings(dav);
					// The number of active players picks the two-, three- or four-player grouping
					// further down.
					for (int i : playersLastTurn)
						if (Integer.valueOf(i) > 0)
							totalPlayers += 1;
					
					// Collects each distinct player tag once, in order of first appearance; a
					// tag's position in this list picks its quadrant.
					for (int i = 0; i < dav.getChildCount(); i++) {
						
						ImageView img1 = (ImageView) (dav.getChildAt(i)
								.findViewById(R.id.img_player));	
						if(playersShown.size() == 0)
							playersShown.add((Integer) img1.getTag());
						else{
							boolean is = false;
							for(Integer j:playersShown){
								if(j.equals((Integer) img1.getTag()))
									is = true;
							}
							if(!is)
								playersShown.add((Integer) img1.getTag());
						}
						
					}
					
				}
				else{
					clearEmptyCells();
				}
				
				// In the two-player grouping this keeps the first tag seen; in the three- and
				// four-player groupings it is overwritten with each token's own tag.
				int index=0;
				for (int i = 0; i < dav.getChildCount(); i++) {
										
					View view = dav.getChildAt(i);
					ImageView img1 = (ImageView) (view
							.findViewById(R.id.img_player));
					
					// Children without a token image are skipped and keep their current layout.
					if(img1!=null){
						
					
					// Default sizes: the token is 80% of the view height and its ring 45%, so a
					// height of 100 gives 80 and 45.
					LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
							dav.getHeight() - (int) (dav.getHeight() * 0.2f),
							dav.getHeight() - (int) (dav.getHeight() * 0.2f));
					FrameLayout.LayoutParams
					params1 = new FrameLayout.LayoutParams(
							dav.getHeight() - (int) (dav.getHeight() * 0.55f),
							dav.getHeight() - (int) (dav.getHeight() * 0.55f));
					LinearLayout.LayoutParams params3 =
							new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.MATCH_PARENT);
					
					params3.bottomMargin=0;
					
					
					
					
					params2.gravity = Gravity.CENTER;
					
					LinearLayout imgRing = (LinearLayout)view.findViewById(R.id.img_ring);

					// Two tokens split the view into left and right halves. With a height of 100,
					// num is 50, the first token gets rightMargin 50, the second gets leftMargin
					// 50, and both rings get topMargin 43.
					if(dav.getChildCount() == 2){
						int num = dav.getHeight()/2 ;
						if(i == 0){							
							
							
							params2.bottomMargin = 13;
							params2.rightMargin = num;
							params2.topMargin = 0;
							params2.leftMargin = 0;
							
							params1.bottomMargin = 0;
							params1.rightMargin = 0;
							params1.topMargin = num-7;
							params1.leftMargin = 2;
						}else if(i == 1){
							params2.bottomMargin = 13;
							params2.rightMargin = 0;
							params2.topMargin = 0;
							params2.leftMargin = num;
							
							params1.bottomMargin = 0;
							params1.rightMargin = 0;
							params1.topMargin = num-7;
							params1.leftMargin = num+2;
						}
						for(int j = 0;j<pntViews.size();j++){
							pntViews.get(j).bringToFront();
						}
						
					}else if(dav.getChildCount() > 4){
						if(totalPlayers == 2){
							
							// Same left/right split using a quarter of the height; every token
							// with the first tag goes left and all others go right.
							int num = dav.getHeight()/4 ;
							if(index == 0){
								index=Integer.valueOf((int)img1.getTag());
							}
							if(Integer.valueOf((int)img1.getTag()) == index){							
								
								
								params2.bottomMargin = 13;
								params2.rightMargin = num;
								params2.topMargin = 0;
								params2.leftMargin = 0;
								
								params1.bottomMargin = 0;
								params1.rightMargin = 0;
								params1.topMargin = num-7;
								params1.leftMargin = 2;
							}else {
								params2.bottomMargin = 13;
								params2.rightMargin = 0;
								params2.topMargin = 0;
								params2.leftMargin = num;
								
								params1.bottomMargin = 0;
								params1.rightMargin = 0;
								params1.topMargin = num-7;
								params1.leftMargin = num+2;
							}
						}
						
						else if(totalPlayers == 3){
							params2 = new LinearLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.3f),
									dav.getHeight() - (int) (dav.getHeight() * 0.3f));
							params1 = new FrameLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.55f),
									dav.getHeight() - (int) (dav.getHeight() * 0.55f));
							params2  = new LinearLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.3f),
									dav.getHeight() - (int) (dav.getHeight() * 0.3f));
							params2.gravity = Gravity.CENTER_VERTICAL;
							params1.gravity = Gravity.CENTER_VERTICAL;
							// Quadrant grid: with a height of 120, num is 40 and extra is 15, so
							// the top-left token gets bottomMargin 40 and rightMargin 55.
							int num = dav.getHeight()/3 ;
							int extra = dav.getHeight()/8 ;
							
														
							index = Integer.valueOf((int)img1.getTag());
							// for top view
							if (playersShown.get(0).equals(index)) {
								params2.topMargin = 0;
								params2.bottomMargin = num;
								params2.leftMargin = 0;

								params2.rightMargin = num + extra;
								params1.topMargin = 2;
								params1.bottomMargin = extra;
								params1.leftMargin = 3;
								params1.rightMargin = 0;
								
								
							} else if (playersShown.get(1).equals(index)) {
								params2.topMargin = 0;
								params2.bottomMargin = num;
								params2.leftMargin = num + extra;

								params2.rightMargin = 0;
								params1.topMargin = 3 + 2;
								params1.bottomMargin = extra;
								params1.leftMargin = num + 12;
								params1.rightMargin = 0;
								
								
							}	

						// for bottom left
						else if (playersShown.get(2).equals(index)) {
								params2.bottomMargin = extra;
								params2.rightMargin = num + extra;
								params2.topMargin = extra;
								params2.leftMargin = 0;
								params1.bottomMargin = 0;
								params1.rightMargin = 0;
								params1.topMargin = extra + 11;
								params1.leftMargin = 3;
								
								
							}
							}
						
						else if(totalPlayers == 4){
							params2 = new LinearLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.3f),
									dav.getHeight() - (int) (dav.getHeight() * 0.3f));
							params1 = new FrameLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.55f),
									dav.getHeight() - (int) (dav.getHeight() * 0.55f));
							params2  = new LinearLayout.LayoutParams(
									dav.getHeight() - (int) (dav.getHeight() * 0.3f),
									dav.getHeight() - (int) (dav.getHeight() * 0.3f));
							params2.gravity = Gravity.CENTER_VERTICAL;
							params1.gravity = Gravity.CENTER_VERTICAL;
							int num = dav.getHeight()/3 ;
							int extra = dav.getHeight()/8 ;
							
														
							
							index = Integer.valueOf((int)img1.getTag());
							// for top view
							if (playersShown.get(0).equals(index)) {
								params2.topMargin = 0;
								params2.bottomMargin = num;
								params2.leftMargin = 0;

								params2.rightMargin = num + extra;
								params1.topMargin = 2;
								params1.bottomMargin = extra;
								params1.leftMargin = 3;
								params1.rightMargin = 0;
								
								
							} else if (playersShown.get(1).equals(index)) {
								params2.topMargin = 0;
								params2.bottomMargin = num;
								params2.leftMargin = num + extra;

								params2.rightMargin = 0;
								params1.topMargin = 3 + 2;
								params1.bottomMargin = extra;
								params1.leftMargin = num + 12;
								params1.rightMargin = 0;
								
								
							}	

						// for bottom left
						else if (playersShown.get(2).equals(index)) {
								params2.bottomMargin = extra;
								params2.rightMargin = num + extra;
								params2.topMargin = extra;
								params2.leftMargin = 0;
								params1.bottomMargin = 0;
								params1.rightMargin = 0;
								params1.topMargin = extra + 11;
								params1.leftMargin = 3;
								
								
							}
						else if(playersShown.get(3).equals(index)) {
								params2.bottomMargin = extra;
								params2.rightMargin = 0;
								params2.topMargin = extra;
								params2.leftMargin = num + extra;
								params1.bottomMargin = 0;
								params1.rightMargin = 0;
								params1.topMargin = extra + 11;
								params1.leftMargin = num + 12;
								
								
							}
							
							
						
						}
					}
					else {
						// Reached only with three or four children. Tokens go into quadrants by
						// child index and are recorded in pntViews.
						params2 = new LinearLayout.LayoutParams(
								dav.getHeight() - (int) (dav.getHeight() * 0.3f),
								dav.getHeight() - (int) (dav.getHeight() * 0.3f));
						params1 = new FrameLayout.LayoutParams(
								dav.getHeight() - (int) (dav.getHeight() * 0.55f),
								dav.getHeight() - (int) (dav.getHeight() * 0.55f));
						params2 = new LinearLayout.LayoutParams(
								dav.getHeight() - (int) (dav.getHeight() * 0.3f),
								dav.getHeight() - (int) (dav.getHeight() * 0.3f));
						params2.gravity = Gravity.CENTER_VERTICAL;
						params1.gravity = Gravity.CENTER_VERTICAL;
						int num = dav.getHeight() / 3;
						int extra = dav.getHeight() / 8;

						// for top view
						if (i == 0) {
							params2.topMargin = 0;
							params2.bottomMargin = num;
							params2.leftMargin = 0;

							params2.rightMargin = num + extra;
							params1.topMargin = 2;
							params1.bottomMargin = extra;
							params1.leftMargin = 3;
							params1.rightMargin = 0;
							pntViews.add(view);
						} else if (i == 1) {
							params2.topMargin = 0;
							params2.bottomMargin = num;
							params2.leftMargin = num + extra;

							params2.rightMargin = 0;
							params1.topMargin = 3 + 2;
							params1.bottomMargin = extra;
							params1.leftMargin = num + 12;
							params1.rightMargin = 0;
							pntViews.add(view);
						}

						// for bottom left
						else if (i == 2) {
							params2.bottomMargin = extra;
							params2.rightMargin = num + extra;
							params2.topMargin = extra;
							params2.leftMargin = 0;
							params1.bottomMargin = 0;
							params1.rightMargin = 0;
							params1.topMargin = extra + 11;
							params1.leftMargin = 3;
							pntViews.add(view);
						}
						else if(i == 3) {
							params2.bottomMargin = extra;
							params2.rightMargin = 0;
							params2.topMargin = extra;
							params2.leftMargin = num + extra;
							params1.bottomMargin = 0;
							params1.rightMargin = 0;
							params1.topMargin = extra + 11;
							params1.leftMargin = num + 12;
							pntViews.add(view);
						}
					}
						
					// Every child fills the arrow view; placement comes entirely from the margins
					// on its token and ring.
					view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
					imgRing.setLayoutParams(params1);
					img1.setLayoutParams(params2);
				}	
			}
				// Removing the children and adding them back in pntViews order makes later
				// quadrants draw above earlier ones.
				if(dav.getChildCount() == 3 || dav.getChildCount() == 4){
					dav.removeAllViews();
					
				
					for ( int j = 0; j < pntViews.size(); j++) {
						pntViews.get(j).bringToFront();
						if(j==2 || j==3)
							pntViews.get(j).bringToFront();
						dav
							.addView(pntViews.get(j));
					}		
					
				}
		}
			else if (dav.getChildCount() == 1) {

				View view = dav.getChildAt(0);

				// Width is taken from defaultSizeY and height from defaultSizeX, in that order.
				FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
						AppUtils.defaultSizeY, AppUtils.defaultSizeX);
				ImageView img1 = (ImageView) (view
						.findViewById(R.id.img_player));

				LinearLayout imgRing = (LinearLayout) view
						.findViewById(R.id.img_ring);

				if (img1 != null) {

					LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT);

					params2.bottomMargin = limitRings;
					params2.leftMargin = 0;
					params2.rightMargin = 0;
					params2.topMargin = 0;

					img1.setLayoutParams(params2);
					params1.gravity = Gravity.CENTER;

					// The ring is 10 px smaller than ringWidth × ringHeight, centred at the bottom
					// and raised by bottom.
					FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(
							ringWidth - 10, ringHeight - 10);
					ringParams.gravity = Gravity.CENTER_HORIZONTAL
							| Gravity.BOTTOM;
					ringParams.bottomMargin = bottom;
					imgRing.setLayoutParams(ringParams);
					view.setLayoutParams(params1);
					
				}
			}
		} catch (Exception e) {
			// Errors are shown on screen instead of crashing, and the layout stays as far as it
			// got.
			Toast.makeText(ActivityLudoBoard.this, e.toString(),
					Toast.LENGTH_LONG).show();
		}
	}
}
