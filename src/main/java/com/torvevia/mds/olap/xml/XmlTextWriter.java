/*
 * Builds XML text in memory as calls arrive, with no check of nesting, so callers must pair every
 * start with an end of the same name. A start tag stays open until the next write, so attributes
 * can still be added to it; getBuffer returns the text so far.
 */
package com.torvevia.mds.olap.xml;

import com.torvevia.mds.olap.OlapException;

/**
 * Writes an XML document into a string buffer, element by element.
 */
public class XmlTextWriter
{
	private final StringBuilder buffer = new StringBuilder();
	/**
	 * True between addStartElement and the next content, element or end write; attributes are
	 * accepted only then.
	 */
	private boolean startTagOpen = false;

	private XmlTextWriter()
	{
	}

	public static XmlTextWriter CreateXmlTextWriter() throws OlapException
	{
		return new XmlTextWriter();
	}

	public void addDocument() throws OlapException
	{
		buffer.append("<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?>");
	}

	public void addStartElement(String name) throws OlapException
	{
		closeStartTag();
		buffer.append('<').append(name);
		startTagOpen = true;
	}

	/**
	 * Adds an attribute to the element just started.
	 */
	public void addAttribute(String name, String value) throws OlapException
	{
		if (!startTagOpen)
		{
			throw new OlapException("No open element for attribute " + name);
		}
		buffer.append(' ').append(name).append("=\"").append(escape(value, true)).append('"');
	}

	public void addContent(String text) throws OlapException
	{
		closeStartTag();
		buffer.append(escape(text, false));
	}

	public void addEndElement(String name) throws OlapException
	{
		closeStartTag();
		// An element with nothing inside is written as <a></a>, never self-closed.
		buffer.append("</").append(name).append('>');
	}

	public void addElement(String name, String value) throws OlapException
	{
		addStartElement(name);
		addContent(value);
		addEndElement(name);
	}

	public void endDocument() throws OlapException
	{
		// Only closes a pending start tag and does not end any open elements.
		closeStartTag();
	}

	public String getBuffer()
	{
		return buffer.toString();
	}

	private void closeStartTag()
	{
		if (startTagOpen)
		{
			buffer.append('>');
			startTagOpen = false;
		}
	}

	private static String escape(String value, boolean attribute)
	{
		if (value == null)
		{
			// A null value writes nothing, so addElement(name, null) gives <name></name>.
			return "";
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray())
		{
			switch (c)
			{
				case '<':
					sb.append("&lt;");
					break;
				case '>':
					sb.append("&gt;");
					break;
				case '&':
					sb.append("&amp;");
					break;
				case '"':
					// Double quotes are escaped only inside attribute values, which are always
					// written double-quoted. Apostrophes are left as they are.
					sb.append(attribute ? "&quot;" : "\"");
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}
}
