package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.mds.universe.namedsets.NamedSet;

/**
 * NameBuilder provide services to build names and identifiers for Business Objects extracted from Cubes
 */
public class NameBuilder
{
    /* The identifier prefix for Analysis Dimension objects */
    private static final String ANALYSIS_DIMENSION_IDENTIFIER_PREFIX = "D";

    /* The identifier prefix for Dimension objects */
    private static final String DIMENSION_IDENTIFIER_PREFIX = "A";

    /* The identifier prefix for Measure objects */
    private static final String MEASURE_IDENTIFIER_PREFIX = "M";

    /* The identifier preifx for MeasureGroup objects */
    private static final String MEASUREGROUP_IDENTIFIER_PREFIX = "MG";

    /* The identifier prefix for Hierarchy objects */
    private static final String HIERARCHY_IDENTIFIER_PREFIX = "H";

    /* The identifier prefix for Attribute objects */
    private static final String ATTRIBUTE_IDENTIFIER_PREFIX = "P";

    /* The identifier prefix for Level objects */
    private static final String LEVEL_IDENTIFIER_PREFIX = "L";
    
    /**
     * Named-set identifiers start with "NS". No isXxx helper exists for this prefix.
     */
    private static final String NAMEDSET_IDENTIFIER_PREFIX = "NS";

    /* The separator between a Dimension/Hierarchy/Level/Member object identifier and its Attribute property */
    private static final String ATTRIBUTE_IDENTIFIER_SEPARATOR = ".";

    /* The identifier prefix for Index-Aware Dimension Attribute objects */
    private static final String INDEX_AWARE_DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX = "IWDTN";

    /* The identifier prefix for Index-Aware Hierarchy Attribute objects */
    private static final String INDEX_AWARE_HIERARCHY_ATTRIBUTE_IDENTIFIER_PREFIX = "IWHTN";

    /* The identifier prefix for Hidden Dimension Attribute objects */
    private static final String DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX = "DTN";

    /* The identifier prefix for Hidden Hierarchy Attribute objects */
    private static final String HIERARCHY_ATTRIBUTE_IDENTIFIER_PREFIX = "HTN";
    
    /* The identifier prefix for Attribute Dimension objects */
    private static final String ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX = "PA";

    /* The identifier prefix for Attribute Hierarchy objects */
    private static final String ATTRIBUTE_HIERARCHY_IDENTIFIER_PREFIX = "PH";

    /* The identifier prefix for Attribute Level objects */
    private static final String ATTRIBUTE_LEVEL_IDENTIFIER_PREFIX = "PL";

    /* The BusinessName format for BO business objects */
    private static final String OLAP_ENTITY_WITH_DIMENSION_NAME_FORMAT = "%s - %s";

    /* The BusinessName format for BO business objects */
    private static final String OLAP_ENTITY_WITH_DIMENSION_NAME_AND_KEY_FORMAT = "%s - [%s] %s";
    
    /* Measure/Dimension/Hierarchy/Level ObjectIdentifier Old Tags*/
	private static final String MEMBER_OLD_TAG         = "MEMBER/";
	/**
	 * These tags are removed from identifiers by checkObjectIdentifierOldTags.
	 */
	private static final String HIERARCHY_NODE_OLD_TAG = "HIERARCHY_NODE/";
    
    /* Builder Binding entity */
    public static enum OlapBinding {
        /**
         * Each format gets the measure name or id in place of %s. getPropertySuffixForName also
         * matches names against the text left after removing %s, so changing a business name
         * format changes which names it recognises.
         */
        FORMATTED_VALUE ("%s Formatted Value", "%s.FormattedValue", DataType.STRING),
        CURRENCY        ("%s Currency",        "%s.Currency",       DataType.STRING),
        UNIT            ("%s Unit",            "%s.Unit",           DataType.STRING),
        SCALING_FACTOR  ("%s Scaling Factor Value",   "%s.ScalingFactor",  DataType.NUMERIC);
        
        private final String businessNameFormat;
        private final String identifierFormat;
        private final DataType dataType;
    	
    	OlapBinding (String _businessNameFormat, String _identifierFormat, DataType _dataType){
    		this.businessNameFormat = _businessNameFormat;
    		this.identifierFormat = _identifierFormat;
    		this.dataType = _dataType;
    	}
    	    	
		public String getBusinessNameFormat (){
			return businessNameFormat;
		}
		
