/*
 * Turns user-typed SQL into encoded expressions and back, and breaks join expressions down into
 * their column comparisons. Encoding runs through SQLEncoder, which hooks into the
 * ExpressionEncoder character scan. As the scan reaches each character, encodeCurrentChar turns
 * dotted column names into column references and encodeBOFunction turns @Select and @Where into
 * business item references. Each hook cuts the pending text at firstUnhandledIndex and records
 * what it found in SQLParserReferences. encodeJoinExpression then feeds the encoded parts to
 * analyseJoin. Decoding is handed to DataFoundationSQLDecoder, while escapeName, removeEscapeName
 * and decodeAnswerValue write pieces of @ function text.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.internal.BOFunctionType;
import com.torvevia.mds.services.parser.internal.ParsedFunction;
import com.torvevia.mds.services.parser.internal.ParsedPartTools;
import com.torvevia.mds.services.parser.internal.ParserSearchTool;
import com.torvevia.mds.services.parser.internal.ParserVariables;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EObject;

/**
 * Encodes expressions written by users into encoded expressions (text parts and references to
 * columns, tables, business items and prompts) and decodes them back.
 */
public final class EncodeDecodeHelper
{
    /** The character that escapes brackets in names inside @ functions. */
    private static final char ESCAPE = '\u00A7';

    /** The delimiter of SQL names. */
    private static final String DELIMITER = "\"";

    private EncodeDecodeHelper()
    {
    }

    /**
     * Encodes SQL: "TABLE"."COLUMN" names (delimited or not, with optional qualifier and owner)
     * become column references of the data foundation, @Prompt calls prompt references; with a
     * universe, @Select and @Where calls become business item references.
     */
    private static class SQLEncoder extends ExpressionEncoder
    {
        /**
         * When null, every character is left to the base class, so no column references are made.
         */
        private final DataFoundation dataFoundation;

        private final Universe universe;

        SQLEncoder(DataFoundation dataFoundation, Universe universe)
        {
            this.dataFoundation = dataFoundation;
            this.universe = universe;
        }

        /**
         * Decides where an unquoted name part ends; '$' and '#' count as name characters along
         * with letters, digits and '_'.
         */
        private static boolean isNameChar(char c)
        {
            return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
        }

        /**
         * Reads the dotted name that starts at the index, and returns its end; the parts go to the list.
         */
        private static int readName(String expression, int index, List<String> parts)
        {
            // Quoted parts keep their quotes and end at the next quote. For example, "T"."C" = 1
            // read from index 0 gives the parts "T" and "C" and returns 7, the index just after
            // the second closing quote.
            int i = index;
            while (i < expression.length())
            {
                int start = i;
                if (expression.charAt(i) == '"')
                {
                    int close = expression.indexOf('"', i + 1);
                    // An unclosed quote returns the start index, and so does a part with no
                    // characters, checked below.
                    if (close < 0)
                    {
                        return index;
                    }
                    i = close + 1;
                }
                else
                {
                    while (i < expression.length() && isNameChar(expression.charAt(i)))
                    {
                        i++;
                    }
                }
                if (i == start)
                {
                    return index;
                }
                parts.add(expression.substring(start, i));
                // A dot continues the name only when a quote or a name character follows it, so in
                // T.( the name ends before the dot.
                if (i + 1 < expression.length() && expression.charAt(i) == '.'
                        && (expression.charAt(i + 1) == '"' || isNameChar(expression.charAt(i + 1))))
                {
                    i++;
                    continue;
                }
                break;
            }
            return i;
        }

