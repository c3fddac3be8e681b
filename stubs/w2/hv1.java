// Stand-in for an ad SDK internal (executor) that app.container.ServiceContainer builds.
package w2;

public class hv1 {
    public hv1(int threads) {
    }
}
