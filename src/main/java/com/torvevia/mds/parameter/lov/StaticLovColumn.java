/*
 * A LovColumn that also carries a map from Integer keys to String values.
 */
package com.torvevia.mds.parameter.lov;

import org.eclipse.emf.common.util.EMap;

/**
 * A representation of the model object '<em><b>StaticLovColumn</b></em>'.
 * @model
 */
public interface StaticLovColumn extends LovColumn {
	EMap<Integer, String> getData();

}
