/*
 * Stand-in for the Flurry analytics service wrapper, which is not rebuilt here: it only keeps
 * one shared instance and the activity it is bound to, so that TelriDexUtilities can run.
 */
package com.littleworlds.ase;

import android.app.Activity;

public class ASE_Flurry {
	private static final ASE_Flurry instance = new ASE_Flurry();
	private Activity activity;

	public static ASE_Flurry Instance() {
		return instance;
	}

	public void SetActivity(Activity newActivity) {
		activity = newActivity;
	}
}
