package com.valvotia.mission;

/** A mission's progress value, set by scripts and kept in the save. */
public class Mission
{
	public static Mission[] missions = { new Mission(), new Mission(), new Mission(), new Mission() };

	public short value;

	public static void resetAll()
	{
		for(int i = 0; i < missions.length; i++)
			missions[i].value = 0;
	}
}
