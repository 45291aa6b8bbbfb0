/*
 * A plain ArrayList typed for DateOperation values; it adds no behaviour.
 */
package com.torvevia.mds.services.relational;

import java.util.ArrayList;

/**
 * The list of DateOperations of a connection.
 */
public class DateOperations extends ArrayList<DateOperation> {

	private static final long serialVersionUID = 1L;
}
