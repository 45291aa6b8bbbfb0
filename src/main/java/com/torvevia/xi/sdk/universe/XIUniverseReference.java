package com.torvevia.xi.sdk.universe;



/**
 * A representation of the model object '<em><b>XIUniverseReference</b></em>'.
 */
public interface XIUniverseReference extends XIEntity {

}
