// Stand-in for the rate prompt library's positive button (d.a.a.b_2): opens the app's store page,
// and the prompt is not shown again.
package d.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class b_2 extends d_2 {

    public b_2(e options, Context context, DialogInterface.OnClickListener listener) {
        super(context, listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        super.onClick(dialog, which);
    }
}
