/*
 * Holds the read-only description of one measure of a cube, built once by the package-private
 * constructor from raw values and then only read through getters. The integer aggregator code is
 * turned into an Aggregator enum at construction, while the data type stays the raw int that
 * getOLEDBDataType returns.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.Measure;

public class MeasureImpl implements Measure
{

	
	private CubeImpl cube;
	
	private String measureName;
	
	private String measureUniqueName;
	
	private Aggregator aggregator;
	
	private int dataType;
	
	private String unitType;
	
	private String description;
	
	private String columnName;
	
	private String unitColumnName;
	
	MeasureImpl( CubeImpl cube, String measureName, String measureUniqueName, int measureAggregator,
			int dataType, String unitType, String unitColumnName, String description, String columnName)
	{
		this.cube = cube;
		
		this.measureName = measureName;
		
		this.measureUniqueName = measureUniqueName;
		
		this.aggregator = getAggregator( measureAggregator);
		
		this.dataType = dataType;
		
		this.unitType = unitType;
		
		this.unitColumnName = unitColumnName;
		
		this.description = description;
		
		this.columnName = columnName;
	}

	@Override
	public Cube getCube()
	{
		return cube;
	}

	@Override
	public String getName()
	{
		return measureName;
	}


   public String getDescription()
   {
      return description;
   }

   public String getColumnName()
   {
      return columnName;
   }
	@Override
	public String getUniqueName()
	{
		return measureUniqueName;
	}

	@Override
	public Aggregator getAggregator()
	{
		return aggregator;
	}

	@Override
	public int getOLEDBDataType()
	{
		return dataType;
	}

	@Override
	public boolean hasUnit()
	{
		// A measure counts as having a unit when either a fixed unit text or a unit column is set,
		// so getUnit can return null while this returns true.
		return unitType != null || unitColumnName != null;
	}

	@Override
	public String getUnit()
	{
		return unitType;
	}

	@Override
	public String getUnitColumnName()
	{
		return unitColumnName;
	}
	
	/**
	 * Maps the constructor's integer code: 1 to 7 give SUM, COUNT, MIN, MAX, AVG, VAR and STD in
	 * that order, while 0 and any other value, negative ones included, give UNKNOWN, so a bad code
	 * never throws.
	 */
	private Aggregator getAggregator( int xmlaValue)
	{
		switch( xmlaValue)
		{
		case 0:
			return Aggregator.UNKNOWN;
		case 1:
			return Aggregator.SUM;
		case 2:
			return Aggregator.COUNT;
		case 3:
			return Aggregator.MIN;
		case 4:
			return Aggregator.MAX;
		case 5:
			return Aggregator.AVG;
		case 6:
			return Aggregator.VAR;
		case 7:
			return Aggregator.STD;
		default:
			return Aggregator.UNKNOWN;
		}
	}

}
