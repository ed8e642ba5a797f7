/*
 * Returns the two circles and the horizontal guide to their rest state once an earlier animation
 * ends, while the play arrow fades in and the guide fades out. onAnimationEnd looks up the views
 * through the activity, builds eleven ObjectAnimators and runs them together in one AnimatorSet.
 * It then hands that set's end to ControlsFadeInListener, which reveals the controls. The start,
 * repeat and cancel callbacks only check their argument for null.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import jp.gr.java_conf.soboku.eyesightrecovery.MainActivity;
import jp.gr.java_conf.soboku.eyesightrecovery.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener whose end callback starts the return-to-rest animation for the same activity it was
 * built with.
 */
public final class CircleAnimatorListener implements Animator.AnimatorListener {
    /**
     * Activity that supplies every view animated here; set once in the constructor.
     */
    public final MainActivity activity;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // Each lookup is followed by a null check, so an id that the current layout lacks throws
        // at once instead of failing inside an animator.
        View circleLeft = activity.findViewCached(R.id.circle_left);
        Intrinsics.checkNotNullExpressionValue(circleLeft, "circle_left");
        View circleRight = activity.findViewCached(R.id.circle_right);
        Intrinsics.checkNotNullExpressionValue(circleRight, "circle_right");
        // Each start value is read from the view's current state, so the return begins wherever
        // the earlier animation left it, without a jump.
        // Rest state is scale 1 and translation 0 on both axes, for both circles and the guide.
        ObjectAnimator leftScaleX = ObjectAnimator.ofFloat(circleLeft, "ScaleX", circleLeft.getScaleX(), 1.0f);
        ObjectAnimator rightScaleX = ObjectAnimator.ofFloat(circleRight, "ScaleX", circleRight.getScaleX(), 1.0f);
        ObjectAnimator leftScaleY = ObjectAnimator.ofFloat(circleLeft, "ScaleY", circleLeft.getScaleY(), 1.0f);
        ObjectAnimator rightScaleY = ObjectAnimator.ofFloat(circleRight, "ScaleY", circleRight.getScaleY(), 1.0f);
        ObjectAnimator leftTranslationX = ObjectAnimator.ofFloat(circleLeft, "translationX", circleLeft.getTranslationX(), 0.0f);
        ObjectAnimator rightTranslationX = ObjectAnimator.ofFloat(circleRight, "translationX", circleRight.getTranslationX(), 0.0f);
        ObjectAnimator leftTranslationY = ObjectAnimator.ofFloat(circleLeft, "translationY", circleLeft.getTranslationY(), 0.0f);
        ObjectAnimator rightTranslationY = ObjectAnimator.ofFloat(circleRight, "translationY", circleRight.getTranslationY(), 0.0f);
        View playArrow = activity.findViewCached(R.id.play_arrow);
        Intrinsics.checkNotNullExpressionValue(playArrow, "play_arrow");
        // The arrow always fades from alpha 0 to 1, whatever its alpha was before, unlike the
        // scale and translation animators.
        ObjectAnimator arrowFadeIn = ObjectAnimator.ofFloat(playArrow, "alpha", 0.0f, 1.0f);
        View guide = activity.findViewCached(R.id.guide_horizontal);
        Intrinsics.checkNotNullExpressionValue(guide, "guide_horizontal");
        ObjectAnimator guideTranslationY = ObjectAnimator.ofFloat(guide, "translationY", guide.getTranslationY(), 0.0f);
        // The guide's alpha always runs from 1 to 0, so it ends fully transparent even though its
        // translation also returns to 0.
        ObjectAnimator guideFadeOut = ObjectAnimator.ofFloat(guide, "alpha", 1.0f, 0.0f);
        // Made visible before the set starts so the arrow's alpha animation from 0 to 1 can be
        // seen.
        playArrow.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        // The whole set waits 380 ms and then each child runs for 1500 ms, so everything settles
        // about 1880 ms after this call.
        animatorSet.setStartDelay(380L);
        animatorSet.setDuration(1500L);
        // Every later animator is tied to leftScaleX with with(), so all eleven start and finish
        // together as one move.
        animatorSet.play(leftScaleX);
        animatorSet.play(rightScaleX).with(leftScaleX);
        animatorSet.play(leftScaleY).with(leftScaleX);
        animatorSet.play(rightScaleY).with(leftScaleX);
        animatorSet.play(leftTranslationX).with(leftScaleX);
        animatorSet.play(rightTranslationX).with(leftScaleX);
        animatorSet.play(leftTranslationY).with(leftScaleX);
        animatorSet.play(rightTranslationY).with(leftScaleX);
        animatorSet.play(arrowFadeIn).with(leftScaleX);
        animatorSet.play(guideTranslationY).with(leftScaleX);
        animatorSet.play(guideFadeOut).with(leftScaleX);
        animatorSet.start();
        // When this set ends, ControlsFadeInListener fades the controls in and restores the screen
        // settings.
        animatorSet.addListener(new ControlsFadeInListener(activity));
    }

    public CircleAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }
}
