package com.torvevia.xi.sdk.universe;



/**
 * A representation of the model object '<em><b>XIAggregateAware</b></em>'.
 */
public interface XIAggregateAware extends XISQLFragment {

}
