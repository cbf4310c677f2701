/*
 * Tests, under Robolectric, the static helpers of TelriDexUtilities. Those helpers keep the
 * current activity and its AssetManager in shared static fields and bind the four singleton
 * service wrappers to that activity. Each test first launches the app through startApp, so those
 * statics point at a live launcher activity before any helper is called. Some tests then swap in a
 * plain Activity, to show that later calls follow the field rather than the launch. Bindings are
 * read back from each wrapper's private activity field through boundTo.
 */
package com.telridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.view.WindowManager;

import com.littleworlds.ase.ASE_AdMob;
import com.littleworlds.ase.ASE_ChartBoost;
import com.littleworlds.ase.ASE_Facebook;
import com.littleworlds.ase.ASE_Flurry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TelriDexUtilitiesTest {

	/** Starts the app as Android does: the manifest's launcher activity, found by the package manager. */
	private static Activity startApp() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		// The intent is null when the manifest declares no launcher activity, and the next line
		// would then fail with a NullPointerException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start, postCreate, resume and visible, so
		// whatever the launcher's onCreate assigns has already run when a test reads the statics.
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	private static Activity boundTo(Object wrapper) {
		// Reads the private field by reflection, so renaming that field in any wrapper breaks
		// every binding check here.
		return ReflectionHelpers.getField(wrapper, "activity");
	}

	@Test
	public void startBindsTheWrappersToTheLauncherActivity() throws Exception {
		Activity started = startApp();

		assertTrue(started instanceof TelriDexUtilities);
		assertSame(started, TelriDexUtilities.activity);
		assertSame(started.getAssets(), TelriDexUtilities.am);
		assertSame(started, boundTo(ASE_ChartBoost.Instance()));
		assertSame(started, boundTo(ASE_Facebook.Instance()));
		assertSame(started, boundTo(ASE_Flurry.Instance()));
		assertSame(started, boundTo(ASE_AdMob.Instance()));
	}

	@Test
	public void gettersRebindTheSharedWrappersToTheCurrentActivity() throws Exception {
		startApp();
		Activity current = Robolectric.buildActivity(Activity.class).setup().get();
		// Assigned directly instead of through setActivity, so the checks below show that each
		// getter itself rebinds its wrapper to whatever the field holds at call time.
		TelriDexUtilities.activity = current;

		assertSame(ASE_ChartBoost.Instance(), TelriDexUtilities.getChartBoost());
		assertSame(ASE_AdMob.Instance(), TelriDexUtilities.getAdMob());
		assertSame(ASE_Facebook.Instance(), TelriDexUtilities.getFacebook());
		assertSame(ASE_Flurry.Instance(), TelriDexUtilities.getFlurry());
		assertSame(current, boundTo(ASE_ChartBoost.Instance()));
		assertSame(current, boundTo(ASE_AdMob.Instance()));
		assertSame(current, boundTo(ASE_Facebook.Instance()));
		assertSame(current, boundTo(ASE_Flurry.Instance()));
	}

	@Test
	public void setActivityMakesTheNewActivityFullscreenAndTakesItsAssets() throws Exception {
		startApp();
		Activity second = Robolectric.buildActivity(Activity.class).setup().get();
		// Cleared first, so the check on am below can only pass if setActivity itself stores the
		// new activity's AssetManager.
		TelriDexUtilities.am = null;

		TelriDexUtilities.setActivity(second);

		assertSame(second, TelriDexUtilities.activity);
		assertTrue((second.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertSame(second.getAssets(), TelriDexUtilities.am);
	}

	@Test
	public void getStorageDirIsTheExternalStorageDirectory() throws Exception {
		startApp();

		assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(),
				TelriDexUtilities.getStorageDir());
	}

	@Test
	public void getPackNameIsTheManifestPackage() throws Exception {
		startApp();

		assertEquals("com.bratedex.dracula5", TelriDexUtilities.getPackName());
	}

	@Test
	public void errorDialogShowsTextAndTitleAndOkFinishesTheActivity() throws Exception {
		Activity started = startApp();

		TelriDexUtilities.errorDialog("No space left", "Error");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ShadowAlertDialog shadow = shadowOf(dialog);

		assertTrue(dialog.isShowing());
		assertEquals("No space left", shadow.getMessage().toString());
		assertEquals("Error", shadow.getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The button's click handling can be posted to the main looper, so the looper is drained
		// before checking that OK finished the activity.
		ShadowLooper.idleMainLooper();
		assertTrue(started.isFinishing());
	}

	@Test
	public void backButtonFinishesTheActivityAndKillsTheProcess() throws Exception {
		Activity started = startApp();

		TelriDexUtilities.backButton();

		assertTrue(started.isFinishing());
		// ShadowProcess records the kill instead of ending the test JVM, which lets the test
		// confirm that backButton targeted its own pid.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
