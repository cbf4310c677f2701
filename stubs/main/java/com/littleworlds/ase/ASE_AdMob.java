/*
 * Stand-in for the AdMob ad service wrapper, which is not rebuilt here: it only keeps
 * one shared instance and the activity it is bound to, so that TelriDexUtilities can run.
 */
package com.littleworlds.ase;

import android.app.Activity;

public class ASE_AdMob {
	public enum AdMobEvent {}

	private static final ASE_AdMob instance = new ASE_AdMob();
	private Activity activity;

	public static ASE_AdMob Instance() {
		return instance;
	}

	public void SetActivity(Activity newActivity) {
		activity = newActivity;
	}
}
