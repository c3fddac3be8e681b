/*
 * Value holder for one launcher's theme target; the fields are final, but extraKeys is a mutable
 * Bundle held by reference, not copied.
 */
package launchers;

import android.os.Bundle;

/**
 * How one launcher takes a theme. type picks the branch in ThemeClickHandler and
 * ThemeItemAdapter; extraKeys holds, under "PACKAGE" (and "TYPE" for type 9), the names of the
 * extras that the launcher reads.
 */
public final class LaunchSpec {
    public final int type;
    public final String packageName;
    /**
     * In LauncherDefaults this is null only for the type 0 spec.
     */
    public final String action;
    public final Bundle extraKeys;

    public LaunchSpec(int type, String packageName, String action, Bundle extraKeys) {
        this.type = type;
        this.packageName = packageName;
        this.action = action;
        this.extraKeys = extraKeys;
    }
}
