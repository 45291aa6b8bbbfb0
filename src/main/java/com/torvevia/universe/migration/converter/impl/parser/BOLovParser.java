/*
 * Reads the XML definition of a custom list of values into the list's settings and query.
 * Attributes on the root element set the distinct flag, the line and time limits and the core ids.
 * Each direct OBJECT child, in document order, is appended as a hierarchy axis and as a result
 * object of the first query. That result object is named after the business object that the query
 * universe finds for the id.
 */
package com.torvevia.universe.migration.converter.impl.parser;

import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the definition of a custom list of values into its query. The root element may carry the
 * attributes distinct, maxLines, maxTime and coreIds; each OBJECT child names by its id an object
 * of the list's hierarchy, from the top, which becomes a result object of the query.
 */
public class BOLovParser {

	/**
	 * Compared case-sensitively with the element name, so an element named object is ignored.
	 */
	private static final String OBJECT = "OBJECT";

	private final BOCustomLOV lov;
	private final QueryUniverseImpl queryUniverse;

	public BOLovParser(BOCustomLOV lov, QueryUniverse queryUniverse) {
		this.lov = lov;
		// The cast requires the query universe to be a QueryUniverseImpl; any other implementation
		// fails with ClassCastException here.
		this.queryUniverse = (QueryUniverseImpl) queryUniverse;
	}

	/**
	 * Fills the list of values and its query from the definition.
	 * 
	 * @throws IOException when the definition is not well-formed or an id is not a number
	 */
	public void parse(String xml) throws IOException {
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External general entities, parameter entities, external DTD loading and XInclude are
			// turned off, so the parser resolves nothing outside the given string. A parser that
			// does not support one of these features fails with ParserConfigurationException,
			// which is rethrown as IOException.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setXIncludeAware(false);
			root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
					.getDocumentElement();
		} catch (ParserConfigurationException e) {
			// Parser and syntax errors are wrapped so that callers handle a single IOException.
			throw new IOException(e);
		} catch (SAXException e) {
			throw new IOException(e);
		}
		try {
			if (root.hasAttribute("distinct"))
				lov.setSelectDistinct(Boolean.parseBoolean(root.getAttribute("distinct")));
			if (root.hasAttribute("maxLines")) {
				// A limit is turned on only by a positive value; for example maxLines="0" stores 0
				// and turns the line limit off. A value that is not a number throws, but
				// attributes read before it stay set on the list.
				lov.setMaxLines(Integer.parseInt(root.getAttribute("maxLines")));
				lov.setLimitOnLines(lov.getMaxLines() > 0);
			}
			if (root.hasAttribute("maxTime")) {
				lov.setMaxTime(Integer.parseInt(root.getAttribute("maxTime")));
				lov.setLimitOnTime(lov.getMaxTime() > 0);
			}
			if (root.hasAttribute("coreIds"))
				lov.setCoreIdsValue(root.getAttribute("coreIds"));

			NodeList children = root.getChildNodes();
			// Only direct children are read; text, comments and deeper elements are skipped.
			for (int i = 0; i < children.getLength(); i++) {
				Node child = children.item(i);
				if (child instanceof Element && OBJECT.equals(child.getNodeName()))
					addObject(Integer.parseInt(((Element) child).getAttribute("id")));
			}
		} catch (NumberFormatException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Adds the id as the next hierarchy axis. The first call creates the BOQuery when the query
	 * has none, and every object goes into that first query. An id the query universe does not
	 * know still gets a result object, with its identifier but without a name.
	 */
	private void addObject(int id) {
		lov.appendHierarchyAxis(id);
		QuerySpec query = lov.getQuery();
		if (query.getQueries().isEmpty())
			query.getQueries().add(QueryspecFactory.eINSTANCE.createBOQuery());
		BOQuery boQuery = query.getQueries().get(0);
		ResultObject resultObject = QueryspecFactory.eINSTANCE.createResultObject();
		resultObject.setIdentifier(IDConverter.getBusinessObjectIdentifier(id));
		BusinessObject object = queryUniverse.getBusinessObjectFromId(id);
		if (object != null)
			resultObject.setName(object.getBusinessName());
		boQuery.getResultObjects().add(resultObject);
	}
}
