/*
 * One step of migrating an element of an older model: it receives its parsed content as an AnyType
 * and the object it belongs to, and exposes an identifier and isUnknown.
 */
package com.torvevia.mds.resource.migration;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.AnyType;

/**
 * A step migrating an element of an older model, read from the migration description.
 */
public interface MigrationAction {

	boolean isUnknown();

	void setContent(AnyType content);

	String getIdentifier();

	void setParent(EObject parent);
}
