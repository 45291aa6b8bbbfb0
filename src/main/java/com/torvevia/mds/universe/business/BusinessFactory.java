package com.torvevia.mds.universe.business;

import com.torvevia.mds.universe.business.impl.BusinessFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.universe.business.BusinessPackage
 */
public interface BusinessFactory extends EFactory
{
   /**
    * The singleton instance of the factory.
    */
   BusinessFactory eINSTANCE = BusinessFactoryImpl.init();

   /**
    * Returns a new object of class '<em>Business Item</em>'.
    * @return a new object of class '<em>Business Item</em>'.
    */
   BusinessItem createBusinessItem();

   /**
    * Returns a new object of class '<em>Folder</em>'.
    * @return a new object of class '<em>Folder</em>'.
    */
   Folder createFolder();

   /**
    * Returns a new object of class '<em>Business Object</em>'.
    * @return a new object of class '<em>Business Object</em>'.
    */
   BusinessObject createBusinessObject();

   /**
    * Returns a new object of class '<em>Dimension</em>'.
    * @return a new object of class '<em>Dimension</em>'.
    */
   Dimension createDimension();

   /**
    * Returns a new object of class '<em>Attribute</em>'.
    * @return a new object of class '<em>Attribute</em>'.
    */
   Attribute createAttribute();

   /**
    * Returns a new object of class '<em>Measure</em>'.
    * @return a new object of class '<em>Measure</em>'.
    */
   Measure createMeasure();

   /**
    * Returns a new object of class '<em>Filter</em>'.
    * @return a new object of class '<em>Filter</em>'.
    */
   Filter createFilter();

   /**
    * Returns a new object of class '<em>Hierarchy</em>'.
    * @return a new object of class '<em>Hierarchy</em>'.
    */
   Hierarchy createHierarchy();

   /**
    * Returns a new object of class '<em>Level</em>'.
    * @return a new object of class '<em>Level</em>'.
    */
   Level createLevel();

   /**
    * Returns a new object of class '<em>Analysis Dimension</em>'.
    * @return a new object of class '<em>Analysis Dimension</em>'.
    */
   AnalysisDimension createAnalysisDimension();

   /**
    * Returns a new object of class '<em>Navigation Path</em>'.
    * @return a new object of class '<em>Navigation Path</em>'.
    */
   NavigationPath createNavigationPath();

   /**
    * Returns a new object of class '<em>Aggregation Attribute</em>'.
    * @return a new object of class '<em>Aggregation Attribute</em>'.
    */
   AggregationAttribute createAggregationAttribute();

   /**
    * Returns a new object of class '<em>Calculated Member</em>'.
    * @return a new object of class '<em>Calculated Member</em>'.
    */
   CalculatedMember createCalculatedMember();

   /**
    * Returns the package supported by this factory.
    * @return the package supported by this factory.
    */
   BusinessPackage getBusinessPackage();

} //BusinessFactory
