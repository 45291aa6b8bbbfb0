package com.sap.datafederator.designerV3.model.basetable.table;

import com.sap.datafederator.designerV3.model.basetable.table.impl.TablePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 *
 * @see com.sap.datafederator.designerV3.model.basetable.table.TableFactory
 * @model kind="package"
 * @generated
 */
public interface TablePackage extends EPackage {
   /**
    * The package name.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   String eNAME = "table";

   /**
    * The package namespace URI.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   String eNS_URI = "http://com.sap.datafederator.designer.modelV3.basetable.table";

   /**
    * The package namespace name.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   String eNS_PREFIX = "table";

   /**
    * The singleton instance of the package.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   TablePackage eINSTANCE = TablePackageImpl.init();

   /**
    * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.table.impl.TableColumnImpl <em>Table Column</em>}' class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see com.sap.datafederator.designerV3.model.basetable.table.impl.TableColumnImpl
    * @see com.sap.datafederator.designerV3.model.basetable.table.impl.TablePackageImpl#getTableColumn()
    * @generated
    */
   int TABLE_COLUMN = 0;

   /**
    * The feature id for the '<em><b>Name</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE_COLUMN__NAME = 0;

   /**
    * The feature id for the '<em><b>Description</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE_COLUMN__DESCRIPTION = 1;

   /**
    * The feature id for the '<em><b>Type</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE_COLUMN__TYPE = 2;

   /**
    * The feature id for the '<em><b>Input</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE_COLUMN__INPUT = 3;

   /**
    * The feature id for the '<em><b>Table</b></em>' container reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE_COLUMN__TABLE = 4;

   /**
    * The feature id for the '<em><b>Referencial Dependencies</b></em>' reference list.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE_COLUMN__REFERENCIAL_DEPENDENCIES = 5;

   /**
    * The number of structural features of the '<em>Table Column</em>' class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE_COLUMN_FEATURE_COUNT = 6;

   /**
    * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.table.Table <em>Table</em>}' class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see com.sap.datafederator.designerV3.model.basetable.table.Table
    * @see com.sap.datafederator.designerV3.model.basetable.table.impl.TablePackageImpl#getTable()
    * @generated
    */
   int TABLE = 1;

   /**
    * The feature id for the '<em><b>Name</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE__NAME = 0;

   /**
    * The feature id for the '<em><b>Description</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE__DESCRIPTION = 1;

   /**
    * The feature id for the '<em><b>Columns</b></em>' containment reference list.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE__COLUMNS = 2;

   /**
    * The feature id for the '<em><b>Primary Key Constraint</b></em>' reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE__PRIMARY_KEY_CONSTRAINT = 3;

   /**
    * The feature id for the '<em><b>Foreign Key Constraints</b></em>' containment reference list.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE__FOREIGN_KEY_CONSTRAINTS = 4;

   /**
    * The number of structural features of the '<em>Table</em>' class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   int TABLE_FEATURE_COUNT = 5;

   /**
    * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.table.TableColumn <em>Table Column</em>}'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the meta object for class '<em>Table Column</em>'.
    * @see com.sap.datafederator.designerV3.model.basetable.table.TableColumn
    * @generated
    */
   EClass getTableColumn();

   /**
    * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.table.Table <em>Table</em>}'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the meta object for class '<em>Table</em>'.
    * @see com.sap.datafederator.designerV3.model.basetable.table.Table
    * @generated
    */
   EClass getTable();

   /**
    * Returns the factory that creates the instances of the model.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the factory that creates the instances of the model.
    * @generated
    */
   TableFactory getTableFactory();

   /**
    * <!-- begin-user-doc -->
    * Defines literals for the meta objects that represent
    * <ul>
    *   <li>each class,</li>
    *   <li>each feature of each class,</li>
    *   <li>each operation of each class,</li>
    *   <li>each enum,</li>
    *   <li>and each data type</li>
    * </ul>
    * <!-- end-user-doc -->
    * @generated
    */
   interface Literals {
      /**
       * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.table.impl.TableColumnImpl <em>Table Column</em>}' class.
       * <!-- begin-user-doc -->
       * <!-- end-user-doc -->
       * @see com.sap.datafederator.designerV3.model.basetable.table.impl.TableColumnImpl
       * @see com.sap.datafederator.designerV3.model.basetable.table.impl.TablePackageImpl#getTableColumn()
       * @generated
       */
      EClass TABLE_COLUMN = eINSTANCE.getTableColumn();

      /**
       * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.table.Table <em>Table</em>}' class.
       * <!-- begin-user-doc -->
       * <!-- end-user-doc -->
       * @see com.sap.datafederator.designerV3.model.basetable.table.Table
       * @see com.sap.datafederator.designerV3.model.basetable.table.impl.TablePackageImpl#getTable()
       * @generated
       */
      EClass TABLE = eINSTANCE.getTable();

   }

} // TablePackage
