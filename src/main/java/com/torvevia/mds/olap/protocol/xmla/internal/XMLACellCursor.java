/*
 * Streams the cells of an XMLA response's cell data one at a time through a shared XmlTextReader.
 * The first next() call locates the CellData element and moves to its first Cell child. Each call
 * then reads that cell's child elements, gathering their text into the cell fields, until it
 * reaches the start of the following Cell, the closing CellData tag or the end of the input. The
 * getters report the cell read by the most recent next() call. A cursor built with no reader is
 * already at its end.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;

import java.util.ArrayList;
import java.util.List;

/**
 * XmlaCellCursor is responsible to read, an iterate into cell data, get from
 * the XML response. 
 * 
 */
public class XMLACellCursor implements ICellCursor {
	private static GenericLogger logger = LoggingHelper
			.getLogger(XMLACellCursor.class);

	// XMLA tags to work with cell data.
	private static final String TAG_CELLDATA = "CellData";
	private static final String TAG_CELL = "Cell";
	private static final String TAG_CELLORDINAL = "CellOrdinal";
	private static final String TAG_VALUE = "Value";
	private static final String TAG_FMTVALUE = "FmtValue";
	private static final String TAG_XSITYPE = "xsi:type";
	private static final String TAG_ERRORCODE = "ErrorCode";
	private static final String TAG_DESCRIPTION = "Description";
	private static final String TAG_UNIT = "Unit";
	private static final String TAG_CURRENCY = "Currency";
	private static final String TAG_FORMATSTRING = "FormatString";
	private static final String TAG_DEFAULT_XSI_FORMAT = "xsd:string";

    private static final CellDataType CELL_DEFAULT_DATATYPE = CellDataType.String;
	
        /**
         * findCellData becomes true once the CellData lookup has been tried, or at once when there
         * is no reader. isEOF is set when no Cell is found, on a lookup error, and when the
         * closing CellData tag or the end of the input is reached.
         */
        private boolean isEOF = false;
        private boolean findCellData = false;
        private XmlTextReader xmlTextReader;
        /**
         * next() does not reset this value, so a Cell without a usable CellOrdinal attribute
         * reports the previous cell's ordinal.
         */
        private long ulCellOrdinal = 0;
        private String cellFormattedValue;
        private String cellValue;
        private String cellUnit;
        private String cellCurrency;
        private long cellErrorCode = 0;
        private String cellErrorDescription;
        private CellDataType cellDataType;
        private boolean isEmptyCell;
        private IOlapProperties properties;
    
        /**
         * Default constructor
         */
        public XMLACellCursor() {
                // With no reader, setting findCellData skips the lookup that would use the null
                // reader, and isEOF makes next() return false on its first call.
                this.findCellData = true;
                this.isEOF = true;
        }
        
        /**
         * Construct an instance of this class.
         * @param textReader text reader
         */
        public XMLACellCursor(XmlTextReader textReader) {
                // The CellData element is located by findNode on the first next() call, not here.
                this.xmlTextReader = textReader;
                this.findCellData = false;
                this.isEOF=false;
        }
        
        /**
         * Returns true whenever a cell's fields were read. When the loop stops on the next Cell
         * start tag, it leaves the reader there so the following call can read that cell's
         * CellOrdinal attribute directly.
         */
        public boolean next() throws XMLAException {
        	if (!this.findCellData) {
                    this.findCellData = true;
                    try {
                        // A failed lookup is logged and ends the cursor instead of throwing, so
                        // next() simply returns false.
                        this.xmlTextReader.findNode(TAG_CELLDATA);
                    }
                    catch (OlapException ex) {
                        XMLACellCursor.logger.logError(ex);
                        this.isEOF = true;
                        return false;
                    }
                    
                    try {
                             boolean hasFoundCellNode = this.xmlTextReader.firstChildNode(TAG_CELL);
                             // A CellData element with no Cell child ends the cursor at once.
                             this.isEOF = !hasFoundCellNode;
                    }
                    catch (OlapException ex) {
                        XMLACellCursor.logger.logError(ex);
                        this.isEOF = true;
                        return false;
                    }
            }
            if (this.isEOF) {
                    return false;
            }
            
            // Each field is reset so that a cell lacking, say, a Unit element does not report the
            // previous cell's unit. In the code shown, properties is always an empty list and
            // isEmptyCell is always false.
            this.cellFormattedValue = "";
            this.cellValue = "";
            this.cellErrorCode = 0;
            this.cellErrorDescription = "";
            this.cellUnit = "";
            this.cellCurrency = "";
            this.cellDataType = CELL_DEFAULT_DATATYPE;
            this.isEmptyCell = false;
            this.properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());
            
