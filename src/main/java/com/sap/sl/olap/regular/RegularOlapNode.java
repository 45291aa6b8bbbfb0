/*
 * Common shape of regular OLAP tree nodes: captions, descriptions, names and the parent's unique
 * name, plus read-only folder and source flags.
 */
package com.sap.sl.olap.regular;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RegularOlapNode</b></em>'.
 * @model abstract="true"
 */
public interface RegularOlapNode extends EObject {
	String getCaption();

	void setCaption(String value);

	String getDescription();

	void setDescription(String value);

	String getUniqueName();

	void setUniqueName(String value);

	String getName();

	void setName(String value);

	boolean isFolder();

	boolean isSource();

	String getParentUniqueName();

	void setParentUniqueName(String value);
}
