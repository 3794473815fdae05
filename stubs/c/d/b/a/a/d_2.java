// Stand-in for the mobile ads request (c.d.b.a.a.d_2) and its builder d_2.a.
package c.d.b.a.a;

public class d_2 {

    public static class a {

        public d_2 a() {
            return new d_2();
        }
    }
}
