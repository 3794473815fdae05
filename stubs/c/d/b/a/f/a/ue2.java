// Stand-in for the mobile ads interstitial's core (c.d.b.a.f.a.ue2): e, the loaded ad, stays null
// with no ad network.
package c.d.b.a.f.a;

import android.os.RemoteException;

public class ue2 {

    public interface Ad {
        boolean a0() throws RemoteException;
    }

    public Ad e;
}
