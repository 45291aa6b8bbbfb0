/*
 * Factory of the info model. init reuses a registered factory or makes a new one, and create
 * dispatches on classifier ID to the two concrete info classes. The string conversions handle the
 * RepositoryType enum, and the abstract RepositoryItemInfo has no case, so it is rejected.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.InfoFactory;
import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.RepositoryType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> implementation of the info model.
 */
public class InfoFactoryImpl extends EFactoryImpl implements InfoFactory {

	/**
	 * Registry lookup failures are only logged, after which a new factory is returned, so this
	 * method never returns null.
	 */
	public static InfoFactory init() {
		try {
			InfoFactory theInfoFactory = (InfoFactory)EPackage.Registry.INSTANCE.getEFactory(InfoPackage.eNS_URI);
			if (theInfoFactory != null) return theInfoFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new InfoFactoryImpl();
	}

	public InfoFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case InfoPackage.CMS_ITEM_INFO: return createCmsItemInfo();
			case InfoPackage.FILE_SYSTEM_ITEM_INFO: return createFileSystemItemInfo();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// For REPOSITORY_TYPE the string is matched against the literals. "FILE_SYSTEM" gives
		// FILE_SYSTEM, while an unknown value such as "DISK" throws IllegalArgumentException
		// instead of returning null.
		switch (eDataType.getClassifierID()) {
			case InfoPackage.REPOSITORY_TYPE: {
				RepositoryType result = RepositoryType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Writes any enumeration value as its toString, which for RepositoryType is the literal,
		// so createFromString reads it back; null maps to null.
		if (eDataType instanceof org.eclipse.emf.ecore.EEnum) return instanceValue == null ? null : instanceValue.toString();
		return super.convertToString(eDataType, instanceValue);
	}

	public CmsItemInfo createCmsItemInfo() {
		return new CmsItemInfoImpl();
	}

	public FileSystemItemInfo createFileSystemItemInfo() {
		return new FileSystemItemInfoImpl();
	}

	public InfoPackage getInfoPackage() {
		return (InfoPackage)getEPackage();
	}
} //InfoFactoryImpl
