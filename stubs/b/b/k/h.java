// Stand-in for AppCompat's activity base (b.b.k.h): a plain Activity.
package b.b.k;

import android.app.Activity;

public class h extends Activity {
}
