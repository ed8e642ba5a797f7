// Stand-in for the ads library's interstitial ad service.
package c.b.b.a.e.a;

import android.os.RemoteException;

public interface InterstitialAdService {
    // Whether a loaded ad waits that has not been shown.
    boolean isLoaded() throws RemoteException;

    void showInterstitial() throws RemoteException;
}
