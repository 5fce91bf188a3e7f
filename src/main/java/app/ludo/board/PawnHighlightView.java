/*
 * Builds a centred ring image that can pulse to mark a pawn. The constructor lays out the ring and
 * prepares an AnimatorSet, and startPulse and stopPulse switch between a still ring and the
 * running animation. The animating flag makes a repeated start or stop do nothing. The background
 * is pawn_circle while pulsing and pawn_ring when still. In edit mode the constructor creates
 * nothing, so ring and animatorSet stay null and neither method may be called there.
 */
package app.ludo.board;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.w2p.ludo.R;

import java.util.ArrayList;

import app.ludo.callbacks.BaseActivity;

public final class PawnHighlightView extends RelativeLayout {

    public ImageView ring;
    public int ringColor;
    public float maxRadius;
    public float minRadius;
    public int pulseDuration;
    public float pulseScale;
    public int style;
    public int startDelay;
    public Paint paint;
    public RelativeLayout.LayoutParams layoutParams;
    public AnimatorSet animatorSet;
    public ArrayList animators;
    /**
     * True between startPulse and stopPulse; it keeps each of them from acting twice in a row.
     */
    public boolean animating;

    public PawnHighlightView(BaseActivity context) {
        super(context, null);
        this.animating = false;
        new ArrayList();
        if (!this.isInEditMode()) {
            this.ring = new ImageView(context);
            this.ring.setBackgroundResource(R.drawable.pawn_ring);
            this.ringColor = this.getResources().getColor(R.color.blue);
            this.maxRadius = 20.0f;
            this.minRadius = 10.0f;
            this.pulseDuration = 1000;
            this.pulseScale = 1.1f;
            // style is fixed at 1 here, so the stroke branch below is taken; with style 0,
            // maxRadius would drop to 0 and the size below to 20.
            this.style = 1;
            this.startDelay = 333;
            (this.paint = new Paint()).setAntiAlias(true);
            if (this.style == 0) {
                this.maxRadius = 0.0f;
                this.paint.setStyle(Paint.Style.FILL);
            } else {
                this.paint.setStyle(Paint.Style.STROKE);
            }
            this.paint.setColor(this.ringColor);
            // The ring's size in pixels is twice the sum of the radii: (10 + 20) * 2 = 60, used
            // for both width and height.
            final int n = (int)((this.minRadius + this.maxRadius) * 2.0f);
            (this.layoutParams = new RelativeLayout.LayoutParams(n, n)).addRule(13, -1);
            this.animatorSet = new AnimatorSet();
            this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            this.animators = new ArrayList();
            this.addView(this.ring, this.layoutParams);
            // ObjectAnimator capitalises the property's first letter, so ScaleX finds setScaleX;
            // the ring widens from 1.0 to 1.1 times over 1000 ms and repeats without end after a
            // 333 ms delay.
            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.ring, "ScaleX", new float[] { 1.0f, this.pulseScale });
            ofFloat.setRepeatCount(-1);
            ofFloat.setRepeatMode(1);
            ofFloat.setStartDelay((long)this.startDelay);
            ofFloat.setDuration((long)this.pulseDuration);
            this.animators.add(ofFloat);
            // The ring turns from 180 to 0 degrees every 300 ms and also restarts forever; repeat
            // mode 1 is RESTART.
            final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.ring, "rotation", new float[] { 180.0f, 0.0f });
            ofFloat2.setRepeatCount(-1);
            ofFloat2.setRepeatMode(1);
            ofFloat2.setStartDelay((long)this.startDelay);
            ofFloat2.setDuration(300L);
            this.animators.add(ofFloat2);
            this.animatorSet.playTogether(this.animators);
        }
    }

    public final void startPulse() {
        if (!this.animating) {
            this.ring.setBackgroundResource(R.drawable.pawn_circle);
            // With repeat count -1 on both animators, the set runs until stopPulse ends it.
            this.animatorSet.start();
            this.animating = true;
        }
    }

    public final void stopPulse() {
        if (this.animating) {
            // end() moves the animators to their end values before the background returns to the
            // ring.
            this.animatorSet.end();
            this.animating = false;
            this.ring.setBackgroundResource(R.drawable.pawn_ring);
        }
    }
}
