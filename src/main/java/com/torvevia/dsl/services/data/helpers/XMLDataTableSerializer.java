/*
 * Writes a DataTable to XML in two layouts and reads the first layout back into a DataTable.
 * serializeDataTable writes a table element holding a columns list (name and class name per
 * column) and a rows list whose cells carry name and value attributes, which deserializeDataTable
 * parses. The two serializeDataTableForODAXML overloads write Root/dataset/row with one element
 * per column, from a DataTable or from a ResultNode. Each cell value becomes text by the same
 * rule: null becomes the text null, a ResultMemberImpl its caption field's getValue_2, anything
 * else toString. All methods share one static parser factory, built by whichever runs first.
 */
package com.torvevia.dsl.services.data.helpers;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * DSL Implementation of the supplied XML serialiser used to write a DataTable to XML.
 * 
 */
public class XMLDataTableSerializer implements IDataTableSerializer
{
	private static final String NAME_SPACE = "";
	private static final String LINE_BREAK = "\n";
	// Table elements
	private static final String TABLE = "table";
	private static final String COLUMNS = "columns";
	private static final String COLUMN = "column";
	private static final String ROWS = "rows";
	private static final String ROW = "row";
	private static final String CELL = "cell";
	// Attribute elements
	private static final String NAME = "name";
	private static final String DATA_TYPE = "dataType";

	/**
	 * Shared by every instance and every method; stays null until the first serialize or
	 * deserialize call creates it, and is then reused.
	 */
	private static XmlPullParserFactory factory = null;

	private static ILogger LOGGER = LoggerManager.getLogger(XMLDataTableSerializer.class);
	
	/**
	 * Returns a new instance on each call; instances hold no fields, so all shared state lives in
	 * the static factory.
	 */
	public static XMLDataTableSerializer createXMLTableSerializer() {
		return new XMLDataTableSerializer();
	}
	
