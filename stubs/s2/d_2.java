// Stand-in for an ad SDK internal (the default clock) that app.container.ServiceContainer builds.
package s2;

public class d_2 extends a_2 {
    public static final d_2 a = new d_2();
}
