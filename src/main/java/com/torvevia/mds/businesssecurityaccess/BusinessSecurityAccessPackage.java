package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 */
public interface BusinessSecurityAccessPackage extends EPackage {

    /** The package name. $NON-NLS-1$ */
    String eNAME = "businesssecurityaccess";

    /** The package namespace URI. $NON-NLS-1$ */
    String eNS_URI = "http://com.torvevia.mds.businesssecurityaccess";

    /** The package namespace name. $NON-NLS-1$ */
    String eNS_PREFIX = "businesssecurityaccess";

    /**
     * The singleton instance for this package.
     */
    BusinessSecurityAccessPackage eINSTANCE = BusinessSecurityAccessPackageImpl.init();

    /** Meta object ids. */
    int BUSINESS_SECURITY_ACCESS = 0;

    /** Meta object feature ids. */
    int BUSINESS_SECURITY_ACCESS__IDENTIFIER = 0;

    /** BUSINESS_SECURITY_ACCESS__BUSINESS_NAME. Meta object feature id. */
    int BUSINESS_SECURITY_ACCESS__BUSINESS_NAME = 1;

    /** BUSINESS_SECURITY_ACCESS__DESCRIPTION. Meta object feature id. */
    int BUSINESS_SECURITY_ACCESS__DESCRIPTION = 2;

    /** BUSINESS_SECURITY_ACCESS__UNIVERSE. Meta object feature id. */
    int BUSINESS_SECURITY_ACCESS__UNIVERSE = 3;

    /** BUSINESS_SECURITY_ACCESS__PRINCIPALS. Meta object feature id. */
    int BUSINESS_SECURITY_ACCESS__PRINCIPALS = 4;

    /** BUSINESS_SECURITY_ACCESS__METADATA_CONTROL. Meta object feature id. */
    int BUSINESS_SECURITY_ACCESS__METADATA_CONTROL = 5;

    /** BUSINESS_SECURITY_ACCESS__DATA_CONTROL. Meta object feature id. */
    int BUSINESS_SECURITY_ACCESS__DATA_CONTROL = 6;

    /** BUSINESS_SECURITY_ACCESS__FILTER. Meta object feature id. */
    int BUSINESS_SECURITY_ACCESS__FILTER = 7;

    /** BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET. Meta object feature id. */
    int BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET = 8;

    /** BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING. Meta object feature id. */
    int BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING = 9;

    /** BUSINESS_SECURITY_ACCESS__PRIORITY. Meta object feature id. */
    int BUSINESS_SECURITY_ACCESS__PRIORITY = 10;

    /** BUSINESS_SECURITY_ACCESS_FEATURE_COUNT. Meta object feature count. */
    int BUSINESS_SECURITY_ACCESS_FEATURE_COUNT = 11;

    /** BUSINESS_CONTROL. Meta object id. */
    int BUSINESS_CONTROL = 1;

    /** BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS. Meta object feature id. */
    int BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS = 0;

    /** BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS. Meta object feature id. */
    int BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS = 1;

    /** BUSINESS_CONTROL__DENIED_PERSPECTIVES. Meta object feature id. */
    int BUSINESS_CONTROL__DENIED_PERSPECTIVES = 2;

    /** BUSINESS_CONTROL__GRANTED_PERSPECTIVES. Meta object feature id. */
    int BUSINESS_CONTROL__GRANTED_PERSPECTIVES = 3;

    /** BUSINESS_CONTROL__PERSPECTIVE_STATUS. Meta object feature id. */
    int BUSINESS_CONTROL__PERSPECTIVE_STATUS = 4;

    /** BUSINESS_CONTROL__BUSINESS_ITEM_STATUS. Meta object feature id. */
    int BUSINESS_CONTROL__BUSINESS_ITEM_STATUS = 5;

    /** BUSINESS_CONTROL__MASTER_VIEW_STATUS. Meta object feature id. */
    int BUSINESS_CONTROL__MASTER_VIEW_STATUS = 6;

    /** BUSINESS_CONTROL_FEATURE_COUNT. Meta object feature count. */
    int BUSINESS_CONTROL_FEATURE_COUNT = 7;

    /** QUERY_CONTROL. Meta object id. */
    int QUERY_CONTROL = 2;

    /** QUERY_CONTROL__QUERY_TIME. Meta object feature id. */
    int QUERY_CONTROL__QUERY_TIME = 0;

    /** QUERY_CONTROL_FEATURE_COUNT. Meta object feature count. */
    int QUERY_CONTROL_FEATURE_COUNT = 1;