	public void serializeDataTable(DataTable dataTable, Writer data) throws Exception
	{
		if (factory == null){
			// The implementation class is chosen by the XmlPullParserFactory.PROPERTY_NAME system
			// property; namespace awareness is set when the factory is created and applies to
			// every later parser and serializer it makes.
			factory = XmlPullParserFactory.newInstance(
					System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
			factory.setNamespaceAware(true);
		}
		XmlSerializer serializer = factory.newSerializer();
		serializer.setOutput(data);

		// Write the XML version of the table.
		serializer.startTag(NAME_SPACE, TABLE);
		// Write the columns defined in the table
		serializer.startTag(NAME_SPACE, COLUMNS);
		for (DataColumn col : dataTable.getColumns())
		{
			serializer.startTag(NAME_SPACE, COLUMN);
			serializer.attribute(NAME_SPACE, NAME, col.getName());
			// Stored as the canonical class name, for example java.lang.String, which
			// deserializeDataTable hands to Class.forName.
			serializer.attribute(NAME_SPACE, DATA_TYPE, col.getDataType().getCanonicalName());
			serializer.endTag(NAME_SPACE, COLUMN);
			serializer.text(LINE_BREAK);
		}
		serializer.endTag(NAME_SPACE, COLUMNS);

		serializer.startTag(NAME_SPACE, ROWS);
		for (DataRow row : dataTable.getRows())
		{
			serializer.startTag(NAME_SPACE, ROW);
			// Cells follow the table's column order; deserializeDataTable ignores the name
			// attribute and assigns cells by position, so this order is what maps values back to
			// columns.
			for (DataColumn col : dataTable.getColumns())
			{
				serializer.startTag(NAME_SPACE, CELL);
				serializer.attribute(NAME_SPACE, NAME, col.getName());
				Object value = row.getValue(col);
				String attrValue = "";
				if( value == null ) {
					attrValue = "null";
				} else if(value instanceof ResultMemberImpl ) {
					attrValue = ((ResultMemberImpl)value).getCaptionField().getValue_2();
				} else {
					attrValue = value.toString();
				}
				serializer.attribute(NAME_SPACE, "value", attrValue );
				serializer.endTag(NAME_SPACE, CELL);
			}
			serializer.endTag(NAME_SPACE, ROW);
			serializer.text(LINE_BREAK);
		}
		serializer.endTag(NAME_SPACE, ROWS);
		serializer.endTag(NAME_SPACE, TABLE);
		// endDocument closes tags still open and flushes the serializer's output to the Writer.
		serializer.endDocument();
	}
	
    /**
     * Writes rows only, with no column types, so this output cannot be read back by
     * deserializeDataTable; each column becomes a child element of row holding the value as text.
     */
    public void serializeDataTableForODAXML(DataTable dataTable, Writer data) throws Exception
    {
        if (factory == null){
            factory = XmlPullParserFactory.newInstance(
                    System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
            factory.setNamespaceAware(true);
        }
        XmlSerializer serializer = factory.newSerializer();
        serializer.setOutput(data);

        // Write the XML version of the table.
        serializer.startTag(NAME_SPACE, "Root");
        serializer.startTag(NAME_SPACE, "dataset");

        for (DataRow row : dataTable.getRows())
        {
            serializer.startTag(NAME_SPACE, ROW);
            for (DataColumn col : dataTable.getColumns())
            {
                // Element names cannot contain spaces, so a column named Sales Amount becomes the
                // element Sales_Amount; no other characters are changed.
                String colName = col.getName().replace(' ', '_');
                serializer.startTag(NAME_SPACE, colName);
                Object value = row.getValue(col);
                String attrValue = "";
                if( value == null ) {
                    attrValue = "null";
                } else if(value instanceof ResultMemberImpl ) {
                    attrValue = ((ResultMemberImpl)value).getCaptionField().getValue_2();
                } else {
                    attrValue = value.toString();
                }
                serializer.text(attrValue);
                serializer.endTag(NAME_SPACE, colName);
            }
            serializer.endTag(NAME_SPACE, ROW);
            serializer.text(LINE_BREAK);
        }
        serializer.endTag(NAME_SPACE, "dataset");
        serializer.endTag(NAME_SPACE, "Root");
        serializer.endDocument();
    }


    /**
     * Same layout as the DataTable overload, but rows come from the node's axis iterator and names
     * from its column descriptors; this one also writes an XML declaration.
     */
    public void serializeDataTableForODAXML(ResultNode table, Writer data) throws Exception
    {
        if (factory == null){
            factory = XmlPullParserFactory.newInstance(
                    System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
            factory.setNamespaceAware(true);
        }
        XmlSerializer serializer = factory.newSerializer();
        serializer.setOutput(data);
        // Declares UTF-8 and standalone="yes"; the bytes actually produced depend on the Writer
        // passed in.
        serializer.startDocument("UTF-8",true);

        // Write the XML version of the table.
        serializer.startTag(NAME_SPACE, "Root");
        serializer.startTag(NAME_SPACE, "dataset");

        // The node is cast to AxisNode, so any other ResultNode type throws ClassCastException
        // here.
        AxisNode an = (AxisNode)table;
        AxisIterator axisIterator = an.createIterator();
        while(axisIterator.hasNext()) {
            Row row = axisIterator.next();
            serializer.startTag(NAME_SPACE, ROW);
            // Value i of each row belongs to column descriptor i.
            for(int i=0;i<an.getColumnCount();i++) {
                ColumnDescriptor cd = an.getColumnDescriptor(i);
                String colName = cd.getName().replace(' ', '_');
                serializer.startTag(NAME_SPACE, colName);
                Object value = row.getValue(i);
                String attrValue = "";
                if( value == null ) {
                    attrValue = "null";
                } else if(value instanceof ResultMemberImpl ) {
                    attrValue = ((ResultMemberImpl)value).getCaptionField().getValue_2();
                } else {
                    attrValue = value.toString();
                }
                serializer.text(attrValue);
                serializer.endTag(NAME_SPACE, colName);
            }
            serializer.endTag(NAME_SPACE, ROW);
            serializer.text(LINE_BREAK);

        }

        serializer.endTag(NAME_SPACE, "dataset");
        serializer.endTag(NAME_SPACE, "Root");
        serializer.endDocument();
    }
    
	/**
	 * Reads the layout written by serializeDataTable. Parse and read errors are logged and the
	 * table built so far is returned; a dataType naming no loadable class throws from
	 * Class.forName instead.
	 */
	public DataTable deserializeDataTable(Reader data) throws Exception
	{
		if (factory == null){
			factory = XmlPullParserFactory.newInstance(
					System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
			factory.setNamespaceAware(true);
		}
		XmlPullParser xpp = factory.newPullParser();

		xpp.setInput (data);

		DataTableImpl table = new DataTableImpl();

		DataRowImpl row = null;
		int cellIndex = 0;
		boolean done = false;
		try {
			do {
				// nextToken reports every token, including comments and whitespace. Only column,
				// row and cell start tags are acted on.
				int eventType = xpp.nextToken();
				switch(eventType){
				case XmlPullParser.END_DOCUMENT:
					done = true;
					break;
				case XmlPullParser.START_TAG:
					if (xpp.getName().equals(COLUMN)) {
						String name = xpp.getAttributeValue(NAME_SPACE, NAME).trim();
						String colType = xpp.getAttributeValue(NAME_SPACE, DATA_TYPE).trim();
						Class<?> type = null;
						// Primitive double columns are stored as their wrapper type
						if ("double".equals(colType)) {
							colType = Double.class.getName();
						}
						type = Class.forName(colType);
						table.newDataColumn(name, name, type);
					}
					if (xpp.getName().equals(ROW)) {
						// A row start tag begins a new row and resets cellIndex so its cells fill
						// from column 0; any attributes on the row element are first stored
						// positionally, though serializeDataTable writes none.
						row = new DataRowImpl(table);
						cellIndex = 0;
						for (int a =0; a < xpp.getAttributeCount(); a++)
						{
							row.setValue(a, xpp.getAttributeValue(a));
						}
					}
					if (xpp.getName().equals(CELL) && row != null) {
						// Values are stored as the attribute strings, not converted to the column
						// type, so a cell written as null comes back as the text null. Cells
						// outside any row are skipped because row is still null.
						row.setValue(cellIndex++, xpp.getAttributeValue(NAME_SPACE, "value"));
					}
				}
			} while (!done);
		} catch (XmlPullParserException e) {
			// Ending here leaves the loop early; the partly filled table is still returned.
			LOGGER.error("XMLDataTableSerializer.deserializeDataTable", e);
		} catch (IOException e) {
			LOGGER.error("XMLDataTableSerializer.deserializeDataTable", e);
		} 
		return table;
	}
}
