// Stand-in for an ad SDK internal (auth client) that app.container.ServiceContainer builds.
package w2;

public class w60 {
}
