package com.torvevia.semanticlayer.qt.mdx.internal;

public class MDXHanaWildCardPrinter {
	
	/**
	 * Converts a wildcard search pattern (* and ?) into a pattern using % and _
	 * @param searchPatten
	 * @return converted search pattern
	 */
	public String print(String searchPatten) {
		
		// * becomes % and ? becomes _. A backslash makes the next * or ? literal: a\*b gives a*b.
		// Before any other character the backslash is kept: a\x gives a\x. A trailing backslash is
		// kept too. Any % or _ already in the input passes through unchanged.
		char [] chars = searchPatten.toCharArray();
		StringBuilder literalValue = new StringBuilder();		
		boolean isEscaped = false;
		
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == '*') {
				if (!isEscaped) {
					literalValue.append('%');
				} else {
					literalValue.append("*");
					isEscaped = false;
				}
				
			} else if (chars[i] == '?') {
				if (!isEscaped) {
					literalValue.append('_');
				} else {
					literalValue.append("?");
					isEscaped = false;
				}
			} else if (chars[i] == '\\') { 
				if (i == chars.length - 1) {	// Escape \ character at end of string is still a \
					literalValue.append('\\');
				} else {
					isEscaped = true;
				}
			} else {
				if (!isEscaped) {
					literalValue.append(chars[i]);
				} else {
					// Escape other character is still an escape \
					literalValue.append('\\');
					literalValue.append(chars[i]);
					isEscaped = false;
				}
			}
		}
		
		return literalValue.toString();
	}

}
