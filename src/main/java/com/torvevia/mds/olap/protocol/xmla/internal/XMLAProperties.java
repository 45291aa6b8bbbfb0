/*
 * Keeps Request properties in a LinkedHashMap; subclasses and the setters here all go through set,
 * where a null or empty value removes the name.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The PropertyList of an XMLA request, in the order the properties were set.
 */
public class XMLAProperties
{
    private final Map<String, String> properties = new LinkedHashMap<String, String>();

    protected void set(String name, String value)
    {
        if (value == null || value.length() == 0)
        {
            properties.remove(name);
        }
        else
        {
            // Putting a name again replaces its value but keeps its first position in the order.
            properties.put(name, value);
        }
    }

    protected String get(String name)
    {
        return properties.get(name);
    }

    public Map<String, String> getProperties()
    {
        // The live map, not a copy: SoapEnvelope writes its entries in order as PropertyList
        // elements.
        return properties;
    }

    public void setDataSourceInfo(String dataSourceInfo)
    {
        set("DataSourceInfo", dataSourceInfo);
    }

    public String getDataSourceInfo()
    {
        return get("DataSourceInfo");
    }

    public void setCatalog(String catalog)
    {
        set("Catalog", catalog);
    }

    public String getCatalog()
    {
        return get("Catalog");
    }

    /**
     * @param content "Data", "Schema", "SchemaData" or "None"
     */
    public void setContent(String content)
    {
        set("Content", content);
    }

    public void setFormat(String format)
    {
        set("Format", format);
    }
}
