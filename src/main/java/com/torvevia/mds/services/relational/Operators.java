/*
 * A plain ArrayList typed for the connection server's operator descriptions; it adds no behaviour.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DbParameterSet;
import java.util.ArrayList;

/**
 * The list of Operators of a connection.
 */
public class Operators extends ArrayList<DbParameterSet.Operator> {

	private static final long serialVersionUID = 1L;
}
