package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import jp.gr.java_conf.soboku.eyesightrecovery.MainActivity;
import jp.gr.java_conf.soboku.eyesightrecovery.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * When its animation ends, animates both circles and the horizontal guide back to rest, then
 * chains ControlsFadeInListener.
 */
public final class CircleAnimatorListener implements Animator.AnimatorListener {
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
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_INDEX;
        ImageView imageView = (ImageView) mainActivity.findViewCached(R.id.circle_left);
        float[] fArr = new float[2];
        ImageView imageView2 = (ImageView) mainActivity.findViewCached(R.id.circle_left);
        Intrinsics.checkNotNullExpressionValue(imageView2, "circle_left");
        // Each start value is read from the view's current state, so the return begins wherever
        // the earlier animation left it, without a jump.
        fArr[0] = imageView2.getScaleX();
        // Rest state is scale 1 and translation 0 on both axes, for both circles and the guide.
        fArr[1] = 1.0f;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "ScaleX", fArr);
        ImageView imageView3 = (ImageView) mainActivity.findViewCached(R.id.circle_right);
        float[] fArr2 = new float[2];
        ImageView imageView4 = (ImageView) mainActivity.findViewCached(R.id.circle_right);
        Intrinsics.checkNotNullExpressionValue(imageView4, "circle_right");
        fArr2[0] = imageView4.getScaleX();
        fArr2[1] = 1.0f;
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView3, "ScaleX", fArr2);
        ImageView imageView5 = (ImageView) mainActivity.findViewCached(R.id.circle_left);
        float[] fArr3 = new float[2];
        ImageView imageView6 = (ImageView) mainActivity.findViewCached(R.id.circle_left);
        Intrinsics.checkNotNullExpressionValue(imageView6, "circle_left");
        fArr3[0] = imageView6.getScaleY();
        fArr3[1] = 1.0f;
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(imageView5, "ScaleY", fArr3);
        ImageView imageView7 = (ImageView) mainActivity.findViewCached(R.id.circle_right);
        float[] fArr4 = new float[2];
        ImageView imageView8 = (ImageView) mainActivity.findViewCached(R.id.circle_right);
        Intrinsics.checkNotNullExpressionValue(imageView8, "circle_right");
        fArr4[0] = imageView8.getScaleY();
        fArr4[1] = 1.0f;
        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(imageView7, "ScaleY", fArr4);
        ImageView imageView9 = (ImageView) mainActivity.findViewCached(R.id.circle_left);
        float[] fArr5 = new float[2];
        ImageView imageView10 = (ImageView) mainActivity.findViewCached(R.id.circle_left);
        Intrinsics.checkNotNullExpressionValue(imageView10, "circle_left");
        fArr5[0] = imageView10.getTranslationX();
        fArr5[1] = 0.0f;
        ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(imageView9, "translationX", fArr5);
        ImageView imageView11 = (ImageView) mainActivity.findViewCached(R.id.circle_right);
        float[] fArr6 = new float[2];
        ImageView imageView12 = (ImageView) mainActivity.findViewCached(R.id.circle_right);
        Intrinsics.checkNotNullExpressionValue(imageView12, "circle_right");
        fArr6[0] = imageView12.getTranslationX();
        fArr6[1] = 0.0f;
        ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(imageView11, "translationX", fArr6);
        ImageView imageView13 = (ImageView) mainActivity.findViewCached(R.id.circle_left);
        float[] fArr7 = new float[2];
        ImageView imageView14 = (ImageView) mainActivity.findViewCached(R.id.circle_left);
        Intrinsics.checkNotNullExpressionValue(imageView14, "circle_left");
        fArr7[0] = imageView14.getTranslationY();
        fArr7[1] = 0.0f;
        ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(imageView13, "translationY", fArr7);
        ImageView imageView15 = (ImageView) mainActivity.findViewCached(R.id.circle_right);
        float[] fArr8 = new float[2];
        ImageView imageView16 = (ImageView) mainActivity.findViewCached(R.id.circle_right);
        Intrinsics.checkNotNullExpressionValue(imageView16, "circle_right");
        fArr8[0] = imageView16.getTranslationY();
        fArr8[1] = 0.0f;
        ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(imageView15, "translationY", fArr8);
        // Fades the play arrow in from 0 to 1 while the guide below fades out from 1 to 0.
        ObjectAnimator ofFloat9 = ObjectAnimator.ofFloat((ImageView) mainActivity.findViewCached(R.id.play_arrow), "alpha", 0.0f, 1.0f);
        View findViewCached = mainActivity.findViewCached(R.id.guide_horizontal);
        float[] fArr9 = new float[2];
        View findViewCached2 = mainActivity.findViewCached(R.id.guide_horizontal);
        Intrinsics.checkNotNullExpressionValue(findViewCached2, "guide_horizontal");
        fArr9[0] = findViewCached2.getTranslationY();
        fArr9[1] = 0.0f;
        ObjectAnimator ofFloat10 = ObjectAnimator.ofFloat(findViewCached, "translationY", fArr9);
        ObjectAnimator ofFloat11 = ObjectAnimator.ofFloat(mainActivity.findViewCached(R.id.guide_horizontal), "alpha", 1.0f, 0.0f);
        ImageView imageView17 = (ImageView) mainActivity.findViewCached(R.id.play_arrow);
        Intrinsics.checkNotNullExpressionValue(imageView17, "play_arrow");
        // Made visible before the set starts, so the alpha fade-in has a visible view to act on.
        imageView17.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set waits 380 ms. Then every child runs for 1500 ms, because the set's duration
        // overrides each animator's own.
        animatorSet.setStartDelay(380L);
        animatorSet.setDuration(1500L);
        // Each animator is tied to the first with with(), so all eleven start together. None of
        // them waits on another.
        animatorSet.play(ofFloat);
        animatorSet.play(ofFloat2).with(ofFloat);
        animatorSet.play(ofFloat3).with(ofFloat);
        animatorSet.play(ofFloat4).with(ofFloat);
        animatorSet.play(ofFloat5).with(ofFloat);
        animatorSet.play(ofFloat6).with(ofFloat);
        animatorSet.play(ofFloat7).with(ofFloat);
        animatorSet.play(ofFloat8).with(ofFloat);
        animatorSet.play(ofFloat9).with(ofFloat);
        animatorSet.play(ofFloat10).with(ofFloat);
        animatorSet.play(ofFloat11).with(ofFloat);
        animatorSet.start();
        // Added after start(). This listener only needs the end callback, which comes no earlier
        // than 380 + 1500 = 1880 ms later.
        animatorSet.addListener(new ControlsFadeInListener(mainActivity));
    }

    public CircleAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }
}
