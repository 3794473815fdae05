// Stand-in for the rate prompt library's style ids (d.a.a.h), merged into the app's resources.
package d.a.a;

import com.RalvaZo.samsuga20s.R;

public final class h {

    public static final int CustomLollipopDialogStyle = R.style.CustomLollipopDialogStyle;
}
