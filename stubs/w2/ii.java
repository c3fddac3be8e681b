// Stand-in for an ad SDK internal (media provider) that app.container.ServiceContainer builds.
package w2;

public class ii {
    public ii(int kind) {
    }
}
