/*
 * Stand-in for the ChartBoost ad service wrapper, which is not rebuilt here: it only keeps
 * one shared instance and the activity it is bound to, so that TelriDexUtilities can run.
 */
package com.littleworlds.ase;

import android.app.Activity;

public class ASE_ChartBoost {
	public enum ChartBoostEvent {}

	private static final ASE_ChartBoost instance = new ASE_ChartBoost();
	private Activity activity;

	public static ASE_ChartBoost Instance() {
		return instance;
	}

	public void SetActivity(Activity newActivity) {
		activity = newActivity;
	}
}
