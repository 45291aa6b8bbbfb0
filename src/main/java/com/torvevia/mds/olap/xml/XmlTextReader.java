/*
 * Wraps an XmlPull parser in a node-by-node reader whose current node type, set by read, steers
 * every getter. Callers move with read, findNode and firstChildNode, then take names, attributes
 * and text from the node they stand on; readString consumes a whole element. Once the end of the
 * document is reached, the reader stays there.
 */
package com.torvevia.mds.olap.xml;

import java.io.IOException;
import java.io.InputStream;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.torvevia.mds.olap.OlapException;

/**
 * Forward-only XML reader over an XML pull parser, node by node: element names are read as they
 * stand in the document (prefix included), namespace declarations are plain attributes, and
 * whitespace between elements is reported apart from text.
 */
public class XmlTextReader
{
	public enum XmlNodeType
	{
		None, Element, Text, EntityReference, Whitespace, EndElement, EndDocument
	}

	private final XmlPullParser parser;
	/**
	 * Stays None until the first read, and after any event that read does not map.
	 */
	private XmlNodeType nodeType = XmlNodeType.None;

	private XmlTextReader(InputStream inputStream) throws OlapException
	{
		try
		{
			parser = new KXmlParser();
			// Turning namespace processing off keeps prefixes in names and xmlns declarations in
			// the attribute list.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			// A null encoding lets the parser detect the encoding from the XML declaration or byte
			// order mark.
			parser.setInput(inputStream, null);
		}
		catch (XmlPullParserException e)
		{
			throw new OlapException(e);
		}
	}

	public static XmlTextReader CreateXmlTextReader(InputStream inputStream) throws OlapException
	{
		if (inputStream == null)
		{
			throw new OlapException("No XML input");
		}
		return new XmlTextReader(inputStream);
	}

	/**
	 * Moves to the next node.
	 * @return false at the end of the document
	 */
	public boolean read() throws OlapException
	{
		// The end of the document is sticky: later calls return false without touching the parser.
		if (nodeType == XmlNodeType.EndDocument)
		{
			return false;
		}
		try
		{
			int event = parser.next();
			switch (event)
			{
				case XmlPullParser.START_TAG:
					nodeType = XmlNodeType.Element;
					break;
				case XmlPullParser.END_TAG:
					nodeType = XmlNodeType.EndElement;
					break;
				case XmlPullParser.TEXT:
					// Text made only of whitespace between tags is reported apart, so callers can
					// skip it.
					nodeType = parser.isWhitespace() ? XmlNodeType.Whitespace : XmlNodeType.Text;
					break;
				case XmlPullParser.END_DOCUMENT:
					nodeType = XmlNodeType.EndDocument;
					return false;
				default:
					nodeType = XmlNodeType.None;
					break;
			}
			return true;
		}
		catch (XmlPullParserException e)
		{
			throw new OlapException(e);
		}
		catch (IOException e)
		{
			throw new OlapException(e);
		}
	}

	public XmlNodeType getNodeType()
	{
		return nodeType;
	}

	public String getName()
	{
		return parser.getName();
	}

	public boolean hasAttributes()
	{
		return getAttributeCount() > 0;
	}

	public int getAttributeCount()
	{
		// Returns zero outside elements, so loops over attributes end at once on text or end tags.
		return nodeType == XmlNodeType.Element ? parser.getAttributeCount() : 0;
	}

	public String getAttributeName(int index)
	{
		// Has no node check, so call it only on an element, with an index below getAttributeCount.
		return parser.getAttributeName(index);
	}

	public String getAttributeValue(int index)
	{
		return parser.getAttributeValue(index);
	}

	/**
	 * @return the value of the named attribute of the current element, null when it has none
	 */
	public String getAttributeValue(String name)
	{
		if (nodeType != XmlNodeType.Element)
		{
			return null;
		}
		// Looks up the name with no namespace, which matches the raw name because namespace
		// processing is off.
		return parser.getAttributeValue(null, name);
	}

	/**
	 * @return the text of the current text node
	 */
	public String readText()
	{
		return parser.getText();
	}

	/**
	 * On an element, reads the text it holds and stops on its end; on a text node, returns that
	 * text.
	 */
	public String readString() throws OlapException
	{
		if (nodeType != XmlNodeType.Element)
		{
			return nodeType == XmlNodeType.Text || nodeType == XmlNodeType.Whitespace ? parser.getText() : "";
		}
		// An empty tag such as <a/> still yields a separate end event. Reading it leaves the
		// reader on the element's end, as the loop below does.
		if (isEmpty())
		{
			read();
			return "";
		}
		StringBuilder sb = new StringBuilder();
		// Depth counts open elements, so the text of nested children is included:
		// <a>x<b>y</b>z</a> gives "xyz" and ends on </a>.
		int depth = 1;
		// If the document ends early, the text gathered so far is returned.
		while (depth > 0 && read())
		{
			if (nodeType == XmlNodeType.Element)
			{
				depth++;
			}
			else if (nodeType == XmlNodeType.EndElement)
			{
				depth--;
			}
			else if (nodeType == XmlNodeType.Text || nodeType == XmlNodeType.Whitespace)
			{
				sb.append(parser.getText());
			}
		}
		return sb.toString();
	}

	private boolean isEmpty()
	{
		try
		{
			// The parser throws when it is not on a start tag, and that counts as not empty.
			return parser.isEmptyElementTag();
		}
		catch (XmlPullParserException e)
		{
			return false;
		}
	}

	/**
	 * Moves forward to the next element of that name.
	 * @throws OlapException when the document ends first
	 */
	public boolean findNode(String name) throws OlapException
	{
		// Never returns false. Success leaves the reader on the found element; failure consumes
		// the rest of the document before throwing.
		while (read())
		{
			if (nodeType == XmlNodeType.Element && name.equals(getName()))
			{
				return true;
			}
		}
		throw new OlapException("XML node not found: " + name);
	}

	/**
	 * Moves to the first child element of the current element.
	 * @return true when it bears that name, false when there is none or it is named otherwise
	 */
	public boolean firstChildNode(String name) throws OlapException
	{
		// Text nodes before the first child are skipped. The reader ends on that child whatever
		// its name, or on the parent's end when there is none: for <a> <c/></a>,
		// firstChildNode("b") returns false while standing on <c>.
		if (nodeType != XmlNodeType.Element || isEmpty())
		{
			return false;
		}
		while (read())
		{
			if (nodeType == XmlNodeType.Element)
			{
				return name.equals(getName());
			}
			if (nodeType == XmlNodeType.EndElement)
			{
				return false;
			}
		}
		return false;
	}
}
