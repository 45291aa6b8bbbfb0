/*
 * Parses XMLA responses with XmlTextReader. getRows walks the whole response, passes the session
 * id from Session or BeginSession to the connection, logs warnings, throws at the first Error or
 * Fault, and collects the children of each row element as properties. Element names are compared
 * by their local part, so SOAP-ENV:Fault and Fault match alike. Every public entry point turns
 * other OlapExceptions into XMLAException, so callers see only that type.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads XMLA responses: the rows of a Discover answer, the session the server opened, and the
 * errors and warnings it reports.
 */
public final class XMLAHelper
{
    private static GenericLogger logger = LoggingHelper.getLogger(XMLAHelper.class);

    private XMLAHelper()
    {
    }

    private static String localName(String name)
    {
        // Drops any prefix: SOAP-ENV:Fault gives Fault. A name without a colon is kept whole,
        // since indexOf gives -1, and null gives an empty string.
        return name == null ? "" : name.substring(name.indexOf(':') + 1);
    }

    public static boolean isErrorNode(String nodeName)
    {
        String name = localName(nodeName);
        return name.equals("Error") || name.equals("Fault");
    }

    public static boolean isWarningNode(String nodeName)
    {
        return localName(nodeName).equals("Warning");
    }

    /**
     * Reads the error the reader stands on (an Error element with ErrorCode and Description, or a
     * SOAP Fault with its faultstring) and throws it.
     */
    public static void createError(XmlTextReader reader) throws XMLAException
    {
        try
        {
            readError(reader);
        }
        catch (XMLAException e)
        {
            // An XMLAException is rethrown as it is, so its code and text survive; any other
            // OlapException from the reader is wrapped.
            throw e;
        }
        catch (OlapException e)
        {
            throw new XMLAException(e);
        }
    }

    private static void readError(XmlTextReader reader) throws OlapException
    {
        String nodeName = reader.getName();
        // An XMLA Error carries its code and text as attributes, so it is thrown at once without
        // reading further.
        if (localName(nodeName).equals("Error"))
        {
            String code = reader.getAttributeValue("ErrorCode");
            String description = reader.getAttributeValue("Description");
            throw new XMLAException(parseCode(code), StringHelper.StringIsNullOrEmpty(description) ? "XMLA error" : description);
        }
        String faultString = "SOAP fault";
        String faultCode = "";
        // Otherwise the node is a SOAP Fault: its children are read up to the matching end
        // element, keeping faultstring and faultcode, and the defaults stand when they are absent.
        while (reader.read())
        {
            if (reader.getNodeType() == XmlTextReader.XmlNodeType.EndElement && nodeName.equals(reader.getName()))
            {
                break;
            }
            if (reader.getNodeType() != XmlTextReader.XmlNodeType.Element)
            {
                continue;
            }
            String name = localName(reader.getName());
            if (name.equals("faultstring"))
            {
                faultString = reader.readString();
            }
            else if (name.equals("faultcode"))
            {
                faultCode = reader.readString();
            }
            else if (name.equals("Error"))
            {
                // An Error inside the fault detail throws from the recursive call, so its code and
                // description win over the fault text.
                readError(reader);
            }
        }
        // Example: faultcode Client and faultstring Bad request give Client: Bad request; with no
        // faultcode, only the string is used.
        throw new XMLAException(StringHelper.StringIsNullOrEmpty(faultCode) ? faultString : faultCode + ": " + faultString);
    }

    /**
     * Logs the warning the reader stands on.
     */
    public static void createWarning(XmlTextReader reader)
    {
        logger.logWarn(String.format("XMLA warning %s: %s", reader.getAttributeValue("WarningCode"),
                reader.getAttributeValue("Description")));
    }

    private static long parseCode(String code)
    {
        try
        {
            // Long.decode takes decimal, 0x hex and leading-zero octal, so 0x10 and 020 both give
            // 16; empty, blank or unparsable codes give 0 instead of throwing.
            return StringHelper.StringIsNullOrEmptyTrim(code) ? 0 : Long.decode(code.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    /**
     * Reads a response: the session id of its header goes to the connection, each row becomes the
     * properties named after its child elements, and an error or fault is thrown.
     */
    public static List<IOlapProperties> getRows(InputStream response, XMLAConnection connection) throws XMLAException
    {
        try
        {
            return readRows(response, connection);
        }
        catch (XMLAException e)
        {
            throw e;
        }
        catch (OlapException e)
        {
            throw new XMLAException(e);
        }
    }

    private static List<IOlapProperties> readRows(InputStream response, XMLAConnection connection) throws OlapException
    {
        List<IOlapProperties> rows = new ArrayList<IOlapProperties>();
        // A null response gives an empty list without touching the connection.
        if (response == null)
        {
            return rows;
        }
        XmlTextReader reader = XmlTextReader.CreateXmlTextReader(response);
        while (reader.read())
        {
            if (reader.getNodeType() != XmlTextReader.XmlNodeType.Element)
            {
                continue;
            }
            String name = localName(reader.getName());
            // The session id is kept only when it is present and a connection was given, so a null
            // connection can be passed to read rows alone.
            if (name.equals("Session") || name.equals("BeginSession"))
            {
                String sessionId = reader.getAttributeValue("SessionId");
                if (!StringHelper.StringIsNullOrEmpty(sessionId) && connection != null)
                {
                    connection.setSessionId(sessionId);
                }
            }
            else if (isErrorNode(reader.getName()))
            {
                createError(reader);
            }
            else if (isWarningNode(reader.getName()))
            {
                createWarning(reader);
            }
            else if (name.equals("row"))
            {
                List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
                // Reads until the row's end element. Field names keep their prefix as written,
                // unlike the tags matched above, and each field's value comes from readString.
                while (reader.read()
                        && !(reader.getNodeType() == XmlTextReader.XmlNodeType.EndElement && localName(reader.getName()).equals("row")))
                {
                    if (reader.getNodeType() == XmlTextReader.XmlNodeType.Element)
                    {
                        String field = reader.getName();
                        properties.add(OlapEntityFactory.createOlapProperty(field, reader.readString()));
                    }
                }
                // A row with no child elements still adds an empty property set.
                rows.add(OlapEntityFactory.createOlapProperties(properties));
            }
        }
        return rows;
    }
}
