/*
 * Exposes the shared factory for the namedsets model, with one create method for each concrete
 * item kind and one for the NamedSet container. eINSTANCE is fixed once, from
 * NamedSetFactoryImpl.init(), when this interface is first initialized.
 */
package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.namedsets.impl.NamedSetFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface NamedSetFactory extends EFactory {
	NamedSetFactory eINSTANCE = NamedSetFactoryImpl.init();

	NamedSet createNamedSet();

	SetItem createSetItem();

	MemberSetItem createMemberSetItem();

	LevelSetItem createLevelSetItem();

	CalculatedMemberSetItem createCalculatedMemberSetItem();

	NamedSetSetItem createNamedSetSetItem();

	FunctionSetItem createFunctionSetItem();

	PromptSetItem createPromptSetItem();

	NamedSetPackage getNamedSetPackage();
} //NamedSetFactory
