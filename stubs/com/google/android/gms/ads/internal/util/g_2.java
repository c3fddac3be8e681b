// Stand-in for an ad SDK internal (logger) that app.container.ServiceContainer builds.
package com.google.android.gms.ads.internal.util;

public class g_2 {
}
