package com.valvotia.def;

public class dG
{
	/** the text baseline below a box's vertical centre, px */
	public static final int SF_DELTA_BASELINE = 6;
}
