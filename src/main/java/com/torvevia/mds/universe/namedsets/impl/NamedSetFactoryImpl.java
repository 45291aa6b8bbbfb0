/*
 * Creates every concrete namedsets object and converts the two enums, NamedSetType and
 * MemberSelectionFunction, into text and back. create, createFromString and convertToString each
 * switch on a classifier id defined in NamedSetPackage and hand off to one typed method. The
 * switches look only at the number, not at which package the classifier belongs to.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.namedsets.PromptSetItem;
import com.torvevia.mds.universe.namedsets.SetItem;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the classes of the NamedSet package.
 */
public class NamedSetFactoryImpl extends EFactoryImpl implements NamedSetFactory {
	/**
	 * Prefers the factory already registered under the namedsets namespace. If the lookup throws,
	 * the exception is logged, and then, as when nothing is registered, a fresh instance is
	 * returned that init does not add to the registry.
	 */
	public static NamedSetFactory init() {
		try {
			NamedSetFactory theNamedSetFactory = (NamedSetFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.namedsets");
			if (theNamedSetFactory != null) {
				return theNamedSetFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new NamedSetFactoryImpl();
	}

	/**
	 * Lets code create the factory directly. The item classes, such as MemberSetItemImpl, have
	 * protected constructors and are reached through the create methods below.
	 */
	public NamedSetFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Ids 0 to 7 each map to one class. Id 8 or 9 names an enum, not a class, so it falls to
		// the default, which throws an IllegalArgumentException carrying the class name.
		switch (eClass.getClassifierID()) {
			case NamedSetPackage.NAMED_SET: return createNamedSet();
			case NamedSetPackage.SET_ITEM: return createSetItem();
			case NamedSetPackage.MEMBER_SET_ITEM: return createMemberSetItem();
			case NamedSetPackage.LEVEL_SET_ITEM: return createLevelSetItem();
			case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM: return createCalculatedMemberSetItem();
			case NamedSetPackage.NAMED_SET_SET_ITEM: return createNamedSetSetItem();
			case NamedSetPackage.FUNCTION_SET_ITEM: return createFunctionSetItem();
			case NamedSetPackage.PROMPT_SET_ITEM: return createPromptSetItem();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the two enum ids are accepted. For example, id 9 with "Parent" gives
		// MemberSelectionFunction.PARENT, while a class id throws.
		switch (eDataType.getClassifierID()) {
			case NamedSetPackage.NAMED_SET_TYPE:
				return createNamedSetTypeFromString(eDataType, initialValue);
			case NamedSetPackage.MEMBER_SELECTION_FUNCTION:
				return createMemberSelectionFunctionFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case NamedSetPackage.NAMED_SET_TYPE:
				return convertNamedSetTypeToString(eDataType, instanceValue);
			case NamedSetPackage.MEMBER_SELECTION_FUNCTION:
				return convertMemberSelectionFunctionToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public NamedSet createNamedSet() {
		NamedSetImpl namedSet = new NamedSetImpl();
		return namedSet;
	}

	/**
	 * Creates the base item type, which has no features beyond those of SetItemImpl.
	 */
	public SetItem createSetItem() {
		SetItemImpl setItem = new SetItemImpl();
		return setItem;
	}

	public MemberSetItem createMemberSetItem() {
		MemberSetItemImpl memberSetItem = new MemberSetItemImpl();
		return memberSetItem;
	}

	public LevelSetItem createLevelSetItem() {
		LevelSetItemImpl levelSetItem = new LevelSetItemImpl();
		return levelSetItem;
	}

	public CalculatedMemberSetItem createCalculatedMemberSetItem() {
		CalculatedMemberSetItemImpl calculatedMemberSetItem = new CalculatedMemberSetItemImpl();
		return calculatedMemberSetItem;
	}

	public NamedSetSetItem createNamedSetSetItem() {
		NamedSetSetItemImpl namedSetSetItem = new NamedSetSetItemImpl();
		return namedSetSetItem;
	}

	public FunctionSetItem createFunctionSetItem() {
		FunctionSetItemImpl functionSetItem = new FunctionSetItemImpl();
		return functionSetItem;
	}

	public PromptSetItem createPromptSetItem() {
		PromptSetItemImpl promptSetItem = new PromptSetItemImpl();
		return promptSetItem;
	}

	/**
	 * Matches on the literal, so "Business" gives BUSINESS. "BUSINESS", null or any unknown text
	 * raises an IllegalArgumentException instead of returning null.
	 */
	public NamedSetType createNamedSetTypeFromString(EDataType eDataType, String initialValue) {
		NamedSetType result = NamedSetType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null gives null. Otherwise toString yields the literal, so BUSINESS becomes "Business",
	 * which reads back unchanged through createNamedSetTypeFromString.
	 */
	public String convertNamedSetTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The same literal rule applies: "Descendants" gives DESCENDANTS, and "descendants" throws,
	 * because the comparison is case-sensitive.
	 */
	public MemberSelectionFunction createMemberSelectionFunctionFromString(EDataType eDataType, String initialValue) {
		MemberSelectionFunction result = MemberSelectionFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes the literal, so INTERVAL becomes "Interval", the form
	 * createMemberSelectionFunctionFromString accepts.
	 */
	public String convertMemberSelectionFunctionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the package this factory is attached to, cast to NamedSetPackage.
	 */
	public NamedSetPackage getNamedSetPackage() {
		return (NamedSetPackage)getEPackage();
	}

	@Deprecated
	public static NamedSetPackage getPackage() {
		return NamedSetPackage.eINSTANCE;
	}
} //NamedSetFactoryImpl
