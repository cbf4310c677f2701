/*
 * Stand-in for the Facebook sign-in service wrapper, which is not rebuilt here: it only keeps
 * one shared instance and the activity it is bound to, so that TelriDexUtilities can run.
 */
package com.littleworlds.ase;

import android.app.Activity;

public class ASE_Facebook {
	public enum FacebookEvent {}

	private static final ASE_Facebook instance = new ASE_Facebook();
	private Activity activity;

	public static ASE_Facebook Instance() {
		return instance;
	}

	public void SetActivity(Activity newActivity) {
		activity = newActivity;
	}
}
