/*
 * Keeps Discover restrictions by name in insertion order. set with a null or empty value removes
 * the name, and getRestrictions hands SoapEnvelope the live map to write as RestrictionList
 * elements.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The RestrictionList of a Discover request, in the order the restrictions were set.
 */
public class XMLARestrictions
{
    private final Map<String, String> restrictions = new LinkedHashMap<String, String>();

    protected void set(String name, String value)
    {
        if (value == null || value.length() == 0)
        {
            restrictions.remove(name);
        }
        else
        {
            restrictions.put(name, value);
        }
    }

    protected String get(String name)
    {
        return restrictions.get(name);
    }

    public Map<String, String> getRestrictions()
    {
        return restrictions;
    }
}
