// Stand-in for an ad SDK internal (device info for the running API level) that app.container.ServiceContainer builds.
package e2;

public class b_2 {
}
