/*
 * Holds the Discover PropertyList: Tabular format is preset, and the row range is requested
 * through BeginRange and EndRange, both written as decimal text.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

/**
 * The properties of a Discover request; rows come back in the Tabular format.
 */
public class XMLADiscoverProperties extends XMLAProperties
{
    public XMLADiscoverProperties()
    {
        // Set first, so Format leads the PropertyList.
        setFormat("Tabular");
    }

    /**
     * Asks for the rows from this one (0 based) on.
     */
    public void setBeginRange(int beginRange)
    {
        set("BeginRange", Integer.toString(beginRange));
    }

    /**
     * Asks for the rows up to this one (0 based).
     */
    public void setEndRange(int endRange)
    {
        set("EndRange", Integer.toString(endRange));
    }
}
