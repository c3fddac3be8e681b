// Stand-in for an ad SDK internal (shared service) that app.container.ServiceContainer builds.
package com.google.android.gms.internal.ads;

public class b1_2 {
}
