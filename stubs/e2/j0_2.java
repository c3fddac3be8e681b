// Stand-in for an ad SDK internal (scheduler) that app.container.ServiceContainer builds.
package e2;

public class j0_2 {
}
