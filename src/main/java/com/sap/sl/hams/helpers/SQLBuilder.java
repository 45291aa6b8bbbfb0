package com.sap.sl.hams.helpers;

import com.sap.sl.hams.api.Measure;

public class SQLBuilder {

	/**
	 * Returns a fragment of a SELECT statement, for example
	 *
	 * <pre>
	 * SUM("DATA_SOURCE"."SUMS")
	 * </pre>
	 * 
	 * Note that neither the SELECT nor the FROM part is returned.
	 */
	public String getMeasureFragment(Measure measure){
		// The qualified name goes in as is, so any quoting must already be part of it. Only the
		// column name is double-quoted here.
		return String.format("%s(%s.\"%s\")", 
				measure.getAggregator().name(), 
				measure.getCube().getQualifiedName(), 
				measure.getColumnName());
	}
	
	/**
	 * Returns a fragment of a SELECT statement, for example
	 *
	 * <pre>
	 * 'DEM'
	 * "DATA_SOURCE"."CURRENCY"
	 * </pre>
	 * 
	 * Null is returned if the measure has no unit.
	 * Note that neither the SELECT nor the FROM part is returned.
	 */
	public String getUnitFragment(Measure measure) {
		// A fixed unit takes precedence over a unit column; hasUnit is not consulted.
		if (measure.getUnit() != null) {
			return String.format("'%s'", measure.getUnit());
		} else if (measure.getUnitColumnName() != null) {
			return String.format("%s.\"%s\"", 
					measure.getCube().getQualifiedName(), 
					measure.getUnitColumnName());
		} else {
			return null;
		}
	}
	
}
