/*
 * Native activity that, when created, stores itself in static fields and fetches an
 * ASE_ChartBoost, ASE_Facebook, ASE_Flurry and ASE_AdMob object, passing this activity to each.
 * The static getters pass whatever activity is current to their object again before returning it.
 * This lets setActivity swap the activity that the getters, the error dialog and the exit helper
 * all use. The getters rely on onCreate having run first, because their fields start out null.
 */
package com.telridex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NativeActivity;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;

import com.littleworlds.ase.ASE_AdMob;
import com.littleworlds.ase.ASE_ChartBoost;
import com.littleworlds.ase.ASE_Facebook;
import com.littleworlds.ase.ASE_Flurry;

public class TelriDexUtilities extends NativeActivity {
	/**
	 * Shared by every static helper. It is null until onCreate or setActivity runs, so helpers
	 * called earlier throw NullPointerException.
	 */
	public static Activity	activity = null;
	public static AssetManager am;
	
	private static ASE_AdMob pAdmob ;
	private static ASE_ChartBoost pChartBoost;
	private static ASE_Facebook pFacebook;
	private static ASE_Flurry pFlurry;

    private final ASE_ChartBoost.ChartBoostEvent[] ChartBoostEventValues = ASE_ChartBoost.ChartBoostEvent.values();
    private final ASE_AdMob.AdMobEvent[] AdMobEventValues = ASE_AdMob.AdMobEvent.values();
	private final ASE_Facebook.FacebookEvent[] FacebookEventValues = ASE_Facebook.FacebookEvent.values();

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		activity = this;
		am = activity.getAssets();
		
		initChartboost();
		initFacebook();
		initFlurry();
		initAdMob();
	}

	// Function fetches instance of pChartBoost
	public void initChartboost() {
		pChartBoost = ASE_ChartBoost.Instance();
		pChartBoost.SetActivity(this);
	}
	// Function fetches instance of pAdmob
	public void initAdMob() {
		pAdmob = ASE_AdMob.Instance();
		pAdmob.SetActivity(this);
	}

	public void initFacebook() {
		pFacebook = ASE_Facebook.Instance();
		pFacebook.SetActivity(this);
	}

	public void initFlurry() {
		pFlurry = ASE_Flurry.Instance();
		pFlurry.SetActivity(this);
	}
	
	public static ASE_ChartBoost getChartBoost() {
		// Passes the current activity on every call, because setActivity may have replaced the one
		// given at init.
		pChartBoost.SetActivity(activity);
		return pChartBoost;
	}

	public static ASE_AdMob getAdMob() {
		pAdmob.SetActivity(activity);
		return pAdmob;
	}
	
	public static ASE_Facebook getFacebook() {
		pFacebook.SetActivity(activity);
		return pFacebook;
	}

	public static ASE_Flurry getFlurry() {
		pFlurry.SetActivity(activity);
		return pFlurry;
	}

	public static void setActivity(Activity newActivity) {
		activity = newActivity;
		// The fullscreen flag is added only to activities set here, not to the one recorded in
		// onCreate.
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		am=activity.getAssets();
	}
	public static String getStorageDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	public static String getPackName() {
		return activity.getPackageName();
	}
	public static void errorDialog(String text, String title){
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(text)
		.setTitle(title);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// Pressing OK finishes the current activity instead of only closing the
						// dialog.
						activity.finish();
					}
				});
				builder.create().show();
	}
	
	public static void backButton() {
			activity.finish();
			// Killing the process after finish() ends the whole app, not just this activity.
			android.os.Process.killProcess(android.os.Process.myPid());
		
	}

}
