/*
 * Level types, each with its LEVEL_TYPE code. toValue matches a code exactly first and only then
 * checks the time bit.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Kind of a level, from the LEVEL_TYPE code.
 */
public enum LevelType
{
	Regular(0x0000),
	All(0x0001),
	Calculated(0x0002),
	Time(0x0004),
	Unknown(-1);

	private final int value;

	private LevelType(int value)
	{
		this.value = value;
	}

	/**
	 * @return the level type for a LEVEL_TYPE code; time codes (0x0004 and up with that bit) give
	 *         Time, other unknown codes Unknown
	 */
	public static LevelType toValue(int value)
	{
		for (LevelType levelType : values())
		{
			if (levelType.value == value)
			{
				return levelType;
			}
		}
		// For example, 0x0104 matches no constant but is positive with bit 0x0004 set, so it gives
		// Time; 0x0003 gives Unknown, and so do zero or negative codes that match nothing else.
		return (value > 0 && (value & 0x0004) != 0) ? Time : Unknown;
	}
}