        @Override
        protected boolean encodeCurrentChar(EncodedExpression encodedExpression, ParserState parserState,
                ParserReferences parserReferences, ParserVariables parserVariables)
        {
            String expression = encodedExpression.getExpression();
            int index = parserVariables.getCurrentIndex();
            char c = expression.charAt(index);
            // Only the first character of a name qualifies. A preceding name character, quote or
            // dot means the scan is inside a name, and a preceding '@' marks an @ function name,
            // which the base class handles.
            boolean nameStart = (c == '"' || Character.isLetter(c) || c == '_')
                    && (index == 0 || (!isNameChar(expression.charAt(index - 1)) && expression.charAt(index - 1) != '"'
                            && expression.charAt(index - 1) != '.' && expression.charAt(index - 1) != '@'));
            // An index below firstUnhandledIndex was already taken into a reference, so it goes to
            // the base class like any non-name character.
            if (dataFoundation == null || !nameStart || index < parserVariables.getFirstUnhandledIndex())
            {
                return super.encodeCurrentChar(encodedExpression, parserState, parserReferences, parserVariables);
            }
            List<String> parts = new ArrayList<String>();
            int end = readName(expression, index, parts);
            int next = end;
            // Whitespace is skipped only to look for a '(' after the name; end still marks where
            // the name itself stops.
            while (next < expression.length() && Character.isWhitespace(expression.charAt(next)))
            {
                next++;
            }
            // a single name, or a name that calls a function, is left as text
            if (parts.size() < 2 || (next < expression.length() && expression.charAt(next) == '('))
            {
                // Jumps past the whole name so its inner characters are not tried again as name
                // starts, and max makes sure the scan moves at least one character. The name stays
                // in the pending text because firstUnhandledIndex is not moved.
                parserVariables.setCurrentIndex(Math.max(end, index + 1));
                return true;
            }
            boolean caseSensitive = getCommonParserProperties().isCaseSensitive();
            // The last part is the column, the one before it the table, and any earlier parts the
            // qualifier and owner. For example, Q.O.T.C looks up table T under [Q, O], then column
            // C in that table.
            Table table = ParserSearchTool.findTableByName(dataFoundation, parts.get(parts.size() - 2),
                    parts.subList(0, parts.size() - 2), DELIMITER, caseSensitive, true);
            Column column = table == null ? null
                    : ParserSearchTool.findColumnByName(parts.get(parts.size() - 1), table, DELIMITER, caseSensitive);
            if (column == null)
            {
                // An unknown column is recorded and the scan continues after it. Because
                // firstUnhandledIndex is unchanged, the name stays in the expression as text.
                parserState.addWrongReference(expression.substring(index, end));
                parserState.addError("Unknown column: " + expression.substring(index, end));
                parserVariables.setCurrentIndex(end);
                return true;
            }
            // Adds the text between the previous reference and this name before adding the
            // reference, so the parts stay in source order.
            ParsedPartTools.addTextPart(encodedExpression,
                    expression.substring(parserVariables.getFirstUnhandledIndex(), index));
            ParsedPartTools.addReferencePart(encodedExpression, ReferenceType.COLUMN_AND_TABLE, column);
            // Tables and columns are each listed once, in order of first use, however often the
            // expression names them.
            if (parserReferences instanceof SQLParserReferences)
            {
                SQLParserReferences references = (SQLParserReferences) parserReferences;
                if (!references.getTables().contains(table))
                {
                    references.getTables().add(table);
                }
                if (!references.getColumns().contains(column))
                {
                    references.getColumns().add(column);
                }
            }
            // All three indexes move to end, so the scan and the next text part both resume right
            // after the name.
            parserVariables.setFirstUnhandledIndex(end);
            parserVariables.setCurrentIndex(end);
            parserVariables.setReplaceStartIndex(end);
            return true;
        }

