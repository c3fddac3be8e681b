// Stand-in for an ad SDK internal (text helper) that app.container.ServiceContainer builds.
package com.google.android.gms.ads.internal.util;

public class e_2 {
}
