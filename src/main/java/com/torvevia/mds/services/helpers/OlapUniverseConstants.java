package com.torvevia.mds.services.helpers;

/**
 * Constants for Olap in PropertyContainer
 */
public class OlapUniverseConstants {
	/** Property Name for custom binding properties */
	public static final String PROPERTYNAME_CUSTOM_BINDING = "CUSTOM_BINDING"; //$NON-NLS-1$

	/** Property Name CAPTION                         */
	public static final String PROPERTYNAME_CAPTION = "CAPTION" ; //$NON-NLS-1$

	/** Property Name HIERARCHY_NAME                         */
	public static final String PROPERTYNAME_HIERARCHY_NAME = "HIERARCHY_NAME" ; //$NON-NLS-1$

	/** Property Name SAP_BW_VARIABLE_TYPE                         */
	public static final String PROPERTYNAME_SAP_BW_VARIABLE_TYPE = "SAP_BW_VARIABLE_TYPE" ; //$NON-NLS-1$

	/** Property Name SAP_BW_VARIABLE_SELECTION_TYPE                         */
	public static final String  PROPERTYNAME_SAP_BW_VARIABLE_SELECTION_TYPE = "SAP_BW_VARIABLE_SELECTION_TYPE" ; //$NON-NLS-1$

	/** Property Name IS_HIERARCHICAL_MEMBER                         */
	public static final String PROPERTYNAME_IS_HIERARCHICAL_MEMBER = "IS_HIERARCHICAL_MEMBER" ; //$NON-NLS-1$

	/** Property Name TECHNAME_ATTRIBUTE                         */
	public static final String PROPERTYNAME_TECHNAME_ATTRIBUTE = "TECHNAME_ATTRIBUTE" ; //$NON-NLS-1$

	/** Property Name DETECT_AGGREGATION                         */
	public static final String PROPERTYNAME_DETECT_AGGREGATION = "DETECT_AGGREGATION" ; //$NON-NLS-1$

	/** Property Name ACCOUNT_DIMENSION                         */
	public static final String PROPERTYNAME_ACCOUNT_DIMENSION = "ACCOUNT_DIMENSION" ; //$NON-NLS-1$

	/** Property Name UNIQUE_NAME                         */
	public static final String  UNIQUE_NAME = "UNIQUE_NAME" ; //$NON-NLS-1$

	/** Property Name CURRENCY                         */
	public static final String  CURRENCY = "CURRENCY" ; //$NON-NLS-1$

	/** Property Name UNIT                         */
	public static final String  UNIT = "UNIT" ; //$NON-NLS-1$

	/** Property Name FORMATTED_VALUE                         */
	public static final String  FORMATTED_VALUE = "FORMATTED_VALUE" ; //$NON-NLS-1$

	/** Property Name SCALING_FACTOR                         */
	public static final String  SCALING_FACTOR = "SCALING_FACTOR" ; //$NON-NLS-1$
}