		public String getIdentifierFormat (){
			return identifierFormat;
		}
		
		public DataType getDataType (){
			return dataType;
		}	
		
		/* Return formatted businessName*/
		public String getBusinessName(String measureName){
			// String.format turns a null measureName into the text "null", for example "null
			// Currency".
			return String.format(getBusinessNameFormat(), measureName);
		}
		
		/* Return formatted identifier */
		public String getIdentifier(String measureId) {
			return String.format(getIdentifierFormat(), measureId);
		}
    }
    
    /* Protected constructor - prevent class instantiation */
    protected NameBuilder ()
    {
    }

    /**
     * Return the identifier for a Dimension business object built from a specified OLAP dimension unique name
     * @param olapDimensionUniqueName the OLAP dimension unique namem (ie [CUSTOMER])
     * @return a String representing the identifier
     */
    public static final String buildDimensionIdentifier (String olapDimensionUniqueName)
    {
        // Every identifier is a type prefix followed by the OLAP unique name, for example "A" +
        // "[CUSTOMER]" gives "A[CUSTOMER]". Plain dimensions use "A" and analysis dimensions use
        // "D".
        return concat(DIMENSION_IDENTIFIER_PREFIX, olapDimensionUniqueName);
    }

    /**
     * Return the identifier for an Analysis Dimension business object built from a specified OLAP dimension unique name
     * @param olapDimensionUniqueName the OLAP dimension unique namem (ie [CUSTOMER])
     * @return a String representing the identifier
     */
    public static final String buildAnalysisDimensionIdentifier (String olapDimensionUniqueName)
    {
        return concat(ANALYSIS_DIMENSION_IDENTIFIER_PREFIX, olapDimensionUniqueName);
    }

    /**
     * Return the identifier for a Hierarchy business object built from a specified OLAP hierarchy
     * @param olapHierarchy the OLAP hierarchy
     * @return a String representing the identifier
     */
    public static String buildHierarchyIdentifier (IHierarchy olapHierarchy)
    {
        return buildHierarchyIdentifier(olapHierarchy.getUniqueName());
    }

    /**
     * Return the identifier for a Hierarchy business object built from a specified hierarchy's unique name
     * @param hierarchyUniqueName a hierarchy's unique name (ie [CUSTOMER].[CUSTOMERS])
     * @return a String representing the identifier
     */
    public static String buildHierarchyIdentifier (String hierarchyUniqueName)
    {
        return concat(HIERARCHY_IDENTIFIER_PREFIX, hierarchyUniqueName);
    }

    /**
     * Return the identifier for a Level business object built from a specified level's unique name
     * @param levelUniqueName a level's unique name (ie [CUSTOMER].[CUSTOMERS].[ALL].[USA].[CA])
     * @return a String representing the identifier
     */
    public static String buildLevelIdentifier (String levelUniqueName)
    {
        return concat(LEVEL_IDENTIFIER_PREFIX, levelUniqueName);
    }

    /**
     * Return the identifier for a Measure Business Object built from a specified OLAP Measure 
     * @param olapMeasure the OLAP Measure
     * @return a String representing the identifier
     */
    public static final String buildMeasureIdentifier (IMeasure olapMeasure)
    {
        return buildMeasureIdentifier(olapMeasure.getUniqueName());
    }

    /**
     * Return the identifier for a Measure Business Object built from a specified OLAP Measure unique name
     * @param olapMeasureUniqueName the Measure's unique name
     * @return a String representing the identifier
     */

    public static final String buildMeasureIdentifier (String olapMeasureUniqueName)
    {
        return concat(MEASURE_IDENTIFIER_PREFIX, olapMeasureUniqueName);
    }

    /**
     * Return the identifier for an Attribute Business Object built from a specified Property
     * @param olapProperty the Property
     * @return a String representing the identifier
     */
    public static final String buildAttributeIdentifier (IProperty olapProperty)
    {
        return concat(ATTRIBUTE_IDENTIFIER_PREFIX, olapProperty.getUniqueName());
    }

    public static final String buildMeasureGroupIdentifier (IMeasureGroup olapMeasureGroup)
    {
        return concat(MEASUREGROUP_IDENTIFIER_PREFIX, olapMeasureGroup.getUniqueName());
    }
    
    public static final String buildNamedSetIdentifier (INamedSet olapNamedSet)
    {
    	return concat(NAMEDSET_IDENTIFIER_PREFIX, olapNamedSet.getUniqueName());    	
    }

