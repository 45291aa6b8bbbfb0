/*
 * Member types, each with its MEMBER_TYPE code. toValue and fromValue convert between a type and
 * its code in both directions.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Kind of a member, with the codes of the MEMBER_TYPE column.
 */
public enum MemberType
{
	Unknown(0),
	/** No particular type asked for: regular members (code 1). */
	Undefined(1),
	All(2),
	Measure(3),
	Formula(4);

	private final int value;

	private MemberType(int value)
	{
		this.value = value;
	}

	/**
	 * Returns the stored code, for example Measure gives 3.
	 */
	public static int toValue(MemberType memberType)
	{
		return memberType.value;
	}

	/**
	 * @return the member type for a MEMBER_TYPE code, Unknown when none matches
	 */
	public static MemberType fromValue(int value)
	{
		for (MemberType memberType : values())
		{
			if (memberType.value == value)
			{
				return memberType;
			}
		}
		// Any code that matches nothing, such as 7 or -1, gives Unknown, which is also the type
		// for code 0.
		return Unknown;
	}
}
