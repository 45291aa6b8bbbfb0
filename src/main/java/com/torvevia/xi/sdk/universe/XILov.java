package com.torvevia.xi.sdk.universe;



/**
 * A representation of the model object '<em><b>XILov</b></em>'.
 */
public interface XILov extends XIEntity {

}
