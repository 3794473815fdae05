// Stand-in for the rate prompt library's options (d.a.a.e): the dialog's buttons and texts; a null
// text falls back to its string resource.
package d.a.a;

import com.RalvaZo.samsuga20s.R;

public class e {

    public boolean a = true;
    public boolean b = true;
    public boolean c = true;
    public boolean d_4;
    public int f = R.string.rate_dialog_title;
    public int g_2 = R.string.rate_dialog_message;
    public int h = R.string.rate_dialog_ok;
    public int i_2 = R.string.rate_dialog_cancel;
    public int j = R.string.rate_dialog_no;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
}