    /**
     * Return the identifier for a Dimension Attribute Business Object built from a specified OLAP Dimension (attribute is a topmost hierarchy's key property)
     * @param olapDimension the OLAP Dimension object
     * @return a String representing the Dimension Attribute identifier
     */
    public static final String buildIndexAwareDimensionAttributeIdentifier (IDimension olapDimension)
    {
        // The dimension and hierarchy overloads share the "IWDTN" prefix, so a dimension and a
        // hierarchy with the same unique name give the same identifier.
        return concat(INDEX_AWARE_DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX, olapDimension.getUniqueName());
    }

    /**
     * Return the identifier for a Dimension Attribute Business Object built from a specified OLAP Hierarchy
     * @param olapHierarchy the OLAP Hierarchy object
     * @return a String representing the Dimension Attribute identifier
     */
    public static final String buildIndexAwareDimensionAttributeIdentifier (IHierarchy olapHierarchy)
    {
        return concat(INDEX_AWARE_DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX, olapHierarchy.getUniqueName());
    }

    /**
     * Return the identifier for a Hierarchy Attribute Business Object built from a specified Hierarchy 
     * @param olapHierarchy the OLAP Hierarchy object
     * @return a String representing the Hierarchy Attribute identifier
     */
    public static final String buildIndexAwareHierarchyAttributeIdentifier (IHierarchy olapHierarchy)
    {
        return concat(INDEX_AWARE_HIERARCHY_ATTRIBUTE_IDENTIFIER_PREFIX, olapHierarchy.getUniqueName());
    }

    /**
     * Return the identifier for a Dimension Attribute Business Object built from a specified OLAP Dimension (attribute is a topmost hierarchy's key property)
     * @param olapDimension the OLAP Dimension object
     * @return a String representing the Dimension Attribute identifier
     */
    public static final String buildDimensionAttributeIdentifier (IDimension olapDimension)
    {
        // Same as the index-aware case: both overloads use "DTN", so equal unique names collide.
        return concat(DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX, olapDimension.getUniqueName());
    }

    /**
     * Return the identifier for a Dimension Attribute Business Object built from a specified OLAP Hierarchy (attribute is the hierarchy's key property)
     * @param olapHierarchy the OLAP Hierarchy Object
     * @return a String representing the Dimension Attribute identifier
     */
    public static final String buildDimensionAttributeIdentifier (IHierarchy olapHierarchy)
    {
        return concat(DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX, olapHierarchy.getUniqueName());
    }

    /**
     * Return the identifier for a Hierarchy Attribute Business Object built from a specified Hierarchy 
     * @param olapHierarchy the OLAP Hierarchy object
     * @return a String representing the Hierarchy Attribute identifier
     */
    public static final String buildHierarchyAttributeIdentifier (IHierarchy olapHierarchy)
    {
        return concat(HIERARCHY_ATTRIBUTE_IDENTIFIER_PREFIX, olapHierarchy.getUniqueName());
    }
    
    /**
     * Return the identifier for an Attribute Dimension Business Object built from a specified Property 
     * @param olapProperty the Property to create the Attribute Dimension
     * @return a String representing the Attribute Dimension identifier
     */
    public static final String buildAttributeDimensionIdentifier (IProperty olapProperty)
    {
    	return concat(ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX, olapProperty.getUniqueName());
    }
    
    public static final String buildAttributeDimensionPropertyIdentifier (ILevel level, IProperty property)
    {
    	// Shares the "PA" prefix with buildAttributeDimensionIdentifier but inserts the level
    	// unique name and "." before the property name, for example "PA[A].[L].[P]".
    	return concat(ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX, level.getUniqueName(), ATTRIBUTE_IDENTIFIER_SEPARATOR, property.getUniqueName());
    }
    
    /**
     * Return the identifier for an Attribute Hierarchy Business Object built from a specified Hierarchy and Property 
     * @param olapHierarchy the OLAP Hierarchy to create the Attribute Hierarchy
     * @param olapProperty the Property to create the Attribute Hierarchy
     * @return a String representing the Attribute Hierarchy identifier
     */
    public static final String buildAttributeHierarchyIdentifier (IHierarchy olapHierarchy, IProperty olapProperty)
    {
    	// Example: hierarchy "[A].[H]" and property "[P]" give "PH[A].[H].[P]".
    	return concat(ATTRIBUTE_HIERARCHY_IDENTIFIER_PREFIX, olapHierarchy.getUniqueName(), ATTRIBUTE_IDENTIFIER_SEPARATOR, olapProperty.getUniqueName());
    }
    
