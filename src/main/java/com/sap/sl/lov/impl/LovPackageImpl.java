package com.sap.sl.lov.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class LovPackageImpl extends EPackageImpl implements LovPackage {

	private EClass lovInfoEClass = null;

	private EClass lovPropertiesEClass = null;

	private EClass lovProviderSettingsEClass = null;

	private EClass searchSettingsEClass = null;

	private EClass sortSettingsEClass = null;

	private EEnum lovTypeEEnum = null;

	private EEnum lovSourceTypeEEnum = null;

	private LovPackageImpl() {
		super(eNS_URI, LovFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the <b>Package</b> for this model, and for any others upon
	 * which it depends.
	 */
	public static LovPackage init() {
		if (isInited)
			return (LovPackage) EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI);

		LovPackageImpl thePackage = (LovPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof LovPackageImpl
				? EPackage.Registry.INSTANCE.get(eNS_URI)
				: new LovPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		CommonPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(LovPackage.eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getLovInfo() {
		return lovInfoEClass;
	}

	@Override
	public EAttribute getLovInfo_LovId() {
		return (EAttribute) lovInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLovInfo_LovType() {
		return (EAttribute) lovInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLovInfo_LovSourceType() {
		return (EAttribute) lovInfoEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLovInfo_ObjectID() {
		return (EAttribute) lovInfoEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLovInfo_ReportID() {
		return (EAttribute) lovInfoEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getLovInfo_SourceID() {
		return (EAttribute) lovInfoEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getLovInfo_Hierarchical() {
		return (EAttribute) lovInfoEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getLovInfo_WithParameters() {
		return (EAttribute) lovInfoEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getLovProperties() {
		return lovPropertiesEClass;
	}

	@Override
	public EAttribute getLovProperties_AnyLevelSelectionSupported() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLovProperties_ColumnMappingIndex() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLovProperties_DelegatedSearchMandatory() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLovProperties_Hierarchical() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLovProperties_LevelCount() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getLovProperties_LevelMappingIndex() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getLovProperties_Refreshable() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getLovProperties_UserDelegatedSearchAllowed() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getLovProperties_UserSearchOnKeyAllowed() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getLovProperties_WithKeyValues() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getLovProperties_WithParameters() {
		return (EAttribute) lovPropertiesEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getLovProviderSettings() {
		return lovProviderSettingsEClass;
	}

	@Override
	public EAttribute getLovProviderSettings_FilterContextID() {
		return (EAttribute) lovProviderSettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLovProviderSettings_ForceRefresh() {
		return (EAttribute) lovProviderSettingsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLovProviderSettings_LovType() {
		return (EAttribute) lovProviderSettingsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLovProviderSettings_ObjectID() {
		return (EAttribute) lovProviderSettingsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getLovProviderSettings_SearchSettings() {
		return (EReference) lovProviderSettingsEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getLovProviderSettings_SortSettings() {
		return (EReference) lovProviderSettingsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getLovProviderSettings_SourceID() {
		return (EAttribute) lovProviderSettingsEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getSearchSettings() {
		return searchSettingsEClass;
	}

	@Override
	public EAttribute getSearchSettings_CaseSensitive() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSearchSettings_DelegatedSearch() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSearchSettings_MatchCase() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSearchSettings_SearchInKey() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSearchSettings_SearchOnKey() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSearchSettings_SearchPattern() {
		return (EAttribute) searchSettingsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getSortSettings() {
		return sortSettingsEClass;
	}

	@Override
	public EAttribute getSortSettings_CaseSensitive() {
		return (EAttribute) sortSettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSortSettings_SortedColumnIndex() {
		return (EAttribute) sortSettingsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSortSettings_SortOrder() {
		return (EAttribute) sortSettingsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getLovType() {
		return lovTypeEEnum;
	}

	@Override
	public EEnum getLovSourceType() {
		return lovSourceTypeEEnum;
	}

	@Override
	public LovFactory getLovFactory() {
		return (LovFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		lovInfoEClass = createEClass(LOV_INFO);
		createEAttribute(lovInfoEClass, LOV_INFO__LOV_ID);
		createEAttribute(lovInfoEClass, LOV_INFO__LOV_TYPE);
		createEAttribute(lovInfoEClass, LOV_INFO__LOV_SOURCE_TYPE);
		createEAttribute(lovInfoEClass, LOV_INFO__OBJECT_ID);
		createEAttribute(lovInfoEClass, LOV_INFO__REPORT_ID);
		createEAttribute(lovInfoEClass, LOV_INFO__SOURCE_ID);
		createEAttribute(lovInfoEClass, LOV_INFO__HIERARCHICAL);
		createEAttribute(lovInfoEClass, LOV_INFO__WITH_PARAMETERS);

		lovPropertiesEClass = createEClass(LOV_PROPERTIES);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__COLUMN_MAPPING_INDEX);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__HIERARCHICAL);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__LEVEL_COUNT);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__LEVEL_MAPPING_INDEX);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__REFRESHABLE);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__WITH_KEY_VALUES);
		createEAttribute(lovPropertiesEClass, LOV_PROPERTIES__WITH_PARAMETERS);

		lovProviderSettingsEClass = createEClass(LOV_PROVIDER_SETTINGS);
		createEAttribute(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID);
		createEAttribute(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__FORCE_REFRESH);
		createEAttribute(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__LOV_TYPE);
		createEAttribute(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__OBJECT_ID);
		createEReference(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS);
		createEReference(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__SORT_SETTINGS);
		createEAttribute(lovProviderSettingsEClass, LOV_PROVIDER_SETTINGS__SOURCE_ID);

		searchSettingsEClass = createEClass(SEARCH_SETTINGS);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__CASE_SENSITIVE);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__DELEGATED_SEARCH);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__MATCH_CASE);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__SEARCH_IN_KEY);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__SEARCH_ON_KEY);
		createEAttribute(searchSettingsEClass, SEARCH_SETTINGS__SEARCH_PATTERN);

		sortSettingsEClass = createEClass(SORT_SETTINGS);
		createEAttribute(sortSettingsEClass, SORT_SETTINGS__CASE_SENSITIVE);
		createEAttribute(sortSettingsEClass, SORT_SETTINGS__SORTED_COLUMN_INDEX);
		createEAttribute(sortSettingsEClass, SORT_SETTINGS__SORT_ORDER);

		lovTypeEEnum = createEEnum(LOV_TYPE);
		lovSourceTypeEEnum = createEEnum(LOV_SOURCE_TYPE);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);


		initEClass(lovInfoEClass, LovInfo.class, "LovInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getLovInfo_LovId(), ecorePackage.getEString(), "lovId", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovInfo_LovType(), this.getLovType(), "lovType", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovInfo_LovSourceType(), this.getLovSourceType(), "lovSourceType", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovInfo_ObjectID(), ecorePackage.getEString(), "objectID", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovInfo_ReportID(), ecorePackage.getEString(), "reportID", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovInfo_SourceID(), ecorePackage.getEString(), "sourceID", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovInfo_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovInfo_WithParameters(), ecorePackage.getEBoolean(), "withParameters", null, 0, 1, LovInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(lovPropertiesEClass, LovProperties.class, "LovProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getLovProperties_AnyLevelSelectionSupported(), ecorePackage.getEBoolean(), "anyLevelSelectionSupported", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProperties_ColumnMappingIndex(), ecorePackage.getEInt(), "columnMappingIndex", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProperties_DelegatedSearchMandatory(), ecorePackage.getEBoolean(), "delegatedSearchMandatory", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProperties_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProperties_LevelCount(), ecorePackage.getEInt(), "levelCount", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProperties_LevelMappingIndex(), ecorePackage.getEInt(), "levelMappingIndex", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProperties_Refreshable(), ecorePackage.getEBoolean(), "refreshable", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProperties_UserDelegatedSearchAllowed(), ecorePackage.getEBoolean(), "userDelegatedSearchAllowed", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProperties_UserSearchOnKeyAllowed(), ecorePackage.getEBoolean(), "userSearchOnKeyAllowed", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProperties_WithKeyValues(), ecorePackage.getEBoolean(), "withKeyValues", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProperties_WithParameters(), ecorePackage.getEBoolean(), "withParameters", null, 0, 1, LovProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(lovProviderSettingsEClass, LovProviderSettings.class, "LovProviderSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getLovProviderSettings_FilterContextID(), ecorePackage.getEString(), "filterContextID", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProviderSettings_ForceRefresh(), ecorePackage.getEBoolean(), "forceRefresh", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProviderSettings_LovType(), this.getLovType(), "lovType", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProviderSettings_ObjectID(), ecorePackage.getEString(), "objectID", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getLovProviderSettings_SearchSettings(), this.getSearchSettings(), null, "searchSettings", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getLovProviderSettings_SortSettings(), this.getSortSettings(), null, "sortSettings", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLovProviderSettings_SourceID(), ecorePackage.getEString(), "sourceID", null, 0, 1, LovProviderSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(searchSettingsEClass, SearchSettings.class, "SearchSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSearchSettings_CaseSensitive(), ecorePackage.getEBoolean(), "caseSensitive", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSearchSettings_DelegatedSearch(), ecorePackage.getEBoolean(), "delegatedSearch", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSearchSettings_MatchCase(), ecorePackage.getEBoolean(), "matchCase", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSearchSettings_SearchInKey(), ecorePackage.getEBoolean(), "searchInKey", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSearchSettings_SearchOnKey(), ecorePackage.getEBoolean(), "searchOnKey", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSearchSettings_SearchPattern(), ecorePackage.getEString(), "searchPattern", null, 0, 1, SearchSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(sortSettingsEClass, SortSettings.class, "SortSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSortSettings_CaseSensitive(), ecorePackage.getEBoolean(), "caseSensitive", null, 0, 1, SortSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSortSettings_SortedColumnIndex(), ecorePackage.getEInt(), "sortedColumnIndex", null, 0, 1, SortSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSortSettings_SortOrder(), CommonPackage.eINSTANCE.getSortOrder(), "sortOrder", null, 0, 1, SortSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEEnum(lovTypeEEnum, LovType.class, "LovType"); //$NON-NLS-1$
		addEEnumLiteral(lovTypeEEnum, LovType.NONE);
		addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_OBJECT);
		addEEnumLiteral(lovTypeEEnum, LovType.BUSINESS_QUERY);
		addEEnumLiteral(lovTypeEEnum, LovType.STATIC);
		addEEnumLiteral(lovTypeEEnum, LovType.SQL_QUERY);
		addEEnumLiteral(lovTypeEEnum, LovType.DATASOURCE);

		initEEnum(lovSourceTypeEEnum, LovSourceType.class, "LovSourceType"); //$NON-NLS-1$
		addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.UNIVERSE);
		addEEnumLiteral(lovSourceTypeEEnum, LovSourceType.SAP_BW_VARIABLE);

		createResource(eNS_URI);
	}

}
