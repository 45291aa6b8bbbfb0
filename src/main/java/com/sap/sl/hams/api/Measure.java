/*
 * Describes a cube measure: owning cube, names, aggregator, an optional fixed unit or unit column,
 * and the column that the SQL builder aggregates.
 */
package com.sap.sl.hams.api;

public interface Measure {
	
	public enum Aggregator {
		SUM, COUNT,	MIN, MAX, AVG, VAR, STD, CALCULATED, UNKNOWN
	}
	
	public Cube getCube();
	
	public String getName();
	public String getUniqueName();
	public Aggregator getAggregator();

	public boolean hasUnit();
	public String getUnit();
	public String getUnitColumnName();
	
	@Deprecated
	public int getOLEDBDataType();
	public String getDescription();

	public String getColumnName();
}