    /**
     * Return the identifier for an Attribute Level Business Object built from a specified Level and Property
     * @param olapLevel the OLAP Level to create the Attribute Level
     * @param olapProperty the Property to create the Attribute Level
     * @return a String representing the Attribute Level identifier
     */
    public static String buildAttributeLevelIdentifier (ILevel olapLevel, IProperty olapProperty)
    {
        return buildAttributeLevelIdentifier(olapLevel.getUniqueName(), olapProperty.getUniqueName());
    }
    
    /**
     * Return the identifier for an Attribute Level Business Object built from a specified Level and Property unique names
     * @param olapLevelUniqueName unique Name of the Level to create the Attribute Level
     * @param olapPropertyUniqueName unique Name of the Property to create the Attribute Level
     * @return a String representing the Attribute Level identifier
     */
    public static String buildAttributeLevelIdentifier (String olapLevelUniqueName, String olapPropertyUniqueName)
    {
        // Example: level "[A].[H].[L]" and property "[P]" give "PL[A].[H].[L].[P]".
        return concat(ATTRIBUTE_LEVEL_IDENTIFIER_PREFIX, olapLevelUniqueName, ATTRIBUTE_IDENTIFIER_SEPARATOR, olapPropertyUniqueName);
    }
    
    /**
     * Return the businessName to use for non-index-aware BO business object built from an OLAP entity
     * @param olapEntity the OLAP entity
     * @return the businessName to set on the Bo business object
     */
    public static final String buildBusinessName (IOlapEntity olapEntity)
    {
        // The caption wins when it is non-null and non-empty; otherwise the name is used, even if
        // the name is null.
        return (olapEntity.getCaption() != null) && (olapEntity.getCaption().length() > 0) ? olapEntity.getCaption() : olapEntity.getName();
    }

    /**
     * Indicate if an identifier belongs to a Dimension Business Object
     * @param identifier an identifier
     * @return true if the identifier belongs to a Demension, false if not
     */
    public static final boolean isDimension (String identifier)
    {
        // Only "A" identifiers match, so analysis dimensions ("D...") do not. A null identifier
        // throws NullPointerException.
        return identifier.startsWith(DIMENSION_IDENTIFIER_PREFIX);
    }    

    /**
     * Indicate if an identifier belongs to a Measure Business Object
     * @param identifier the identifier
     * @return true if the identifier belongs to a Measure, false if not
     */
    public static final boolean isMeasure (String identifier)
    {
        // Measure-group identifiers ("MG...") also start with "M" and return true.
        return identifier.startsWith(MEASURE_IDENTIFIER_PREFIX);
    }

    /**
     * Indicate if an identifier belongs to a Hierarchy Business Object
     * @param identifier the identifier
     * @return true if the identifier belongs to a Hierarchy, false if not
     */
    public static final boolean isHierarchy (String identifier)
    {
        // Hidden hierarchy attribute identifiers ("HTN...") also start with "H" and return true.
        return identifier.startsWith(HIERARCHY_IDENTIFIER_PREFIX);
    }

    /**
     * Indicate if an identifier belongs to an Attribute Business Object
     * @param identifier the identifier
     * @return true if the identifier belongs to an Attribute, false if not
     */
    public static final boolean isAttribute (String identifier)
    {
        // Attribute dimension, hierarchy and level identifiers ("PA", "PH", "PL") also start with
        // "P" and return true.
        return identifier.startsWith(ATTRIBUTE_IDENTIFIER_PREFIX);
    }

    /**
     * Indicate if an identifier belongs to an Level Business Object
     * @param identifier the identifier
     * @return true if the identifier belongs to a Level, false if not
     */
    public static final boolean isLevel (String identifier)
    {
        // No other prefix begins with "L", so only level identifiers match.
        return identifier.startsWith(LEVEL_IDENTIFIER_PREFIX);
    }
    
