/*
 * Factory that returns a new SQLBuilder on each call.
 */
package com.sap.sl.hams.helpers;

public class HDBHelper {

	public static SQLBuilder getSQLBuilder() {
		return new SQLBuilder();
	}
	
	
}
