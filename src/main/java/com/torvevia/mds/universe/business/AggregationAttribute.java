package com.torvevia.mds.universe.business;

/**
 * A representation of the model object '<em><b>Aggregation Attribute</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.AggregationAttribute#getAggregationFunction <em>Aggregation Function</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.AggregationAttribute#getDimension <em>Dimension</em>}</li>
 * </ul>
 * </p>
 */
public interface AggregationAttribute extends BusinessObject
{
   /**
    * Returns the value of the '<em><b>Aggregation Function</b></em>' attribute.
    * @return the value of the '<em>Aggregation Function</em>' attribute.
    * @see #isSetAggregationFunction()
    * @see #unsetAggregationFunction()
    * @see #setAggregationFunction(AggregationFunction)
    */
   AggregationFunction getAggregationFunction();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.AggregationAttribute#getAggregationFunction <em>Aggregation Function</em>}' attribute.
    * @param value the new value of the '<em>Aggregation Function</em>' attribute.
    * @see #isSetAggregationFunction()
    * @see #unsetAggregationFunction()
    * @see #getAggregationFunction()
    */
   void setAggregationFunction(AggregationFunction value);

   /**
    * Unsets the value of the '{@link com.torvevia.mds.universe.business.AggregationAttribute#getAggregationFunction <em>Aggregation Function</em>}' attribute.
    * @see #isSetAggregationFunction()
    * @see #getAggregationFunction()
    * @see #setAggregationFunction(AggregationFunction)
    */
   void unsetAggregationFunction();

   /**
    * Returns whether the value of the '{@link com.torvevia.mds.universe.business.AggregationAttribute#getAggregationFunction <em>Aggregation Function</em>}' attribute is set.
    * @return whether the value of the '<em>Aggregation Function</em>' attribute is set.
    * @see #unsetAggregationFunction()
    * @see #getAggregationFunction()
    * @see #setAggregationFunction(AggregationFunction)
    */
   boolean isSetAggregationFunction();

   /**
    * Returns the value of the '<em><b>Dimension</b></em>' reference.
    * @return the value of the '<em>Dimension</em>' reference.
    * @see #setDimension(Dimension)
    */
   Dimension getDimension();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.AggregationAttribute#getDimension <em>Dimension</em>}' reference.
    * @param value the new value of the '<em>Dimension</em>' reference.
    * @see #getDimension()
    */
   void setDimension(Dimension value);

} // AggregationAttribute
