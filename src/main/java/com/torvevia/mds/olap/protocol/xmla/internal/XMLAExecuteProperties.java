/*
 * Presets Multidimensional format and TupleFormat axes for Execute; setCube adds Cube, and a null
 * or empty cube leaves it out.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

/**
 * The properties of an Execute request; results come back as a multidimensional data set with
 * tuple axes.
 */
public class XMLAExecuteProperties extends XMLAProperties
{
    public XMLAExecuteProperties()
    {
        setFormat("Multidimensional");
        set("AxisFormat", "TupleFormat");
    }

    public void setCube(String cube)
    {
        set("Cube", cube);
    }
}
