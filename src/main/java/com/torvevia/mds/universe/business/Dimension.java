package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Dimension</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.Dimension#getHierarchies <em>Hierarchies</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Dimension#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Dimension#getDefaultHierarchy <em>Default Hierarchy</em>}</li>
 * </ul>
 * </p>
 */
public interface Dimension extends BusinessObject
{
   /**
    * Returns the value of the '<em><b>Hierarchies</b></em>' reference list.
    * The list contents are of type {@link com.torvevia.mds.universe.business.Hierarchy}.
    * @return the value of the '<em>Hierarchies</em>' reference list.
    */
   EList<Hierarchy> getHierarchies();

   /**
    * Returns the value of the '<em><b>Type</b></em>' attribute.
    * @return the value of the '<em>Type</em>' attribute.
    * @see #setType(DimensionType)
    */
   DimensionType getType();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Dimension#getType <em>Type</em>}' attribute.
    * @param value the new value of the '<em>Type</em>' attribute.
    * @see #getType()
    */
   void setType(DimensionType value);

   /**
    * Returns the value of the '<em><b>Default Hierarchy</b></em>' reference.
    * @return the value of the '<em>Default Hierarchy</em>' reference.
    * @see #setDefaultHierarchy(Hierarchy)
    */
   Hierarchy getDefaultHierarchy();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Dimension#getDefaultHierarchy <em>Default Hierarchy</em>}' reference.
    * @param value the new value of the '<em>Default Hierarchy</em>' reference.
    * @see #getDefaultHierarchy()
    */
   void setDefaultHierarchy(Hierarchy value);

} // Dimension
