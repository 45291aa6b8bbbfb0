/*
 * Base type for value formats that carries only the XIDataType of the value; NumberFormat and
 * DateFormat extend it with TextFormat references.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.XIDataType;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataFormat</b></em>'.
 */
public interface DataFormat extends EObject {
	XIDataType getDataType();
	void setDataType(XIDataType newDataType);
}
