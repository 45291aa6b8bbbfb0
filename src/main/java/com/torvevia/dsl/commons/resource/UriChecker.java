/*
 * Checks whether a URI string is percent-encoded throughout.
 */
package com.torvevia.dsl.commons.resource;

/**
 * Tells whether a URI text is encoded, that is holds percent escapes.
 */
public class UriChecker {

    private final String uri;

    public UriChecker(String uri) {
        this.uri = uri;
    }

    /**
     * @return true when the text holds at least one escape <code>%XX</code> (two hexadecimal
     *         digits) and no <code>%</code> outside such escapes
     */
    public boolean isEncodedUri() {
        boolean escaped = false;
        for (int i = uri.indexOf('%'); i >= 0; i = uri.indexOf('%', i + 1)) {
            // An escape needs two characters after the %, so it requires i + 2 < length. For
            // example, "a%20b" passes, while "100%" stops at i = 3 and returns false.
            if (i + 2 >= uri.length() || Character.digit(uri.charAt(i + 1), 16) < 0
                    || Character.digit(uri.charAt(i + 2), 16) < 0) {
                return false;
            }
            escaped = true;
        }
        // Text with no % at all returns false, because no escape was found.
        return escaped;
    }
}
