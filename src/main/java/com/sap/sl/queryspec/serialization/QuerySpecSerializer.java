/*
 * Converts a query specification to XMI text and back through a throwaway EMF resource. Both
 * directions first make sure the query-spec package is initialised, build an XMI resource with a
 * fixed URI, and use the same UTF-8 encoding option. The interface methods only hand over to the
 * static ones, so either way of calling gives the same result.
 */
package com.sap.sl.queryspec.serialization;

import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * XML (XMI) form of a {@link QuerySpec}: the query-spec model and the models it uses (parameters,
 * fields) are written with their namespace URIs, so any registered model reads back.
 */
public class QuerySpecSerializer implements IQuerySpecSerialiser {

	/**
	 * Must name the same charset that toXML and fromXML use to turn bytes into text and back, or
	 * non-ASCII text would be garbled.
	 */
	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$

	/**
	 * Only names the in-memory resource; nothing is read from or written to this location.
	 */
	private static final URI RESOURCE_URI = URI.createURI("queryspec.xmi"); //$NON-NLS-1$

	/**
	 * @return the XML text of the query specification; the specification itself is not moved
	 *         into a resource (a copy is written)
	 */
	public static String toXML(QuerySpec querySpec) {
		if (querySpec == null) {
			return null;
		}
		// Reading eINSTANCE initialises and registers the package, so its namespace URI can be
		// resolved while saving and loading.
		QueryspecPackage.eINSTANCE.eClass();
		Resource resource = new XMIResourceImpl(RESOURCE_URI);
		// Adding an object to a resource's contents takes it out of its current container, so a
		// copy keeps the caller's specification where it is.
		resource.getContents().add(EcoreUtil.copy(querySpec));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			resource.save(out, options());
		} catch (IOException e) {
			throw new IllegalStateException("The query specification cannot be written", e); //$NON-NLS-1$
		}
		// Decoded as UTF-8 to match the encoding the resource was told to write.
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * @return the query specification read from the XML text, or null for null or empty text
	 * @throws IllegalArgumentException when the text is no query specification
	 */
	public static QuerySpec fromXML(String xml) {
		// Blank text such as "  " counts as empty and also gives null, not an exception.
		if (xml == null || xml.trim().isEmpty()) {
			return null;
		}
		QueryspecPackage.eINSTANCE.eClass();
		Resource resource = new XMIResourceImpl(RESOURCE_URI);
		try {
			resource.load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), options());
		} catch (IOException e) {
			throw new IllegalArgumentException("The text is not a valid query specification", e); //$NON-NLS-1$
		}
		// The first root that is a QuerySpec is returned and any other roots are ignored.
		for (EObject root : resource.getContents()) {
			if (root instanceof QuerySpec) {
				return (QuerySpec) root;
			}
		}
		// Reached when the XML loads but none of its roots is a query specification.
		throw new IllegalArgumentException("The text holds no query specification"); //$NON-NLS-1$
	}

	/**
	 * A new map on each call, so callers can't share or change each other's options.
	 */
	private static Map<Object, Object> options() {
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_ENCODING, ENCODING);
		return options;
	}

	@Override
	public QuerySpec loadFromXML(String xml) {
		return fromXML(xml);
	}

	@Override
	public String saveToXML(QuerySpec querySpec) {
		return toXML(querySpec);
	}
}
