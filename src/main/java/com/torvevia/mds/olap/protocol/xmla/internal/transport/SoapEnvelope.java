/*
 * Builds one XMLA SOAP request as a string with XmlTextWriter. The header carries the session
 * element, and the body holds either a Discover with RequestType, RestrictionList and
 * PropertyList, or an Execute with Command and PropertyList. The session id comes from the
 * connection, where XMLAHelper.getRows stores it from a response, so a BeginSession request is
 * followed by Session requests. Writer errors come out as XMLAException.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAConnection;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAException;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLAProperties;
import com.torvevia.mds.olap.protocol.xmla.internal.XMLARestrictions;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.util.Map;

/**
 * Writes the SOAP envelope of an XMLA request: the session header, then a Discover of a schema
 * rowset or an Execute of a statement, with the restrictions and properties given.
 */
public final class SoapEnvelope
{
    /**
     * Declared as the default namespace on the session element and on the Discover or Execute
     * element, so their children inherit it.
     */
    private static final String XMLA_NAMESPACE = "urn:schemas-microsoft-com:xml-analysis";
    private static final String SOAP_NAMESPACE = "http://schemas.xmlsoap.org/soap/envelope/";

    private SoapEnvelope()
    {
    }

    /**
     * @param request the rowset of a Discover, the statement of an Execute
     */
    public static String createSoapEnvelope(XMLAConnection connection, XMLAConnection.REQUEST_TYPE requestType,
            String request, XMLARestrictions restrictions, XMLAProperties properties) throws XMLAException
    {
        try
        {
            XmlTextWriter writer = XmlTextWriter.CreateXmlTextWriter();
            writer.addStartElement("SOAP-ENV:Envelope");
            writer.addAttribute("xmlns:SOAP-ENV", SOAP_NAMESPACE);
            writer.addStartElement("SOAP-ENV:Header");
            String sessionId = connection.getSessionId();
            // EndSession is written for that request type even with an empty id. Otherwise a known
            // id is sent as Session; with none, a BeginSession is requested only if the connection
            // supports sessions, else the header stays empty.
            if (requestType == XMLAConnection.REQUEST_TYPE.EndSession)
            {
                addSessionElement(writer, "EndSession", sessionId);
            }
            else if (!StringHelper.StringIsNullOrEmpty(sessionId))
            {
                addSessionElement(writer, "Session", sessionId);
            }
            else if (connection.isSessionSupported())
            {
                writer.addStartElement("BeginSession");
                writer.addAttribute("xmlns", XMLA_NAMESPACE);
                writer.addEndElement("BeginSession");
            }
            writer.addEndElement("SOAP-ENV:Header");
            writer.addStartElement("SOAP-ENV:Body");
            // Every request type but Discover becomes an Execute.
            if (requestType == XMLAConnection.REQUEST_TYPE.Discover)
            {
                writer.addStartElement("Discover");
                writer.addAttribute("xmlns", XMLA_NAMESPACE);
                writer.addElement("RequestType", request);
                writer.addStartElement("Restrictions");
                writer.addStartElement("RestrictionList");
                // Null restrictions still give an empty RestrictionList.
                if (restrictions != null)
                {
                    addElements(writer, restrictions.getRestrictions());
                }
                writer.addEndElement("RestrictionList");
                writer.addEndElement("Restrictions");
                addProperties(writer, connection, properties);
                writer.addEndElement("Discover");
            }
            else
            {
                writer.addStartElement("Execute");
                writer.addAttribute("xmlns", XMLA_NAMESPACE);
                writer.addStartElement("Command");
                // A cancel ignores request and sends an empty Cancel command inside Statement.
                if (requestType == XMLAConnection.REQUEST_TYPE.CancelQuery)
                {
                    writer.addStartElement("Statement");
                    writer.addStartElement("Cancel");
                    writer.addEndElement("Cancel");
                    writer.addEndElement("Statement");
                }
                else
                {
                    writer.addElement("Statement", request);
                }
                writer.addEndElement("Command");
                addProperties(writer, connection, properties);
                writer.addEndElement("Execute");
            }
            writer.addEndElement("SOAP-ENV:Body");
            writer.addEndElement("SOAP-ENV:Envelope");
            writer.endDocument();
            return writer.getBuffer();
        }
        catch (OlapException e)
        {
            // Wrapped so callers see only XMLAException.
            throw new XMLAException(e);
        }
    }

    private static void addSessionElement(XmlTextWriter writer, String name, String sessionId) throws OlapException
    {
        writer.addStartElement(name);
        writer.addAttribute("xmlns", XMLA_NAMESPACE);
        writer.addAttribute("SessionId", sessionId);
        writer.addEndElement(name);
    }

    private static void addProperties(XmlTextWriter writer, XMLAConnection connection, XMLAProperties properties)
            throws OlapException
    {
        writer.addStartElement("Properties");
        writer.addStartElement("PropertyList");
        if (properties != null)
        {
            addElements(writer, properties.getProperties());
        }
        // The connection's LocaleIdentifier is written after the given properties whenever it is
        // set.
        if (!StringHelper.StringIsNullOrEmpty(connection.getLocaleIdentifier()))
        {
            writer.addElement("LocaleIdentifier", connection.getLocaleIdentifier());
        }
        writer.addEndElement("PropertyList");
        writer.addEndElement("Properties");
    }

    private static void addElements(XmlTextWriter writer, Map<String, String> elements) throws OlapException
    {
        // Entries are written in map order, each as an element named after its key.
        for (Map.Entry<String, String> element : elements.entrySet())
        {
            writer.addElement(element.getKey(), element.getValue());
        }
    }
}
