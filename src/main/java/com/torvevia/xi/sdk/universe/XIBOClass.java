/*
 * A class node whose objects list holds child items, which may be objects or classes.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XIBOClass</b></em>'.
 */
public interface XIBOClass extends XIBOObjectItem {
	EList<XIBOObjectItem> getObjects();
}
