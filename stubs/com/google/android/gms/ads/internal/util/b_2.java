// Stand-in for an ad SDK internal (helper) that app.container.ServiceContainer builds.
package com.google.android.gms.ads.internal.util;

public class b_2 {
}
