package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;

/**
 * Utility class for SQL Strings
 */
public final class SqlStringUtil {

	private static final String FULL_RESULT_SET_PATTERN = "'%'";

	private SqlStringUtil() {
		// Prevent instantiation
	}

	/**
	 * replace ' (quote) with two ''
	 * 
	 * @param sqlExpression
	 * @return string with two '' instead of '
	 */
	public static String escapeQuoteToTwoQuotes(String sqlExpression) {
		// Sized for the worst case, where every character is a quote and the output is twice as
		// long.
		StringBuilder retVal = new StringBuilder(sqlExpression.length() * 2);

		escapeQuoteToTwoQuotes(retVal, sqlExpression);

		return retVal.toString();
	}

	/**
	 * internal implementation
	 * 
	 * @param retVal
	 *            string resource
	 * @param sqlExpression
	 */
	public static void escapeQuoteToTwoQuotes(StringBuilder retVal,
			CharSequence sqlExpression) {
		int count = sqlExpression.length();
		for (int index = 0; index < count; index++) {
			char aChar = sqlExpression.charAt(index);
			if ('\'' == aChar) {
				retVal.append('\'');
				retVal.append('\'');
			} else {
				retVal.append(aChar);
			}
		}
	}

	/**
	 * Replace two quotes ('') with a single one
	 * 
	 * @param sqlExpression
	 * @return string with single quotes (') instead of two ('')
	 */
	public static String unEscapeTwoQuotesToQuote(String sqlExpression) {

		// The pattern has no regex metacharacters, so this is a plain left-to-right replacement of
		// non-overlapping pairs; "'''" becomes "''".
		String retVal = sqlExpression.replaceAll("''", "'");

		return retVal;
	}

	/**
	 * Convert a end user value to a valid expression format (DP expression by
	 * default)
	 * 
	 * @param userSearchPattern
	 * @return db search pattern
	 */
	public static String convertToDbSearchPattern(Universe universe,
			IConnectionSolver solver, String userSearchPattern,
			boolean isKeyPrompt) {
		boolean delimitWithBrackets = false;
		// Only the first binding set decides the format. For OLAP the pattern is returned
		// untouched, even when it is null or empty.
		BindingSet bindingSet = universe.getBindingSets().get(0);

		if (bindingSet instanceof OLAPBindingSet) {
			return userSearchPattern;
		} else {
			// An empty relational search matches everything.
			if (null == userSearchPattern || userSearchPattern.length() == 0) {
				return FULL_RESULT_SET_PATTERN;
			} else {
				// check database type
				DataFoundation df = ((SQLBindingSet) bindingSet)
						.getDataFoundation();
				PrmProperties prmProperties;
				try {
					prmProperties = solver.getCSService().getPRMProperties(
							solver.solveRelational(df.getDataSource()));
				} catch (Exception e) {
					// Failures from the connection solver are rethrown unchecked, so this method
					// declares no exceptions.
					throw new RuntimeException(e);
				}

				boolean generateEscapeClause = true;
				// Jet and Access escape wildcards with brackets and get no ESCAPE clause. MySQL
				// and Informix keep the backslash but get no clause either.
				if (prmProperties.getDatabase().contains("MS Jet Engine")
						|| prmProperties.getDatabase().contains("MS Access")) {
					delimitWithBrackets = true;
					generateEscapeClause = false;
				}
				if (prmProperties.getDatabase().contains("MySQL")
						|| prmProperties.getDatabase().contains("Informix")) {
					generateEscapeClause = false;
				}
				return convertToDbSearchPattern(userSearchPattern,
						delimitWithBrackets, generateEscapeClause, isKeyPrompt);
			}
		}
	}

	/**
	 * Converts the user search pattern into a correct db search pattern.
	 * 
	 * @param userSearchPattern
	 *            the string with the user search pattern. It is in SQL format
	 *            with two exceptions: the wildcard '*' means anything (like %)
	 *            and the wildcard ? means any character (like _) The escape
	 *            character makes SQL wildcards not interpreted, as well as the
	 *            '*' and the '?'.
	 * @param delimitWithBrackets
	 *            - If true, will delimit SQL escape characters by surrounding
	 *            them in brackets (like Jet datasources)
	 * @param generateEscapeClause
	 *            - if true, will generate an escape clause (and will escape
	 *            search tokens). If false, no escape clause is generated.
	 * @param isKeyPrompt
	 *            - should not add '' if it is a key prompt
	 * 
	 * @return the SQL search pattern (including escape clause when needed)
	 */
	private static String convertToDbSearchPattern(String userSearchPattern,
			boolean delimitWithBrackets, boolean generateEscapeClause,
			boolean isKeyPrompt) {

		StringBuilder temp = new StringBuilder();

		String workString = userSearchPattern;

		boolean buildEscapeClauseAfterSearchPattern = false;

		// Example: a\*b% gives 'a*b\%' ESCAPE '\' by default, and 'a*b[%]' with brackets.
		for (int curPos = 0; curPos != workString.length(); ++curPos) {
			if (workString.charAt(curPos) == '\\') {
				// escape character
				++curPos;
				// A trailing backslash has nothing to escape and is dropped.
				if (curPos == workString.length())
					break;
				// Escaped SQL wildcards are handled on the next pass by the branch below, which
				// escapes them for the database.
				if ((workString.charAt(curPos) == '%')
						|| (workString.charAt(curPos) == '_')) {
					--curPos;
					continue;
				}
				// The escaped character is copied as is, so * and ? are not translated into SQL
				// wildcards.
				temp.append(workString.charAt(curPos));
			} else if ((workString.charAt(curPos) == '%')
					|| (workString.charAt(curPos) == '_')) {
				if (delimitWithBrackets) {
					temp.append('[');
					temp.append(workString.charAt(curPos));
					temp.append(']');
				} else {
					temp.append('\\');
					temp.append(workString.charAt(curPos));

					// The backslash is always written here; only the trailing clause depends on
					// the database.
					buildEscapeClauseAfterSearchPattern = generateEscapeClause;
				}
			} else if (workString.charAt(curPos) == '*') {
				// Key prompts keep * literally, but ? is still translated to _.
				if (isKeyPrompt)
					temp.append(workString.charAt(curPos));
				else
					temp.append('%');
			} else if (workString.charAt(curPos) == '?') {
				temp.append('_');
			} else {
				temp.append(workString.charAt(curPos));
			}
		}

		StringBuilder dBPattern = new StringBuilder();
		// Key prompts are not wrapped in quotes, but embedded quotes are still doubled.
		if (isKeyPrompt) {
			escapeQuoteToTwoQuotes(dBPattern, temp);
		} else {
			dBPattern.append("'");
			escapeQuoteToTwoQuotes(dBPattern, temp);
			dBPattern.append("'");
		}

		// The clause follows the closing quote of the literal.
		if (buildEscapeClauseAfterSearchPattern) {
			dBPattern.append(' ');
			dBPattern.append("ESCAPE");
			dBPattern.append(' ');
			dBPattern.append('\'');
			dBPattern.append('\\');
			dBPattern.append('\'');
		}
		return dBPattern.toString();
	}
}
