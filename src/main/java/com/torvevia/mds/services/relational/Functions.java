/*
 * A plain ArrayList typed for the connection server's function descriptions; it adds no behaviour.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DbParameterSet;
import java.util.ArrayList;

/**
 * The list of Functions of a connection.
 */
public class Functions extends ArrayList<DbParameterSet.Function> {

	private static final long serialVersionUID = 1L;
}
