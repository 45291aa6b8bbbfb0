package com.sap.sl.dictionary.serialization;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.sl.datasource.impl.DatasourcePackageImpl;
import com.sap.sl.dictionary.Dictionary;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Serializes dictionaries to and from XML.
 */
public class DictionarySerializer {

    private static GenericLogger LOGGER = LoggingHelper.getLogger(DictionarySerializer.class);

    /**
     * 
     * @param dictionary the dictionary to serialize as an XML String.
     * @return the dictionary specified as an XML String (UTF-8 encoding).
     */
    public static String toXML(Dictionary dictionary) {
        // The XML is collected in memory and returned as a single String.
        final StringWriter outlineWriter = new StringWriter();

        // assign the dictionary to an XML resource
        XMLResourceImpl resource = new XMLResourceImpl();
        // An object can belong to only one resource's contents. Adding it here takes the
        // dictionary out of any resource that held it before.
        resource.getContents().add(dictionary);

        try {
            // do the save operation in an UTF-8 stream
            resource.save(new URIConverter.WriteableOutputStream(outlineWriter, "UTF-8"), null);
        } catch (IOException e) {
            // The IOException is logged, then rethrown wrapped in an unchecked exception, so
            // callers need no throws clause.
            RuntimeException exception = new RuntimeException("Cannot serialize Dictionary", e);
            LOGGER.logError("DictionarySerializer.toXML", e);
            throw exception;
        }

        return outlineWriter.toString();
    }

    /**
     * 
     * @param xml the dictionary specified as an XML String (UTF-8
     *            encoding).
     * @return the corresponding dictionary.
     */
    public static Dictionary fromXML(String xml) {
        // When this method returns, result has always been assigned. Every failure leaves through
        // an exception.
        Dictionary result = null;

        try {
            // register the datasource package
            final ResourceSet resourceSet = new ResourceSetImpl();
            resourceSet.getPackageRegistry().put("http://com.sap.sl.datasource", DatasourcePackageImpl.eINSTANCE);

            // load the XML dictionary
            final XMLResourceImpl resource = new XMLResourceImpl();
            // During load, objects are collected here by their ID. The map starts with room for
            // 5000 entries to cut rehashing on large dictionaries.
            final Map<String, EObject> eObjectIdMap = new HashMap<String, EObject>(5000);
            final Map<Object, Object> loadOptions = new HashMap<Object, Object>();
            resource.setIntrinsicIDToEObjectMap(eObjectIdMap);
            // allow forward IDREF references
            loadOptions.put("DEFER_IDREF_RESOLUTION", Boolean.TRUE);
            // reject DOCTYPE declarations so no external entities are resolved
            final Map<String, Boolean> parserFeatures = new HashMap<String, Boolean>();
            // A document that contains a DOCTYPE declaration fails to parse and does not load.
            parserFeatures.put("http://apache.org/xml/features/disallow-doctype-decl", Boolean.TRUE);
            loadOptions.put(XMLResource.OPTION_PARSER_FEATURES, parserFeatures);

            // The string is turned into UTF-8 bytes for the parser, to match the encoding toXML
            // writes.
            resource.load(new URIConverter.ReadableInputStream(xml, "UTF-8"), loadOptions);

            // The first root must be a Dictionary. Empty contents throw IndexOutOfBoundsException
            // and any other root type throws ClassCastException. Neither is caught here.
            result = (Dictionary) resource.getContents().get(0);
        } catch (IOException e) {
            RuntimeException exception = new RuntimeException("Cannot load Dictionary", e);
            LOGGER.logError("DictionarySerializer.fromXML", e);
            throw exception;
        }

        return result;
    }

} // End of DictionarySerializer Class
