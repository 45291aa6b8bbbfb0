/*
 * Kinds of dimension; Unknown is the first constant, so ordinal 0 falls to it if ordinals are ever
 * used.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Kind of a dimension.
 */
public enum DimensionType
{
	Unknown,
	Time,
	Measure,
	Regular,
	KeyFigures,
	Structure,
	Quantitative,
	Accounts,
	Customers,
	Products,
	Scenario,
	Utility,
	Currency,
	Rates,
	Channel,
	Promotion,
	Organization,
	BillOfMaterials,
	Geography,
	CalendarDate,
	AttributeDimension,
	AttributeCalcDimension
}
