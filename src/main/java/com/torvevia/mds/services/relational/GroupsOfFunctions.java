/*
 * A plain ArrayList of GroupOfFunctions entries; it adds no behaviour.
 */
package com.torvevia.mds.services.relational;

import java.util.ArrayList;

/**
 * The list of GroupOfFunctionss of a connection.
 */
public class GroupsOfFunctions extends ArrayList<GroupOfFunctions> {

	private static final long serialVersionUID = 1L;
}
