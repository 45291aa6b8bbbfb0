package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataFormat</b></em>'.
 * @model abstract="true"
 */
public interface DataFormat extends EObject {
}
