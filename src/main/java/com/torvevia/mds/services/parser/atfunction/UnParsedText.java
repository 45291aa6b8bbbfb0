/*
 * Holds text between calls, or an argument that fits no other form, exactly as written; getText
 * and toString return it unchanged.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * Text around @ functions, kept as written.
 */
public class UnParsedText extends Construct {

    private final String text;

    public UnParsedText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
