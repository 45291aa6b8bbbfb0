package com.sap.sl.dictionary;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>CompatibleObjectSet</b></em>'.
 * @model
 */
public interface CompatibleObjectSet extends EObject {
}
