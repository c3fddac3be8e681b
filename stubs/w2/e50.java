// Stand-in for an ad SDK internal (remote config) that app.container.ServiceContainer builds.
package w2;

public class e50 {
}
