/*
 * A Lov that also holds a list of StaticLovRow rows.
 */
package com.torvevia.mds.parameter.lov;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>StaticLov</b></em>'.
 * @model
 */
public interface StaticLov extends Lov {
	EList<StaticLovRow> getRows();

}
