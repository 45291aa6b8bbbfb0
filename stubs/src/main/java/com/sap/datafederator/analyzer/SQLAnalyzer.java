// Stand-in for the federation engine's SQL analyzer API: reads the column references, aggregates and result
// type of a mapping formula with a small expression parser of its own (no query engine behind it).
package com.sap.datafederator.analyzer;

import com.sap.datafederator.analyzer.tree.Type;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The analyzer: a recursive descent over the tokens of one expression, typing each part. */
class SQLAnalyzer implements SQLAnalyzeService {

    private static final Set<String> AGGREGATES = new HashSet<String>(Arrays.asList("SUM", "COUNT", "MIN", "MAX", "AVG"));
    private static final Set<String> STRING_FUNCTIONS = new HashSet<String>(Arrays.asList(
        "TOSTRING", "CONCAT", "UPPER", "LOWER", "UCASE", "LCASE", "SUBSTRING", "SUBSTR", "TRIM", "LTRIM", "RTRIM",
        "REPLACE", "LEFT", "RIGHT", "LPAD", "RPAD"));
    private static final Set<String> INTEGER_FUNCTIONS = new HashSet<String>(Arrays.asList(
        "TOINTEGER", "COUNT", "LENGTH", "LEN", "POS", "LOCATE", "INSTR", "YEAR", "MONTH", "DAY", "HOUR", "MINUTE", "SECOND",
        "WEEK", "QUARTER", "DAYOFWEEK", "DAYOFMONTH", "DAYOFYEAR", "SIGN"));
    private static final Set<String> DOUBLE_FUNCTIONS = new HashSet<String>(Arrays.asList(
        "TODOUBLE", "AVG", "SQRT", "EXP", "LOG", "LN", "LOG10", "POWER", "SIN", "COS", "TAN", "RAND"));
    /** Functions whose type is that of their first argument. */
    private static final Set<String> FIRST_ARGUMENT_FUNCTIONS = new HashSet<String>(Arrays.asList(
        "SUM", "MIN", "MAX", "ABS", "ROUND", "TRUNC", "TRUNCATE", "CEILING", "CEIL", "FLOOR", "MOD", "NVL", "IFNULL",
        "COALESCE"));

