package b.b.k;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.RalvaZo.samsuga20s.R;
import com.RalvaZo.samsuga20s.app.AppController;

import java.util.Arrays;
import java.util.List;

public class r {

    /** The wallpapers' drawable ids, in the order the grid and the pager show them. */
    public static List<Integer> b() {
        return Arrays.asList(R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3,
                R.drawable.wallpaper4);
    }

    /** Opens this app's store page. */
    public static void d() {
        final Context context = AppController.getInstance().getApplicationContext();
        Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        try {
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't launch the market", Toast.LENGTH_LONG).show();
        }
    }
}
