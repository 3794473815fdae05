// Stand-in for the rate prompt library's neutral button (d.a.a.c_2): the remind interval starts now.
package d.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Date;

public class c_2 extends d_2 {

    public c_2(Context context, DialogInterface.OnClickListener listener) {
        super(context, listener);
    }

    @Override
    SharedPreferences.Editor save(SharedPreferences.Editor editor) {
        return editor.putLong("android_rate_remind_interval", new Date().getTime());
    }
}
