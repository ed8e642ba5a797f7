// Stand-in for the ads library's event reporter: records each event and logs it.
package c.b.b.a.e.a;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class EventReporter {
    // Each event as "code millis exception".
    public final List<String> events = new ArrayList<>();

    public void report(int code, long millis, Exception exception) {
        events.add(code + " " + millis + " " + exception);
        Log.w("Ads", "event " + code, exception);
    }
}
