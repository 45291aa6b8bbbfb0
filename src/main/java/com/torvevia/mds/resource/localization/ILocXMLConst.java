/*
 * Names the XML elements and attributes of the localization files; all are unqualified, since
 * NAMESPACE is null.
 */
package com.torvevia.mds.resource.localization;

/**
 * Constants of the localization XML files.
 */
public interface ILocXMLConst {

	/** The elements and attributes of the files have no namespace. */
	String NAMESPACE = null;

	String LOCALE_TYPE = "locale";

	String LABEL_TYPE = "label";

	String VALUE_TYPE = "p";
}
