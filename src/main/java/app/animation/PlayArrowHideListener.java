package app.animation;

import android.animation.Animator;
import android.widget.ImageView;

import e.f.b.e_2;

import jp.gr.java_conf.soboku.eyesightrecovery.MainActivity;
import jp.gr.java_conf.soboku.eyesightrecovery.R;

/**
 * When its animation ends, hides the play arrow that CircleAnimatorListener made visible.
 */
public final class PlayArrowHideListener implements Animator.AnimatorListener {
    public final MainActivity activity;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        e_2.e(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        e_2.e(animator, "animator");
        ImageView imageView = (ImageView) this.activity.findViewCached(R.id.play_arrow);
        e_2.c(imageView, "play_arrow");
        // 4 is View.INVISIBLE. The arrow keeps its layout space, so nearby views do not shift when
        // it disappears.
        imageView.setVisibility(4);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        e_2.e(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        e_2.e(animator, "animator");
    }

    public PlayArrowHideListener(MainActivity activity) {
        this.activity = activity;
    }
}
