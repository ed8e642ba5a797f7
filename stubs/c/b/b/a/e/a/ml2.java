// Stand-in for the ads library's interstitial ad manager: loads an ad at once, with no network.
package c.b.b.a.e.a;

import android.util.Log;

public final class ml2 {
    public vj2 e;

    public void c(String call) {
        if (e == null) {
            throw new IllegalStateException("No ad service to call " + call + " on.");
        }
    }

    public void load() {
        e = new vj2() {
            private boolean shown;

            @Override
            public boolean J() {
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
