// Stand-in for the outside i18n library: reads and writes the serial (text) form of the patterns: text, ";" between
// sections and "[Color]" tokens; text in quotes or after a backslash is kept as it is.
package com.torvevia.i18n.fmtlib;

public class BoNumberPatternString {

    protected BoNumberPatternString() {
    }

    public static BoNumberPatternString createSerialInstance() {
        return new BoNumberPatternString();
    }

    /**
     * Appends the tokens of the text to the pattern.
     *
     * @return false when the text is not a valid pattern (an unclosed quote or color)
     */
    public boolean parse(String text, BoFmtPattern pattern) {
        StringBuilder current = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\') {
                if (i + 1 >= text.length()) {
                    return false;
                }
                current.append(c).append(text.charAt(i + 1));
                i += 2;
            } else if (c == '\'') {
                int end = text.indexOf('\'', i + 1);
                if (end < 0) {
                    return false;
                }
                current.append(text, i, end + 1);
                i = end + 1;
            } else if (c == ';' || c == '[') {
                BoFmtToken special = null;
                for (BoFmtToken token : BoFmtToken.SPECIAL_TOKENS) {
                    if (text.startsWith(token.getText(), i)) {
                        special = token;
                    }
                }
                if (special == null) {
                    return false;
                }
                flush(current, pattern);
                pattern.appendToken(special);
                i += special.getText().length();
            } else {
                current.append(c);
                i++;
            }
        }
        flush(current, pattern);
        return true;
    }

    public String toString(BoFmtPattern pattern) {
        StringBuilder text = new StringBuilder();
        for (BoToken token : pattern.getTokens()) {
            text.append(token.getText());
        }
        return text.toString();
    }

    private static void flush(StringBuilder current, BoFmtPattern pattern) {
        if (current.length() > 0) {
            pattern.appendToken(BoToken.createText(current.toString()));
            current.setLength(0);
        }
    }
}
