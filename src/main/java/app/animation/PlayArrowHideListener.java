/*
 * Hides the play arrow once the animation this listener is attached to ends. The start, repeat and
 * cancel callbacks only check their argument for null.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

import jp.gr.java_conf.soboku.eyesightrecovery.MainActivity;
import jp.gr.java_conf.soboku.eyesightrecovery.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless apart from the activity, so one instance can serve any animator that should hide the
 * arrow when it finishes.
 */
public final class PlayArrowHideListener implements Animator.AnimatorListener {
    /**
     * Activity that supplies the arrow view; set once in the constructor.
     */
    public final MainActivity activity;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // The null check throws at once if the current layout has no play_arrow view.
        View playArrow = this.activity.findViewCached(R.id.play_arrow);
        Intrinsics.checkNotNullExpressionValue(playArrow, "play_arrow");
        // The arrow keeps its layout space, so nearby views do not shift when it disappears.
        playArrow.setVisibility(View.INVISIBLE);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    /**
     * Keeps the activity whose arrow is hidden.
     */
    public PlayArrowHideListener(MainActivity activity) {
        this.activity = activity;
    }
}