            try {
                // The reader sits on the Cell start tag here. For example, CellOrdinal=" 12 " is
                // trimmed and parsed to 12, while a non-numeric value is wrapped in an
                // XMLAException.
                String strCellOrdinal = this.xmlTextReader.getAttributeValue(TAG_CELLORDINAL);
                try {
                        if (!StringHelper.StringIsNullOrEmptyTrim(strCellOrdinal)) {
                                this.ulCellOrdinal = Long.parseLong(strCellOrdinal.trim());
                        }
                } catch (NumberFormatException ex) {
                        XMLACellCursor.logger.logError(ex);
                        throw new XMLAException(ex);
                }
                
                String fieldName = "";
                String nodeName = "";
                StringBuilder sb = new StringBuilder();
                
                while (this.xmlTextReader.read()) {
                    XmlTextReader.XmlNodeType nodeType = this.xmlTextReader.getNodeType();
                    // An end tag is handled twice: here to catch the closing CellData, and again
                    // in the EndElement branch below to store the gathered text.
                    if (nodeType == XmlTextReader.XmlNodeType.EndElement)
                    {
                            nodeName = this.xmlTextReader.getName();
                            if (nodeName.compareTo(TAG_CELLDATA) == 0)
                            {
                                this.isEOF = true;
                                // The cell is still returned as true, and isEOF makes the next
                                // call return false.
                                return true;
                            }
                    }
                    
                    if (nodeType == XmlTextReader.XmlNodeType.Element)
                    {
                            nodeName = this.xmlTextReader.getName();
                            if (nodeName.compareTo(TAG_CELL) == 0)
                            {
                                // Reached the start of the next cell element.
                                return true;
                            }
                            else
                            {
                                // Any child element name other than Cell starts text gathering,
                                // including names not listed above, whose text is discarded at
                                // their end tag.
                                fieldName = nodeName;
                                if (fieldName.compareTo(TAG_VALUE) == 0)
                                {
                                    // An empty or missing xsi:type falls back to xsd:string. For
                                    // example, <Value xsi:type="xsd:double"> passes "xsd:double"
                                    // to CellDataType.fromValue.
                                    String strDataType = (this.xmlTextReader.hasAttributes()) ? 
                                            this.xmlTextReader.getAttributeValue(TAG_XSITYPE) : TAG_DEFAULT_XSI_FORMAT;
                                    if (StringHelper.StringIsNullOrEmpty(strDataType))
                                    {
                                        strDataType = TAG_DEFAULT_XSI_FORMAT;
                                    }
                                    
                                    this.cellDataType = CellDataType.fromValue(strDataType);
                                }
                            }
                    }
                    else if (nodeType == XmlTextReader.XmlNodeType.Text)
                    {
                            // Text is buffered only while inside a child element, which skips
                            // whitespace between elements.
                            String text = this.xmlTextReader.readText();
                            
                            if (fieldName.length() > 0)
                            {
                                sb.append(text);
                            }
                    }
                    else if(nodeType == XmlTextReader.XmlNodeType.EntityReference)
                    {
                            // Entity references are appended to the same buffer, so text split by
                            // an entity reference ends up as one field value.
                            String text = this.xmlTextReader.readText();
                            
                            if (fieldName.length() > 0)
                            {
                                sb.append(text);
                            }
                    }
                    else if(nodeType == XmlTextReader.XmlNodeType.EndElement)
                    {
                            // Every end tag empties the buffer and clears fieldName, so later text
                            // is not added to a field that is already closed.
                            String text = sb.toString();
                            
                            sb.setLength(0);
                            if (fieldName.compareTo(TAG_VALUE) == 0)
                            {
                                this.cellValue = text;
                            } else if (fieldName.compareTo(TAG_FMTVALUE) == 0) {
                                    this.cellFormattedValue = text;
                            } else if (fieldName.compareTo(TAG_UNIT) == 0) {
                                    this.cellUnit = text;
                            } else if (fieldName.compareTo(TAG_CURRENCY) == 0) {
                                    this.cellCurrency = text;
                            } else if (fieldName.compareTo(TAG_FORMATSTRING) == 0) {
                                    // The format string is ignored.
                            } else if (fieldName.compareTo(TAG_ERRORCODE) == 0) {
                                    // A blank ErrorCode leaves the code at 0, which hasError()
                                    // treats as no error. A non-numeric ErrorCode throws.
                                    try {
                                            if (!StringHelper.StringIsNullOrEmptyTrim(text)) {
                                                    this.cellErrorCode = Long.parseLong(text.trim());
                                            }
                                    } catch (NumberFormatException ex) {
                                            XMLACellCursor.logger.logError(ex);
                                            throw new XMLAException(ex);
                                    }
                            } else if (fieldName.compareTo(TAG_DESCRIPTION) == 0) {
                                    this.cellErrorDescription = text;
                            }
                            
                            fieldName = "";
                    }
                }
            } catch (OlapException ex) {
                    XMLACellCursor.logger.logError(ex);
                    throw new XMLAException(ex);
            }