    /**
     * Remove a deprecated (old) tag from an object identifier, if it contains one
     * @param objectIdentifier which should be checked and corrected
     * @return a String representing the corrected identifier
     */
    public static String checkObjectIdentifierOldTags (String objectIdentifier)
	{
		// Only one kind of tag is handled. If MEMBER/ is present, any HIERARCHY_NODE/ is left in
		// place; the chosen tag is removed at every occurrence. Example: "MEMBER/[A]" becomes
		// "[A]".
		String checkedObjectIdentifier;
		//Check if members have an old tag and correct it if necessary
		if (objectIdentifier.contains(MEMBER_OLD_TAG))
		{
			checkedObjectIdentifier = objectIdentifier.replace(MEMBER_OLD_TAG, "");
		}
		else if (objectIdentifier.contains(HIERARCHY_NODE_OLD_TAG))
		{
			checkedObjectIdentifier = objectIdentifier.replace(HIERARCHY_NODE_OLD_TAG, "");
		}
		//Else use the same object identifier
		else
		{
			checkedObjectIdentifier = objectIdentifier;
		}
		
		return checkedObjectIdentifier;
		
	}

	/* check the name and returns the suffix according to its type*/
	public static OlapBinding getPropertySuffixForName (String name)
	{	
		// A null name has no suffix and returns null, not an exception.
		if (name == null){
			return null;
		}
		for (int i = 0; i< OlapBinding.values().length; i++)
		{
			String suffix = OlapBinding.values()[i].businessNameFormat;
			// Removing the first %s leaves text such as " Formatted Value". It is matched anywhere
			// in the name, and the first constant in declaration order wins. So "Net Unit Price"
			// returns UNIT, and "Sales Unit Formatted Value" returns FORMATTED_VALUE.
			String searchedSuffix = suffix.replaceFirst("%s", "");
		    if ( name.contains(searchedSuffix)){
		    	return OlapBinding.values()[i];
		    }
		}
        return null;
	}
	
    /**
     * Update the name for the Analysis Dimension business object 
     * @param analysisDimension AnalysisDimension business object to be updated
     * @param olapDimension the OLAP dimension from which the business object identifier should be built
     */
    public static final void updateAnalysisDimensionName (AnalysisDimension analysisDimension, IDimension olapDimension)
    {
        updateNames(analysisDimension, olapDimension, buildAnalysisDimensionIdentifier(olapDimension));
    }

    /**
     * Update the name for the Analysis Dimension business object 
     * @param analysisDimension AnalysisDimension business object to be updated
     * @param olapHierarchy the OLAP hierarchy from which the business object identifier should be built
     */
    public static final void updateAnalysisDimensionName (AnalysisDimension analysisDimension, IHierarchy olapHierarchy)
    {
        updateNames(analysisDimension, olapHierarchy, buildAnalysisDimensionIdentifier(olapHierarchy));
    }

    /**
     * Update the name for the Hierarchy business object
     * @param hierarchy Hierarchy business object to be updated
     * @param olapHierarchy the Olap hierarchy the business object represents
     */
    public static final void updateHierarchyName (Hierarchy hierarchy, IHierarchy olapHierarchy)
    {
        updateNames(hierarchy, olapHierarchy, buildHierarchyIdentifier(olapHierarchy));
    }

    /**
     * Update the name for the Level business object
     * @param level Level business object to be updated
     * @param olapLevel the Olap Level the business object represents
     */
    public static final void updateLevelName (Level level, ILevel olapLevel)
    {
        updateNames(level, olapLevel, buildLevelIdentifier(olapLevel));
    }

    /**
     * Update the name for the Measure business object
     * @param measure Measure business object to be updated
     * @param olapMeasure the Olap Measure the business object represents
     */
    public static final void updateMeasureName (Measure measure, IMeasure olapMeasure)
    {
        updateNames(measure, olapMeasure, buildMeasureIdentifier(olapMeasure));
    }

    /**
     * Update the name for the Dimension business object
     * @param dimension Dimension business object to be updated
     * @param olapHierarchy the Olap Hierarchy the business object represents
     */
    public static final void updateDimensionName (Dimension dimension, IHierarchy olapHierarchy)
    {
        updateNames(dimension, olapHierarchy, buildDimensionIdentifier(olapHierarchy));
    }

    /**
     * Update the name for the Dimension business object
     * @param dimension Dimension business object to be updated
     * @param olapDimension the Olap Dimension the business object represents
     */
    public static final void updateDimensionName (Dimension dimension, IDimension olapDimension)
    {
        updateNames(dimension, olapDimension, buildDimensionIdentifier(olapDimension));
    }
    
