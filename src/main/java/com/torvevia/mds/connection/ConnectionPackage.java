package com.torvevia.mds.connection;

import com.torvevia.mds.connection.impl.ConnectionPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects of each class, feature, enum and data type.
 * @see com.torvevia.mds.connection.ConnectionFactory
 */
public interface ConnectionPackage extends EPackage {
	String eNAME = "connection";

	String eNS_URI = "http://com.torvevia.mds.connection";

	String eNS_PREFIX = "connection";

	ConnectionPackage eINSTANCE = ConnectionPackageImpl.init();

	int CONNECTION = 0;
	int CONNECTION__IDENTIFIER = 0;
	int CONNECTION__BUSINESS_NAME = 1;
	int CONNECTION__DESCRIPTION = 2;
	int CONNECTION__NETWORK_LAYER = 3;
	int CONNECTION__DATA_BASE = 4;
	int CONNECTION__CONNECTION_STRING = 5;
	int CONNECTION_FEATURE_COUNT = 6;

	int RELATIONAL_CONNECTION = 1;
	int RELATIONAL_CONNECTION__IDENTIFIER = 0;
	int RELATIONAL_CONNECTION__BUSINESS_NAME = 1;
	int RELATIONAL_CONNECTION__DESCRIPTION = 2;
	int RELATIONAL_CONNECTION__NETWORK_LAYER = 3;
	int RELATIONAL_CONNECTION__DATA_BASE = 4;
	int RELATIONAL_CONNECTION__CONNECTION_STRING = 5;
	int RELATIONAL_CONNECTION__PARAMETER_STRING = 6;
	int RELATIONAL_CONNECTION_FEATURE_COUNT = 7;

	int OLAP_CONNECTION = 2;
	int OLAP_CONNECTION__IDENTIFIER = 0;
	int OLAP_CONNECTION__BUSINESS_NAME = 1;
	int OLAP_CONNECTION__DESCRIPTION = 2;
	int OLAP_CONNECTION__NETWORK_LAYER = 3;
	int OLAP_CONNECTION__DATA_BASE = 4;
	int OLAP_CONNECTION__CONNECTION_STRING = 5;
	int OLAP_CONNECTION__CATALOG = 6;
	int OLAP_CONNECTION__CUBE = 7;
	int OLAP_CONNECTION_FEATURE_COUNT = 8;

	int SECURED_CONNECTION_PROXY = 3;
	int SECURED_CONNECTION_PROXY__IDENTIFIER = 0;
	int SECURED_CONNECTION_PROXY__BUSINESS_NAME = 1;
	int SECURED_CONNECTION_PROXY__DESCRIPTION = 2;
	int SECURED_CONNECTION_PROXY__NETWORK_LAYER = 3;
	int SECURED_CONNECTION_PROXY__DATA_BASE = 4;
	int SECURED_CONNECTION_PROXY__CONNECTION_STRING = 5;
	int SECURED_CONNECTION_PROXY_FEATURE_COUNT = 6;

	int SECURED_RELATIONAL_CONNECTION_PROXY = 4;
	int SECURED_RELATIONAL_CONNECTION_PROXY__IDENTIFIER = 0;
	int SECURED_RELATIONAL_CONNECTION_PROXY__BUSINESS_NAME = 1;
	int SECURED_RELATIONAL_CONNECTION_PROXY__DESCRIPTION = 2;
	int SECURED_RELATIONAL_CONNECTION_PROXY__NETWORK_LAYER = 3;
	int SECURED_RELATIONAL_CONNECTION_PROXY__DATA_BASE = 4;
	int SECURED_RELATIONAL_CONNECTION_PROXY__CONNECTION_STRING = 5;
	int SECURED_RELATIONAL_CONNECTION_PROXY_FEATURE_COUNT = 6;

	int SECURED_OLAP_CONNECTION_PROXY = 5;
	int SECURED_OLAP_CONNECTION_PROXY__IDENTIFIER = 0;
	int SECURED_OLAP_CONNECTION_PROXY__BUSINESS_NAME = 1;
	int SECURED_OLAP_CONNECTION_PROXY__DESCRIPTION = 2;
	int SECURED_OLAP_CONNECTION_PROXY__NETWORK_LAYER = 3;
	int SECURED_OLAP_CONNECTION_PROXY__DATA_BASE = 4;
	int SECURED_OLAP_CONNECTION_PROXY__CONNECTION_STRING = 5;
	int SECURED_OLAP_CONNECTION_PROXY_FEATURE_COUNT = 6;

	int SECURED_DF_NATIVE_CONNECTION = 6;
	int SECURED_DF_NATIVE_CONNECTION__IDENTIFIER = 0;
	int SECURED_DF_NATIVE_CONNECTION__BUSINESS_NAME = 1;
	int SECURED_DF_NATIVE_CONNECTION__DESCRIPTION = 2;
	int SECURED_DF_NATIVE_CONNECTION__NETWORK_LAYER = 3;
	int SECURED_DF_NATIVE_CONNECTION__DATA_BASE = 4;
	int SECURED_DF_NATIVE_CONNECTION__CONNECTION_STRING = 5;
	int SECURED_DF_NATIVE_CONNECTION_FEATURE_COUNT = 6;

	EClass getConnection();

	EAttribute getConnection_NetworkLayer();

	EAttribute getConnection_DataBase();

	EAttribute getConnection_ConnectionString();

	EClass getRelationalConnection();

	EAttribute getRelationalConnection_ParameterString();

	EClass getOlapConnection();

	EAttribute getOlapConnection_Catalog();

	EAttribute getOlapConnection_Cube();

	EClass getSecuredConnectionProxy();

	EClass getSecuredRelationalConnectionProxy();

	EClass getSecuredOlapConnectionProxy();

	EClass getSecuredDfNativeConnection();

	ConnectionFactory getConnectionFactory();

	interface Literals {
		EClass CONNECTION = eINSTANCE.getConnection();

		EAttribute CONNECTION__NETWORK_LAYER = eINSTANCE.getConnection_NetworkLayer();

		EAttribute CONNECTION__DATA_BASE = eINSTANCE.getConnection_DataBase();

		EAttribute CONNECTION__CONNECTION_STRING = eINSTANCE.getConnection_ConnectionString();

		EClass RELATIONAL_CONNECTION = eINSTANCE.getRelationalConnection();

		EAttribute RELATIONAL_CONNECTION__PARAMETER_STRING = eINSTANCE.getRelationalConnection_ParameterString();

		EClass OLAP_CONNECTION = eINSTANCE.getOlapConnection();

		EAttribute OLAP_CONNECTION__CATALOG = eINSTANCE.getOlapConnection_Catalog();

		EAttribute OLAP_CONNECTION__CUBE = eINSTANCE.getOlapConnection_Cube();

		EClass SECURED_CONNECTION_PROXY = eINSTANCE.getSecuredConnectionProxy();

		EClass SECURED_RELATIONAL_CONNECTION_PROXY = eINSTANCE.getSecuredRelationalConnectionProxy();

		EClass SECURED_OLAP_CONNECTION_PROXY = eINSTANCE.getSecuredOlapConnectionProxy();

		EClass SECURED_DF_NATIVE_CONNECTION = eINSTANCE.getSecuredDfNativeConnection();	}
}
