// Stand-in for an ad SDK internal (file store) that app.container.ServiceContainer builds.
package v1;

public class d_2 {
}