    /** FILTER. Meta object id. */
    int FILTER = 3;

    /** FILTER__QUERY_TIME. Meta object feature id. */
    int FILTER__QUERY_TIME = QUERY_CONTROL__QUERY_TIME;

    /** FILTER__FILTERS. Meta object feature id. */
    int FILTER__FILTERS = QUERY_CONTROL_FEATURE_COUNT + 0;

    /** FILTER__INTERNAL_FILTERS. Meta object feature id. */
    int FILTER__INTERNAL_FILTERS = QUERY_CONTROL_FEATURE_COUNT + 1;

    /** FILTER_FEATURE_COUNT. Meta object feature count. */
    int FILTER_FEATURE_COUNT = QUERY_CONTROL_FEATURE_COUNT + 2;

    /** SECURITY_NAMED_SET. Meta object id. */
    int SECURITY_NAMED_SET = 4;

    /** SECURITY_NAMED_SET__QUERY_TIME. Meta object feature id. */
    int SECURITY_NAMED_SET__QUERY_TIME = QUERY_CONTROL__QUERY_TIME;

    /** SECURITY_NAMED_SET__NAMED_SETS. Meta object feature id. */
    int SECURITY_NAMED_SET__NAMED_SETS = QUERY_CONTROL_FEATURE_COUNT + 0;

    /** SECURITY_NAMED_SET__INTERNAL_NAMED_SETS. Meta object feature id. */
    int SECURITY_NAMED_SET__INTERNAL_NAMED_SETS = QUERY_CONTROL_FEATURE_COUNT + 1;

    /** SECURITY_NAMED_SET_FEATURE_COUNT. Meta object feature count. */
    int SECURITY_NAMED_SET_FEATURE_COUNT = QUERY_CONTROL_FEATURE_COUNT + 2;

    /** DATA_CONTROL. Meta object id. */
    int DATA_CONTROL = 5;

    /** DATA_CONTROL__DENIED_BUSINESS_ITEMS. Meta object feature id. */
    int DATA_CONTROL__DENIED_BUSINESS_ITEMS = 0;

    /** DATA_CONTROL__GRANTED_BUSINESS_ITEMS. Meta object feature id. */
    int DATA_CONTROL__GRANTED_BUSINESS_ITEMS = 1;

    /** DATA_CONTROL__BUSINESS_ITEM_STATUS. Meta object feature id. */
    int DATA_CONTROL__BUSINESS_ITEM_STATUS = 2;

    /** DATA_CONTROL_FEATURE_COUNT. Meta object feature count. */
    int DATA_CONTROL_FEATURE_COUNT = 3;

    /** ESTRING_TO_STRING_MAP_ENTRY. Meta object id. */
    int ESTRING_TO_STRING_MAP_ENTRY = 6;

    /** ESTRING_TO_STRING_MAP_ENTRY__KEY. Meta object feature id. */
    int ESTRING_TO_STRING_MAP_ENTRY__KEY = 0;

    /** ESTRING_TO_STRING_MAP_ENTRY__VALUE. Meta object feature id. */
    int ESTRING_TO_STRING_MAP_ENTRY__VALUE = 1;

    /** ESTRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT. Meta object feature count. */
    int ESTRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

    /**
     * Retrieves the '{@link EClass <em>Business Security Access</em>}' class meta object.
     * @return The '{@link EClass <em>Business Security Access</em>}' class meta object. See Also: BusinessSecurityAccess
     */
    EClass getBusinessSecurityAccess();

    /**
     * Retrieves the '{@link EReference reference <em>Universe</em>}' reference meta object.
     * @return The '{@link EReference reference <em>Universe</em>}' reference meta object. See Also:
     * #getUniverse()
     */
    EReference getBusinessSecurityAccess_Universe();

    /**
     * Retrieves the '{@link EReference reference[] <em>Principals</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Principals</em>}' reference list meta object. See Also:
     * #getPrincipals()
     */
    EReference getBusinessSecurityAccess_Principals();

    /**
     * Retrieves the '{@link EReference reference <em>Metadata Control</em>}' reference meta object.
     * @return The '{@link EReference reference <em>Metadata Control</em>}' reference meta object. See Also:
     * #getMetadataControl()
     */
    EReference getBusinessSecurityAccess_MetadataControl();

    /**
     * Retrieves the '{@link EReference reference <em>Data Control</em>}' reference meta object.
     * @return The '{@link EReference reference <em>Data Control</em>}' reference meta object. See Also:
     * #getDataControl()
     */
    EReference getBusinessSecurityAccess_DataControl();

