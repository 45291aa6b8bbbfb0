package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class LovFactoryImpl extends EFactoryImpl implements LovFactory {

	public static LovFactory init() {
		try {
			LovFactory theFactory = (LovFactory) EPackage.Registry.INSTANCE.getEFactory(LovPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LovFactoryImpl();
	}

	public LovFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case LovPackage.LOV_INFO:
			return createLovInfo();
		case LovPackage.LOV_PROPERTIES:
			return createLovProperties();
		case LovPackage.LOV_PROVIDER_SETTINGS:
			return createLovProviderSettings();
		case LovPackage.SEARCH_SETTINGS:
			return createSearchSettings();
		case LovPackage.SORT_SETTINGS:
			return createSortSettings();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case LovPackage.LOV_TYPE:
			return createLovTypeFromString(eDataType, initialValue);
		case LovPackage.LOV_SOURCE_TYPE:
			return createLovSourceTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case LovPackage.LOV_TYPE:
			return convertLovTypeToString(eDataType, instanceValue);
		case LovPackage.LOV_SOURCE_TYPE:
			return convertLovSourceTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public LovInfo createLovInfo() {
		LovInfoImpl v = new LovInfoImpl();
		return v;
	}

	@Override
	public LovProperties createLovProperties() {
		LovPropertiesImpl v = new LovPropertiesImpl();
		return v;
	}

	@Override
	public LovProviderSettings createLovProviderSettings() {
		LovProviderSettingsImpl v = new LovProviderSettingsImpl();
		// the settings of an opened list of values always hold search settings (no search by default)
		v.setSearchSettings(createSearchSettings());
		return v;
	}

	@Override
	public SearchSettings createSearchSettings() {
		SearchSettingsImpl v = new SearchSettingsImpl();
		return v;
	}

	@Override
	public SortSettings createSortSettings() {
		SortSettingsImpl v = new SortSettingsImpl();
		return v;
	}

	public LovType createLovTypeFromString(EDataType eDataType, String initialValue) {
		LovType result = LovType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertLovTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LovSourceType createLovSourceTypeFromString(EDataType eDataType, String initialValue) {
		LovSourceType result = LovSourceType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertLovSourceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public LovPackage getLovPackage() {
		return (LovPackage) getEPackage();
	}

}
