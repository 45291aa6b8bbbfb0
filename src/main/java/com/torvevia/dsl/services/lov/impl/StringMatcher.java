/*
 * Translates a wildcard search pattern into one compiled regular expression and tests candidate
 * strings against it in full.
 */
package com.torvevia.dsl.services.lov.impl;

import java.util.regex.Pattern;

/**
 * Matches whole strings against a search pattern in which <code>*</code> stands for any run of
 * characters and <code>?</code> for one character, unless wild cards are ignored.
 */
public class StringMatcher {

    private final Pattern pattern;

    public StringMatcher(String pattern, boolean ignoreCase, boolean ignoreWildCards) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        // Runs of ordinary characters are quoted as a block, so regex symbols such as a dot match
        // only themselves. For example, a*b? becomes quoted a, .*, quoted b, then a dot.
        for (char c : pattern.toCharArray()) {
            if (!ignoreWildCards && (c == '*' || c == '?')) {
                regex.append(Pattern.quote(literal.toString())).append(c == '*' ? ".*" : ".");
                literal.setLength(0);
            } else {
                literal.append(c);
            }
        }
        // This flushes the trailing literal, so an empty pattern matches only the empty string.
        regex.append(Pattern.quote(literal.toString()));
        // DOTALL lets wildcards span line breaks, and UNICODE_CASE extends case folding beyond
        // ASCII.
        int flags = Pattern.DOTALL | (ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        this.pattern = Pattern.compile(regex.toString(), flags);
    }

    /**
     * Returns whether the whole text matches; a null text never does.
     */
    public boolean match(String text) {
        return text != null && pattern.matcher(text).matches();
    }
}
