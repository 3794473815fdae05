// Stand-in for the mobile ads banner size (c.d.b.a.a.e).
package c.d.b.a.a;

import android.content.Context;

public class e {

    public static e a(Context context, int width) {
        return new e();
    }
}
