// Stand-in for the ads library's interstitial ad.
package c.b.b.a.a.t;

import android.content.Context;

import c.b.b.a.e.a.InterstitialAdManager;

public final class InterstitialAd {
    public final InterstitialAdManager manager = new InterstitialAdManager();

    public InterstitialAd(Context context) {
    }

    public void loadAd() {
        manager.load();
    }
}
