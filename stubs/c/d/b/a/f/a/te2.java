// Stand-in for the mobile ads SDK (c.d.b.a.f.a.te2), with no ad network: initialising finds no
// adapters.
package c.d.b.a.f.a;

import android.content.Context;

import c.d.b.a.a.u.c_2;

import java.util.Collections;

public class te2 {

    private static final te2 INSTANCE = new te2();
    public boolean initialised;

    public static te2 b() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c_2 callback) {
        initialised = true;
        callback.a(Collections.emptyMap());
    }
}
