package com.torvevia.mds.universe.business;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.format.DisplayFormat;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Business Object</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getAccess <em>Access</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#isWithListOfValues <em>With List Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#isForResult <em>For Result</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#isForFilter <em>For Filter</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#isForSort <em>For Sort</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getListOfValues <em>List Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getLovMappingIndex <em>Lov Mapping Index</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#isLovEditable <em>Lov Editable</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#isLovRefreshable <em>Lov Refreshable</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#isLovSearchable <em>Lov Searchable</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#isLovFilterBeforeUse <em>Lov Filter Before Use</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getFormat <em>Format</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getDisplayHint <em>Display Hint</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getDatabaseFormat <em>Database Format</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getLineage <em>Lineage</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getMapping <em>Mapping</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.BusinessObject#getTechnicalInformation <em>Technical Information</em>}</li>
 * </ul>
 * </p>
 */
public interface BusinessObject extends BusinessItem
{
   /**
    * Returns the value of the '<em><b>Attributes</b></em>' reference list.
    * The list contents are of type {@link com.torvevia.mds.universe.business.Attribute}.
    * @return the value of the '<em>Attributes</em>' reference list.
    */
   EList<Attribute> getAttributes();

   /**
    * Returns the value of the '<em><b>Data Type</b></em>' attribute.
    * @return the value of the '<em>Data Type</em>' attribute.
    * @see #setDataType(DataType)
    */
   DataType getDataType();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getDataType <em>Data Type</em>}' attribute.
    * @param value the new value of the '<em>Data Type</em>' attribute.
    * @see #getDataType()
    */
   void setDataType(DataType value);

   /**
    * Returns the value of the '<em><b>Access</b></em>' attribute.
    * @return the value of the '<em>Access</em>' attribute.
    * @see #setAccess(AccessType)
    */
   AccessType getAccess();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getAccess <em>Access</em>}' attribute.
    * @param value the new value of the '<em>Access</em>' attribute.
    * @see #getAccess()
    */
   void setAccess(AccessType value);

   /**
    * Returns the value of the '<em><b>With List Of Values</b></em>' attribute.
    * @return the value of the '<em>With List Of Values</em>' attribute.
    * @see #setWithListOfValues(boolean)
    */
   boolean isWithListOfValues();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isWithListOfValues <em>With List Of Values</em>}' attribute.
    * @param value the new value of the '<em>With List Of Values</em>' attribute.
    * @see #isWithListOfValues()
    */
   void setWithListOfValues(boolean value);

   /**
    * Returns the value of the '<em><b>For Result</b></em>' attribute.
    * @return the value of the '<em>For Result</em>' attribute.
    * @see #setForResult(boolean)
    */
   boolean isForResult();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isForResult <em>For Result</em>}' attribute.
    * @param value the new value of the '<em>For Result</em>' attribute.
    * @see #isForResult()
    */
   void setForResult(boolean value);

   /**
    * Returns the value of the '<em><b>For Filter</b></em>' attribute.
    * @return the value of the '<em>For Filter</em>' attribute.
    * @see #setForFilter(boolean)
    */
   boolean isForFilter();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isForFilter <em>For Filter</em>}' attribute.
    * @param value the new value of the '<em>For Filter</em>' attribute.
    * @see #isForFilter()
    */
   void setForFilter(boolean value);

   /**
    * Returns the value of the '<em><b>For Sort</b></em>' attribute.
    * @return the value of the '<em>For Sort</em>' attribute.
    * @see #setForSort(boolean)
    */
   boolean isForSort();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isForSort <em>For Sort</em>}' attribute.
    * @param value the new value of the '<em>For Sort</em>' attribute.
    * @see #isForSort()
    */
   void setForSort(boolean value);

   /**
    * Returns the value of the '<em><b>List Of Values</b></em>' reference.
    * @return the value of the '<em>List Of Values</em>' reference.
    * @see #setListOfValues(Lov)
    */
   Lov getListOfValues();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getListOfValues <em>List Of Values</em>}' reference.
    * @param value the new value of the '<em>List Of Values</em>' reference.
    * @see #getListOfValues()
    */
   void setListOfValues(Lov value);

   /**
    * Returns the value of the '<em><b>Lov Mapping Index</b></em>' attribute.
    * @return the value of the '<em>Lov Mapping Index</em>' attribute.
    * @see #setLovMappingIndex(int)
    */
   int getLovMappingIndex();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getLovMappingIndex <em>Lov Mapping Index</em>}' attribute.
    * @param value the new value of the '<em>Lov Mapping Index</em>' attribute.
    * @see #getLovMappingIndex()
    */
   void setLovMappingIndex(int value);

   /**
    * Returns the value of the '<em><b>Lov Editable</b></em>' attribute.
    * @return the value of the '<em>Lov Editable</em>' attribute.
    * @see #setLovEditable(boolean)
    */
   boolean isLovEditable();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovEditable <em>Lov Editable</em>}' attribute.
    * @param value the new value of the '<em>Lov Editable</em>' attribute.
    * @see #isLovEditable()
    */
   void setLovEditable(boolean value);

   /**
    * Returns the value of the '<em><b>Lov Refreshable</b></em>' attribute.
    * @return the value of the '<em>Lov Refreshable</em>' attribute.
    * @see #setLovRefreshable(boolean)
    */
   boolean isLovRefreshable();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovRefreshable <em>Lov Refreshable</em>}' attribute.
    * @param value the new value of the '<em>Lov Refreshable</em>' attribute.
    * @see #isLovRefreshable()
    */
   void setLovRefreshable(boolean value);

   /**
    * Returns the value of the '<em><b>Lov Searchable</b></em>' attribute.
    * @return the value of the '<em>Lov Searchable</em>' attribute.
    * @see #setLovSearchable(boolean)
    */
   boolean isLovSearchable();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovSearchable <em>Lov Searchable</em>}' attribute.
    * @param value the new value of the '<em>Lov Searchable</em>' attribute.
    * @see #isLovSearchable()
    */
   void setLovSearchable(boolean value);

   /**
    * Returns the value of the '<em><b>Lov Filter Before Use</b></em>' attribute.
    * @return the value of the '<em>Lov Filter Before Use</em>' attribute.
    * @see #setLovFilterBeforeUse(boolean)
    */
   boolean isLovFilterBeforeUse();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#isLovFilterBeforeUse <em>Lov Filter Before Use</em>}' attribute.
    * @param value the new value of the '<em>Lov Filter Before Use</em>' attribute.
    * @see #isLovFilterBeforeUse()
    */
   void setLovFilterBeforeUse(boolean value);

   /**
    * Returns the value of the '<em><b>Format</b></em>' reference.
    * @return the value of the '<em>Format</em>' reference.
    * @see #setFormat(DisplayFormat)
    */
   DisplayFormat getFormat();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getFormat <em>Format</em>}' reference.
    * @param value the new value of the '<em>Format</em>' reference.
    * @see #getFormat()
    */
   void setFormat(DisplayFormat value);

   /**
    * Returns the value of the '<em><b>Display Hint</b></em>' attribute.
    * @return the value of the '<em>Display Hint</em>' attribute.
    * @see #setDisplayHint(DisplayHint)
    */
   DisplayHint getDisplayHint();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getDisplayHint <em>Display Hint</em>}' attribute.
    * @param value the new value of the '<em>Display Hint</em>' attribute.
    * @see #getDisplayHint()
    */
   void setDisplayHint(DisplayHint value);

   /**
    * Returns the value of the '<em><b>Database Format</b></em>' attribute.
    * @return the value of the '<em>Database Format</em>' attribute.
    * @see #setDatabaseFormat(String)
    */
   String getDatabaseFormat();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getDatabaseFormat <em>Database Format</em>}' attribute.
    * @param value the new value of the '<em>Database Format</em>' attribute.
    * @see #getDatabaseFormat()
    */
   void setDatabaseFormat(String value);

   /**
    * Returns the value of the '<em><b>Lineage</b></em>' attribute.
    * @return the value of the '<em>Lineage</em>' attribute.
    * @see #setLineage(String)
    */
   String getLineage();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getLineage <em>Lineage</em>}' attribute.
    * @param value the new value of the '<em>Lineage</em>' attribute.
    * @see #getLineage()
    */
   void setLineage(String value);

   /**
    * Returns the value of the '<em><b>Mapping</b></em>' attribute.
    * @return the value of the '<em>Mapping</em>' attribute.
    * @see #setMapping(String)
    */
   String getMapping();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getMapping <em>Mapping</em>}' attribute.
    * @param value the new value of the '<em>Mapping</em>' attribute.
    * @see #getMapping()
    */
   void setMapping(String value);

   /**
    * Returns the value of the '<em><b>Technical Information</b></em>' attribute.
    * @return the value of the '<em>Technical Information</em>' attribute.
    * @see #setTechnicalInformation(String)
    */
   String getTechnicalInformation();

   /**
    * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessObject#getTechnicalInformation <em>Technical Information</em>}' attribute.
    * @param value the new value of the '<em>Technical Information</em>' attribute.
    * @see #getTechnicalInformation()
    */
   void setTechnicalInformation(String value);

} // BusinessObject
