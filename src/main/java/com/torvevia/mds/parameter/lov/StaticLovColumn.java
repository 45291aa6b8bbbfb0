package com.torvevia.mds.parameter.lov;


/**
 * A representation of the model object '<em><b>StaticLovColumn</b></em>'.
 * @model
 */
public interface StaticLovColumn extends LovColumn {
}
