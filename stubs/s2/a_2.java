// Stand-in for an ad SDK internal (clock) that app.container.ServiceContainer builds.
package s2;

public class a_2 {
}