    /**
     * Retrieves the '{@link EReference reference <em>Filter</em>}' reference meta object.
     * @return The '{@link EReference reference <em>Filter</em>}' reference meta object. See Also:
     * #getFilter()
     */
    EReference getBusinessSecurityAccess_Filter();

    /**
     * Retrieves the '{@link EReference reference <em>Security Named Set</em>}' reference meta object.
     * @return The '{@link EReference reference <em>Security Named Set</em>}' reference meta object. See
     * Also: #getSecurityNamedSet()
     */
    EReference getBusinessSecurityAccess_SecurityNamedSet();

    /**
     * Retrieves the '{@link EReference reference <em>Connection Mapping</em>}' reference meta object.
     * @return The '{@link EReference reference <em>Connection Mapping</em>}' reference meta object. See
     * Also: #getConnectionMapping()
     */
    EReference getBusinessSecurityAccess_ConnectionMapping();

    /**
     * Retrieves the '{@link EAttribute attribute <em>Priority</em>}' attribute meta object.
     * @return The '{@link EAttribute attribute <em>Priority</em>}' attribute meta object. See Also:
     * #getPriority()
     */
    EAttribute getBusinessSecurityAccess_Priority();

    /**
     * Retrieves the '{@link EClass <em>Business Control</em>}' class meta object.
     * @return The '{@link EClass <em>Business Control</em>}' class meta object. See Also: BusinessControl
     */
    EClass getBusinessControl();

    /**
     * Retrieves the '{@link EReference reference[] <em>Denied Business Items</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Denied Business Items</em>}' reference list meta object. See
     * Also: #getDeniedBusinessItems()
     */
    EReference getBusinessControl_DeniedBusinessItems();

    /**
     * Retrieves the '{@link EReference reference[] <em>Granted Business Items</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Granted Business Items</em>}' reference list meta object. See
     * Also: #getGrantedBusinessItems()
     */
    EReference getBusinessControl_GrantedBusinessItems();

    /**
     * Retrieves the '{@link EReference reference[] <em>Denied Perspectives</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Denied Perspectives</em>}' reference list meta object. See
     * Also: #getDeniedPerspectives()
     */
    EReference getBusinessControl_DeniedPerspectives();

    /**
     * Retrieves the '{@link EReference reference[] <em>Granted Perspectives</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Granted Perspectives</em>}' reference list meta object. See
     * Also: #getGrantedPerspectives()
     */
    EReference getBusinessControl_GrantedPerspectives();

    /**
     * Retrieves the '{@link EAttribute attribute <em>Perspective Status</em>}' attribute meta object.
     * @return The '{@link EAttribute attribute <em>Perspective Status</em>}' attribute meta object. See Also:
     * #getPerspectiveStatus()
     */
    EAttribute getBusinessControl_PerspectiveStatus();

    /**
     * Retrieves the '{@link EAttribute attribute <em>Business Item Status</em>}' attribute meta object.
     * @return The '{@link EAttribute attribute <em>Business Item Status</em>}' attribute meta object. See Also:
     * #getBusinessItemStatus()
     */
    EAttribute getBusinessControl_BusinessItemStatus();

    /**
     * Retrieves the '{@link EAttribute attribute <em>Master View Status</em>}' attribute meta object.
     * @return The '{@link EAttribute attribute <em>Master View Status</em>}' attribute meta object. See Also:
     * #getMasterViewStatus()
     */
    EAttribute getBusinessControl_MasterViewStatus();

    /**
     * Retrieves the '{@link EClass <em>Query Control</em>}' class meta object.
     * @return The '{@link EClass <em>Query Control</em>}' class meta object. See Also: QueryControl
     */
    EClass getQueryControl();

    /**
     * Retrieves the '{@link EAttribute attribute <em>Query Time</em>}' attribute meta object.
     * @return The '{@link EAttribute attribute <em>Query Time</em>}' attribute meta object. See Also:
     * #getQueryTime()
     */
    EAttribute getQueryControl_QueryTime();

    /**
     * Retrieves the '{@link EClass <em>Filter</em>}' class meta object.
     * @return The '{@link EClass <em>Filter</em>}' class meta object. See Also: Filter
     */
    EClass getFilter();

    /**
     * Retrieves the '{@link EReference reference[] <em>Filters</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Filters</em>}' reference list meta object. See Also:
     * #getFilters()
     */
    EReference getFilter_Filters();

