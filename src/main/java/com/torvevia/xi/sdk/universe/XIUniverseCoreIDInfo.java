package com.torvevia.xi.sdk.universe;



/**
 * A representation of the model object '<em><b>XIUniverseCoreIDInfo</b></em>'.
 */
public interface XIUniverseCoreIDInfo extends XIEntity {

}
