/*
 * EMF description of one LovColumn: caption, key, FieldType and a hidden flag, each with a plain
 * getter and setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.common.FieldType;
import org.eclipse.emf.ecore.EObject;

public interface LovColumn extends EObject {
	String getCaption();

	void setCaption(String value);

	String getKey();

	void setKey(String value);

	FieldType getType();

	void setType(FieldType value);

	boolean isHidden();

	void setHidden(boolean value);
}
