// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** The settings of a dictionary. */
public class DictionaryPropertySet extends PropertySet {
}
