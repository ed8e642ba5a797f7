// Stand-in for the ads library's interstitial ad.
package c.b.b.a.a.t;

import android.content.Context;

import c.b.b.a.e.a.ml2;

public final class d_2 {
    public final ml2 a = new ml2();

    public d_2(Context context) {
    }

    public void loadAd() {
        a.load();
    }
}
