// Stand-in for an ad SDK internal (timer) that app.container.ServiceContainer builds.
package d2;

public class l_2 {
    public l_2(int kind) {
    }
}
