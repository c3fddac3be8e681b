// Stand-in for an ad SDK internal (dispatcher) that app.container.ServiceContainer builds.
package w2;

public class h00 {
}