            // The input ended without a closing CellData tag. The partly read cell is still
            // returned and the cursor ends.
            this.isEOF = true;
            return true;
        }

        public long getErrorCode() {
            return this.cellErrorCode;
        }

        public String getErrorDescription() {
            return this.cellErrorDescription;
        }

        public String getFormattedValue() {
            return this.cellFormattedValue;
        }

        public int getOrdinal() {
            // Ordinals outside the int range are truncated by the cast.
            return (int) this.ulCellOrdinal;
        }

        public CellDataType getDataType() {
            return this.cellDataType;
        }
    
        public String getStringDataType() {
            return this.cellDataType.name();
        }

        public String getValue() {
            return this.cellValue;
        }

        public boolean hasError() {
            return (this.cellErrorCode != 0);
        }

        public String getCurrency() {
            return this.cellCurrency;
        }

        public String getUnit() {
            return this.cellUnit;
        }

        public boolean isEmptyCell() {
            return this.isEmptyCell;
        }

        public List<IOlapProperty> getProperties() {
            return this.properties.getProperties();
        }

        public String getStringProperty(String propertyName) {
            return this.properties.getStringProperty(propertyName);
        }

        /**
         * Values are held only as strings and are parsed on demand by getIntValue and
         * getDoubleValue.
         */
        public boolean supportsNativeTypes() {
            return false;
        }

        public int getIntValue() {
            // -1 is returned when the value is not an integer. For example, "12.5" fails parseInt
            // and yields -1, which cannot be told apart from a real value of -1.
            int intVal = -1;
            try {
            	intVal = Integer.parseInt(this.getValue());
            } catch (NumberFormatException numFmtException) {
            	XMLACellCursor.logger.logError(numFmtException);
            }
            
            return intVal;
        }

        public double getDoubleValue() {
            // For example, "12.5" yields 12.5, while a non-numeric value is logged and yields
            // -1.0.
            double doubleVal = -1;
            
            try {
            	doubleVal = Double.parseDouble(this.getValue());
            } catch (NumberFormatException numFmtException) {
            	XMLACellCursor.logger.logError(numFmtException);
            }
            
            return doubleVal;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();

            sb.append("Ordinal="); //$NON-NLS-1$
            sb.append(this.ulCellOrdinal);
            sb.append("\n"); //$NON-NLS-1$
            
            // Because next() always sets isEmptyCell to false, the value branch is the one
            // normally printed.
            if (!isEmptyCell) {
                sb.append("Value="); //$NON-NLS-1$
                sb.append(this.cellValue);
                sb.append("\n"); //$NON-NLS-1$
                sb.append("Formatted Value="); //$NON-NLS-1$
                sb.append(this.cellFormattedValue);
                sb.append("\n"); //$NON-NLS-1$
                sb.append("DataType(string)="); //$NON-NLS-1$
                sb.append(this.cellDataType.name());
                sb.append("\n"); //$NON-NLS-1$
                sb.append("DataType(CellDataType)="); //$NON-NLS-1$
                sb.append(this.cellDataType.name());
                sb.append("\n"); //$NON-NLS-1$
            } else {
                sb.append("EmptyCell"); //$NON-NLS-1$
                sb.append("\n"); //$NON-NLS-1$
            }

            return sb.toString();
        }
}
