/*
 * Renders one statistics scope as indented XML, split into an opening and a closing half. The
 * opening text is a Scope start tag with name, id and parent attributes, then one self-closing
 * ScopeDetail element per detail. The closing text is an optional BicsEvents block with one RFC
 * element per event, then an ElapsedTime element and the Scope end tag. Callers must emit the
 * opening text before the closing text so that the tags nest. Attribute fragments are built first
 * and then joined into elements.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.mds.olap.protocol.bics.StatisticSink;

final class ScopePrettyPrinterForXml implements ScopePrettyPrinter {
	private static final String ELEM_SCOPEDETAIL = "ScopeDetail";
	private static final String ELEM_BICSEVENTS = "BicsEvents";
	private static final String ELEM_RFC = "RFC";
	private static final String ELEM_ELAPSEDTIME = "ElapsedTime";
	private static final String ELEM_SCOPE = "Scope";

	private static final String ATTR_GROSSTIME = "grossTime";
	private static final String ATTR_INDEX = "index";
	private static final String ATTR_VALUE = "value";
	private static final String ATTR_PARENTID = "parentId";
	private static final String ATTR_PARENTNAME = "parentName";
	private static final String ATTR_ID = "id";
	private static final String ATTR_NAME = "name";

	private static final String DQUOTE = "\"";
	private static final String TAB = "   ";

	/**
	 * The scope is read again on each call, so events and elapsed time are taken when the closing
	 * text is requested, not at construction.
	 */
	private final StatisticSink.Scope scope;

	public ScopePrettyPrinterForXml(StatisticSink.Scope scope) {
		this.scope = scope;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.torvevia.mds.olap.protocol.bics.internal.tracing.ScopePrettyPrinter#getFormattedOpeningScope()
	 */
	@Override
	public String getFormattedOpeningScope() {
		StringBuilder sb = new StringBuilder();

		printPrologue(sb);

		printDetails(sb);

		return (sb.toString());
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.torvevia.mds.olap.protocol.bics.internal.tracing.ScopePrettyPrinter#getFormattedClosingScope()
	 */
	@Override
	public String getFormattedClosingScope() {
		StringBuilder sb = new StringBuilder();

		printEvents(sb);
		printEpilogue(sb);

		return (sb.toString());
	}

	private void printPrologue(StringBuilder sb) {
		StringBuilder attrScopeName = printXmlAttritute(ATTR_NAME,
				scope.getName());
		StringBuilder attrScopeId = printXmlAttritute(ATTR_ID,
				scope.getIdentifier());

		// A root scope has no outer scope; its parent name and id are then written as null.
		StatisticSink.Scope outerScope = scope.getOuterScope();
		StringBuilder attrParentName = printXmlAttritute(ATTR_PARENTNAME,
				outerScope == null ? null : outerScope.getName());
		StringBuilder attrParentId = printXmlAttritute(ATTR_PARENTID,
				outerScope == null ? null : outerScope.getIdentifier());

		// For example, a scope at level 1 named q with id #2 under the global scope gives three
		// spaces of indent, then <Scope name="q" id="#2" parentName="GLOBAL SCOPE" parentId="#">.
		printXmlOpenElement(sb, scope.getNestingLevel(), ELEM_SCOPE,
				attrScopeName, attrScopeId, attrParentName, attrParentId);
	}

	private void printEpilogue(StringBuilder sb) {
		// This is indented one level deeper than the Scope tag and written before the end tag, so
		// it sits inside the scope element.
		printXmlElement(sb, scope.getNestingLevel() + 1, ELEM_ELAPSEDTIME,
				printXmlAttritute(ATTR_VALUE, scope.getElapsedTime()));

		printXmlCloseElement(sb, scope.getNestingLevel(), ELEM_SCOPE);
	}

	private void printEvents(StringBuilder sb) {
		// With no events the whole BicsEvents block is left out. Otherwise the RFC elements go one
		// level below BicsEvents.
		if (!scope.getBicsEvents().isEmpty()) {
			int nestingLevel = scope.getNestingLevel() + 1;
			printXmlOpenElement(sb, nestingLevel, ELEM_BICSEVENTS);

			for (StatisticSink.BicsEvent event : scope.getBicsEvents()) {
				StringBuilder attrRfcIndex = printXmlAttritute(ATTR_INDEX,
						event.getIndex());
				StringBuilder attrRfcName = printXmlAttritute(ATTR_NAME,
						event.getName());
				StringBuilder attrRfcGrossTime = printXmlAttritute(
						ATTR_GROSSTIME, event.getGrossRuntime());

				printXmlElement(sb, nestingLevel + 1, ELEM_RFC, attrRfcIndex,
						attrRfcName, attrRfcGrossTime);
			}
			printXmlCloseElement(sb, nestingLevel, ELEM_BICSEVENTS);
		}
	}

	private void printDetails(StringBuilder sb) {
		for (Object detail : scope.getDetails()) {

			StringBuilder attrDetail = printXmlAttritute(ATTR_VALUE, detail);
			printXmlElement(sb, scope.getNestingLevel() + 1, ELEM_SCOPEDETAIL,
					attrDetail);
		}
	}

	private static void printXmlOpenElement(StringBuilder sb,
			int nestingLevel, String elementName, StringBuilder... attributes) {
		printXmlElement(sb, nestingLevel, elementName, false, attributes);
	}

	private static void printXmlElement(StringBuilder sb, int nestingLevel,
			String elementName, StringBuilder... attributes) {
		printXmlElement(sb, nestingLevel, elementName, true, attributes);
	}

	/**
	 * With closeElement true the result is like <RFC index="0" />, and with false the tag stays
	 * open, like <Scope ...>. Each element ends its own line.
	 */
	private static void printXmlElement(StringBuilder sb, int nestingLevel,
			String elementName, boolean closeElement,
			StringBuilder... attributes) {
		indent(sb, nestingLevel);

		sb.append("<").append(elementName);
		if (attributes != null) {
			for (StringBuilder attr : attributes) {
				sb.append(" ").append(attr);
			}
		}
		if (closeElement) {
			sb.append(" />");
		} else {
			sb.append(">");
		}

		sb.append(NEWLINE);
	}

	private static void printXmlCloseElement(StringBuilder sb,
			int nestingLevel, String elementName) {
		indent(sb, nestingLevel);

		sb.append("</").append(elementName).append(">").append(NEWLINE);
	}

	/**
	 * TAB is three spaces per level, so level 2 gives six spaces.
	 */
	private static void indent(StringBuilder sb, int nestingLevel) {
		for (int i = 0; i < nestingLevel; i++) {
			sb.append(TAB);
		}
	}

	/**
	 * A null value is written as the text null; the result looks like name="a&amp;b".
	 */
	private static StringBuilder printXmlAttritute(String attrName,
			Object attrValue) {
		return new StringBuilder().append(attrName).append("=").append(DQUOTE)
				.append(escapeForXml(attrValue == null ? "null" : attrValue.toString())).append(DQUOTE);
	}
	
	/**
	 * The ampersand is replaced first so the entities produced by the later replacements are not
	 * escaped again. For example, < becomes &lt; and not &amp;lt;.
	 */
	private static String escapeForXml(String value) {
		return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;")
				.replaceAll(DQUOTE, "&quot;").replaceAll("'", "&apos;");
	}
	
}
