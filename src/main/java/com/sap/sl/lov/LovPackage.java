package com.sap.sl.lov;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.sap.sl.lov.LovFactory
 * @model kind="package"
 * @generated
 */
public interface LovPackage extends EPackage {

	String eNAME = "lov"; //$NON-NLS-1$

	String eNS_URI = "http://com.sap.sl.lov"; //$NON-NLS-1$

	String eNS_PREFIX = "lov"; //$NON-NLS-1$

	LovPackage eINSTANCE = com.sap.sl.lov.impl.LovPackageImpl.init();

	int LOV_INFO = 0;

	int LOV_INFO__LOV_ID = 0;

	int LOV_INFO__LOV_TYPE = 1;

	int LOV_INFO__LOV_SOURCE_TYPE = 2;

	int LOV_INFO__OBJECT_ID = 3;

	int LOV_INFO__REPORT_ID = 4;

	int LOV_INFO__SOURCE_ID = 5;

	int LOV_INFO__HIERARCHICAL = 6;

	int LOV_INFO__WITH_PARAMETERS = 7;

	int LOV_INFO_FEATURE_COUNT = 8;

	int LOV_PROPERTIES = 1;

	int LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED = 0;

	int LOV_PROPERTIES__COLUMN_MAPPING_INDEX = 1;

	int LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY = 2;

	int LOV_PROPERTIES__HIERARCHICAL = 3;

	int LOV_PROPERTIES__LEVEL_COUNT = 4;

	int LOV_PROPERTIES__LEVEL_MAPPING_INDEX = 5;

	int LOV_PROPERTIES__REFRESHABLE = 6;

	int LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED = 7;

	int LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED = 8;

	int LOV_PROPERTIES__WITH_KEY_VALUES = 9;

	int LOV_PROPERTIES__WITH_PARAMETERS = 10;

	int LOV_PROPERTIES_FEATURE_COUNT = 11;

	int LOV_PROVIDER_SETTINGS = 2;

	int LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID = 0;

	int LOV_PROVIDER_SETTINGS__FORCE_REFRESH = 1;

	int LOV_PROVIDER_SETTINGS__LOV_TYPE = 2;

	int LOV_PROVIDER_SETTINGS__OBJECT_ID = 3;

	int LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS = 4;

	int LOV_PROVIDER_SETTINGS__SORT_SETTINGS = 5;

	int LOV_PROVIDER_SETTINGS__SOURCE_ID = 6;

	int LOV_PROVIDER_SETTINGS_FEATURE_COUNT = 7;

	int SEARCH_SETTINGS = 3;

	int SEARCH_SETTINGS__CASE_SENSITIVE = 0;

	int SEARCH_SETTINGS__DELEGATED_SEARCH = 1;

	int SEARCH_SETTINGS__MATCH_CASE = 2;

	int SEARCH_SETTINGS__SEARCH_IN_KEY = 3;

	int SEARCH_SETTINGS__SEARCH_ON_KEY = 4;

	int SEARCH_SETTINGS__SEARCH_PATTERN = 5;

	int SEARCH_SETTINGS_FEATURE_COUNT = 6;

	int SORT_SETTINGS = 4;

	int SORT_SETTINGS__CASE_SENSITIVE = 0;

	int SORT_SETTINGS__SORTED_COLUMN_INDEX = 1;

	int SORT_SETTINGS__SORT_ORDER = 2;

	int SORT_SETTINGS_FEATURE_COUNT = 3;

	int LOV_TYPE = 5;

	int LOV_SOURCE_TYPE = 6;

	EClass getLovInfo();

	EAttribute getLovInfo_LovId();

	EAttribute getLovInfo_LovType();

	EAttribute getLovInfo_LovSourceType();

	EAttribute getLovInfo_ObjectID();

	EAttribute getLovInfo_ReportID();

	EAttribute getLovInfo_SourceID();

	EAttribute getLovInfo_Hierarchical();

	EAttribute getLovInfo_WithParameters();

	EClass getLovProperties();

	EAttribute getLovProperties_AnyLevelSelectionSupported();

	EAttribute getLovProperties_ColumnMappingIndex();

	EAttribute getLovProperties_DelegatedSearchMandatory();

	EAttribute getLovProperties_Hierarchical();

	EAttribute getLovProperties_LevelCount();

	EAttribute getLovProperties_LevelMappingIndex();

	EAttribute getLovProperties_Refreshable();

	EAttribute getLovProperties_UserDelegatedSearchAllowed();

	EAttribute getLovProperties_UserSearchOnKeyAllowed();

	EAttribute getLovProperties_WithKeyValues();

	EAttribute getLovProperties_WithParameters();

	EClass getLovProviderSettings();

	EAttribute getLovProviderSettings_FilterContextID();

	EAttribute getLovProviderSettings_ForceRefresh();

	EAttribute getLovProviderSettings_LovType();

	EAttribute getLovProviderSettings_ObjectID();

	EReference getLovProviderSettings_SearchSettings();

	EReference getLovProviderSettings_SortSettings();

	EAttribute getLovProviderSettings_SourceID();

	EClass getSearchSettings();

	EAttribute getSearchSettings_CaseSensitive();

	EAttribute getSearchSettings_DelegatedSearch();

	EAttribute getSearchSettings_MatchCase();

	EAttribute getSearchSettings_SearchInKey();

	EAttribute getSearchSettings_SearchOnKey();

