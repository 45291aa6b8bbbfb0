/*
 * A key entity with an int key type that points to one business object.
 */
package com.torvevia.xi.sdk.universe;



/**
 * A representation of the model object '<em><b>XIKey</b></em>'.
 */
public interface XIKey extends XIEntity {
	int getKeyType();
	void setKeyType(int value);
	XIBOObject getObject();
	void setObject(XIBOObject value);
}
