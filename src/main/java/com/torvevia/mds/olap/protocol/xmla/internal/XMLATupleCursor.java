/*
 * Steps through the tuples of one axis on a reader it shares with the other axes and with the
 * member cursor. next advances the reader to the next Tuple element, bumps the ordinal and resets
 * the member cursor, which then reads that tuple's members. Once the end of the axis is reached,
 * the cursor stays at its end.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.ITupleCursor;
import com.torvevia.mds.olap.xml.XmlTextReader;

/**
 * Walks the Tuple elements of one axis (the Axis element named after its number, or the slicer) of
 * an XMLA result; the member cursor then reads the members of the current tuple from the same
 * reader.
 */
public class XMLATupleCursor implements ITupleCursor
{
    private final XmlTextReader xmlTextReader;
    private final XMLAMemberCursor memberCursor;
    private final int axisId;
    /**
     * Stays -1 until the first Tuple, so the first tuple is 0.
     */
    private int ordinal = -1;
    private boolean isEOF = false;
    private boolean positioned = false;

    public XMLATupleCursor(XmlTextReader xmlTextReader, XMLAMemberCursor memberCursor, int axisId, int dimensionsCount,
            int tuplesCount)
    {
        this.xmlTextReader = xmlTextReader;
        this.memberCursor = memberCursor;
        this.axisId = axisId;
        // With no tuples or no dimensions, next returns false without reading, leaving the shared
        // reader where it is.
        this.isEOF = tuplesCount == 0 || dimensionsCount == 0;
    }

    public int getOrdinal()
    {
        return ordinal;
    }

    /**
     * Moves to the next Tuple of the axis; false once the axis ends.
     */
    public boolean next() throws OlapException
    {
        if (isEOF)
        {
            return false;
        }
        // The axes share one reader: the first call moves on to this axis, skipping the axes
        // before it that were not read.
        while (!positioned && xmlTextReader.read())
        {
            if (xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.Element && "Axis".equals(xmlTextReader.getName()))
            {
                String name = xmlTextReader.getAttributeValue("name");
                // An Axis element named SlicerAxis also positions the cursor, whatever its axisId.
                positioned = ("Axis" + axisId).equals(name) || "SlicerAxis".equals(name);
            }
        }
        while (xmlTextReader.read())
        {
            String name = xmlTextReader.getName();
            if (xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.Element && "Tuple".equals(name))
            {
                ordinal++;
                memberCursor.reset();
                return true;
            }
            // The end of Tuples or Axis ends this axis; the reader then stands just past it for
            // the next axis.
            if (xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndElement && ("Tuples".equals(name) || "Axis".equals(name)))
            {
                break;
            }
        }
        isEOF = true;
        return false;
    }

    public IMemberCursor getMemberCursor()
    {
        return memberCursor;
    }

    @Override
    public String toString()
    {
        return String.format("Axis%d tuple %d", axisId, ordinal);
    }
}
