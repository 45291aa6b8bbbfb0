/*
 * Represents one query variable whose BW-specific attributes are read from the generic property
 * list given to the constructor, keyed by BWPropertyName names. The type predicates compare the
 * variable type inherited from AbstractVariable. The date and version predicates narrow member
 * variables further, by data type and by reference characteristic. Each getter looks its property
 * up on every call rather than caching it.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.metadata.AbstractVariable;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BWVariable;

import java.util.List;

/**
 * Implementation of {@link BWVariable}
 */
final class BWVariableImpl extends AbstractVariable implements BWVariable
{
    /**
     * Reference characteristic name that marks a character member variable as a version variable.
     */
    private final static String REFDIMNAME_HIERVERSION = "0HIER_VERS";

    BWVariableImpl(IOlapClient olapClient, ICube cube, String name, String description, String caption, String uniqueName,
            List<IOlapProperty> properties)
    {
        super(olapClient, cube, name, description, caption, uniqueName, properties);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BWVariable#getReferenceCharacteristic()
     */
    public String getReferenceCharacteristic()
    {
        // Returns whatever string the REFERENCE_CHARACTERISTIC property holds; for hierarchy
        // variables the run-time browser may add this property after construction.
        return getOlapProperties().getStringProperty(BWPropertyName.REFERENCE_CHARACTERISTIC.name());
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BWVariable#getPriority()
     */
    public int getPriority()
    {
        return getOlapProperties().getIntProperty(BWPropertyName.PRIORITY.name());
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BWVariable#isMemberVariable()
     */
    public boolean isMemberVariable()
    {
        return getVariableType() == VariableType.MEMBER;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BWVariable#isHierarchyNodeVariable()
     */
    public boolean isHierarchyNodeVariable()
    {
        return getVariableType() == VariableType.HIERARCHY_NODE;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BWVariable#isHierarchyVariable()
     */
    public boolean isHierarchyVariable()
    {
        return getVariableType() == VariableType.HIERARCHY;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BWVariable#isTextVariable()
     */
    public boolean isTextVariable()
    {
        return getVariableType() == VariableType.TEXT;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BWVariable#isDateVariable()
     */
    public boolean isDateVariable()
    {
        // A date variable must also be a member variable; a DATE data type on any other variable
        // type yields false.
        return isMemberVariable() && getDataType() == VariableDataType.DATE;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BWVariable#isVersionVariable()
     */
    public boolean isVersionVariable()
    {
        // Type and data type are checked first, so the reference characteristic is read only for
        // character member variables.
        return isMemberVariable() && getDataType() == VariableDataType.CHARACTER
                && getReferenceCharacteristic().equals(REFDIMNAME_HIERVERSION);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BWVariable#isHierarchical()
     */
    public boolean isHierarchical()
    {
        // An absent or empty IS_HIERARCHICAL property falls back to the variable type, so only
        // hierarchy node variables count as hierarchical. Otherwise Boolean.parseBoolean decides:
        // "true" in any letter case gives true, and any other text, such as "yes", gives false.
        String isHierarchical = getOlapProperties().getStringProperty(BWPropertyName.IS_HIERARCHICAL.name());
        return ((isHierarchical == null || isHierarchical.length() == 0) ? VariableType.HIERARCHY_NODE.equals(getVariableType())
                : Boolean.parseBoolean(isHierarchical));
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.BWVariable#isStateVariable()
     */
    public boolean isStateVariable()
    {
        return getOlapProperties().getBooleanProperty(BWPropertyName.IS_STATEVARIABLE.name());
    }

    /**
     * The variable is its own property set; this helper only gives the property lookups a readable
     * receiver.
     */
    private IOlapProperties getOlapProperties()
    {
        return this;
    }
}
