// Stand-in for an ad SDK internal (device info from API 28) that app.container.ServiceContainer builds.
package com.google.android.gms.ads.internal.util;

public class a_2 extends e2.b_2 {
}
