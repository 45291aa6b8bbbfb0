/*
 * Runs an MDX request through the XMLA client and parses the front of the streamed response in a
 * single forward pass. The constructor executes the request, finds the root element to decide
 * whether the result is empty, and for a non-empty result reads the OlapInfo metadata and builds
 * one axis per non-slicer AxisInfo. Member and cell data are not read here. Each axis gets tuple
 * and member cursors, and the result gets a cell cursor, all sharing the one XmlTextReader left
 * just after OlapInfo, so reading through any of them advances the same stream. The response stays
 * open until dispose(), which the constructor also calls itself when parsing fails.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.common.Pair;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class XMLAQueryResult implements IQueryResult
{
    private static GenericLogger	logger					= LoggingHelper.getLogger(XMLAQueryResult.class);
	private static final String TAG_XMLNS_ATTRIBUTE     = "xmlns";
	/**
	 * The namespace on the root element decides the result kind: multidimensional data, or an
	 * empty result.
	 */
	private static final String TAG_MDDATASET_RESULTSET = "urn:schemas-microsoft-com:xml-analysis:mddataset";
	private static final String TAG_EMPTY_RESULTSET     = "urn:schemas-microsoft-com:xml-analysis:empty";
	private static final String TAG_RETURN_ROOT			= "root";
	private static final String TAG_OLAPINFO			= "OlapInfo";
	private static final String TAG_CUBEINFO			= "CubeInfo";
	private static final String TAG_CELLINFO			= "CellInfo";
	private static final String TAG_CUBE				= "Cube";
	private static final String TAG_CUBENAME			= "CubeName";
	private static final String TAG_AXESINFO			= "AxesInfo";
	private static final String TAG_AXISINFO			= "AxisInfo";
	private static final String TAG_ATTRIBUTE_NAME	    = "name";
	private static final String TAG_HIERARCHYINFO		= "HierarchyInfo";
	private static final String TAG_UNAME				= "UName";
	private static final String TAG_CAPTION			    = "Caption";
	private static final String TAG_LNAME				= "LName";
	private static final String TAG_LNUM				= "LNum";
	private static final String TAG_DISPLAYINFO		    = "DisplayInfo";
	
    /**
     * Supplies the data source, catalog, cube and provider settings; the member cursor reaches it
     * through getOlapClient() to check the provider.
     */
    private XMLAClient          pXMLAClient; 
    /**
     * Set to an empty cursor when the root element is found, then replaced in parseAxis by one
     * bound to the reader.
     */
    private XMLACellCursor      cellCursor;                             // Only has
                                                                        // one
                                                                        // cell
                                                                        // cursor.
    private List<IAxis>             axisSet;

    /**
     * Only created for non-empty results, so it stays null otherwise.
     */
    private IOlapInfo           olapInfo;
    private XmlTextReader       xmlTextReader;

    private InputStream         response;

	/**
	 * Defaults to true, so a missing root element, or a root whose namespace matches neither known
	 * value, is treated as an empty result.
	 */
	private boolean 			emptyQuery				= true;

    public IOlapClient getOlapClient()
    {
        return this.pXMLAClient;
    }

    /**
     * Constructor
     * @throws OlapException
     */
    public XMLAQueryResult(XMLAClient _pXMLAClient, String request) throws OlapException
    {
        this.pXMLAClient = _pXMLAClient;

		logger.logInfo("XMLAQueryResult::XMLAQueryResult() -> Mdx Request: " + request);
		
		// The data source is always sent; catalog and cube are only set when the connection
		// specification supplies non-empty values.
		XMLAExecuteProperties p = new XMLAExecuteProperties(); 
	    p.setDataSourceInfo(this.pXMLAClient.getDataSourceInfo());
	    String catalog = this.pXMLAClient.getConnectionSpecification().getCatalog();
	    if(!StringHelper.StringIsNullOrEmpty(catalog))
	    {
	    	p.setCatalog(catalog);
	    }
	    
	    String cube = this.pXMLAClient.getConnectionSpecification().getCube();
	    if(!StringHelper.StringIsNullOrEmpty(cube))
	    {
	    	p.setCube(cube);
	    }
	    
        // This call is outside the try block, so an OlapException here propagates unwrapped, and
        // no stream exists yet to close.
        this.response = this.pXMLAClient.execute(request, p);

        try
        {
            this.xmlTextReader = XmlTextReader.CreateXmlTextReader(this.response);

            parseRootElement();

            // An empty result has no OlapInfo or axes, so the metadata parse is skipped and the
            // axis set and cell cursor stay as parseRootElement left them.
            if (!isEmptyQuery())
            {
                parseOlapInfo();
                parseAxis();
            }
            
        }
        catch (OlapException e)
        {
        	logger.logError(e);
        	
        	// The stream is closed before rethrowing, because no caller receives this object to
        	// dispose it.
        	this.dispose();
        	
        	throw new XMLAException(e);
        }
    }

    @Override
    public void dispose()
    {
        // Nulling the field makes repeated calls harmless; a failed close is only logged.
        if (this.response != null)
        {
            try
            {
                this.response.close();
            }
            catch (IOException e)
            {
                logger.logError(e);
            }

            this.response = null;
        }
    }

    /**
     * Answers true if the result set is empty
     */
    private boolean isEmptyQuery()
    {
        return this.emptyQuery;
    }

    /**
     * Parse a root element, checking if the query was empty or not
     * @throws OlapException
     */
    private void parseRootElement() throws OlapException
    {
        // Scans forward to the root element, passing any error or warning elements met before it
        // to XMLAHelper; it returns without setting anything if the document ends first.
        while (this.xmlTextReader.read())
        {
            if (this.xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndDocument)
            {
                return;
            }
            else if (this.xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.Element)
            {
                String nodeName = this.xmlTextReader.getName();

                if (nodeName.compareTo(TAG_RETURN_ROOT) == 0)
                {
                    String xmlns = this.xmlTextReader.getAttributeValue(TAG_XMLNS_ATTRIBUTE);

                    if (xmlns.compareTo(TAG_EMPTY_RESULTSET) == 0)
                    {
                        logger.logWarn("Found an Empty ResultSet");
                        this.emptyQuery = true;
                    }
                    else if (xmlns.compareTo(TAG_MDDATASET_RESULTSET) == 0)
                    {
                        logger.logDebug("Found a MdDataSet ResultSet");
                        this.emptyQuery = false;
                    }

                    // Created here so an empty result still returns an empty axis list and a cell
                    // cursor instead of null.
                    this.axisSet = new ArrayList<IAxis>();
                    this.cellCursor = new XMLACellCursor();

                    // Stops with the reader on the root element, which is where parseOlapInfo
                    // picks up.
                    break;
                }
                else 
                {
                	//look for error / warnings
                    if(XMLAHelper.isErrorNode(nodeName))
                    {
                    	XMLAHelper.createError(xmlTextReader);
                    }
                    else if (XMLAHelper.isWarningNode(nodeName))
                    {
                    	XMLAHelper.createWarning(xmlTextReader);
                    }
                }
            }
        }
    }

    /**
     * Parses the OlapInfo Node
     * @throws OlapException
     */
    private void parseOlapInfo() throws OlapException
    {
        // Created before scanning, so the cube, axis and cell lists can be filled as their nodes
        // are met.
        this.olapInfo = QueryObjectFactory.createOlapInfo(this);

        while (this.xmlTextReader.read())
        {
            if (this.xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.Element)
            {
                String nodeName = this.xmlTextReader.getName();
                if (nodeName.compareTo(TAG_OLAPINFO) == 0)
                {
                    break;
                }
                else 
                {
                	//look for error / warnings
                    if(XMLAHelper.isErrorNode(nodeName))
                    {
                    	XMLAHelper.createError(xmlTextReader);
                    }
                    else if (XMLAHelper.isWarningNode(nodeName))
                    {
                    	XMLAHelper.createWarning(xmlTextReader);
                    }
                }
            }
        }

        
        // This covers the case where the scan ran out of input without finding OlapInfo; the
        // metadata then stays empty.
        if (this.xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndDocument)
        {
            return;
        }
                
        // Reads until the OlapInfo end tag, handing each known section to its parser, which
        // consumes the section up to its own end tag.
        while (this.xmlTextReader.read())
        {
            if ((this.xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndElement) && this.xmlTextReader.getName().equals(TAG_OLAPINFO))
            {
                break;
            }
            
            if (this.xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element)
            {
                continue;
            }

            String nodeName = this.xmlTextReader.getName();

            if (nodeName.compareTo(TAG_CUBEINFO) == 0)
            {
                parseCubeInfo();
            }
            else if (nodeName.compareTo(TAG_AXESINFO) == 0)
            {
                parseAxesInfo();
            }
            else if (nodeName.compareTo(TAG_CELLINFO) == 0)
            {
                parseCellInfo();
            }
        }
    }

    /**
     * Parse the cube info node
     * @throws OlapException
     */
    private void parseCubeInfo() throws OlapException
    {
    	// Moves to the first Cube element. Only CubeName entries inside that Cube are collected;
    	// later Cube elements are ignored because the caller dispatches only on CubeInfo, AxesInfo
    	// and CellInfo.
    	this.xmlTextReader.findNode(TAG_CUBE);
    	
        while (this.xmlTextReader.read())
        {
            if ((this.xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndElement) && this.xmlTextReader.getName().equals(TAG_CUBE))
            {
                break;
            }
            if (this.xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element)
            {
                continue;
            }
            String nodeName = this.xmlTextReader.getName();

            if (nodeName.compareTo(TAG_CUBENAME) == 0)
            {
                INamed cube = OlapEntityFactory.createName(this.xmlTextReader.readString());
                this.olapInfo.getCubeInfo().getCubes().add(cube);
            }
        }
    }

    /**
     * Parse a cell node
     * @throws OlapException
     */
    private void parseCellInfo() throws OlapException
    {
        // Each child element becomes a property keyed by its element name, with its name attribute
        // as the value; for example, an element Value with name VALUE gives the property
        // Value=VALUE.
        while (this.xmlTextReader.read())
        {
            if ((this.xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndElement) && this.xmlTextReader.getName().equals(TAG_CELLINFO))
            {
                break;
            }
            if (this.xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element)
            {
                continue;
            }

            String nodeName = this.xmlTextReader.getName();
            String value = this.xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);

            // add it as a property
            IOlapProperty property = OlapEntityFactory.createOlapProperty(nodeName, value);
            this.olapInfo.getCellInfo().getProperties().add(property);
        }
    }

    /**
     * Parse a axises info node
     * @throws OlapException
     */
    private void parseAxesInfo() throws OlapException
    {
        // Only AxisInfo elements start an axis; the slicer axis is skipped, and its HierarchyInfo
        // children are then passed over by this loop because it only acts on AxisInfo.
        while (this.xmlTextReader.read())
        {
            if ((this.xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndElement) && this.xmlTextReader.getName().equals(TAG_AXESINFO))
            {
                break;
            }
            
            if (this.xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element)
            {
                continue;
            }

            String nodeName = this.xmlTextReader.getName();
            if (nodeName.compareTo(TAG_AXISINFO) == 0)
            {
                String axisName = this.xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);

                // The slicer axis gets no axis info, so parseAxis creates no axis or cursor for
                // it.
                if (axisName.compareTo("SlicerAxis") == 0)
                {
                    continue;
                }

                parseAxisInfo(axisName);
            }
        }
    }

    /**
     * Parse an individual axis info node
     * @param axisName The name of the axis to retrieve info for
     * @throws OlapException
     */
    private void parseAxisInfo(String axisName) throws OlapException
    {
        // The axis info is added before its hierarchies are parsed, and axes keep document order,
        // which fixes the axis ids assigned in parseAxis.
        IAxisInfo axisInfo = QueryObjectFactory.createAxisInfo(this.olapInfo, axisName);

        this.olapInfo.getAxisInfo().add(axisInfo);

        logger.logDebug(String.format("XMLAQueryResult: parseAxisInfo(%s)", axisName));

	    while (this.xmlTextReader.read())
	    {
	        if ((this.xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndElement) && this.xmlTextReader.getName().equals(TAG_AXISINFO))
	        {
	            break;
	        }
	        
	        if(this.xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element)
	        {
	            continue;
	        }
	        
	        String nodeName = this.xmlTextReader.getName();
	        if (nodeName.compareTo(TAG_HIERARCHYINFO) == 0)
	        {
	            String hierarchyName = this.xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);

	            parseHierarchyInfo(hierarchyName, axisInfo);
	        }
	    }
    }

    /**
     * Parse an individual hierarchy info node
     * @param hierarchyName The name of the hierarchy to retrieve info for
     * @param axisInfo The axis info to attach the hierarchy to
     * @throws OlapException
     */
    private void parseHierarchyInfo(String hierarchyName, IAxisInfo axisInfo) throws OlapException
    {
        // Standard fields default to empty strings when their element is absent.
        String caption = "";
        String displayInfo = "";
        String levelName = "";
        String levelNumber = "";
        String uniqueName = "";
        List<Pair<String, String>>  propertyNames = new ArrayList<Pair<String, String>>();

        while (this.xmlTextReader.read())
        {
            if ((this.xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndElement) && this.xmlTextReader.getName().equals(TAG_HIERARCHYINFO))
            {
                break;
            }
            if(this.xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element)
            {
                continue;
            }

            String nodeName = this.xmlTextReader.getName();
            if (nodeName.compareTo(TAG_UNAME) == 0)
            {
                uniqueName = this.xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
            }
            else if (nodeName.compareTo(TAG_CAPTION) == 0)
            {
                caption = this.xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
            }
            else if (nodeName.compareTo(TAG_LNAME) == 0)
            {
                levelName = this.xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
            }
            else if (nodeName.compareTo(TAG_LNUM) == 0)
            {
                levelNumber = this.xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
            }
            else if (nodeName.compareTo(TAG_DISPLAYINFO) == 0)
            {
                displayInfo = this.xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
            }
            else
            {
                final String attributeValue = this.xmlTextReader.getAttributeValue(TAG_ATTRIBUTE_NAME);
                // Each non-standard element gives a pair of element name and name attribute, in
                // document order. XMLAMemberCursor matches member fields against the first value
                // and renames them to the second, so this order must match the order of fields in
                // the member data.
                propertyNames.add(new Pair<String, String>(nodeName, attributeValue));
                logger.logDebug(String.format("Found DIMENSION PROPERTY: %s (%s)", nodeName, attributeValue));
            }
            
        }

        IHierarchyInfo hierarchyInfo =
                QueryObjectFactory.createHierarchyInfo(axisInfo, hierarchyName, uniqueName, caption, levelName, levelNumber, displayInfo, propertyNames);

        axisInfo.getHierarchyInfos().add(hierarchyInfo);
    }

    /**
     * Setup the axissets on the result
     */
    private void parseAxis()
    {
        // Axis ids count up from 0 in the order the non-slicer AxisInfo entries were parsed.
        int axisId = 0;
        this.axisSet = new ArrayList<IAxis>();

        /**
         * Logically, there should be #levels x #member_ordinal x #tuple = #
         * cells Now I don't need to have those values loaded into a matrix Ex:
         * Tuples 1..n Ordinal 1..m Levels 1..p --> n*m*p If I have an array of
         * axis The order of a set is important Since I'll have to jump from row
         * to row of the axis
         */
        for (final IAxisInfo axisInfo : this.olapInfo.getAxisInfo())
        {
            // The tuple count is not known before the stream is read, so -1 is passed to both the
            // tuple cursor and the axis.
            int axisTuples = -1;   // Count not supplied
            
            // Create a new member each time.
            XMLAMemberCursor memberCursor = new XMLAMemberCursor(this.xmlTextReader,axisInfo.getHierarchyInfos());

            XMLATupleCursor tupleCursor = new XMLATupleCursor(this.xmlTextReader, memberCursor, axisId, axisInfo.getHierarchyInfos().size(), axisTuples);

            IAxis axis = QueryObjectFactory.createAxis(this, axisInfo.getName(), axisTuples, axisInfo.getHierarchyInfos().size(), tupleCursor);
            this.axisSet.add(axis);

            if (logger.isDebug())
            {
                logger.logDebug(String.format(
                        "XMLAQueryResult::XMLAQueryResult() -> parseAxis() -> AxisName=%s Dimensions=%d Coordinates=%d\n",
                                axisInfo.getName(), axisInfo.getHierarchyInfos().size(), axisTuples));
            }

            axisId++;
        }

        // Replaces the empty cell cursor with one that reads cells from the shared stream.
        this.cellCursor = new XMLACellCursor(this.xmlTextReader);
    }


    @Override
    public IOlapInfo getOlapInfo()
    {
        // This is null when the result is empty.
        return this.olapInfo;
    }

    @Override
    public List<IAxis> getAxisSet()
    {
        // This is empty for an empty result and null if no root element was found.
        return this.axisSet;
    }

    @Override
    public ICellCursor getCellCursor()
    {
        return this.cellCursor;
    }

}
