package com.sap.sl.parameter;


/**
 * A representation of the model object '<em><b>IntervalAnswer</b></em>'.
 * @model
 * @generated
 */
public interface IntervalAnswer extends Answer {

	Interval getInterval();
	void setInterval(Interval value);
}