	EAttribute getSearchSettings_SearchPattern();

	EClass getSortSettings();

	EAttribute getSortSettings_CaseSensitive();

	EAttribute getSortSettings_SortedColumnIndex();

	EAttribute getSortSettings_SortOrder();

	EEnum getLovType();

	EEnum getLovSourceType();

	LovFactory getLovFactory();

	interface Literals {

		EClass LOV_INFO = eINSTANCE.getLovInfo();

		EAttribute LOV_INFO__LOV_ID = eINSTANCE.getLovInfo_LovId();

		EAttribute LOV_INFO__LOV_TYPE = eINSTANCE.getLovInfo_LovType();

		EAttribute LOV_INFO__LOV_SOURCE_TYPE = eINSTANCE.getLovInfo_LovSourceType();

		EAttribute LOV_INFO__OBJECT_ID = eINSTANCE.getLovInfo_ObjectID();

		EAttribute LOV_INFO__REPORT_ID = eINSTANCE.getLovInfo_ReportID();

		EAttribute LOV_INFO__SOURCE_ID = eINSTANCE.getLovInfo_SourceID();

		EAttribute LOV_INFO__HIERARCHICAL = eINSTANCE.getLovInfo_Hierarchical();

		EAttribute LOV_INFO__WITH_PARAMETERS = eINSTANCE.getLovInfo_WithParameters();

		EClass LOV_PROPERTIES = eINSTANCE.getLovProperties();

		EAttribute LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED = eINSTANCE.getLovProperties_AnyLevelSelectionSupported();

		EAttribute LOV_PROPERTIES__COLUMN_MAPPING_INDEX = eINSTANCE.getLovProperties_ColumnMappingIndex();

		EAttribute LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY = eINSTANCE.getLovProperties_DelegatedSearchMandatory();

		EAttribute LOV_PROPERTIES__HIERARCHICAL = eINSTANCE.getLovProperties_Hierarchical();

		EAttribute LOV_PROPERTIES__LEVEL_COUNT = eINSTANCE.getLovProperties_LevelCount();

		EAttribute LOV_PROPERTIES__LEVEL_MAPPING_INDEX = eINSTANCE.getLovProperties_LevelMappingIndex();

		EAttribute LOV_PROPERTIES__REFRESHABLE = eINSTANCE.getLovProperties_Refreshable();

		EAttribute LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED = eINSTANCE.getLovProperties_UserDelegatedSearchAllowed();

		EAttribute LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED = eINSTANCE.getLovProperties_UserSearchOnKeyAllowed();

		EAttribute LOV_PROPERTIES__WITH_KEY_VALUES = eINSTANCE.getLovProperties_WithKeyValues();

		EAttribute LOV_PROPERTIES__WITH_PARAMETERS = eINSTANCE.getLovProperties_WithParameters();

		EClass LOV_PROVIDER_SETTINGS = eINSTANCE.getLovProviderSettings();

		EAttribute LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID = eINSTANCE.getLovProviderSettings_FilterContextID();

		EAttribute LOV_PROVIDER_SETTINGS__FORCE_REFRESH = eINSTANCE.getLovProviderSettings_ForceRefresh();

		EAttribute LOV_PROVIDER_SETTINGS__LOV_TYPE = eINSTANCE.getLovProviderSettings_LovType();

		EAttribute LOV_PROVIDER_SETTINGS__OBJECT_ID = eINSTANCE.getLovProviderSettings_ObjectID();

		EReference LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS = eINSTANCE.getLovProviderSettings_SearchSettings();

		EReference LOV_PROVIDER_SETTINGS__SORT_SETTINGS = eINSTANCE.getLovProviderSettings_SortSettings();

		EAttribute LOV_PROVIDER_SETTINGS__SOURCE_ID = eINSTANCE.getLovProviderSettings_SourceID();

		EClass SEARCH_SETTINGS = eINSTANCE.getSearchSettings();

		EAttribute SEARCH_SETTINGS__CASE_SENSITIVE = eINSTANCE.getSearchSettings_CaseSensitive();

		EAttribute SEARCH_SETTINGS__DELEGATED_SEARCH = eINSTANCE.getSearchSettings_DelegatedSearch();

		EAttribute SEARCH_SETTINGS__MATCH_CASE = eINSTANCE.getSearchSettings_MatchCase();

		EAttribute SEARCH_SETTINGS__SEARCH_IN_KEY = eINSTANCE.getSearchSettings_SearchInKey();

		EAttribute SEARCH_SETTINGS__SEARCH_ON_KEY = eINSTANCE.getSearchSettings_SearchOnKey();

		EAttribute SEARCH_SETTINGS__SEARCH_PATTERN = eINSTANCE.getSearchSettings_SearchPattern();

		EClass SORT_SETTINGS = eINSTANCE.getSortSettings();

		EAttribute SORT_SETTINGS__CASE_SENSITIVE = eINSTANCE.getSortSettings_CaseSensitive();

		EAttribute SORT_SETTINGS__SORTED_COLUMN_INDEX = eINSTANCE.getSortSettings_SortedColumnIndex();

		EAttribute SORT_SETTINGS__SORT_ORDER = eINSTANCE.getSortSettings_SortOrder();

		EEnum LOV_TYPE = eINSTANCE.getLovType();

		EEnum LOV_SOURCE_TYPE = eINSTANCE.getLovSourceType();
	}

}
