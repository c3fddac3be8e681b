// Stand-in for an ad SDK internal (dispatcher) that app.container.ServiceContainer builds.
package w2;

public class fl0 extends h00 {
    public fl0(ii media, com.google.android.gms.internal.ads.g1_2 analytics) {
    }
}
