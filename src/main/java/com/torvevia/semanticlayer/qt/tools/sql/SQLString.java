/*
 * Wraps a mutable character buffer for scanning and editing SQL text, with the inner Position
 * class holding offsets that read and move through the same buffer. Searches scan character by
 * character, jump over quoted constants with skipConstant, and test each start with matchEnd;
 * replace loops find, matchEnd and an in-place edit. skipBOFunction, extractVariables and
 * extractBOFunctionArguments build on the same constant skipping to pull out function calls and
 * their arguments. Edits never adjust positions, so a position held across a replace may point at
 * other characters, or past the end.
 */
package com.torvevia.semanticlayer.qt.tools.sql;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An SQL text that can be scanned and changed in place. A {@link Position} is an offset in the text: it
 * stays an offset when the text around it is replaced.
 * <p>
 * Searches skip the constants of the text (between single quotes, a doubled quote standing for one quote)
 * unless the search type is {@link StringSearchType#NO_SKIP_CONST} or {@link StringSearchType#STRICT_NO_CONST};
 * {@link StringSearchType#STRICT} and {@link StringSearchType#STRICT_NO_CONST} compare case, the other types
 * ignore it; {@link StringSearchType#SKIP_SPACES} also lets the spaces of the pattern match any run of
 * whitespace, none included.
 */
public class SQLString {
    /**
     * The only state; every Position of this string reads it, so an edit is seen at once by all
     * positions.
     */
    private final StringBuilder text;

    /**
     * An offset in the text of its SQL string.
     */
    public class Position {
        private int offset;

        public Position() {
            this.offset = 0;
        }

        public Position(Position other) {
            this.offset = other.offset;
        }

        /**
         * Not clamped, unlike setOffset; value and isAtEnd tolerate offsets past the end.
         */
        Position(int offset) {
            this.offset = offset;
        }

        /**
         * @return the character at this position, or <code>'\0'</code> at the end of the text.
         */
        public char value() {
            // Also returns '\0' for an offset left past the end after the text shrank.
            return (offset >= 0 && offset < text.length()) ? text.charAt(offset) : '\0';
        }

        public boolean isAtEnd() {
            // Uses >= so a position beyond a shortened text still counts as at the end.
            return offset >= text.length();
        }

        public void next() {
            if (offset < text.length()) {
                offset++;
            }
        }

        public void prev() {
            if (offset > 0) {
                offset--;
            }
        }

        public int offset() {
            return offset;
        }

        /**
         * @return a new position, the given number of characters after (before, if negative) this one.
         */
        public Position offset(int delta) {
            // Clamps to 0..length: at offset 3 of a 5-character text, offset(4) gives 5 and
            // offset(-9) gives 0.
            return new Position(Math.max(0, Math.min(text.length(), offset + delta)));
        }

        public void setOffset(int offset) {
            this.offset = Math.max(0, Math.min(text.length(), offset));
        }

        public void increment(int delta) {
            setOffset(offset + delta);
        }

        public Position copy() {
            return new Position(offset);
        }

        private SQLString owner() {
            return SQLString.this;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Position)) {
                return false;
            }
            Position other = (Position) obj;
            // Positions of two different strings never compare equal, even at the same offset;
            // hashCode uses only the offset, which stays consistent with this.
            return other.owner() == owner() && other.offset == offset;
        }

        @Override
        public int hashCode() {
            return offset;
        }

        @Override
        public String toString() {
            return Integer.toString(offset);
        }
    }

    public SQLString() {
        this("");
    }

    public SQLString(String value) {
        // A null value gives an empty text.
        this.text = new StringBuilder(value == null ? "" : value);
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    public Position begin() {
        return new Position(0);
    }

    public int length() {
        return text.length();
    }

    public void setValue(String value) {
        text.setLength(0);
        if (value != null) {
            text.append(value);
        }
    }

    @Override
    public String toString() {
        return text.toString();
    }

    public String toUpperCase(Locale locale) {
        return text.toString().toUpperCase(locale);
    }

    /**
     * @return <code>true</code> if the text equals the given string, case ignored.
     */
    public boolean sameAs(String value) {
        return text.toString().equalsIgnoreCase(value);
    }

    public boolean isBlankString() {
        return text.toString().trim().length() == 0;
    }

    public boolean isSingleQuotedAround() {
        return text.length() >= 2 && text.charAt(0) == '\'' && text.charAt(text.length() - 1) == '\'';
    }

    /** Removes the spaces at both ends. */
    public void removeSpacesAround() {
        // Removes only the space character; tabs and line breaks stay, unlike in
        // removeWhitespaceAround.
        while (text.length() > 0 && text.charAt(0) == ' ') {
            text.deleteCharAt(0);
        }
        while (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
            text.setLength(text.length() - 1);
        }
    }

    /** Removes the whitespace at both ends. */
    public void removeWhitespaceAround() {
        // strip trims any Unicode whitespace at both ends.
        String trimmed = text.toString().strip();
        setValue(trimmed);
    }

    /** Removes the whitespace at both ends, then one single quote at each end if both ends hold one. */
    public void removeQuotesAround() {
        removeWhitespaceAround();
        // Needs at least two characters, so a lone quote is kept and two quotes alone become an
        // empty text.
        if (isSingleQuotedAround()) {
            text.setLength(text.length() - 1);
            text.deleteCharAt(0);
        }
    }

    /**
     * @return a new SQL string holding the text from <code>begin</code> (included) to <code>end</code>
     *         (excluded).
     */
    public SQLString extract(Position begin, Position end) {
        // Both ends are clamped to the text, and an end before the begin gives an empty range:
        // begin 5 and end 2 extract nothing.
        int from = Math.min(begin.offset(), text.length());
        int to = Math.max(from, Math.min(end.offset(), text.length()));
        return new SQLString(text.substring(from, to));
    }

    /**
     * Replaces the text from <code>begin</code> (included) to <code>end</code> (excluded).
     */
    public void replace(Position begin, Position end, String value) {
        // Same clamping as extract, so an end before the begin inserts the value at the begin
        // without deleting anything.
        int from = Math.min(begin.offset(), text.length());
        int to = Math.max(from, Math.min(end.offset(), text.length()));
        text.replace(from, to, value);
    }

    /**
     * Replaces every occurrence of a string (constants skipped), case compared.
     */
    public void replace(String pattern, String value) {
        replace(pattern, value, StringSearchType.STRICT);
    }

    /**
     * Replaces every occurrence of a string, searched with the given search type.
     */
    public void replace(String pattern, String value, StringSearchType type) {
        replace(new SQLString(pattern), value, type);
    }

    /**
     * Replaces every occurrence of a string, searched with the given search type.
     */
    public void replace(SQLString pattern, String value, StringSearchType type) {
        // An empty pattern is refused up front, leaving the text unchanged.
        if (pattern.length() == 0) {
            return;
        }
        Position pos = begin();
        while (find(pattern, pos, type)) {
            // find only stops where matchEnd succeeds, so end is never -1 here; under SKIP_SPACES
            // the match may cover more characters than the pattern has.
            int end = matchEnd(pattern.toString(), pos.offset(), type);
            text.replace(pos.offset(), end, value);
            // Resuming after the inserted value keeps a value that contains the pattern from being
            // matched again: replacing a with aa in aba gives aabaa.
            pos.setOffset(pos.offset() + value.length());
        }
    }

    public boolean find(String pattern, StringSearchType type) {
        return find(new SQLString(pattern), begin(), type);
    }

    public boolean find(char c, Position pos, StringSearchType type) {
        return find(String.valueOf(c), pos, type);
    }

    public boolean find(String pattern, Position pos, StringSearchType type) {
        return find(new SQLString(pattern), pos, type);
    }

    /**
     * Searches the pattern from the given position.
     * 
     * @return <code>true</code> if found: the position is then on the first character of the match; else the
     *         position is at the end of the text.
     */
    public boolean find(SQLString pattern, Position pos, StringSearchType type) {
        String patternText = pattern.toString();
        // Constants are skipped for every type except NO_SKIP_CONST and STRICT_NO_CONST.
        boolean skipConst = type != StringSearchType.NO_SKIP_CONST && type != StringSearchType.STRICT_NO_CONST;
        int i = pos.offset();
        while (i < text.length()) {
            // A quote jumps over the whole constant, so no match can start inside one, and a
            // pattern beginning with a quote is not found while constants are skipped.
            if (skipConst && text.charAt(i) == '\'') {
                i = skipConstant(i);
                continue;
            }
            // An empty pattern never matches, so the search runs to the end and returns false.
            if (patternText.length() > 0 && matchEnd(patternText, i, type) >= 0) {
                pos.setOffset(i);
                return true;
            }
            i++;
        }
        // On failure the position is left at the end, so a loop driven by find stops.
        pos.setOffset(text.length());
        return false;
    }

    /** @return the offset after the constant that starts with the quote at <code>start</code>. */
    private int skipConstant(int start) {
        // Scans past the opening quote, and a doubled quote stays part of the constant. For
        // 'it''s' x starting at 0 the result is 7, just past the closing quote. An unclosed
        // constant runs to the end of the text.
        int i = start + 1;
        while (i < text.length()) {
            if (text.charAt(i) == '\'') {
                if (i + 1 < text.length() && text.charAt(i + 1) == '\'') {
                    i += 2;
                    continue;
                }
                return i + 1;
            }
            i++;
        }
        return text.length();
    }

    /** @return the offset after the match of the pattern at <code>start</code>, or -1. */
    private int matchEnd(String pattern, int start, StringSearchType type) {
        // Case is ignored for every type but STRICT and STRICT_NO_CONST; only SKIP_SPACES treats
        // the pattern's whitespace loosely.
        boolean ignoreCase = type != StringSearchType.STRICT && type != StringSearchType.STRICT_NO_CONST;
        boolean skipSpaces = type == StringSearchType.SKIP_SPACES;
        int t = start;
        for (int k = 0; k < pattern.length(); k++) {
            char pc = pattern.charAt(k);
            // A whitespace character of the pattern consumes any run of text whitespace, possibly
            // none, so the pattern GROUP BY also matches GROUPBY, and GROUP followed by a line
            // break and spaces then BY.
            if (skipSpaces && isWhitespace(pc)) {
                while (t < text.length() && isWhitespace(text.charAt(t))) {
                    t++;
                }
                continue;
            }
            // Text that ends before the pattern does is no match.
            if (t >= text.length()) {
                return -1;
            }
            char tc = text.charAt(t);
            // Compares after Character.toUpperCase, one character at a time, so no locale applies.
            if (ignoreCase ? Character.toUpperCase(pc) != Character.toUpperCase(tc) : pc != tc) {
                return -1;
            }
            t++;
        }
        return t;
    }

    /**
     * Moves the position over the whitespace to the given character.
     * 
     * @return <code>true</code> if the position is then on that character; the position is left on the first
     *         character that is not whitespace.
     */
    public boolean skipSpacesToCharacter(char c, Position pos) {
        while (!pos.isAtEnd() && isWhitespace(pos.value())) {
            pos.next();
        }
        return !pos.isAtEnd() && pos.value() == c;
    }

    /**
     * Moves the position, on the '@' of a function call such as <code>@Prompt('a', 'b')</code>, to the
     * parenthesis that closes the call. The constants and the nested parentheses of the arguments are
     * skipped. A name without arguments leaves the position after the name.
     */
    public void skipBOFunction(Position pos) {
        // Entering on a character other than '@' starts directly at the name.
        if (pos.value() == '@') {
            pos.next();
        }
        while (!pos.isAtEnd() && (Character.isLetterOrDigit(pos.value()) || pos.value() == '_')) {
            pos.next();
        }
        // Stops on the first non-whitespace character after the name when it is not '(', or at the
        // end.
        if (!skipSpacesToCharacter('(', pos)) {
            return;
        }
        // The opening parenthesis is counted too, so depth reaches 1 on it and the loop returns
        // when depth drops back to 0 on the matching ')'. An unbalanced call leaves the position
        // at the end of the text.
        int depth = 0;
        while (!pos.isAtEnd()) {
            char c = pos.value();
            // Parentheses inside quoted constants are not counted.
            if (c == '\'') {
                pos.setOffset(skipConstant(pos.offset()));
                continue;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
                if (depth == 0) {
                    return;
                }
            }
            pos.next();
        }
    }

    /**
     * @return the calls of the given function in the text (constants skipped), each from its '@' to its
     *         closing parenthesis.
     */
    public List<SQLString> extractVariables(String function) {
        List<SQLString> calls = new ArrayList<SQLString>();
        SQLString pattern = new SQLString(function);
        Position pos = begin();
        // Searched case-insensitively with constants skipped, starting where the last call ended.
        while (find(pattern, pos, StringSearchType.CASE_INSENSITIVE)) {
            Position start = pos.copy();
            skipBOFunction(pos);
            // A name with no closed argument list is not collected; the search resumes from where
            // skipBOFunction stopped, past the name.
            if (pos.isAtEnd() || pos.value() != ')') {
                continue;
            }
            // Steps past ')' so the extracted call includes it and the next search starts after
            // it.
            pos.next();
            calls.add(extract(start, pos));
        }
        return calls;
    }

    /**
     * @return the arguments of the function call this text holds, split at the commas that are outside
     *         constants and nested parentheses; empty if the text holds no argument list.
     */
    public List<SQLString> extractBOFunctionArguments() {
        List<SQLString> arguments = new ArrayList<SQLString>();
        // Takes the first '(' of the text, even one inside a constant.
        int open = -1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '(') {
                open = i;
                break;
            }
        }
        if (open < 0) {
            return arguments;
        }
        // depth counts only nested parentheses, so a ')' at depth 0 closes the list and a ',' at
        // depth 0 ends an argument.
        int depth = 0;
        int argumentStart = open + 1;
        int i = open + 1;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\'') {
                i = skipConstant(i);
                continue;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                if (depth == 0) {
                    // The last argument is the text before the closing parenthesis. Spaces around
                    // each argument stay, and f() gives one empty argument. For @Prompt('a,b', x)
                    // the arguments are 'a,b' and a space followed by x.
                    arguments.add(new SQLString(text.substring(argumentStart, i)));
                    return arguments;
                }
                depth--;
            } else if (c == ',' && depth == 0) {
                arguments.add(new SQLString(text.substring(argumentStart, i)));
                argumentStart = i + 1;
            }
            i++;
        }
        // An argument list that is never closed gives an empty list rather than the arguments read
        // so far.
        return new ArrayList<SQLString>();
    }

    /**
     * @return <code>true</code> if the given connector word (such as AND, WHERE) stands at the position, case
     *         ignored, as a whole word.
     */
    public boolean isConnector(Position pos, SQLString connector, Locale locale) {
        int start = pos.offset();
        int end = start + connector.length();
        if (connector.length() == 0 || end > text.length()) {
            return false;
        }
        // A null locale falls back to Locale.ROOT for the case comparison.
        Locale caseLocale = locale == null ? Locale.ROOT : locale;
        if (!text.substring(start, end).toUpperCase(caseLocale).equals(connector.toString().toUpperCase(caseLocale))) {
            return false;
        }
        // A neighbour counts as a word boundary unless it is a letter or digit, so AND matches in
        // x_AND but not in ANDY or BAND.
        boolean before = start == 0 || !Character.isLetterOrDigit(text.charAt(start - 1));
        boolean after = end == text.length() || !Character.isLetterOrDigit(text.charAt(end));
        return before && after;
    }
}
