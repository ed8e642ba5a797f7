// Stand-in for the ads library's interstitial ad manager: loads an ad at once, with no network.
package c.b.b.a.e.a;

import android.util.Log;

public final class InterstitialAdManager {
    public InterstitialAdService service;

    public void requireService(String call) {
        if (service == null) {
            throw new IllegalStateException("No ad service to call " + call + " on.");
        }
    }

    public void load() {
        service = new InterstitialAdService() {
            private boolean shown;

            @Override
            public boolean isLoaded() {
                return !shown;
            }

            @Override
            public void showInterstitial() {
                Log.i("Ads", "interstitial ad shown");
                shown = true;
            }
        };
    }
}
