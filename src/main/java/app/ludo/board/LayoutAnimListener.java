/*
 * Applies each frame of a ValueAnimator to a view in one of three modes, chosen by the constructor
 * used. Modes 0 and 1 come from the CardView constructor and behave the same. They treat lastValue
 * as a height cap: while the animated integer is below the cap it becomes the layout height, and
 * otherwise the cap does. Mode 2 comes from the SkinView constructor. It reads the animated float
 * as an angle, rotates the view and plays a tick sound whenever the angle moves into a new item
 * sector, using lastValue to remember the last sector.
 */
package app.ludo.board;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.w2p.ludo.spinner.SkinView;

public final class LayoutAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public int lastValue;
    public final View view;

    public LayoutAnimListener(SkinView view) {
        mode = 2;
        this.view = view;
        // -1 cannot equal the sector of a non-negative angle, so the first such frame ticks when
        // sound is on.
        this.lastValue = -1;
    }

    public LayoutAnimListener(CardView cardView, int i, int i2) {
        mode = i2;
        lastValue = i;
        view = cardView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = mode;
        View view = this.view;
        switch (i) {
            case 0:
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                // Example: with a cap of 300, an animated value of 120 sets the height to 120,
                // while 350 sets it to 300.
                if (lastValue > intValue) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = intValue;
                    view.setLayoutParams(layoutParams);
                    return;
                } else {
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    layoutParams2.height = lastValue;
                    view.setLayoutParams(layoutParams2);
                    return;
                }
            case 1:
                int intValue2 = (Integer) valueAnimator.getAnimatedValue();
                if (lastValue > intValue2) {
                    ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                    layoutParams3.height = intValue2;
                    view.setLayoutParams(layoutParams3);
                    return;
                } else {
                    ViewGroup.LayoutParams layoutParams4 = view.getLayoutParams();
                    layoutParams4.height = lastValue;
                    view.setLayoutParams(layoutParams4);
                    return;
                }
            default:
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                SkinView skinView = (SkinView) view;
                // Each sector is 360 divided by the item count. Example: with 8 items, 100 degrees
                // gives 100 / 45 = 2.22, which is truncated to sector 2. An empty item list makes
                // the width infinite, so every finite angle maps to sector 0.
                int size = (int) (floatValue / (360.0f / skinView.items.size()));
                if (skinView.soundEnabled && size != lastValue) {
                    MediaPlayer mediaPlayer = skinView.tickPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    // The sector is recorded only when sound is enabled, so with sound off
                    // lastValue keeps its old value.
                    lastValue = size;
                }
                // The modulo keeps the applied rotation below 360 when the animator runs past a
                // full turn; for example, 725 becomes 5.
                skinView.setRotation(floatValue % 360.0f);
                return;
        }
    }

}
