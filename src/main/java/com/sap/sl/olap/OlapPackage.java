/*
 * Metadata constants of the olap model: its name, namespace URI and prefix, an integer ID per
 * class and per feature, and accessors for the matching EClass, EAttribute and EReference objects.
 * Reading eINSTANCE runs OlapPackageImpl.init, which builds that metadata. The nested Literals
 * interface then caches the same objects as constants for generated accessors such as those in
 * ConnectionSpecificationImpl.
 */
package com.sap.sl.olap;

import com.sap.sl.olap.impl.OlapPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: each class, feature and enum of the olap model.
 * @see OlapFactory
 */
public interface OlapPackage extends EPackage {
	String eNAME = "olap";
	String eNS_URI = "http://com.sap.sl.olap";
	String eNS_PREFIX = "olap";
	OlapPackage eINSTANCE = OlapPackageImpl.init();

	/**
	 * Classifier IDs follow the order in which OlapPackageImpl creates the classes: OLAP_SOURCE
	 * first (0), CONNECTION_SPECIFICATION second (1). OlapFactoryImpl.create switches on these
	 * values.
	 */
	int OLAP_SOURCE = 0;
	int OLAP_SOURCE__CONNECTION_SPECIFICATION = 0;
	int OLAP_SOURCE__OLAP_SOURCE_TYPE = 1;
	int OLAP_SOURCE_FEATURE_COUNT = 2;
	int CONNECTION_SPECIFICATION = 1;
	/**
	 * Feature IDs are positions in the owning class's feature list; OlapPackageImpl's getters read
	 * get(0) through get(8) with the same numbers, so reordering one side alone would hand back
	 * the wrong attribute.
	 */
	int CONNECTION_SPECIFICATION__CONNECTION_STRING = 0;
	int CONNECTION_SPECIFICATION__CATALOG = 1;
	int CONNECTION_SPECIFICATION__CUBE = 2;
	int CONNECTION_SPECIFICATION__NETWORK_LAYER = 3;
	int CONNECTION_SPECIFICATION__TARGET_PROVIDER = 4;
	int CONNECTION_SPECIFICATION__LANGUAGE = 5;
	int CONNECTION_SPECIFICATION__SERVER = 6;
	int CONNECTION_SPECIFICATION__USER_NAME = 7;
	int CONNECTION_SPECIFICATION__PASSWORD = 8;
	/**
	 * One past the highest connection-specification index, 8, giving nine features.
	 */
	int CONNECTION_SPECIFICATION_FEATURE_COUNT = 9;

	EClass getOlapSource();
	EReference getOlapSource_ConnectionSpecification();
	EAttribute getOlapSource_OlapSourceType();
	EClass getConnectionSpecification();
	EAttribute getConnectionSpecification_ConnectionString();
	EAttribute getConnectionSpecification_Catalog();
	EAttribute getConnectionSpecification_Cube();
	EAttribute getConnectionSpecification_NetworkLayer();
	EAttribute getConnectionSpecification_TargetProvider();
	EAttribute getConnectionSpecification_Language();
	EAttribute getConnectionSpecification_Server();
	EAttribute getConnectionSpecification_UserName();
	EAttribute getConnectionSpecification_Password();

	OlapFactory getOlapFactory();

	/** Literals for each class, feature and enum of the model. */
	interface Literals {
		/**
		 * Each constant is fetched from eINSTANCE when Literals is first loaded, so any use of
		 * Literals first forces the package to be initialized.
		 */
		EClass OLAP_SOURCE = eINSTANCE.getOlapSource();
		EReference OLAP_SOURCE__CONNECTION_SPECIFICATION = eINSTANCE.getOlapSource_ConnectionSpecification();
		EAttribute OLAP_SOURCE__OLAP_SOURCE_TYPE = eINSTANCE.getOlapSource_OlapSourceType();
		EClass CONNECTION_SPECIFICATION = eINSTANCE.getConnectionSpecification();
		EAttribute CONNECTION_SPECIFICATION__CONNECTION_STRING = eINSTANCE.getConnectionSpecification_ConnectionString();
		EAttribute CONNECTION_SPECIFICATION__CATALOG = eINSTANCE.getConnectionSpecification_Catalog();
		EAttribute CONNECTION_SPECIFICATION__CUBE = eINSTANCE.getConnectionSpecification_Cube();
		EAttribute CONNECTION_SPECIFICATION__NETWORK_LAYER = eINSTANCE.getConnectionSpecification_NetworkLayer();
		EAttribute CONNECTION_SPECIFICATION__TARGET_PROVIDER = eINSTANCE.getConnectionSpecification_TargetProvider();
		EAttribute CONNECTION_SPECIFICATION__LANGUAGE = eINSTANCE.getConnectionSpecification_Language();
		EAttribute CONNECTION_SPECIFICATION__SERVER = eINSTANCE.getConnectionSpecification_Server();
		EAttribute CONNECTION_SPECIFICATION__USER_NAME = eINSTANCE.getConnectionSpecification_UserName();
		EAttribute CONNECTION_SPECIFICATION__PASSWORD = eINSTANCE.getConnectionSpecification_Password();
	}
}
