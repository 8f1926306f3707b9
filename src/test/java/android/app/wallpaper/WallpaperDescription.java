package android.app.wallpaper;

/**
 * Host side: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class in its method
 * signatures, and SDK 35's android-all lacks it; it only has to resolve.
 */
public final class WallpaperDescription {
}
