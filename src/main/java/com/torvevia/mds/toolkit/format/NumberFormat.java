package com.torvevia.mds.toolkit.format;


/**
 * A representation of the model object '<em><b>NumberFormat</b></em>'.
 * @model
 */
public interface NumberFormat extends DataFormat {
}
