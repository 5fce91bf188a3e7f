package animation;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;

import com.w2p.ludo.ludo.ActivityLudoLobby;

/**
 * Moves a view along a path as the animator's value (a distance on the path) changes. Kind 2
 * moves the lobby's search image.
 */
public final class PathAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final PathMeasure pathMeasure;
    public final float[] position;
    public final int kind;

    public PathAnimatorListener(Object owner, PathMeasure pathMeasure, float[] position, int kind) {
        this.owner = owner;
        this.pathMeasure = pathMeasure;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        pathMeasure.getPosTan((Float) animator.getAnimatedValue(), position, null);
        switch (kind) {
            default: {
                ActivityLudoLobby lobby = (ActivityLudoLobby) owner;
                lobby.binding.imgSearch.setTranslationX(position[0]);
                lobby.binding.imgSearch.setTranslationY(position[1]);
                break;
            }
        }
    }
}
