package com.sap.sl.common;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.sap.sl.common.CommonPackage
 * @generated
 */
public interface CommonFactory extends EFactory {

	CommonFactory eINSTANCE = com.sap.sl.common.impl.CommonFactoryImpl.init();

	Field createField();

	CommonPackage getCommonPackage();

}