    /**
     * Retrieves the '{@link EReference reference[] <em>Internal Filters</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Internal Filters</em>}' reference list meta object. See
     * Also: #getInternalFilters()
     */
    EReference getFilter_InternalFilters();

    /**
     * Retrieves the '{@link EClass <em>Security Named Set</em>}' class meta object.
     * @return The '{@link EClass <em>Security Named Set</em>}' class meta object. See Also: SecurityNamedSet
     */
    EClass getSecurityNamedSet();

    /**
     * Retrieves the '{@link EReference reference[] <em>Named Sets</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Named Sets</em>}' reference list meta object. See Also:
     * #getNamedSets()
     */
    EReference getSecurityNamedSet_NamedSets();

    /**
     * Retrieves the '{@link EReference reference[] <em>Internal Named Sets</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Internal Named Sets</em>}' reference list meta object. See
     * Also: #getInternalNamedSets()
     */
    EReference getSecurityNamedSet_InternalNamedSets();

    /**
     * Retrieves the '{@link EClass <em>Data Control</em>}' class meta object.
     * @return The '{@link EClass <em>Data Control</em>}' class meta object. See Also: DataControl
     */
    EClass getDataControl();

    /**
     * Retrieves the '{@link EReference reference[] <em>Denied Business Items</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Denied Business Items</em>}' reference list meta object. See
     * Also: #getDeniedBusinessItems()
     */
    EReference getDataControl_DeniedBusinessItems();

    /**
     * Retrieves the '{@link EReference reference[] <em>Granted Business Items</em>}' reference list meta object.
     * @return The '{@link EReference reference[] <em>Granted Business Items</em>}' reference list meta object. See
     * Also: #getGrantedBusinessItems()
     */
    EReference getDataControl_GrantedBusinessItems();

    /**
     * Retrieves the '{@link EAttribute attribute <em>Business Item Status</em>}' attribute meta object.
     * @return The '{@link EAttribute attribute <em>Business Item Status</em>}' attribute meta object. See Also:
     * #getBusinessItemStatus()
     */
    EAttribute getDataControl_BusinessItemStatus();

    /**
     * Retrieves the '{@link EClass <em>EString To String Map Entry</em>}' class meta object.
     * @return The '{@link EClass <em>EString To String Map Entry</em>}' class meta object.
     */
    EClass getEStringToStringMapEntry();

    /**
     * Retrieves the '{@link EAttribute attribute <em>Key</em>}' attribute meta object.
     * @return The '{@link EAttribute attribute <em>Key</em>}' attribute meta object.
     */
    EAttribute getEStringToStringMapEntry_Key();

    /**
     * Retrieves the '{@link EAttribute attribute <em>Value</em>}' attribute meta object.
     * @return The '{@link EAttribute attribute <em>Value</em>}' attribute meta object.
     */
    EAttribute getEStringToStringMapEntry_Value();

    /**
     * Retrieves the factory that creates the instances of the model.
     * @return The factory, see Also: BusinessSecurityAccessFactory
     */
    BusinessSecurityAccessFactory getBusinessSecurityAccessFactory();

    /**
     * The '<em><b>businesssecurityaccess</b></em>' package
     * <p>
     * Defines literals for the meta objects that represent
     * <ul>
     * <li>each class,
     * <li>each feature of each class,
     * <li>each enum,
     * <li>and each data type
     * </ul>
     * </p>
     */
    interface Literals {

        /** Meta object id. */
        EClass BUSINESS_SECURITY_ACCESS = eINSTANCE.getBusinessSecurityAccess();

        /** The '<em><b>Universe</b></em>' reference. */
        EReference BUSINESS_SECURITY_ACCESS__UNIVERSE = eINSTANCE.getBusinessSecurityAccess_Universe();

        /** The '<em><b>Principals</b></em>' reference list. */
        EReference BUSINESS_SECURITY_ACCESS__PRINCIPALS = eINSTANCE.getBusinessSecurityAccess_Principals();

        /** The '<em><b>Metadata Control</b></em>' reference. */
        EReference BUSINESS_SECURITY_ACCESS__METADATA_CONTROL = eINSTANCE.getBusinessSecurityAccess_MetadataControl();

        /** The '<em><b>Data Control</b></em>' reference. */
        EReference BUSINESS_SECURITY_ACCESS__DATA_CONTROL = eINSTANCE.getBusinessSecurityAccess_DataControl();

        /** The '<em><b>Filter</b></em>' reference. */
        EReference BUSINESS_SECURITY_ACCESS__FILTER = eINSTANCE.getBusinessSecurityAccess_Filter();

