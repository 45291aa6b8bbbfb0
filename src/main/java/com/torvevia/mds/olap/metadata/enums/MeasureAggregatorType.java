/*
 * The ways a measure's values roll up, from none or plain sums to calculated.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * How measure values are aggregated.
 */
public enum MeasureAggregatorType
{
	None,
	Sum,
	Count,
	Min,
	Max,
	Avg,
	Var,
	Std,
	DistinctCount,
	AverageOfChildren,
	FirstNonEmpty,
	LastNonEmpty,
	ByAccount,
	Calculated
}
