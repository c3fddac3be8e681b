/*
 * Static factories, one per launcher, giving the type codes 9, 1, 3, 0, 5 and 7 in that order.
 * Each call builds a fresh LaunchSpec and Bundle, so a caller may add keys to extraKeys without
 * affecting later calls.
 */
package launchers;

import android.os.Bundle;

/**
 * The six launchers of the theme list, in the order of the launcher_name and launchers_icon
 * arrays, each with the theme-apply intent that its maker documents.
 */
public final class LauncherDefaults {
    /**
     * Starts every key bundle with the "PACKAGE" entry; a spec that needs more keys adds them to
     * the returned Bundle, as firstSpec does with "TYPE".
     */
    private static Bundle extraKeys(String packageKey) {
        Bundle keys = new Bundle();
        keys.putString("PACKAGE", packageKey);
        return keys;
    }

    /** Action plus package, with a type extra set to "GO". */
    public static LaunchSpec firstSpec() {
        Bundle keys = extraKeys("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE");
        keys.putString("TYPE", "com.teslacoilsw.launcher.extra.ICON_THEME_TYPE");
        return new LaunchSpec(9, "com.teslacoilsw.launcher",
                "com.teslacoilsw.launcher.APPLY_ICON_THEME", keys);
    }

    /** Action plus package. */
    public static LaunchSpec secondSpec() {
        return new LaunchSpec(1, "com.anddoes.launcher", "com.anddoes.launcher.SET_THEME",
                extraKeys("com.anddoes.launcher.THEME_PACKAGE_NAME"));
    }

    /** Action plus package. */
    public static LaunchSpec thirdSpec() {
        return new LaunchSpec(3, "org.adw.launcher", "org.adw.launcher.SET_THEME",
                extraKeys("org.adw.launcher.theme.NAME"));
    }

    /** The launcher's own launch intent carries the theme. */
    public static LaunchSpec fourthSpec() {
        // The only spec with a null action, so the package name and the extra name under "PACKAGE"
        // are all it carries.
        return new LaunchSpec(0, "com.actionlauncher.playstore", null,
                extraKeys("apply_icon_pack"));
    }

    /** A broadcast with type 1, then the launcher is opened. */
    public static LaunchSpec fifthSpec() {
        return new LaunchSpec(5, "com.gau.go.launcherex",
                "com.gau.go.launcherex.MyThemes.mythemeaction", extraKeys("pkgname"));
    }

    /** A broadcast without a type, then the launcher is opened. */
    public static LaunchSpec sixthSpec() {
        return new LaunchSpec(7, "home.solo.launcher.free", "home.solo.launcher.free.APPLY_THEME",
                extraKeys("EXTRA_PACKAGENAME"));
    }
}
