/*
 * Each value carries both a string id and an int index, plus display texts.
 */
package com.torvevia.mds.olap.configuration;

/**
 * One value of an enum parameter.
 */
public interface EnumParameterValue
{
	public String getId();

	public int getIndex();

	public String getName();

	public String getCaption();

	public String getDescription();
}
