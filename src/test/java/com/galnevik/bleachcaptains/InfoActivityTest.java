/*
 * Exercises the info screen under Robolectric by launching whatever activity the manifest's
 * launcher intent names, tapping its entries and checking each result. tap() clicks a view by id.
 * Results are read either from the shadow's queue of started intents through started(), or from
 * ShadowAlertDialog's latest dialog. launch() builds a fresh activity before every test, so
 * started() only sees that test's taps.
 */
package com.galnevik.bleachcaptains;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
	private Activity mActivity;

	/** Starts the launcher activity as the manifest names it, the way the app is started. */
	@Before
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Returns null when no activity has the launcher category, so the assert fails early
		// instead of an NPE below.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull(launch);
		// asSubclass throws if the named class is not an Activity.
		Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives the activity up to resumed. Passing launch gives it the same intent a
		// real start would.
		mActivity = Robolectric.buildActivity(cls, launch).setup().get();
	}

	private void tap(int id) {
		mActivity.findViewById(id).performClick();
	}

	private Intent started() {
		// Pops one queued intent per call and returns null when none is left.
		return shadowOf(mActivity).getNextStartedActivity();
	}

	@Test
	public void startShowsTheEightEntries() {
		assertTrue(mActivity instanceof InfoActivity);
		int[] ids = {R.id.instructions, R.id.wallpaper, R.id.crazyhomelite, R.id.crazyhomepro,
			R.id.search_crazythemes, R.id.search_crazyicons, R.id.clock_packs, R.id.email};
		// Each words[i] must occur, case-sensitively, somewhere in the text of ids[i]. For
		// example, "Lite" only needs to appear within the label.
		String[] words = {"Instructions", "Wallpaper", "Lite", "Pro", "themes", "Icon", "Clock", "Email"};
		for (int i = 0; i < ids.length; i++) {
			TextView entry = (TextView) mActivity.findViewById(ids[i]);
			assertTrue(entry.getText().toString().contains(words[i]));
		}
	}

	@Test
	public void instructionsShowTheSameDialogOnEveryTap() {
		tap(R.id.instructions);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Instructions", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Themes are meant to be set"));
		dialog.dismiss();
		tap(R.id.instructions);
		// assertSame shows the second tap reuses the first dialog object rather than building a
		// new one. isShowing shows it was displayed again after dismiss.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void marketEntriesOpenTheirAddresses() {
		int[] ids = {R.id.crazyhomelite, R.id.crazyhomepro, R.id.search_crazythemes, R.id.search_crazyicons, R.id.clock_packs};
		String[] addresses = {"market://details?id=com.cdproductions.apps.crazyhomelite",
			"market://details?id=com.cdproductions.apps.crazyhome", "market://search?q=crazy home",
			"market://search?q=crazy icon pack", "market://search?q=crazy clock pack"};
		for (int i = 0; i < ids.length; i++) {
			// Popping each intent right after its tap keeps index i lined up with addresses[i].
			tap(ids[i]);
			Intent intent = started();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(addresses[i], intent.getDataString());
		}
	}

	@Test
	public void emailOpensAChooserAroundASend() {
		tap(R.id.email);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Email", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		// The real send intent is wrapped in the chooser's EXTRA_INTENT, so its type and
		// recipients are checked there.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertArrayEquals(new String[] {"contact@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void wallpaperEntryStartsTheChooser() {
		tap(R.id.wallpaper);
		assertEquals(WallpaperChooser.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void anyOtherViewDoesNothing() {
		((InfoActivity) mActivity).onClick(new View(mActivity));
		assertNull(started());
		// Relies on Robolectric clearing the latest-dialog record between tests, since a dialog
		// left over from another test would fail this.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
