/*
 * Declares one creation method for each concrete dictionary model class. The eINSTANCE constant is
 * initialised once, when the interface is first initialised, through DictionaryFactoryImpl.init.
 * Code obtains objects through it, since the implementation constructors are protected.
 */
package com.sap.sl.dictionary;

import com.sap.sl.dictionary.impl.DictionaryFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the dictionary model: a create method for each concrete class.
 */
public interface DictionaryFactory extends EFactory {
	DictionaryFactory eINSTANCE = DictionaryFactoryImpl.init();

	Dictionary createDictionary();

	Variable createVariable();

	Link createLink();

	DPExpression createDPExpression();

	DimensionExpression createDimensionExpression();

	HierarchyExpression createHierarchyExpression();

	LevelExpression createLevelExpression();

	AttributeExpression createAttributeExpression();

	MeasureExpression createMeasureExpression();

	CustomSort createCustomSort();

	CustomSortValue createCustomSortValue();

	CompatibleObjectSet createCompatibleObjectSet();


	DictionaryPackage getDictionaryPackage();
}
