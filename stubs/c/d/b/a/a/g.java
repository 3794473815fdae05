// Stand-in for the mobile ads banner view (c.d.b.a.a.g), with no ad network: it loads and shows
// nothing, and keeps whether it is paused or destroyed.
package c.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class g extends FrameLayout {

    public boolean paused;
    public boolean destroyed;

    public g(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e adSize) {
    }

    public void a(d_2 request) {
    }

    public void a() {
        destroyed = true;
    }

    public void b() {
        paused = true;
    }

    public void c() {
        paused = false;
    }
}
