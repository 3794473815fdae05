// Stand-in for the rate prompt library (d.a.a.a): the day and launch counts its prompt waits for;
// the counts themselves are kept in the preference file that MainActivity reads.
package d.a.a;

import android.content.Context;

import java.util.Date;

public class a {

    public static a g;
    public Context a;
    public final e b = new e();
    public int c;
    public int d;
    public int e;
    public boolean f;

    public static a a(Context context) {
        if (g == null) {
            g = new a();
        }
        g.a = context.getApplicationContext();
        return g;
    }

    /** Whether days days have passed since date. */
    public static boolean a(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