    public static final void updateNamedSetName (NamedSet namedSet, INamedSet olapNamedSet)
    {
    	updateNames(namedSet, olapNamedSet, buildNamedSetIdentifier(olapNamedSet)); 
    }

    /**
     * Update the name for the Attribute business object
     * @param attribute Attribute business object to be updated
     * @param olapProperty the Olap Property the business object represents
     */
    public static final void updateAttributeName (Attribute attribute, IProperty olapProperty)
    {
        updateNames(attribute, olapProperty, buildAttributeIdentifier(olapProperty));
    }
    
    /**
     * Update the name for the Attribute business object, indicating the dimension containing the property 
     * @param attribute Attribute business object to be updated
     * @param olapProperty the Olap Property the business object represents
     * @param dimensionName the name of the dimension containing the Olap Property
     */
    public static final void updateAttributeNameWithDimensionName (Attribute attribute, IProperty olapProperty, String dimensionName)
    {
        // A null key gives the "dimension - name" form with no bracketed key.
        updateAttributeNameWithDimensionName(attribute, olapProperty, dimensionName, (String)null);
    }
    
    /**
     * Update the name for the Attribute business object, indicating the dimension containing the property 
     * @param attribute Attribute business object to be updated
     * @param olapProperty the Olap Property the business object represents
     * @param dimensionName the name of the dimension containing the Olap Property
     * @param key the key of the hierarchy to which this property belongs
     */
    public static final void updateAttributeNameWithDimensionName (Attribute attribute, IProperty olapProperty, String dimensionName, String key)
    {
        updateNamesWithDimensionName(attribute, olapProperty, buildAttributeIdentifier(olapProperty), dimensionName, key);
    }

    /**
     * Update the name for the MeasureGroup business object
     * @param measureGroup MeasureGroup business object to be updated
     * @param olapMeasureGroup the Olap MeasureGroup the business object represents
     */
    public static final void updateMeasureGroupName (Folder measureGroup, IMeasureGroup olapMeasureGroup)
    {
        updateNames(measureGroup, olapMeasureGroup, buildMeasureGroupIdentifier(olapMeasureGroup));
    }

