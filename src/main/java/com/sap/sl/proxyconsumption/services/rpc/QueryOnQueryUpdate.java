/*
 * EMF model object naming one target by identifier and ObjectType, with a mutable list of string
 * values attached to it.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.ObjectType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface QueryOnQueryUpdate extends EObject {
	String getIdentifier();

	void setIdentifier(String newIdentifier);

	EList<String> getValues();

	ObjectType getObjectType();

	void setObjectType(ObjectType newObjectType);
}
