package com.torvevia.mds.toolkit.format;


/**
 * A representation of the model object '<em><b>TextFormat</b></em>'.
 * @model
 */
public interface TextFormat extends DataFormat {
}
