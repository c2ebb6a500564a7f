package com.valvotia.mdl.ani;

/** Animation-wide playing state (not the MMAPI player). */
public class Player
{
	/** set with GameEffect.setSlowStatus: every mechanical step runs at a third */
	public static boolean useSlowMotion = false;
}
