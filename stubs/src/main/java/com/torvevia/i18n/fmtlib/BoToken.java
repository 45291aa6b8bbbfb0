// Stand-in for the outside i18n library: a token of a format pattern, either text or a special token.
package com.torvevia.i18n.fmtlib;

public class BoToken {

    private final String text;

    protected BoToken(String text) {
        this.text = text;
    }

    /**
     * @return a token of pattern text
     */
    public static BoToken createText(String text) {
        return new BoToken(text);
    }

    /**
     * @return the text of the token in the serial form of the pattern
     */
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
