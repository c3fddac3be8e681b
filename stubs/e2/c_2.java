// Stand-in for an ad SDK internal (session store) that app.container.ServiceContainer builds.
package e2;

public class c_2 {
}
