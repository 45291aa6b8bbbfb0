/*
 * Keeps a constant exactly as read, so toString gives back the source text; getValue strips quotes
 * only when both ends are quotes. 'it''s' gives it's, a bare word abc gives abc, and a lone quote
 * is too short and comes back unchanged.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * A constant as written: between quotes ('' standing for a quote), or a bare word.
 */
public class StringConstant extends Construct {

    private final String text;

    public StringConstant(String text) {
        this.text = text;
    }

    /**
     * Returns the value: the text without its quotes, a doubled quote read as one.
     */
    public String getValue() {
        if (this.text.length() >= 2 && this.text.charAt(0) == '\'' && this.text.charAt(this.text.length() - 1) == '\'') {
            return this.text.substring(1, this.text.length() - 1).replace("''", "'");
        }
        return this.text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
