// Stand-in for an ad SDK internal (device info for one API level range) that app.container.ServiceContainer builds.
package e2;

public class c1_2 extends b_2 {
}