        /** The '<em><b>Security Named Set</b></em>' reference. */
        EReference BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET = eINSTANCE.getBusinessSecurityAccess_SecurityNamedSet();

        /** The '<em><b>Connection Mapping</b></em>' reference. */
        EReference BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING = eINSTANCE.getBusinessSecurityAccess_ConnectionMapping();

        /** The '<em><b>Priority</b></em>' attribute. */
        EAttribute BUSINESS_SECURITY_ACCESS__PRIORITY = eINSTANCE.getBusinessSecurityAccess_Priority();

        /** Meta object id. */
        EClass BUSINESS_CONTROL = eINSTANCE.getBusinessControl();

        /** The '<em><b>Denied Business Items</b></em>' reference list. */
        EReference BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS = eINSTANCE.getBusinessControl_DeniedBusinessItems();

        /** The '<em><b>Granted Business Items</b></em>' reference list. */
        EReference BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS = eINSTANCE.getBusinessControl_GrantedBusinessItems();

        /** The '<em><b>Denied Perspectives</b></em>' reference list. */
        EReference BUSINESS_CONTROL__DENIED_PERSPECTIVES = eINSTANCE.getBusinessControl_DeniedPerspectives();

        /** The '<em><b>Granted Perspectives</b></em>' reference list. */
        EReference BUSINESS_CONTROL__GRANTED_PERSPECTIVES = eINSTANCE.getBusinessControl_GrantedPerspectives();

        /** The '<em><b>Perspective Status</b></em>' attribute. */
        EAttribute BUSINESS_CONTROL__PERSPECTIVE_STATUS = eINSTANCE.getBusinessControl_PerspectiveStatus();

        /** The '<em><b>Business Item Status</b></em>' attribute. */
        EAttribute BUSINESS_CONTROL__BUSINESS_ITEM_STATUS = eINSTANCE.getBusinessControl_BusinessItemStatus();

        /** The '<em><b>Master View Status</b></em>' attribute. */
        EAttribute BUSINESS_CONTROL__MASTER_VIEW_STATUS = eINSTANCE.getBusinessControl_MasterViewStatus();

        /** Meta object id. */
        EClass QUERY_CONTROL = eINSTANCE.getQueryControl();

        /** The '<em><b>Query Time</b></em>' attribute. */
        EAttribute QUERY_CONTROL__QUERY_TIME = eINSTANCE.getQueryControl_QueryTime();

        /** Meta object id. */
        EClass FILTER = eINSTANCE.getFilter();

        /** The '<em><b>Filters</b></em>' reference list. */
        EReference FILTER__FILTERS = eINSTANCE.getFilter_Filters();

        /** The '<em><b>Internal Filters</b></em>' reference list. */
        EReference FILTER__INTERNAL_FILTERS = eINSTANCE.getFilter_InternalFilters();

        /** Meta object id. */
        EClass SECURITY_NAMED_SET = eINSTANCE.getSecurityNamedSet();

        /** The '<em><b>Named Sets</b></em>' reference list. */
        EReference SECURITY_NAMED_SET__NAMED_SETS = eINSTANCE.getSecurityNamedSet_NamedSets();

        /** The '<em><b>Internal Named Sets</b></em>' reference list. */
        EReference SECURITY_NAMED_SET__INTERNAL_NAMED_SETS = eINSTANCE.getSecurityNamedSet_InternalNamedSets();

        /** Meta object id. */
        EClass DATA_CONTROL = eINSTANCE.getDataControl();

        /** The '<em><b>Denied Business Items</b></em>' reference list. */
        EReference DATA_CONTROL__DENIED_BUSINESS_ITEMS = eINSTANCE.getDataControl_DeniedBusinessItems();

        /** The '<em><b>Granted Business Items</b></em>' reference list. */
        EReference DATA_CONTROL__GRANTED_BUSINESS_ITEMS = eINSTANCE.getDataControl_GrantedBusinessItems();

        /** The '<em><b>Business Item Status</b></em>' attribute. */
        EAttribute DATA_CONTROL__BUSINESS_ITEM_STATUS = eINSTANCE.getDataControl_BusinessItemStatus();

        /** Meta object id. */
        EClass ESTRING_TO_STRING_MAP_ENTRY = eINSTANCE.getEStringToStringMapEntry();

        /** The '<em><b>Key</b></em>' attribute. */
        EAttribute ESTRING_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getEStringToStringMapEntry_Key();

        /** The '<em><b>Value</b></em>' attribute. */
        EAttribute ESTRING_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getEStringToStringMapEntry_Value();
    }
}