    /**
     * Return a concatenation of strings
     * @param strings the strings to concatenate
     * @return the concatenanted string
     */
    protected final static String concat (String... strings)
    {
        // StringBuilder appends a null element as "null", so a null unique name gives an
        // identifier such as "Anull" rather than an exception.
        StringBuilder sb = new StringBuilder();
        for (String str: strings)
        {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Return the length of the static prefix added by the builder to build the complete hierarchy OLAP entity identifier
     * @param hierarchyIdentifier the identifier built by the builder
     * @return the length of the prefix - 0 is the identifier is not a builder-generated one
     */
    protected final static int getHierarchyIdentifierPrefixLength (String hierarchyIdentifier)
    {
        // Returns 1 for any identifier starting with "H", including "HTN..." ones. Returns 0
        // otherwise, and a caller then uses the whole string.
        return (hierarchyIdentifier.startsWith(HIERARCHY_IDENTIFIER_PREFIX)) ? HIERARCHY_IDENTIFIER_PREFIX.length() : 0;
    }

    /**
     * Return the length of the static prefix added by the builder to build the complete attribute entity (Dimension, Hierarchy, Level) OLAP entity identifier
     * @param attributeEntityIdentifier the identifier built by the builder
     * @return the length of the prefix - 0 is the identifier is not a builder-generated one
     */
    protected final static int getAttributeEntityIdentifierPrefixLength (String attributeEntityIdentifier)
    {
        // The three prefixes do not overlap, so the order of the tests does not matter. A plain
        // attribute prefix "P" returns 0.
        return attributeEntityIdentifier.startsWith(ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX) ?
                ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX.length() :
                (attributeEntityIdentifier.startsWith(ATTRIBUTE_HIERARCHY_IDENTIFIER_PREFIX) ?
                        ATTRIBUTE_HIERARCHY_IDENTIFIER_PREFIX.length() :
                        (attributeEntityIdentifier.startsWith(ATTRIBUTE_LEVEL_IDENTIFIER_PREFIX) ? ATTRIBUTE_LEVEL_IDENTIFIER_PREFIX.length() : 0));
    }

    /**
     * Return the internal identifier of a hierarchy, i.e. its BO identifier without the hierarchy prefix
     * @param hierarchyIdentifier the hierarchy's BO identifier
     * @return the String representing the internal identifier based on hierarchy's unique name (like [CUSTOMER].[CUSTOMERS])
     */
    protected final static String getHierarchyInternalIdentifier (String hierarchyIdentifier)
    {
        // Always drops the first character without checking the prefix. An empty string throws
        // StringIndexOutOfBoundsException.
        return hierarchyIdentifier.substring(HIERARCHY_IDENTIFIER_PREFIX.length());
    }

    protected static final String getLevelIdentifierPrefix(){
        return LEVEL_IDENTIFIER_PREFIX;
    }

    /**
     * Return the prefix used for attribute level identifiers.
     * @return The prefix
     */
    protected static final String getAttributeLevelIdentifierPrefix()
    {
        return ATTRIBUTE_LEVEL_IDENTIFIER_PREFIX;
    }

    /******************* PRIVATE METHODS *************/

    private static String buildDimensionIdentifier (IDimension olapDimension)
    {
        return buildDimensionIdentifier(olapDimension.getUniqueName());
    }  	
    
    private static String buildDimensionIdentifier (IHierarchy olapHierarchy)
    {
        return buildDimensionIdentifier(olapHierarchy.getUniqueName());
    }
    
    private static String buildAnalysisDimensionIdentifier (IDimension olapDimension)
    {
        return buildAnalysisDimensionIdentifier(olapDimension.getUniqueName());
    }   

    private static String buildAnalysisDimensionIdentifier (IHierarchy olapHierarchy)
    {
        return buildAnalysisDimensionIdentifier(olapHierarchy.getUniqueName());
    } 

    private static String buildLevelIdentifier (ILevel olapLevel)
    {
        return buildLevelIdentifier(olapLevel.getUniqueName());
    }

    /**
     * Update name for a non-index-aware business object
     * @param businessItem BO business object to update
     * @param olapEntity the OLAP element for which the business object has been built
     * @param identifier the identifier to use (for example <code>buildHierarchyIdentifier()</code>)
     */
    protected final static void updateNames (BusinessItem businessItem, IOlapEntity olapEntity, String identifier)
    {
        // Overwrites the business name, description and identifier. The technical name is always
        // the OLAP unique name, whatever identifier was passed.
        businessItem.setBusinessName(buildBusinessName(olapEntity));
        businessItem.setDescription(olapEntity.getDescription());
        businessItem.setIdentifier(identifier);
        
        // Set the Technical name into the PropertyBag (technical name is the unique name)
        if (businessItem.getPropertyBag() == null)
        {
            // Created on demand so the technical name can be stored on items built without a
            // property bag.
            businessItem.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
        }
        businessItem.getPropertyBag().setPropertyValue(PropertyName.TECHNICAL_NAME.name(), olapEntity.getUniqueName());        
    }

    /**
     * Update name for a Business Item object, indicating the dimension containing the business object represented OLAP enitity
     * @param businessItem BO business object to update
     * @param olapEntity the OLAP element for which the business object has been built
     * @param identifier the identifier to use (for example <code>buildAttributeIdentifier()</code>)
     * @param dimensionName the name of the dimension containing the Olap Property 
     * @param key the key to add to the business name, or null for none
     */
    private static void updateNamesWithDimensionName (BusinessItem businessItem, IOlapEntity olapEntity, String identifier, String dimensionName, String key)
    {
        String businessName;
        String caption = olapEntity.getCaption();
        // Same caption-else-name rule as buildBusinessName. Example: dimension "Customer", key
        // "K", caption "City" gives "Customer - [K] City"; a null key gives "Customer - City".
        String suffix = (caption != null) && (caption.length() > 0) ? caption : olapEntity.getName();

        if (key == null)
            businessName = String.format(OLAP_ENTITY_WITH_DIMENSION_NAME_FORMAT, dimensionName, suffix);
        else
            businessName = String.format(OLAP_ENTITY_WITH_DIMENSION_NAME_AND_KEY_FORMAT, dimensionName, key, suffix);
        
        businessItem.setBusinessName(businessName);
        businessItem.setDescription(olapEntity.getDescription());
        businessItem.setIdentifier(identifier);
        
        // Set the Technical name into the PropertyBag (technical name is the unique name)
        if (businessItem.getPropertyBag() == null)
        {
            businessItem.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
        }
        businessItem.getPropertyBag().setPropertyValue(PropertyName.TECHNICAL_NAME.name(), olapEntity.getUniqueName());          
    }

    
}
