// Stand-in for an ad SDK internal (resource loader) that app.container.ServiceContainer builds.
package d2;

public class v_2 {
    public v_2(int kind) {
    }
}
