// Stand-in for an ad SDK internal (config loader) that app.container.ServiceContainer builds.
package w2;

public class xw0 {
    public xw0(int kind) {
    }
}
