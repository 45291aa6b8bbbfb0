/*
 * Describes the namedsets model to EMF code: its name and namespace, the classifier ids, and
 * getters for each class, its features and the two enums. NamedSetFactoryImpl switches on these
 * ids to create objects and to convert enum text. Literals caches the metadata objects that the
 * getters return.
 */
package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the namedsets model: its classes, features and enums, as built by {@link NamedSetPackageImpl}.
 */
public interface NamedSetPackage extends EPackage {
	String eNAME = "namedsets";

	/**
	 * NamedSetFactoryImpl.init looks up its registered factory with this same string, so a change
	 * here must also be made there.
	 */
	String eNS_URI = "http://com.torvevia.mds.universe.namedsets";

	String eNS_PREFIX = "namedsets";

	NamedSetPackage eINSTANCE = NamedSetPackageImpl.init();

	/**
	 * Classes take ids 0 to 7 and the two enums 8 and 9. Each id must match its case in
	 * NamedSetFactoryImpl, where an unknown id throws an IllegalArgumentException.
	 */
	int NAMED_SET = 0;

	int SET_ITEM = 1;

	int MEMBER_SET_ITEM = 2;

	int LEVEL_SET_ITEM = 3;

	int CALCULATED_MEMBER_SET_ITEM = 4;

	int NAMED_SET_SET_ITEM = 5;

	int FUNCTION_SET_ITEM = 6;

	int PROMPT_SET_ITEM = 7;

	/**
	 * Ids 8 and 9 are data types, so they go through createFromString and convertToString rather
	 * than create.
	 */
	int NAMED_SET_TYPE = 8;

	int MEMBER_SELECTION_FUNCTION = 9;

	EClass getNamedSet();

	EReference getNamedSet_Hierarchy();

	EAttribute getNamedSet_Type();

	EReference getNamedSet_Items();

	EClass getSetItem();

	EAttribute getSetItem_Excluded();

	EClass getMemberSetItem();

	EAttribute getMemberSetItem_Function();

	/**
	 * This attribute is multi-valued: MemberSetItemImpl keeps it as a list of unique strings.
	 */
	EAttribute getMemberSetItem_MemberPath();

	EAttribute getMemberSetItem_MemberCaption();

	EAttribute getMemberSetItem_LevelUniqueName();

	EAttribute getMemberSetItem_LevelIndex();

	EClass getLevelSetItem();

	EReference getLevelSetItem_Level();

	EClass getCalculatedMemberSetItem();

	EReference getCalculatedMemberSetItem_CalculatedMember();

	EClass getNamedSetSetItem();

	EReference getNamedSetSetItem_NamedSet();

	EClass getFunctionSetItem();

	EClass getPromptSetItem();

	EAttribute getPromptSetItem_Question();

	EEnum getNamedSetType();

	EEnum getMemberSelectionFunction();

	NamedSetFactory getNamedSetFactory();

	/**
	 * Each field is read from eINSTANCE once, when this nested interface is first initialized, so
	 * it holds the same object the matching getter returned at that time.
	 */
	interface Literals {
		EClass NAMED_SET = eINSTANCE.getNamedSet();

		EReference NAMED_SET__HIERARCHY = eINSTANCE.getNamedSet_Hierarchy();

		EAttribute NAMED_SET__TYPE = eINSTANCE.getNamedSet_Type();

		EReference NAMED_SET__ITEMS = eINSTANCE.getNamedSet_Items();

		EClass SET_ITEM = eINSTANCE.getSetItem();

		/**
		 * Excluded is declared on the base SetItem class, so every item kind shares it.
		 */
		EAttribute SET_ITEM__EXCLUDED = eINSTANCE.getSetItem_Excluded();

		EClass MEMBER_SET_ITEM = eINSTANCE.getMemberSetItem();

		EAttribute MEMBER_SET_ITEM__FUNCTION = eINSTANCE.getMemberSetItem_Function();

		EAttribute MEMBER_SET_ITEM__MEMBER_PATH = eINSTANCE.getMemberSetItem_MemberPath();

		EAttribute MEMBER_SET_ITEM__MEMBER_CAPTION = eINSTANCE.getMemberSetItem_MemberCaption();

		EAttribute MEMBER_SET_ITEM__LEVEL_UNIQUE_NAME = eINSTANCE.getMemberSetItem_LevelUniqueName();

		EAttribute MEMBER_SET_ITEM__LEVEL_INDEX = eINSTANCE.getMemberSetItem_LevelIndex();

		EClass LEVEL_SET_ITEM = eINSTANCE.getLevelSetItem();

		EReference LEVEL_SET_ITEM__LEVEL = eINSTANCE.getLevelSetItem_Level();

		EClass CALCULATED_MEMBER_SET_ITEM = eINSTANCE.getCalculatedMemberSetItem();

		EReference CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER = eINSTANCE.getCalculatedMemberSetItem_CalculatedMember();

		EClass NAMED_SET_SET_ITEM = eINSTANCE.getNamedSetSetItem();

		EReference NAMED_SET_SET_ITEM__NAMED_SET = eINSTANCE.getNamedSetSetItem_NamedSet();

		EClass FUNCTION_SET_ITEM = eINSTANCE.getFunctionSetItem();

		EClass PROMPT_SET_ITEM = eINSTANCE.getPromptSetItem();

		EAttribute PROMPT_SET_ITEM__QUESTION = eINSTANCE.getPromptSetItem_Question();

		EEnum NAMED_SET_TYPE = eINSTANCE.getNamedSetType();

		EEnum MEMBER_SELECTION_FUNCTION = eINSTANCE.getMemberSelectionFunction();
	}
} //NamedSetPackage
