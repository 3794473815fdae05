// Stand-in for the mobile ads interstitial (c.d.b.a.a.j), with no ad network: it is never loaded,
// unless a test sets a.e; shown, it closes at once.
package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.f.a.ue2;

public class j {

    public final ue2 a = new ue2();
    public d_2 request;
    private b listener;

    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(d_2 request) {
        this.request = request;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    public void a() {
        listener.onAdClosed();
    }
}
