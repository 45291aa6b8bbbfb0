// Stand-in for the outside i18n library: a number or date format pattern, a list of tokens whose sections are split by
// BoFmtToken.BO_FT_SEPARATOR.
package com.torvevia.i18n.fmtlib;

import java.util.Vector;

public final class BoFmtPattern {

    private final Vector<BoToken> tokens = new Vector<BoToken>();

    private BoFmtPattern() {
    }

    public static BoFmtPattern createNumberInstance() {
        return new BoFmtPattern();
    }

    public static BoFmtPattern createDateInstance() {
        return new BoFmtPattern();
    }

    public Vector<BoToken> getTokens() {
        return tokens;
    }

    public void appendToken(BoToken token) {
        tokens.add(token);
    }

    public void push_back(BoToken token) {
        tokens.add(token);
    }

    /**
     * @return the text of the first section
     */
    String firstSectionText() {
        StringBuilder text = new StringBuilder();
        for (BoToken token : tokens) {
            if (token == BoFmtToken.BO_FT_SEPARATOR) {
                break;
            }
            if (!(token instanceof BoFmtToken)) {
                text.append(token.getText());
            }
        }
        return text.toString();
    }
}
