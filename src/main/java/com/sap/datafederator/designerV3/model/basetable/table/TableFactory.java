package com.sap.datafederator.designerV3.model.basetable.table;

import com.sap.datafederator.designerV3.model.basetable.table.impl.TableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 *
 * @see com.sap.datafederator.designerV3.model.basetable.table.TablePackage
 * @generated
 */
public interface TableFactory extends EFactory {
   /**
    * The singleton instance of the factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   TableFactory eINSTANCE = TableFactoryImpl.init();

   /**
    * Returns a new object of class '<em>Table Column</em>'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return a new object of class '<em>Table Column</em>'.
    * @generated
    */
   TableColumn createTableColumn();

   /**
    * Returns the package supported by this factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the package supported by this factory.
    * @generated
    */
   TablePackage getTablePackage();

} // TableFactory
