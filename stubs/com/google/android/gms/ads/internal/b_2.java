// Stand-in for an ad SDK internal (ad manager) that app.container.ServiceContainer builds.
package com.google.android.gms.ads.internal;

public class b_2 {
}