        @Override
        protected boolean encodeBOFunction(EncodedExpression encodedExpression, ParserState parserState,
                ParserReferences parserReferences, ParserVariables parserVariables, ParsedFunction parsedFunction,
                BOFunctionType functionType, int startIndex, int endIndex)
        {
            if (universe == null || (functionType != BOFunctionType.SELECT && functionType != BOFunctionType.WHERE))
            {
                return super.encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables,
                        parsedFunction, functionType, startIndex, endIndex);
            }
            // Only the first argument is used as the item path, and a call with no arguments
            // passes an empty path to the lookup.
            String path = parsedFunction.getArguments().length == 0 ? "" : parsedFunction.getArguments()[0];
            BusinessItem item = UniverseHelper.getBusinessItemByPath(universe, path, functionType);
            if (item == null)
            {
                // Unlike an unknown column, this returns false after recording the error, and
                // firstUnhandledIndex is left where it was.
                parserState.addWrongReference(path);
                parserState.addError("Unknown business item: " + path);
                return false;
            }
            ParsedPartTools.addTextPart(encodedExpression,
                    encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex(), startIndex));
            ParsedPartTools.addReferencePart(encodedExpression,
                    functionType == BOFunctionType.SELECT ? ReferenceType.OBJECT_SELECT : ReferenceType.OBJECT_WHERE,
                    item);
            // endIndex + 1 also consumes the character at endIndex, so the whole call from
            // startIndex onward is replaced by the reference.
            parserVariables.setFirstUnhandledIndex(endIndex + 1);
            return true;
        }

        @Override
        protected Prompt findPromptByName(ParserReferences parserReferences, String promptName, boolean caseSensitive)
        {
            // Universe prompts are searched first, so they win over data foundation prompts of the
            // same name.
            Prompt prompt = null;
            if (universe != null)
            {
                prompt = ParserSearchTool.findPromptByName(universe, promptName, caseSensitive);
            }
            if (prompt == null && dataFoundation != null)
            {
                // The cast expects the SQLParserReferences that getNewParserReferences below
                // creates.
                prompt = ParserSearchTool.findPromptByName(dataFoundation, (SQLParserReferences) parserReferences,
                        promptName, caseSensitive);
            }
            return prompt;
        }

        /**
         * Universe expressions are business SQL; data foundation expressions are SQL.
         */
        @Override
        protected EncodedExpression createResultEncodedExpression()
        {
            // Chooses the result type from whether a universe was given: universe expressions
            // become business SQL, and data foundation expressions become plain SQL.
            return universe != null ? ExpressionFactory.eINSTANCE.createBusinessSQLEncodedExpression()
                    : ExpressionFactory.eINSTANCE.createSQLEncodedExpression();
        }

        @Override
        protected ParserReferences getNewParserReferences()
        {
            return new SQLParserReferences();
        }

        @Override
        protected ParserResult createParserResult(EncodedExpression dfExpression, ParserState parserState,
                ParserReferences parserReferences)
        {
            // The public encode methods cast the result of encodeReferences to SQLParserResult and
            // depend on this override for that.
            return new SQLParserResult(dfExpression, parserState, parserReferences);
        }
    }

    private static JoinOperator getJoinOperator(String text)
    {
        // The text is trimmed, so " >= " between two references reads as GREATER_OR_EQUAL. Both <>
        // and != give NOT_EQUAL, and any other text, such as LIKE, gives null.
        String operator = text.trim();
        if (operator.equals("="))
            return JoinOperator.EQUAL;
        if (operator.equals("<>") || operator.equals("!="))
            return JoinOperator.NOT_EQUAL;
        if (operator.equals(">"))
            return JoinOperator.GREATER;
        if (operator.equals(">="))
            return JoinOperator.GREATER_OR_EQUAL;
        if (operator.equals("<"))
            return JoinOperator.LESS;
        if (operator.equals("<="))
            return JoinOperator.LESS_OR_EQUAL;
        return null;
    }

    /**
     * Reads the comparisons of columns joined by AND that a join expression is made of; anything
     * else makes the join complex.
     */
    private static SQLJoinParserResult analyseJoin(EncodedExpression encodedExpression)
    {
        SQLJoinParserResult result = new SQLJoinParserResult();
        List<ParsedPart> parts = encodedExpression.getParsedParts();
        int i = 0;
        // A blank leading text part, such as the one left before a first column reference, is
        // skipped.
        if (!parts.isEmpty() && parts.get(0) instanceof ParsedTextPart
                && ((ParsedTextPart) parts.get(0)).getText().trim().length() == 0)
        {
            i++;
        }
        while (i < parts.size())
        {
            // Each comparison must be reference, text, reference. For example, the parts [X, " =
            // ", Y, " AND ", Z, " >= ", W] give two comparisons, EQUAL and GREATER_OR_EQUAL, and
            // complex stays false.
            if (i + 2 >= parts.size() || !(parts.get(i) instanceof ParsedReferencePart)
                    || !(parts.get(i + 1) instanceof ParsedTextPart) || !(parts.get(i + 2) instanceof ParsedReferencePart))
            {
                result.setComplex(true);
                break;
            }
            EObject left = ((ParsedReferencePart) parts.get(i)).getReferencedObject();
            EObject right = ((ParsedReferencePart) parts.get(i + 2)).getReferencedObject();
            JoinOperator operator = getJoinOperator(((ParsedTextPart) parts.get(i + 1)).getText());
            // Both references must be columns, so a business item or prompt reference makes the
            // join complex.
            if (!(left instanceof Column) || !(right instanceof Column) || operator == null)
            {
                // Comparisons read before the failure stay in the result's lists.
                result.setComplex(true);
                break;
            }
            result.getLeftColumns().add((Column) left);
            result.getRightColumns().add((Column) right);
            result.getJoinOperators().add(operator);
            i += 3;
            if (i < parts.size())
            {
                String text = parts.get(i) instanceof ParsedTextPart ? ((ParsedTextPart) parts.get(i)).getText().trim() : "";
                // Between comparisons the text must be AND, in any letter case. A last part that
                // is blank text, such as trailing whitespace, is accepted.
                if (i + 1 < parts.size() ? !text.equalsIgnoreCase("AND") : text.length() > 0)
                {
                    result.setComplex(true);
                    break;
                }
                i++;
            }
        }
        // An expression with no parts gives empty lists and complex false. Outer is never set
        // here, so it stays OUTER_UNKNOWN.
        return result;
    }

    /**
     * Encodes a join expression of the data foundation and reads what the join is made of.
     */
    public static SQLParserResult encodeJoinExpression(DataFoundation dataFoundation, String expression,
            IConnectionSolver solver)
    {
        // No universe is passed, so @Select and @Where stay unresolved and the output is a plain
        // SQL encoded expression.
        SQLParserResult result = (SQLParserResult) new SQLEncoder(dataFoundation, null).encodeReferences(expression);
        result.setSqlJoinParserResult(analyseJoin(result.getEncodedExpression()));
        return result;
    }

    /**
     * Encodes the expression of a calculated column of the given table.
     */
    public static SQLParserResult encodeCalculatedColumnExpression(Table table, String expression,
            IConnectionSolver solver)
    {
        // Column names are looked up across the whole data foundation of the table. No join
        // analysis runs, so getSqlJoinParserResult stays null.
        return (SQLParserResult) new SQLEncoder(table.getDataFoundation(), null).encodeReferences(expression);
    }

    /**
     * Encodes an expression of the universe: @Select, @Where, @Prompt calls and the columns of its
     * data foundation.
     */
    public static ParserResult encodeExpression(Universe universe, String expression, IConnectionSolver solver)
    {
        // Columns are looked up in the universe's data foundation. The returned object is an
        // SQLParserResult that holds a business SQL expression.
        return new SQLEncoder(UniverseHelper.getDataFoundation(universe), universe).encodeReferences(expression);
    }

    /**
     * Decodes an expression of the universe.
     */
    public static DecoderResult decodeExpression(Universe universe, EncodedExpression encodedExpression,
            IConnectionSolver solver, Locale pvlLocale)
    {
        return new DataFoundationSQLDecoder(universe, UniverseHelper.getDataFoundation(universe), solver, pvlLocale)
                .decodeExpression(encodedExpression);
    }

    /**
     * Decodes a join expression of the data foundation.
     */
    public static DecoderResult decodeJoinExpression(DataFoundation dataFoundation, EncodedExpression encodedExpression,
            IConnectionSolver solver, Locale pvlLocale)
    {
        // Uses the decoder constructor that takes no universe.
        return new DataFoundationSQLDecoder(dataFoundation, solver, pvlLocale).decodeExpression(encodedExpression);
    }

    /**
     * Escapes the brackets (and the escape character) of a name written inside an @ function.
     */
    public static String escapeName(String name)
    {
        // Only '(' and ')' get an ESCAPE in front of them: a(b) becomes a, ESCAPE, (, b, ESCAPE,
        // ). The + 4 only sets the initial capacity.
        StringBuilder builder = new StringBuilder(name.length() + 4);
        for (char c : name.toCharArray())
        {
            if (c == '(' || c == ')')
            {
                builder.append(ESCAPE);
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Removes the escapes that {@link #escapeName(String)} added.
     */
    public static String removeEscapeName(String name)
    {
        StringBuilder builder = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            // An ESCAPE is dropped only when a bracket follows it, so escapeName's output is
            // restored and any other ESCAPE is kept.
            if (c == ESCAPE && i + 1 < name.length() && (name.charAt(i + 1) == '(' || name.charAt(i + 1) == ')'))
            {
                continue;
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Returns the identifier of a referenced object, or null when it has none.
     */
    public static String getIdentifier(EObject object)
    {
        // instanceof is false for null, so a null object also gives null.
        return object instanceof Identifiable ? ((Identifiable) object).getIdentifier() : null;
    }

    /**
     * Appends the default answer of the prompt as a @Prompt argument, ",{'value','value':'key',...}";
     * appends nothing when the prompt has no default answer.
     */
    public static void decodeAnswerValue(StringBuilder stringBuilder, Prompt prompt)
    {
        Answer answer = prompt.getDefaultAnswer();
        if (answer == null)
        {
            return;
        }
        List<AnswerValue> values;
        if (answer instanceof SingleValueAnswer)
        {
            AnswerValue value = ((SingleValueAnswer) answer).getAnswerValue();
            // A single-value answer with no value still writes the braces, giving ,{}.
            values = value == null ? Collections.<AnswerValue> emptyList() : Collections.singletonList(value);
        }
        else if (answer instanceof MultiValueAnswer)
        {
            values = ((MultiValueAnswer) answer).getAnswerValues();
        }
        else
        {
            // Any other answer type also writes ,{}.
            values = Collections.emptyList();
        }
        // For example, the values Paris with key 75 and Lyon with no key give
        // ,{'Paris':'75','Lyon'}.
        stringBuilder.append(",{");
        for (int i = 0; i < values.size(); i++)
        {
            if (i > 0)
            {
                stringBuilder.append(',');
            }
            AnswerValue value = values.get(i);
            if (value instanceof HierarchicalValue)
            {
                // A hierarchical value writes its ancestors first, each followed by a backslash,
                // and then itself, as in 'World'\'France'\'Paris'.
                for (AnswerValue step : ((HierarchicalValue) value).getValuePath())
                {
                    appendValue(stringBuilder, step);
                    stringBuilder.append('\\');
                }
            }
            appendValue(stringBuilder, value);
        }
        stringBuilder.append('}');
    }

    private static void appendValue(StringBuilder stringBuilder, AnswerValue value)
    {
        // A missing caption field writes '', so every value has a caption part. The key part,
        // after a colon, is written only when a key value exists.
        appendQuoted(stringBuilder, value.getCaptionField() == null ? "" : value.getCaptionField().getValue_2());
        if (value.getKeyField() != null && value.getKeyField().getValue_2() != null)
        {
            stringBuilder.append(':');
            appendQuoted(stringBuilder, value.getKeyField().getValue_2());
        }
    }

    private static void appendQuoted(StringBuilder stringBuilder, String text)
    {
        // Single quotes inside the text are doubled, so O'Neil becomes 'O''Neil', and null writes
        // ''.
        stringBuilder.append('\'').append(text == null ? "" : text.replace("'", "''")).append('\'');
    }
}
