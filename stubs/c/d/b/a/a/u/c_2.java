// Stand-in for the mobile ads SDK's initialisation callback (c.d.b.a.a.u.c_2): each adapter's state.
package c.d.b.a.a.u;

import java.util.Map;

public interface c_2 {

    void a(Map<String, String> adapterStates);
}
