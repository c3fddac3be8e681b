// Stand-in for an ad SDK internal (view registry) that app.container.ServiceContainer builds.
package v;

public class d_2 {
    public d_2(int kind) {
    }
}
