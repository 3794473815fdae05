// Stand-in for the mobile ads SDK's log (c.d.b.a.c.q.d_2).
package c.d.b.a.c.q;

import android.util.Log;

public class d_2 {

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
