package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Hierarchy</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#getLevels <em>Levels</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#getCalculatedMembers <em>Calculated Members</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#isWithTotalLevel <em>With Total Level</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#getTotalLevelCaption <em>Total Level Caption</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#getDefaultMember <em>Default Member</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#getKeyDimension <em>Key Dimension</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#getParentKeyDimension <em>Parent Key Dimension</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#getMaxDepth <em>Max Depth</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#isAllowsMemberSelection <em>Allows Member Selection</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.Hierarchy#isAllowsMemberSelectionCompletion <em>Allows Member Selection Completion</em>}</li>
 * </ul>
 * </p>
 */
public interface Hierarchy extends BusinessObject
{
   /**
    * Returns the value of the '<em><b>Type</b></em>' attribute.
    * @return the value of the '<em>Type</em>' attribute.
    * @see #setType(HierarchyType)
    */
   HierarchyType getType();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getType <em>Type</em>}' attribute.
    * @param value the new value of the '<em>Type</em>' attribute.
    * @see #getType()
    */
   void setType(HierarchyType value);

   /**
    * Returns the value of the '<em><b>Levels</b></em>' reference list.
    * The list contents are of type {@link com.torvevia.mds.universe.business.Level}.
    * @return the value of the '<em>Levels</em>' reference list.
    */
   EList<Level> getLevels();

   /**
    * Returns the value of the '<em><b>Calculated Members</b></em>' reference list.
    * The list contents are of type {@link com.torvevia.mds.universe.business.CalculatedMember}.
    * @return the value of the '<em>Calculated Members</em>' reference list.
    */
   EList<CalculatedMember> getCalculatedMembers();

   /**
    * Returns the value of the '<em><b>With Total Level</b></em>' attribute.
    * @return the value of the '<em>With Total Level</em>' attribute.
    * @see #setWithTotalLevel(boolean)
    */
   boolean isWithTotalLevel();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#isWithTotalLevel <em>With Total Level</em>}' attribute.
    * @param value the new value of the '<em>With Total Level</em>' attribute.
    * @see #isWithTotalLevel()
    */
   void setWithTotalLevel(boolean value);

   /**
    * Returns the value of the '<em><b>Total Level Caption</b></em>' attribute.
    * @return the value of the '<em>Total Level Caption</em>' attribute.
    * @see #setTotalLevelCaption(String)
    */
   String getTotalLevelCaption();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getTotalLevelCaption <em>Total Level Caption</em>}' attribute.
    * @param value the new value of the '<em>Total Level Caption</em>' attribute.
    * @see #getTotalLevelCaption()
    */
   void setTotalLevelCaption(String value);

   /**
    * Returns the value of the '<em><b>Default Member</b></em>' attribute.
    * @return the value of the '<em>Default Member</em>' attribute.
    * @see #setDefaultMember(String)
    */
   String getDefaultMember();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getDefaultMember <em>Default Member</em>}' attribute.
    * @param value the new value of the '<em>Default Member</em>' attribute.
    * @see #getDefaultMember()
    */
   void setDefaultMember(String value);

   /**
    * Returns the value of the '<em><b>Key Dimension</b></em>' reference.
    * @return the value of the '<em>Key Dimension</em>' reference.
    * @see #setKeyDimension(Dimension)
    */
   Dimension getKeyDimension();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getKeyDimension <em>Key Dimension</em>}' reference.
    * @param value the new value of the '<em>Key Dimension</em>' reference.
    * @see #getKeyDimension()
    */
   void setKeyDimension(Dimension value);

   /**
    * Returns the value of the '<em><b>Parent Key Dimension</b></em>' reference.
    * @return the value of the '<em>Parent Key Dimension</em>' reference.
    * @see #setParentKeyDimension(Dimension)
    */
   Dimension getParentKeyDimension();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getParentKeyDimension <em>Parent Key Dimension</em>}' reference.
    * @param value the new value of the '<em>Parent Key Dimension</em>' reference.
    * @see #getParentKeyDimension()
    */
   void setParentKeyDimension(Dimension value);

   /**
    * Returns the value of the '<em><b>Max Depth</b></em>' attribute.
    * @return the value of the '<em>Max Depth</em>' attribute.
    * @see #setMaxDepth(int)
    */
   int getMaxDepth();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#getMaxDepth <em>Max Depth</em>}' attribute.
    * @param value the new value of the '<em>Max Depth</em>' attribute.
    * @see #getMaxDepth()
    */
   void setMaxDepth(int value);

   /**
    * Returns the value of the '<em><b>Allows Member Selection</b></em>' attribute.
    * @return the value of the '<em>Allows Member Selection</em>' attribute.
    * @see #setAllowsMemberSelection(boolean)
    */
   boolean isAllowsMemberSelection();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#isAllowsMemberSelection <em>Allows Member Selection</em>}' attribute.
    * @param value the new value of the '<em>Allows Member Selection</em>' attribute.
    * @see #isAllowsMemberSelection()
    */
   void setAllowsMemberSelection(boolean value);

   /**
    * Returns the value of the '<em><b>Allows Member Selection Completion</b></em>' attribute.
    * @return the value of the '<em>Allows Member Selection Completion</em>' attribute.
    * @see #setAllowsMemberSelectionCompletion(boolean)
    */
   boolean isAllowsMemberSelectionCompletion();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.Hierarchy#isAllowsMemberSelectionCompletion <em>Allows Member Selection Completion</em>}' attribute.
    * @param value the new value of the '<em>Allows Member Selection Completion</em>' attribute.
    * @see #isAllowsMemberSelectionCompletion()
    */
   void setAllowsMemberSelectionCompletion(boolean value);

} // Hierarchy
