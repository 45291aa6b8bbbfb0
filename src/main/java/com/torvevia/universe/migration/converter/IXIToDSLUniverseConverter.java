package com.torvevia.universe.migration.converter;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.universe.Universe;
import com.torvevia.xi.sdk.universe.XIUniverse;

/**
 * Converts a universe of the former format into a data foundation and a universe on it.
 */
public interface IXIToDSLUniverseConverter {

	/**
	 * The universe to convert, loaded on the first call.
	 */
	XIUniverse getXIUniverse() throws ConversionException;

	/**
	 * The data foundation converted from the tables, joins and contexts of the universe.
	 */
	DataFoundation getDSLDataFoundation();

	/**
	 * The universe converted from the classes and objects, on the converted data foundation.
	 */
	Universe getDSLUniverse();
}
