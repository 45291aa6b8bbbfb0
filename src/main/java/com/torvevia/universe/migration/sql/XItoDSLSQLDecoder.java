/*
 * Rewrites legacy SQL so that table references name the converted tables. decodeExpression scans
 * the text with TOKENS. A quoted literal is copied whole, and a dotted reference of two or more
 * parts goes to decodeReference. The text between matches is copied unchanged.
 * decodeJoinExpression adds a default equality for regular joins, strips outer marks, and then
 * decodes.
 */
package com.torvevia.universe.migration.sql;

import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.relational.PrmProperties;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the SQL of a universe of the former format into the SQL of the data foundation: a column
 * written after its table (the table name, optionally after its owner and qualifier) is written
 * after the name of the converted table, both delimited as the database's parameters say. String
 * literals are left as they are.
 */
public class XItoDSLSQLDecoder {

	/** the outer join mark that the former SQL may put after a column */
	private static final String OUTER_MARK = "(+)";

	/**
	 * One name part: either a double-quoted name or an identifier starting with a letter or
	 * underscore, followed by letters, digits, underscores, dollar or hash signs.
	 */
	private static final String PART = "(?:\"[^\"]+\"|[A-Za-z_][A-Za-z0-9_$#]*)";

	/**
	 * The literal alternative comes first and has no group. A dot inside a string such as 'a.b' is
	 * therefore consumed by the literal and never read as a reference. Doubled quotes keep a
	 * literal going.
	 */
	private static final Pattern TOKENS = Pattern.compile("'(?:[^']|'')*'|(" + PART + "(?:\\s*\\.\\s*" + PART + ")+)");

	private final List<Table> tables;
	private final String delimiter;

	public XItoDSLSQLDecoder(List<Table> tables, PrmProperties prms) {
		this.tables = tables;
		// Without parameters the delimiter defaults to a double quote.
		this.delimiter = prms == null ? "\"" : prms.getTableDelimiter();
	}

	/**
	 * Decodes the expression of a join. A regular join without expression is the equality of its
	 * two fields. The outer type is a property of the join, so the outer marks of a join that is
	 * not written in ANSI 92 are dropped.
	 */
	public String decodeJoinExpression(Outer outerType, boolean isANSI92, String encodedSQL, boolean isRegular,
			List<String> fields) {
		String sql = encodedSQL;
		// For a regular join with no expression and fields "T1.ID" and "T2.ID", the expression
		// becomes "T1.ID=T2.ID"; fields beyond the first two are ignored.
		if ((sql == null || sql.trim().length() == 0) && isRegular && fields != null && fields.size() >= 2) {
			sql = fields.get(0) + "=" + fields.get(1);
		}
		if (sql == null) {
			// A null expression with no default to build yields an empty string, not null.
			return "";
		}
		if (!isANSI92 && outerType != Outer.OUTER_NONE) {
			// Every occurrence of the mark is removed; for example "A.X(+)=B.Y" becomes "A.X=B.Y"
			// before decoding.
			sql = sql.replace(OUTER_MARK, "");
		}
		return decodeExpression(sql).trim();
	}

	/**
	 * Decodes the SQL of an object or of a join.
	 */
	public String decodeExpression(String encodedSQL) {
		if (encodedSQL == null) {
			// Unlike decodeJoinExpression, null is returned as null, which bind treats as
			// unconvertible.
			return null;
		}
		StringBuffer result = new StringBuffer();
		Matcher matcher = TOKENS.matcher(encodedSQL);
		while (matcher.find()) {
			String reference = matcher.group(1);
			// The whole match is the fallback, so literals and references to unknown tables are
			// copied as they are.
			String replacement = matcher.group();
			if (reference != null) {
				String decoded = decodeReference(reference);
				if (decoded != null) {
					replacement = decoded;
				}
			}
			// quoteReplacement keeps any dollar sign or backslash in a name literal instead of
			// reading it as a group reference.
			matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
		}
		matcher.appendTail(result);
		return result.toString();
	}

	/**
	 * The reference to a column of a converted table, or null when the reference names no such
	 * table.
	 */
	private String decodeReference(String reference) {
		String[] parts = reference.split("\\s*\\.\\s*");
		for (int i = 0; i < parts.length; i++) {
			parts[i] = undelimit(parts[i]);
		}
		String column = parts[parts.length - 1];
		// Only the last two or three parts are used; with four parts the first one is ignored.
		String tableName = parts[parts.length - 2];
		String owner = parts.length > 2 ? parts[parts.length - 3] : null;
		for (Table table : tables) {
			// Names compare without regard to case. The owner is checked only when the reference
			// has one and the table is an SQLTable with an owner. The first table that passes
			// wins.
			if (!tableName.equalsIgnoreCase(table.getBusinessName())) {
				continue;
			}
			if (owner != null && table instanceof SQLTable && ((SQLTable) table).getOwner() != null
					&& !owner.equalsIgnoreCase(((SQLTable) table).getOwner())) {
				continue;
			}
			// The owner is dropped from the result; for example SALES.ORDERS.ID with a table named
			// ORDERS and the default delimiter becomes "ORDERS"."ID".
			return delimit(table.getBusinessName()) + "." + delimit(column);
		}
		return null;
	}

	private static String undelimit(String part) {
		// The length check keeps a lone double quote from being stripped to nothing.
		if (part.length() > 1 && part.startsWith("\"") && part.endsWith("\"")) {
			return part.substring(1, part.length() - 1);
		}
		return part;
	}

	private String delimit(String name) {
		return delimiter + name + delimiter;
	}
}
