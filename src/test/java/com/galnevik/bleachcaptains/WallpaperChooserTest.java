/*
 * Checks end to end that the chooser reached from the info screen shows every bundled wallpaper
 * and applies the selected one. The test follows the intent the wallpaper entry starts and builds
 * the chooser from it. It compares each gallery item's top-left pixel with the decoded drawable's,
 * then selects an item, taps set and reads the system bitmap back from the WallpaperManager
 * shadow.
 */
package com.galnevik.bleachcaptains;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Gallery;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperChooserTest {
	/**
	 * Uses pixel (0,0) of the decoded drawable as a cheap fingerprint, which only works while the
	 * wallpapers differ in that corner.
	 */
	private static int colour(Activity activity, int drawable) {
		return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
	}

	@Test
	public void setMakesTheSelectedWallpaperTheSystemOne() {
		Activity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
		info.findViewById(R.id.wallpaper).performClick();
		Intent intent = shadowOf(info).getNextStartedActivity();
		Activity chooser = Robolectric.buildActivity(WallpaperChooser.class, intent).setup().get();

		// Must match mWallpapers in order, since positions are compared one to one.
		int[] wallpapers = {R.drawable.wallpaper, R.drawable.wallpaper2, R.drawable.wallpaper3,
			R.drawable.wallpaper4, R.drawable.wallpaper5, R.drawable.wallpaper6, R.drawable.wallpaper7};
		Gallery gallery = (Gallery) chooser.findViewById(R.id.gallery);
		assertEquals(wallpapers.length, gallery.getAdapter().getCount());
		for (int i = 0; i < wallpapers.length; i++) {
			ImageView item = (ImageView) gallery.getAdapter().getView(i, null, gallery);
			assertEquals(colour(chooser, wallpapers[i]), ((BitmapDrawable) item.getDrawable()).getBitmap().getPixel(0, 0));
		}

		// Position 3 is the fourth entry, so the set bitmap should match wallpaper4. Comparing
		// against the first entry rules out a set that ignored the selection.
		gallery.setSelection(3);
		chooser.findViewById(R.id.set).performClick();
		int set = shadowOf(WallpaperManager.getInstance(chooser)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0);
		assertEquals(colour(chooser, R.drawable.wallpaper4), set);
		assertNotEquals(colour(chooser, R.drawable.wallpaper), set);
	}
}
