/*
 * An answer whose value is an interval between two answer values.
 */
package com.torvevia.mds.parameter;


/**
 * A representation of the model object '<em><b>IntervalAnswer</b></em>'.
 * @model
 */
public interface IntervalAnswer extends Answer {
	Interval getInterval();

	void setInterval(Interval value);

}
