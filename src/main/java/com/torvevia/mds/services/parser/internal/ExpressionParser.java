/*
 * Splits an expression into TEXT, CONSTANT and COMMENT runs in one left-to-right pass, and
 * createExpressionTypes expands those runs into one type per character. The runs cover the input
 * exactly, with nothing dropped or added, so joining their texts gives back the expression and
 * array index i holds the type of character i. FunctionParser relies on that alignment to skip
 * brackets and commas inside constants and comments.
 */
package com.torvevia.mds.services.parser.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits an expression into text, constants (between the constant marks, a doubled mark standing
 * for one) and comments (from -- to the end of the line, or between / * and * /).
 */
public class ExpressionParser
{
    /**
     * Marks are tried in array order at each position and empty marks are ignored, so a mark that
     * starts with another must be listed before it to be found.
     */
    private String[] constMarks = { "'" };

    public void setConstMarks(String[] constMarks)
    {
        this.constMarks = constMarks;
    }

    private String constMarkAt(String expression, int index)
    {
        for (String mark : constMarks)
        {
            if (mark.length() > 0 && expression.startsWith(mark, index))
            {
                return mark;
            }
        }
        return null;
    }

    public List<ExpressionPart> parse(String expression)
    {
        // For a 'b''c' -- x followed by a newline and d, the parts are TEXT "a ", CONSTANT
        // "'b''c'", TEXT " ", COMMENT "-- x", and TEXT holding the newline and d.
        List<ExpressionPart> parts = new ArrayList<ExpressionPart>();
        StringBuilder text = new StringBuilder();
        int i = 0;
        int length = expression.length();
        while (i < length)
        {
            String mark = constMarkAt(expression, i);
            int end = -1;
            ExpressionType type = null;
            // Constant marks are checked before comment starts, so -- inside a constant stays in
            // the constant, and a mark inside a comment is ignored.
            if (mark != null)
            {
                type = ExpressionType.CONSTANT;
                end = i + mark.length();
                while (end < length)
                {
                    // A doubled mark belongs to the constant; an unterminated constant runs to the
                    // end of the expression.
                    if (expression.startsWith(mark, end))
                    {
                        if (expression.startsWith(mark, end + mark.length()))
                        {
                            end += 2 * mark.length();
                            continue;
                        }
                        end += mark.length();
                        break;
                    }
                    end++;
                }
            }
            else if (expression.startsWith("--", i))
            {
                type = ExpressionType.COMMENT;
                // The comment stops before the newline, which stays in the following text.
                end = expression.indexOf('\n', i);
                end = end < 0 ? length : end;
            }
            else if (expression.startsWith("/*", i))
            {
                type = ExpressionType.COMMENT;
                end = expression.indexOf("*/", i + 2);
                // The two closing characters are included; without them the comment runs to the
                // end.
                end = end < 0 ? length : end + 2;
            }
            if (type == null)
            {
                text.append(expression.charAt(i++));
                continue;
            }
            // Pending text is added first, so the parts keep their order.
            if (text.length() > 0)
            {
                parts.add(new ExpressionPart(text.toString(), ExpressionType.TEXT));
                text.setLength(0);
            }
            end = Math.min(end, length);
            parts.add(new ExpressionPart(expression.substring(i, end), type));
            i = end;
        }
        if (text.length() > 0)
        {
            parts.add(new ExpressionPart(text.toString(), ExpressionType.TEXT));
        }
        return parts;
    }

    /**
     * Returns the type of each character of the parsed expression.
     */
    public ExpressionType[] createExpressionTypes(List<ExpressionPart> parts)
    {
        // The array length is the total length of the parts, which equals the length of the
        // expression.
        int length = 0;
        for (ExpressionPart part : parts)
        {
            length += part.getText().length();
        }
        ExpressionType[] types = new ExpressionType[length];
        int index = 0;
        for (ExpressionPart part : parts)
        {
            for (int i = 0; i < part.getText().length(); i++)
            {
                types[index++] = part.getType();
            }
        }
        return types;
    }
}
