/*
 * Immutable row model for the theme list: a launcher row carries a LaunchSpec and a name, a
 * preview row only an image.
 */
package launchers;

/**
 * One row of the theme list, or one preview image, in which case launcher and name are null.
 */
public final class LauncherItem {
    public final LaunchSpec launcher;
    public final int imageRes;
    public final String name;

    public LauncherItem(LaunchSpec launcher, int imageRes, String name) {
        this.launcher = launcher;
        this.imageRes = imageRes;
        this.name = name;
    }
}