    @Override
    public boolean containsAggregation(String expression) throws SQLAnalyzeException {
        List<SQLToken> tokens = SQLToken.tokenize(expression);
        for (int i = 0; i + 1 < tokens.size(); i++) {
            if (tokens.get(i).kind == SQLToken.Kind.IDENTIFIER && AGGREGATES.contains(upper(tokens.get(i).text))
                && tokens.get(i + 1).is("(")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ExpressionMetaData getMetaDataPlaceHolder(String expression) throws SQLAnalyzeException {
        List<SQLToken> tokens = SQLToken.tokenize(expression);
        ExpressionMetaData metaData = null;
        for (int i = 0; i + 2 < tokens.size(); i++) {
            if (tokens.get(i).isIdentifier() && tokens.get(i + 1).is(".") && tokens.get(i + 2).isIdentifier()
                && (i == 0 || !tokens.get(i - 1).is("."))) {
                if (metaData == null) {
                    metaData = new ExpressionMetaData();
                }
                metaData.add(new ColumnId(tokens.get(i).text, tokens.get(i + 2).text));
                i += 2;
            }
        }
        return metaData;
    }

    @Override
    public Type getReturnType(String expression, ExpressionMetaData metaData) throws SQLAnalyzeException {
        Parser parser = new Parser(expression, SQLToken.tokenize(expression), metaData);
        Type type = parser.or();
        if (parser.position < parser.tokens.size()) {
            throw parser.error();
        }
        return type;
    }

    private static String upper(String text) {
        return text.toUpperCase(Locale.ENGLISH);
    }

    private static boolean isNumeric(Type type) {
        return type == Type.INTEGER || type == Type.DECIMAL || type == Type.DOUBLE;
    }

    /** The wider of two types met in arithmetic, a CASE or a COALESCE (NULL gives way to the other type). */
    private static Type widen(Type a, Type b) {
        if (a == Type.NULL) {
            return b;
        }
        if (b == Type.NULL || a == b) {
            return a;
        }
        if (isNumeric(a) && isNumeric(b)) {
            return a == Type.DOUBLE || b == Type.DOUBLE ? Type.DOUBLE : Type.DECIMAL;
        }
        // date arithmetic: a date or time plus or minus a number
        if (isNumeric(b)) {
            return a;
        }
        if (isNumeric(a)) {
            return b;
        }
        return a;
    }

    private static final class Parser {
        final String expression;
        final List<SQLToken> tokens;
        final ExpressionMetaData metaData;
        int position;

        Parser(String expression, List<SQLToken> tokens, ExpressionMetaData metaData) {
            this.expression = expression;
            this.tokens = tokens;
            this.metaData = metaData;
        }

        SQLAnalyzeException error() {
            String at = position < tokens.size() ? "'" + tokens.get(position).text + "'" : "the end";
            return new SQLAnalyzeException("Unexpected " + at + " in expression: " + expression);
        }

        boolean accept(String word) {
            if (position < tokens.size() && tokens.get(position).is(word)) {
                position++;
                return true;
            }
            return false;
        }

        void expect(String word) throws SQLAnalyzeException {
            if (!accept(word)) {
                throw error();
            }
        }

        SQLToken next() throws SQLAnalyzeException {
            if (position >= tokens.size()) {
                throw error();
            }
            return tokens.get(position++);
        }

        Type or() throws SQLAnalyzeException {
            Type type = and();
            while (accept("OR")) {
                and();
                type = Type.BOOLEAN;
            }
            return type;
        }

        Type and() throws SQLAnalyzeException {
            Type type = not();
            while (accept("AND")) {
                not();
                type = Type.BOOLEAN;
            }
            return type;
        }

        Type not() throws SQLAnalyzeException {
            if (accept("NOT")) {
                not();
                return Type.BOOLEAN;
            }
            return comparison();
        }

        Type comparison() throws SQLAnalyzeException {
            Type type = additive();
            for (String operator : new String[] {"=", "<>", "!=", "<", ">", "<=", ">="}) {
                if (accept(operator)) {
                    additive();
                    return Type.BOOLEAN;
                }
            }
            boolean negated = accept("NOT");
            if (accept("LIKE")) {
                additive();
            } else if (accept("IN")) {
                expect("(");
                do {
                    or();
                } while (accept(","));
                expect(")");
            } else if (accept("BETWEEN")) {
                additive();
                expect("AND");
                additive();
            } else if (!negated && accept("IS")) {
                accept("NOT");
                expect("NULL");
            } else if (negated) {
                throw error();
            } else {
                return type;
            }
            return Type.BOOLEAN;
        }

        Type additive() throws SQLAnalyzeException {
            Type type = multiplicative();
            while (true) {
                if (accept("||")) {
                    multiplicative();
                    type = Type.STRING;
                } else if (accept("+") || accept("-")) {
                    type = widen(type, multiplicative());
                } else {
                    return type;
                }
            }
        }

        Type multiplicative() throws SQLAnalyzeException {
            Type type = unary();
            while (accept("*") || accept("/") || accept("%")) {
                type = widen(type, unary());
            }
            return type;
        }

        Type unary() throws SQLAnalyzeException {
            if (accept("-") || accept("+")) {
                return unary();
            }
            return primary();
        }

        Type primary() throws SQLAnalyzeException {
            SQLToken token = next();
            switch (token.kind) {
                case NUMBER:
                    if (token.text.indexOf('e') >= 0 || token.text.indexOf('E') >= 0) {
                        return Type.DOUBLE;
                    }
                    return token.text.indexOf('.') >= 0 ? Type.DECIMAL : Type.INTEGER;
                case STRING:
                    return Type.STRING;
                case SYMBOL:
                    if (token.is("(")) {
                        Type type = or();
                        expect(")");
                        return type;
                    }
                    position--;
                    throw error();
                case QUOTED_IDENTIFIER:
                    return column(token);
                default:
                    break;
            }
            String word = upper(token.text);
            if (accept("(")) {
                return function(word);
            }
            if (word.equals("NULL")) {
                return Type.NULL;
            }
            if (word.equals("TRUE") || word.equals("FALSE")) {
                return Type.BOOLEAN;
            }
            if (word.equals("CASE")) {
                return caseExpression();
            }
            if (word.equals("CURRENT_DATE")) {
                return Type.DATE;
            }
            if (word.equals("CURRENT_TIME")) {
                return Type.TIME;
            }
            if (word.equals("CURRENT_TIMESTAMP")) {
                return Type.TIMESTAMP;
            }
            return column(token);
        }

        /** A reference alias.column, typed by the metadata. */
        Type column(SQLToken alias) throws SQLAnalyzeException {
            if (!accept(".")) {
                position--;
                throw new SQLAnalyzeException("Column '" + alias.text + "' has no table alias in expression: " + expression);
            }
            SQLToken column = next();
            ColumnMetaData columnMetaData = metaData == null ? null
                : metaData.getColumnMetaData(new ColumnId(alias.text, column.text));
            Type type = columnMetaData == null ? null : Type.fromInt(columnMetaData.getType());
            if (type == null) {
                throw new SQLAnalyzeException("No type for column " + alias.text + "." + column.text + " in expression: " + expression);
            }
            return type;
        }

        Type caseExpression() throws SQLAnalyzeException {
            Type type = Type.NULL;
            if (position < tokens.size() && !tokens.get(position).is("WHEN")) {
                or();
            }
            while (accept("WHEN")) {
                or();
                expect("THEN");
                type = widen(type, or());
            }
            if (accept("ELSE")) {
                type = widen(type, or());
            }
            expect("END");
            return type;
        }

        Type function(String name) throws SQLAnalyzeException {
            Type first = null;
            Type widest = Type.NULL;
            if (!accept(")")) {
                if (name.equals("COUNT")) {
                    accept("DISTINCT");
                    if (accept("*")) {
                        expect(")");
                        return Type.INTEGER;
                    }
                }
                accept("DISTINCT");
                do {
                    Type argument = or();
                    if (first == null) {
                        first = argument;
                    }
                    widest = widen(widest, argument);
                } while (accept(","));
                expect(")");
            }
            if (STRING_FUNCTIONS.contains(name)) {
                return Type.STRING;
            }
            if (INTEGER_FUNCTIONS.contains(name)) {
                return Type.INTEGER;
            }
            if (DOUBLE_FUNCTIONS.contains(name)) {
                return Type.DOUBLE;
            }
            if (FIRST_ARGUMENT_FUNCTIONS.contains(name) && first != null) {
                return name.equals("COALESCE") || name.equals("NVL") || name.equals("IFNULL") ? widest : first;
            }
            switch (name) {
                case "TODATE": case "CURDATE":
                    return Type.DATE;
                case "TOTIME": case "CURTIME":
                    return Type.TIME;
                case "TOTIMESTAMP": case "NOW":
                    return Type.TIMESTAMP;
                case "TODECIMAL":
                    return Type.DECIMAL;
                case "TOBOOLEAN":
                    return Type.BOOLEAN;
                case "TONULL":
                    return Type.NULL;
                default:
                    throw new SQLAnalyzeException("Unknown function " + name + " in expression: " + expression);
            }
        }
    }
}
