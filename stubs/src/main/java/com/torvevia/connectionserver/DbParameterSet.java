// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SQL parameters of a network layer and database (the connection server reads them from its
 * profile files). This stand-in describes ANSI SQL: the JDBC escape functions, the comparison
 * operators, the date parts and the parameters given to it.
 */
public class DbParameterSet {

    /** The kind of value a function returns. */
    public enum OperationType {
        All, Numeric, Character, Date, Aggregate, Other
    }

    /** An SQL function. */
    public static class Function {

        private final String name;
        private final OperationType returnType;
        private final String sql;

        Function(String name, OperationType returnType, String sql) {
            this.name = name;
            this.returnType = returnType;
            this.sql = sql;
        }

        public String Name() {
            return name;
        }

        public OperationType ReturnType() {
            return returnType;
        }

        public String SQL() {
            return sql;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** An SQL operator. */
    public static class Operator {

        private final String name;
        private final String sql;

        Operator(String name, String sql) {
            this.name = name;
            this.sql = sql;
        }

        public String Name() {
            return name;
        }

        public String SQL() {
            return sql;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class FunctionSet extends LinkedHashMap<String, Function> {
        private static final long serialVersionUID = 1L;
    }

    public static class OperatorSet extends LinkedHashMap<String, Operator> {
        private static final long serialVersionUID = 1L;
    }

    /** Date operations: category to SQL name. */
    public static class DateOperationSet extends LinkedHashMap<String, String> {
        private static final long serialVersionUID = 1L;
    }

    private final FunctionSet functions = new FunctionSet();
    private final OperatorSet operators = new OperatorSet();
    private final DateOperationSet dateOperations = new DateOperationSet();
    private final Map<String, String> parameters = new LinkedHashMap<String, String>();

    DbParameterSet(Map<String, String> parameters) {
        add(OperationType.Numeric, "ABS", "ACOS", "ASIN", "ATAN", "CEILING", "COS", "EXP", "FLOOR", "LOG", "LOG10",
                "MOD", "POWER", "ROUND", "SIGN", "SIN", "SQRT", "TAN", "TRUNCATE");
        add(OperationType.Character, "ASCII", "CHAR", "CONCAT", "LCASE", "LEFT", "LENGTH", "LOCATE", "LTRIM",
                "REPLACE", "RIGHT", "RTRIM", "SUBSTRING", "UCASE");
        add(OperationType.Date, "CURDATE", "CURTIME", "DAYOFMONTH", "DAYOFWEEK", "DAYOFYEAR", "HOUR", "MINUTE",
                "MONTH", "NOW", "QUARTER", "SECOND", "WEEK", "YEAR");
        add(OperationType.Aggregate, "AVG", "COUNT", "MAX", "MIN", "SUM");
        for (String op : new String[] { "=", "<>", "<", ">", "<=", ">=", "IN", "LIKE", "BETWEEN", "NULL" }) {
            operators.put(op, new Operator(op, op.equals("NULL") ? "IS NULL" : op));
        }
        for (String part : new String[] { "Year", "Quarter", "Month", "Week", "Day" }) {
            dateOperations.put(part, part.toUpperCase());
        }
        // the ANSI words of the comparison operators that SQL generation writes
        this.parameters.put("DIFF", "<>");
        this.parameters.put("IN_LIST", "IN");
        this.parameters.put("NOT_IN_LIST", "NOT IN");
        this.parameters.put("MATCH", "LIKE");
        this.parameters.put("NOT_MATCH", "NOT LIKE");
        this.parameters.putAll(parameters);
    }

    private void add(OperationType type, String... names) {
        for (String name : names) {
            functions.put(name, new Function(name, type, name + "($1)"));
        }
    }

    public FunctionSet Functions() {
        return functions;
    }

    public OperatorSet Operators() {
        return operators;
    }

    public DateOperationSet DateOperations() {
        return dateOperations;
    }

    /** The parameters (NAME to value) of the profile. */
    public Map<String, String> Parameters() {
        return parameters;
    }
}
