package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ParsedPart</b></em>'.
 * @model abstract="true"
 */
public interface ParsedPart extends EObject {
}
