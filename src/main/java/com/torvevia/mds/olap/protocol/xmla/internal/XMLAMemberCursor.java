/*
 * Streams the members of one axis out of an XMLA response, one member per call to next(), reading
 * straight from an XmlTextReader instead of building a document tree. Each next() clears the
 * per-member fields and then reads nodes until a Member end element, where it returns true with
 * the fields filled, or a Tuple end element, where it returns false and sets isEOF. Child elements
 * of a Member fill the name, caption, level, display-info and parent fields. Other child elements
 * become properties, matched by position against the hierarchy's declared property names. The
 * getters only return what the last next() left behind.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.INamedCollection;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;

import java.util.ArrayList;
import java.util.List;

public class XMLAMemberCursor implements IMemberCursor
{
    private static GenericLogger     logger                    = LoggingHelper.getLogger(XMLAMemberCursor.class);
    private static final String      TAG_HIERARCHY             = "Hierarchy";
    private static final String      TAG_UNAME                 = "UName";
    private static final String      TAG_CAPTION               = "Caption";
    private static final String      TAG_LNAME                 = "LName";
    private static final String      TAG_LNUM                  = "LNum";
    private static final String      TAG_DISPLAYINFO           = "DisplayInfo";
    private static final String      TAG_TUPLE                 = "Tuple";
    private static final String      TAG_MEMBER                = "Member";
    /**
     * Both spellings are accepted for the parent unique name and are treated the same way.
     */
    private static final String      TAG_PARENT_UNIQUE_NAME1   = "PARENT_UNIQUE_NAME";
    private static final String      TAG_PARENT_UNIQUE_NAME2   = "[PARENT_UNIQUE_NAME]";
    
    /**
     * Every read advances this reader, so members already consumed cannot be read again through
     * this cursor.
     */
    private XmlTextReader            xmlTextReader;
    /**
     * Searched by name using the Hierarchy attribute of each Member element, to find that member's
     * declared property names.
     */
    private INamedCollection<IHierarchyInfo>         hierarchyInfos;
    /**
     * Once set, next() returns false without reading anything more until reset() clears it.
     */
    private boolean                  isEOF;
    /**
     * Starts at -1 so the first member returned gets ordinal 0; it keeps counting across tuples
     * until reset() sets it back to -1.
     */
    private int                      memberOrdinal             = -1;
    private String                   hierarchyUniqueName;
    private String                   memberUniqueName;
    private String                   memberCaption;
    private String                   levelUniqueName;
    private String                   parentUniqueName;
    private int                      levelNumber;
    private int                      displayInfo;
    private IOlapProperties          properties;

    
    /**
     * Creates a cursor reading the members of an axis from the given reader.
     * 
     * @param xmlTextReader the reader positioned on the axis data
     * @param hierarchyInfos the hierarchy infos of the axis
     */
    protected XMLAMemberCursor(final XmlTextReader xmlTextReader, final INamedCollection<IHierarchyInfo> hierarchyInfos)
    {
        this.xmlTextReader = xmlTextReader;
        this.hierarchyInfos  = hierarchyInfos;
        this.isEOF = false;
    }

    @Override
    public void dispose()
    {
        //no action
    }
    
    /**
     * Reset the cursor to the initial ordinal position
     */
    public void reset()
    {
        this.isEOF = false;
        // The reader is not moved, so after reset() the next call to next() continues from
        // wherever the reader currently stands.
        this.memberOrdinal = -1;
    }

    @Override
    public boolean next() throws XMLAException
    {
        try
        {
            if (this.isEOF)
            {
                return false;
            }
            
            // Reset the member state
            this.parentUniqueName = "";
            this.hierarchyUniqueName = "";
            this.memberUniqueName = "";
            this.memberCaption = "";
            this.levelUniqueName = "";
            this.levelNumber = 0;
            this.displayInfo = 0;
            // Each member gets a new property collection, so properties of earlier members never
            // appear in this one.
            this.properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());

            // Holds the name of the most recent element start other than Member; end elements are
            // dispatched on this name, not on the name of the end tag itself.
            String fieldName = "";
            String nodeName = "";
            String text;

            // Collects the text and entity-reference pieces of the current field, so a value split
            // over several nodes is joined before it is stored; it is emptied at every end
            // element.
            StringBuilder sb = new StringBuilder();
            IHierarchyInfo hierarchyInfo = null;
            // Position in the hierarchy's declared property list where the next property search
            // begins; it is advanced after every stored property.
            int propertyIndex = 0;

            // Read the member
            while (xmlTextReader.read())
            {
                XmlTextReader.XmlNodeType nodeType = xmlTextReader.getNodeType();
                nodeName = xmlTextReader.getName();

                if (nodeType == XmlTextReader.XmlNodeType.Element)
                {
                    if (nodeName.compareTo(TAG_MEMBER) == 0)
                    {
                        if(this.xmlTextReader.hasAttributes())
                        {
                            this.hierarchyUniqueName = xmlTextReader.getAttributeValue(TAG_HIERARCHY);
                            if(!StringHelper.StringIsNullOrEmpty(this.hierarchyUniqueName))
                            {
                                //find the hier info
                                for (IHierarchyInfo hInfo : this.hierarchyInfos)
                                {
                                    if(hInfo.getName().equals(this.hierarchyUniqueName))
                                    {
                                        hierarchyInfo = hInfo;
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        fieldName = nodeName;
                    }  
                }
                else if (nodeType == XmlTextReader.XmlNodeType.Text)
                {
                    text = xmlTextReader.readText();
                    // Text that arrives before any field element has started is dropped.
                    if (fieldName.length() > 0)
                    {
                        sb.append(text);
                    }
                }
                else if (nodeType == XmlTextReader.XmlNodeType.EntityReference)
                {
                    text = xmlTextReader.readText();
                    if (fieldName.length() > 0)
                    {
                        sb.append(text);
                    }
                }
                else if (nodeType == XmlTextReader.XmlNodeType.EndElement)
                {
                    // The buffer is taken and cleared at every end element, including Member and
                    // Tuple, so text never leaks into the next field.
                    text = sb.toString();
                    sb.setLength(0);

                    // The end of a Tuple means the members of the current tuple are exhausted, so
                    // the cursor latches at its end.
                    if (nodeName.compareTo(TAG_TUPLE) == 0)
                    {
                        this.isEOF = true;
                        return false;
                    }
                    else if (nodeName.compareTo(TAG_MEMBER) == 0)
                    {
                        // The end of a Member means every field read since its start is complete,
                        // so the member is published.
                        this.memberOrdinal++;
                        this.isEOF = false;
                        return true;
                    }
                    else if (fieldName.compareTo(TAG_UNAME) == 0)
                    {
                        this.memberUniqueName = text;
                    }
                    else if (fieldName.compareTo(TAG_CAPTION) == 0)
                    {
                        this.memberCaption = text;
                    }
                    else if (fieldName.compareTo(TAG_LNAME) == 0)
                    {
                        this.levelUniqueName = text;
                    }
                    else if (fieldName.compareTo(TAG_LNUM) == 0)
                    {
                        try
                        {
                            // A blank or missing LNum leaves the level number at 0; a non-numeric
                            // value is logged and rethrown as an XMLAException.
                            if(!StringHelper.StringIsNullOrEmptyTrim(text))
                            {
                                this.levelNumber = Integer.parseInt(text.trim());
                            }
                        }
                        catch (NumberFormatException e)
                        {
                            logger.logError(e);
                            throw new XMLAException(e);
                        }
                    }
                    else if (fieldName.compareTo(TAG_DISPLAYINFO) == 0)
                    {
                        try
                        {
                            // Same rule as LNum: blank keeps 0, and non-numeric text becomes an
                            // XMLAException.
                            if(!StringHelper.StringIsNullOrEmptyTrim(text))
                            {
                                this.displayInfo = Integer.parseInt(text.trim());
                            }
                        }
                        catch (NumberFormatException e)
                        {
                            logger.logError(e);
                            throw new XMLAException(e);
                        }
                    }
                    else
                    {
                        // The parent name is kept in its own field, and it is still added as a
                        // property below.
                        if (fieldName.compareTo(TAG_PARENT_UNIQUE_NAME1) == 0 || 
                                fieldName.compareTo(TAG_PARENT_UNIQUE_NAME2) == 0 )
                        {
                            this.parentUniqueName = text;
                        }
                        //we could get an intrinsic one or the user defined one
                        else if(hierarchyInfo !=null &&
                                !XMLAIntrinsicMemberProperties.isInstrinsicMemberProperty(fieldName) &&
                                        hierarchyInfo.getPropertyNames().size() > propertyIndex)
                        {
                            // The search only moves forward. If it fails it returns -1, and the
                            // increment below turns that into 0, so the next field is searched
                            // from the start. Example: with names [A,B,C] and position 1, field A
                            // checks B and C, returns -1, and the position becomes 0.
                            propertyIndex = ensurePropertyIndex(hierarchyInfo, propertyIndex,
                                                                fieldName);
                            if (propertyIndex >= 0)
                            {
                                //Use the declared property name instead of the element name
                                final String attUniqueName = fieldName;
                                // The pair's first value is the element name and its second value
                                // is the declared name, which replaces the element name as the
                                // property key.
                                fieldName = hierarchyInfo.getPropertyNames().get(propertyIndex).second;
                                
                                final XMLAQueryResult queryResult 
                                = (XMLAQueryResult)hierarchyInfo.getAxisInfo().getOlapInfo().getQueryResult();
                                final TARGET_PROVIDER provider = queryResult.getOlapClient().getConnectionSpecification().getTARGET_PROVIDER();
                                // For the two BPC-on-SSAS providers, a declared name that starts
                                // with the hierarchy unique name is replaced by the hierarchy name
                                // plus the bracketed element name. For example, hierarchy
                                // [Account] with element ACCTYPE gives [Account].[ACCTYPE].
                                if ((provider == TARGET_PROVIDER.BPC7_5_SSAS
                                      || provider == TARGET_PROVIDER.BPC10_SSAS )
                                      && !StringHelper.StringIsNullOrEmpty(this.hierarchyUniqueName)
                                    && fieldName.startsWith(this.hierarchyUniqueName))
                                {
                                    //BPC on SSAS: qualify the attribute with the hierarchy unique name
                                    fieldName = String.format("%s.[%s]", this.hierarchyUniqueName, attUniqueName);
                                }
                            }
                        } 
                        // Every field not handled above is stored, under its declared name when
                        // one was matched and otherwise under its element name.
                        setProperty(this.properties, fieldName, text);
                        
                        propertyIndex++;
                    }
                }
            }
        }catch(OlapException e){
        	this.logger.logError(e);
        	throw new XMLAException(e);
        }
        // The reader ran out before any Tuple or Member end, so the cursor latches at its end.
        this.isEOF = true;
        return false;

    }

    /**
     * Precondition: propertyIndex must be below the list size, which the caller checks. Returns
     * the first index at or after it whose element name equals fieldName, or -1 once the list is
     * exhausted.
     */
    private static int ensurePropertyIndex(IHierarchyInfo hierarchyInfo, int propertyIndex, String fieldName){
        
        while(!hierarchyInfo.getPropertyNames().get(propertyIndex).first.equals(fieldName))
        {
            propertyIndex++;
            if(hierarchyInfo.getPropertyNames().size() <= propertyIndex)
            {
                return -1;
            }
        }
        return propertyIndex;
    }
    
    /**
     * Builds one property from the name and value and adds it to the member's collection.
     */
    private static void setProperty(IOlapProperties properties, String fieldName, String fieldValue)
    {
        properties
                .getProperties()
                .add(OlapEntityFactory.createOlapProperty(fieldName,
                        fieldValue));
    }

    
    @Override
    public int getOrdinal()
    {
        return this.memberOrdinal;
    }

    @Override
    public String getCaption()
    {
        return this.memberCaption;
    }

    @Override
    public String getUniqueName()
    {
        return this.memberUniqueName;
    }

    @Override
    public String getParentUniqueName()
    {
        return this.parentUniqueName;
    }

    @Override
    public String getHierarchyName()
    {
        return this.hierarchyUniqueName;
    }

    @Override
    public String getLevelName()
    {
        return this.levelUniqueName;
    }

    @Override
    public int getLevelNumber()
    {
        return this.levelNumber;
    }

    /**
     * Bit masks over displayInfo: the low 16 bits hold the child count, bit 16 the drilled-down
     * flag, and bit 17 the parent-same-as-previous flag. For example, 65539 means drilled down, 3
     * children, and a parent different from the previous one.
     */
    final int DISPLAYINFO_DRILLED_DOWN          = 65536;
    final int DISPLAYINFO_PARENT_SAME_AS_PREV   = 131072;
    final int DISPLAYINFO_PARENT_NUMBEROFCHILDREN = 65535;

    @Override
    public int getDisplayInfo()
    {
        return this.displayInfo;
    }

    @Override
    public boolean isDrilledDown()
    {
        return (this.displayInfo & DISPLAYINFO_DRILLED_DOWN) != 0;
    }

    @Override
    public boolean isParentSameAsPrev()
    {
        return (this.displayInfo & DISPLAYINFO_PARENT_SAME_AS_PREV) != 0;
    }

    @Override
    public long getNumberOfChildren()
    {
        return this.displayInfo & DISPLAYINFO_PARENT_NUMBEROFCHILDREN;
    }

	@Override
	public List<IOlapProperty> getProperties() {
		return this.properties.getProperties();
	}

	@Override
	public String getStringProperty(String propertyName) {
		return this.properties.getStringProperty(propertyName);
	}

	@Override
	public Integer getIntegerProperty(String propertyName) {
		return this.properties.getIntProperty(propertyName);
	}

	/**
	 * A member's value is its caption.
	 */
	@Override
	public Object getValue() {
		return this.getCaption();
	}
	@Override
	public String toString()
	{
		// Builds a multi-line dump of the current member's fields, including the derived flags,
		// followed by its properties.
		final StringBuilder sb = new StringBuilder();
		sb.append("\n");
        sb.append("Ordinal=");
        sb.append(this.memberOrdinal);
        sb.append("\n");
        sb.append("UniqueName="); 
        sb.append(this.memberUniqueName);
        sb.append("\n");
        sb.append("Caption=");
        sb.append(this.memberCaption);
        sb.append("\n");
        sb.append("HierarchyUniqueName=");
        sb.append(this.hierarchyUniqueName);
        sb.append("\n");
        sb.append("LevelUniqueName=");
        sb.append(this.levelUniqueName);
        sb.append("\n");
        sb.append("LevelNumber=");
        sb.append(this.levelNumber);
        sb.append("\n");
        sb.append("NumberOfChilden=");
        sb.append(this.getNumberOfChildren());
        sb.append("\n");
        sb.append("DrilledDown=");
        sb.append(this.isDrilledDown());
        sb.append("\n");
        sb.append("ParentSameAsPrev=");
        sb.append(this.isParentSameAsPrev());
        sb.append("\n");
        sb.append("displayInfo=");
        sb.append(this.displayInfo);
        sb.append("\n");  
        sb.append("ParentUniqueName=");
        sb.append(this.parentUniqueName);
        sb.append("\n");

        //Properties
        sb.append(this.properties.toString());
        
        return sb.toString();
	}
	
}
