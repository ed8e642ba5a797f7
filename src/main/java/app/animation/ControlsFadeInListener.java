/*
 * Fades in the settings button and the two radio groups once an animation ends, then returns
 * screen brightness and timeout to the system. It may then show an interstitial ad. Nothing
 * happens while the activity's own animatorSet is still running. A set helpShown flag is cleared
 * and stops the ad step, so each time it is set it suppresses one ad attempt. The ad is shown only
 * when its service reports it loaded, and remote errors are logged instead of thrown.
 */
package app.animation;

import android.animation.Animator;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import b.m.AdLog;

import c.b.b.a.a.t.InterstitialAd;
import c.b.b.a.e.a.InterstitialAdManager;
import c.b.b.a.e.a.InterstitialAdService;

import java.util.Objects;

import jp.gr.java_conf.soboku.eyesightrecovery.MainActivity;
import jp.gr.java_conf.soboku.eyesightrecovery.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener attached to the return-to-rest set built in CircleAnimatorListener; it restores the
 * controls and screen state.
 */
public final class ControlsFadeInListener implements Animator.AnimatorListener {
    /**
     * Activity whose views, window, flags and ad this listener reads and changes.
     */
    public final MainActivity activity;

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // Checks the activity's animatorSet field, not the animator passed in, so the controls
        // appear only while that set is idle.
        if (!this.activity.animatorSet.isRunning()) {
            // One Animation instance is started on all three views, so they fade in together.
            Animation fadeIn = AnimationUtils.loadAnimation(this.activity, R.anim.fade_in);

            View buttonSettings = this.activity.findViewCached(R.id.button_settings);
            Intrinsics.checkNotNullExpressionValue(buttonSettings, "button_settings");
            // The view must be visible before the fade-in starts, or the animation has nothing
            // to show.
            buttonSettings.setVisibility(View.VISIBLE);
            buttonSettings.startAnimation(fadeIn);

            View radioGroupPattern = this.activity.findViewCached(R.id.radio_group_pattern);
            Intrinsics.checkNotNullExpressionValue(radioGroupPattern, "radio_group_pattern");
            radioGroupPattern.setVisibility(View.VISIBLE);
            radioGroupPattern.startAnimation(fadeIn);

            View radioGroupZoomDirection = this.activity.findViewCached(R.id.radio_group_zoom_direction);
            Intrinsics.checkNotNullExpressionValue(radioGroupZoomDirection, "radio_group_zoom_direction");
            radioGroupZoomDirection.setVisibility(View.VISIBLE);
            radioGroupZoomDirection.startAnimation(fadeIn);

            Window window = this.activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            // No brightness override, so the system setting applies again.
            window.getAttributes().screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            // The screen may time out again.
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Returning here skips the ad after help was shown and clears the flag, so the next
            // run may show an ad.
            if (this.activity.helpShown) {
                this.activity.helpShown = false;
                return;
            }
            InterstitialAd ad = this.activity.interstitialAd;
            if (ad != null) {
                // Stays false if the ad service is null or the remote check fails, and then no ad
                // is shown.
                boolean loaded = false;
                InterstitialAdManager adManager = ad.manager;
                Objects.requireNonNull(adManager);
                try {
                    InterstitialAdService adService = adManager.service;
                    if (adService != null) {
                        loaded = adService.isLoaded();
                    }
                } catch (RemoteException e) {
                    // The failure is logged and swallowed, leaving loaded false.
                    AdLog.warn("#007 Could not call remote method.", e);
                }
                if (loaded) {
                    // The field is read again before showing; if it is now null, the else branch
                    // throws.
                    InterstitialAd ad2 = this.activity.interstitialAd;
                    if (ad2 != null) {
                        InterstitialAdManager showManager = ad2.manager;
                        Objects.requireNonNull(showManager);
                        try {
                            // A remote failure while showing is logged and does not reach the
                            // animation callback.
                            showManager.requireService("show");
                            showManager.service.showInterstitial();
                        } catch (RemoteException e) {
                            AdLog.warn("#007 Could not call remote method.", e);
                        }
                    } else {
                        // An unset interstitialAd ends in a thrown
                        // UninitializedPropertyAccessException, not a silent skip.
                        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                    }
                }
            } else {
                // An unset ad field throws here, after the controls and screen settings have
                // already been restored.
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    /**
     * Keeps the activity whose controls are revealed when the animation ends.
     */
    public ControlsFadeInListener(MainActivity activity) {
        this.activity = activity;
    }
}
