// Stand-in for the rate prompt library's negative button (d.a.a.d_2): the prompt is not shown again.
// The other buttons build on it.
package d.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public class d_2 implements DialogInterface.OnClickListener {

    final Context context;

    public d_2(Context context, DialogInterface.OnClickListener listener) {
        this.context = context;
    }

    SharedPreferences.Editor save(SharedPreferences.Editor editor) {
        return editor.putBoolean("android_rate_is_agree_show_dialog", false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        save(context.getSharedPreferences("android_rate_pref_file", 0).edit()).apply();
    }
}
