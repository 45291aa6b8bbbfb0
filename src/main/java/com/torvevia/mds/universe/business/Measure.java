package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Measure</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.Measure#getAggregationFunction <em>Aggregation Function</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Measure#getAggregationAttributes <em>Aggregation Attributes</em>}</li>
 * </ul>
 * </p>
 */
public interface Measure extends BusinessObject, Folder
{
   /**
    * Returns the value of the '<em><b>Aggregation Function</b></em>' attribute.
    * @return the value of the '<em>Aggregation Function</em>' attribute.
    * @see #setAggregationFunction(AggregationFunction)
    */
   AggregationFunction getAggregationFunction();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Measure#getAggregationFunction <em>Aggregation Function</em>}' attribute.
    * @param value the new value of the '<em>Aggregation Function</em>' attribute.
    * @see #getAggregationFunction()
    */
   void setAggregationFunction(AggregationFunction value);

   /**
    * Returns the value of the '<em><b>Aggregation Attributes</b></em>' reference list.
    * The list contents are of type {@link com.torvevia.mds.universe.business.AggregationAttribute}.
    * @return the value of the '<em>Aggregation Attributes</em>' reference list.
    */
   EList<AggregationAttribute> getAggregationAttributes();

} // Measure
