package com.sap.checkintegrity.core;

/**
 * The cost of the rule indicates its computation time.
 *
 */
public enum Cost
{
	/**
	 * Declared from cheapest to most expensive, so ordinal order follows cost.
	 */
	LOW,
	MEDIUM,
	HIGH
}
