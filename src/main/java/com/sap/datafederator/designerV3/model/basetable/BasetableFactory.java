/*
 * Entry point for creating basetable model objects; eINSTANCE is resolved once, through
 * BasetableFactoryImpl.init, when the interface is first used.
 */
package com.sap.datafederator.designerV3.model.basetable;

import com.sap.datafederator.designerV3.model.basetable.impl.BasetableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BasetableFactory extends EFactory {

	BasetableFactory eINSTANCE = BasetableFactoryImpl.init();

	BasetablePackage getBasetablePackage();

}
