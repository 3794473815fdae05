// Stand-in for the mobile ads listener base (c.d.b.a.a.b).
package c.d.b.a.a;

public class b {

    public void onAdClosed() {
    }
}
