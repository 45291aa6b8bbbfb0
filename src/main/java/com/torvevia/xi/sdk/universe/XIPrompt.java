package com.torvevia.xi.sdk.universe;



/**
 * A representation of the model object '<em><b>XIPrompt</b></em>'.
 */
public interface XIPrompt extends XIEntity {

}
