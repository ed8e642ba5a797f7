// Stand-in for the ads library's logger.
package b.m;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
