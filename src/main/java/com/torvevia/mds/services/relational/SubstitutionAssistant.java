/*
 * Replaces each @Variable('NAME') call in a string with a value taken from the connection solver's
 * session. substituteVariables finds calls regardless of case, takes the name between the first
 * and last quote before the closing parenthesis, and looks it up, ignoring case, in the map built
 * by getBOAndSessionVariables. Known names are replaced, with single quotes doubled in the value;
 * unknown or empty names stay as written. A call with no ')' or no quote throws a NestedException.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.tools.commons.exception.NestedException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Utility class for variable substitutions
 * 
 * 
 */
final class SubstitutionAssistant
{
	/**
	 * Constants used in Variable Substitution
	 */
	private static final class Const
	{
		// '@variable'
		public static final String VARIABLE = "@variable";

		// CONNECT INIT
		public static final String CONNECT_INIT = "CONNECT_INIT";

		// <
		public static final char CHAR_OPEN_BRACKET = '<';

		// >
		public static final char CHAR_CLOSE_BRACKET = '>';

		// )
		public static final char CHAR_CLOSE_PAR = ')';

		// Simple quote
		public static final char CHAR_QUOTE = '\'';

		// BOUSER
		public static final String BOUSER = "BOUSER";

		// BOPASS
		public static final String BOPASS = "BOPASS";

		// DBUSER
		public static final String DBUSER = "DBUSER";

		// DOCNAME
		public static final String DOCNAME = "DOCNAME";

		// DPNAME
		public static final String DPNAME = "DPNAME";

		// DPTYPE
		public static final String DPTYPE = "DPTYPE";

		// UNVNAME
		public static final String UNVNAME = "UNVNAME";

		// BOLANGUAGE
		public static final String BOLANGUAGE = "BOLANGUAGE";

		// UNVID
		public static final String UNVID = "UNVID";

		// DBUSER (as session property)
		public static final String DBUSER_SESSION_PROPERTY = "DBUSER";
	}

	static final String substituteVariables(final String input, final IConnectionSolver solver)
	{
		String substitutedString = new String(input);

		int beginPos = 0;
		// Matching on a lowercased copy lets "@Variable" and "@VARIABLE" both match; the positions
		// found there are then used on the original string.
		while (substitutedString.toLowerCase(Locale.getDefault()).indexOf(Const.VARIABLE, beginPos) > -1)
		{
			beginPos = substitutedString.toLowerCase(Locale.getDefault()).indexOf(Const.VARIABLE, beginPos);
			// The first ')' after the '@' closes the call, so a ')' inside the quoted name cuts
			// the call short.
			final int endPos = substitutedString.indexOf(Const.CHAR_CLOSE_PAR, beginPos);
			if (endPos > -1 && endPos <= substitutedString.length() - 1)
			{
				int beginNamePos = beginPos;
				int endNamePos = endPos - 1;
				// The scan stops on endPos - 1 without testing it; the check after the loop tests
				// whichever character the scan stopped on.
				for (; beginNamePos != endNamePos; beginNamePos++)
				{
					if (substitutedString.charAt(beginNamePos) == Const.CHAR_QUOTE)
					{
						break;
					}
				}

				if (beginNamePos != endPos && substitutedString.charAt(beginNamePos) == Const.CHAR_QUOTE)
				{
					beginNamePos += 1;
					if (beginNamePos != endNamePos && substitutedString.charAt(beginNamePos) == Const.CHAR_QUOTE)
					{
						beginNamePos += 1;
					}
				}
				else
				{
					throw NestedException.create(new Exception("Invalid syntax for @Variable() function: Variable without starting quote"));
				}

				// Scanning back from just before ')' finds the last quote, so the name spans from
				// the first quote to the last.
				for (; endNamePos != beginNamePos; endNamePos--)
				{
					if (substitutedString.charAt(endNamePos) == Const.CHAR_QUOTE)
					{
						break;
					}
				}

				if (endNamePos != beginPos && substitutedString.charAt(endNamePos) == Const.CHAR_QUOTE)
				{
					if (beginNamePos != endNamePos)
					{
						// For "@Variable('BOUSER')", beginPos is 0, the quotes sit at 10 and 17,
						// endPos is 18, and the name is substring(11, 17), "BOUSER".
						String variableName = substitutedString.substring(beginNamePos, endNamePos);
						String value = "";
						boolean isSystemVariable = false;

						// The map is rebuilt for every call found, so session values are read
						// afresh each time.
						Map<String, String> variables = getBOAndSessionVariables(solver);
						for (String key : variables.keySet())
						{
							if (variableName.equalsIgnoreCase(key))
							{
								value = variables.get(key);
								isSystemVariable = true;
								break;
							}
						}

						// Replace the variable
						if (isSystemVariable)
						{
							String sQuote = String.valueOf(Const.CHAR_QUOTE);
							String sDoubleQuote = String.valueOf(Const.CHAR_QUOTE);
							sDoubleQuote = sDoubleQuote + Const.CHAR_QUOTE;
							// Replace ' with ''
							value = value.replace(sQuote, sDoubleQuote);
							// String.replace swaps every literal copy of the whole call text, so
							// repeated identical calls are handled in one pass; a value "a'b" is
							// written as "a''b". beginPos is left unchanged, so the search resumes
							// where the value now begins.
							substitutedString = substitutedString.replace(substitutedString.substring(beginPos, endPos + 1), value);
						}
						else
						{
							// An unknown name is kept verbatim; stepping one past the '@' lets the
							// next search find a later call.
							beginPos++;
						}
					}
					else
					{
						// An empty name is skipped in the same way as an unknown one.
						beginPos++;
					}
				}
				else
				{
					throw NestedException.create(new Exception("Invalid syntax for @Variable() function: Variable without ending quote"));
				}
			}
			else
			{
				throw NestedException.create(new Exception("Badly delimited @Variable() function"));
			}
		}

		return substitutedString;
	}

	/**
	 * Every key is always present, with "" as its value unless a live session supplies one; names
	 * outside this map count as unknown.
	 */
	private static Map<String, String> getBOAndSessionVariables(IConnectionSolver connectionSolver)
	{
		Map<String, String> variables = new HashMap<String, String>();

		variables.put(Const.BOUSER, "");
		variables.put(Const.DBUSER, "");
		variables.put(Const.BOLANGUAGE, "");

		if (connectionSolver != null && connectionSolver.hasSession())
		{
			ManagedSession managedSession = connectionSolver.getSession();
			if (managedSession != null)
			{
				variables.put(Const.BOUSER, managedSession.getPrincipalName());
				// The session property is cast to String, and a missing property gives an empty
				// value.
				String dbUser = (String) managedSession.getSessionProperties().getSessionProperty(Const.DBUSER_SESSION_PROPERTY);
				variables.put(Const.DBUSER, (dbUser != null) ? dbUser : "");

				Locale principalLocale = managedSession.getPrincipalLocale();
				// getDisplayLanguage renders the language in the default locale, so a French
				// principal locale gives "French" under an English default.
				variables.put(Const.BOLANGUAGE, (principalLocale != null) ? principalLocale.getDisplayLanguage()
						: Locale.ENGLISH.getDisplayLanguage());
			}
		}

		// These four keys always map to an empty string.
		variables.put(Const.DOCNAME, "");
		variables.put(Const.DPNAME, "");
		variables.put(Const.UNVID, "");
		variables.put(Const.UNVNAME, "");

		return variables;
	}
}
