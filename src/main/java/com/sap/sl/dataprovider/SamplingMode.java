/*
 * Sampling choices for a data provider; only NONE is defined.
 */
package com.sap.sl.dataprovider;

/**
 * How a data provider samples the rows of its data source.
 */
public enum SamplingMode {
	NONE
}
