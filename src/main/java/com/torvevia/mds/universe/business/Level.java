package com.torvevia.mds.universe.business;

/**
 * A representation of the model object '<em><b>Level</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.Level#getHierarchy <em>Hierarchy</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Level#getDimension <em>Dimension</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Level#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Level#isAllLevel <em>All Level</em>}</li>
 * </ul>
 * </p>
 */
public interface Level extends BusinessObject
{
   /**
    * Returns the value of the '<em><b>Hierarchy</b></em>' reference.
    * @return the value of the '<em>Hierarchy</em>' reference.
    * @see #setHierarchy(Hierarchy)
    */
   Hierarchy getHierarchy();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#getHierarchy <em>Hierarchy</em>}' reference.
    * @param value the new value of the '<em>Hierarchy</em>' reference.
    * @see #getHierarchy()
    */
   void setHierarchy(Hierarchy value);

   /**
    * Returns the value of the '<em><b>Dimension</b></em>' reference.
    * @return the value of the '<em>Dimension</em>' reference.
    * @see #setDimension(Dimension)
    */
   Dimension getDimension();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#getDimension <em>Dimension</em>}' reference.
    * @param value the new value of the '<em>Dimension</em>' reference.
    * @see #getDimension()
    */
   void setDimension(Dimension value);

   /**
    * Returns the value of the '<em><b>Type</b></em>' attribute.
    * @return the value of the '<em>Type</em>' attribute.
    * @see #setType(DimensionType)
    */
   DimensionType getType();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#getType <em>Type</em>}' attribute.
    * @param value the new value of the '<em>Type</em>' attribute.
    * @see #getType()
    */
   void setType(DimensionType value);

   /**
    * Returns the value of the '<em><b>All Level</b></em>' attribute.
    * @return the value of the '<em>All Level</em>' attribute.
    * @see #setAllLevel(boolean)
    */
   boolean isAllLevel();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#isAllLevel <em>All Level</em>}' attribute.
    * @param value the new value of the '<em>All Level</em>' attribute.
    * @see #isAllLevel()
    */
   void setAllLevel(boolean value);

} // Level
