// Stand-in for the ads library's logger.
package b.m;

import android.util.Log;

public final class m {
    public static void s2(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
