// Stand-in for a missing host class: Robolectric 4.18.1's wallpaper shadow names this API 36 class,
// which the SDK 35 runtime lacks; this empty class lets the shadow load.
package android.app.wallpaper;

/**
 * Declares no members, only the implicit public no-argument constructor.
 */
public class WallpaperDescription {
}
