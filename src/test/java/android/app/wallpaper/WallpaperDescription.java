package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its method signatures,
 * which android-all 35 lacks; an empty one lets the shadow load on SDK 35. Nothing uses it.
 */
public final class WallpaperDescription {
}
