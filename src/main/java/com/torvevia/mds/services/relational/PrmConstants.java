package com.torvevia.mds.services.relational;

/**
 * Names of the SQL driver parameters, operators and functions.
 */
public interface PrmConstants
{

    /**
     * Interface fields are implicitly public, static and final, and implementing classes can use
     * them unqualified. Most values equal the constant name, and lookups match on the value, not
     * the Java name.
     */
    public final static String DISTINCT = "DISTINCT";

    /**
     * These two values are lower case, unlike the upper-case keys around them, so case-sensitive
     * matching treats them differently.
     */
    public final static String UNV_STR_PERCENTILE_CONT = "percentile_cont";
    public final static String UNV_STR_PERCENTILE_DISC = "percentile_disc";



    // Derivation functions (string operations)
    public final static String NUMBER_TO_CHAR = "NUMBER_TO_CHAR";
    /**
     * The derivation keys are upper case with underscores, each value identical to its constant
     * name.
     */
    public final static String DATE_TO_CHAR = "DATE_TO_CHAR";
    public final static String STRING_FORMATN_SUBQUERY = "STRING_FORMATN_SUBQUERY";
    public final static String STRING_TO_FORMAT_CHAR = "STRING_TO_FORMAT_CHAR";

    /**
     * @deprecated ANALYTIC_FUNCTIONS is used instead
     */
    @Deprecated
    public final static String RISQL_FUNCTIONS   = "RISQL_FUNCTIONS";

    public final static String ANALYTIC_FUNCTIONS   = "ANALYTIC_FUNCTIONS";
    /**
    * Definition of the character ","
    */
    public final static String CHAR_COMMA = ",";

    // Constant Strings
    public final static String EMPTY   = "";



    /**
    *  Driver Full Name for Excel driver
    */
    public final static String EXCEL  = "Excel";







    /**
    * Delimiter character, the FRAMEWORK will use it if the flag is set to true,
    * so the resulting delimiter or prefix will be the character repeated twice
    */
    public final static String IDENTIFIER_DELIMITER = "IDENTIFIER_DELIMITER";

    /**
     * These are parameter keys. The current qualifier and owner values are held separately in
     * RuntimeConnectionInfo.
     */
    public final static String QUALIFIER = "QUALIFIER";
    public final static String OWNER = "OWNER";

    /**
    * Is the driver case sensitive
    */
    public final static String CASE_SENSITIVE = "CASE_SENSITIVE";

    /**
    * Is lower case to be considered as case sensitive and be delimited.
    */
    public final static String DELIMIT_LOWERCASE = "DELIMIT_LOWERCASE";

    /**
    * Whether the DBMS requires everything to be delimited or nothing to be delimited
    */
    public final static String DELIMIT_IDENTIFIERS = "DELIMIT_IDENTIFIERS";

    /**
     * @deprecated
     */
    @Deprecated
    public final static String NULL_IN_SELECT_SUPPORTED = "NULL_IN_SELECT_SUPPORTED";

    /**
     * Select supports NULL
     */
    public final static String SELECT_SUPPORTS_NULL = "SELECT_SUPPORTS_NULL";

    /**
     * Valeur à remplacer si valeurs NULL dans SQL généré
     */
    public final static String IF_NULL         = "IF_NULL";

    /**
     * allows you to specify the rank definition to use, e.g. "rank($(Args) $(OrderBy))"
     */
    public final static String SQL_RANK = "SQL_RANK";

    /**
    * allows you to specify the definition of the cumulative sum function to use, e.g. "sum ($1) over ($2)"
    */
    public final static String SQL_CUMULATIVE_SUM = "SQL_CUMULATIVE_SUM";

    /**
    * allows you to specify the number form use in percentage function.
    * e.g. "($1 / sum($1)over () 100)" or "($1 / sum($1)over ())"
    */
    public final static String SQL_PERCENTAGE = "SQL_PERCENTAGE";

    /**
    * Valeur à COALESCER si valeurs NULL dans SQL généré
    */
    public final static String COALESCE = "COALESCE";

    /**
    * Type database ODBC
    */
    public final static String ODBC  = "odbc";

    /**
     * Like EXCEL and ODBC, this holds a name rather than a parameter key. The exact text matters:
     * it contains a space, and ODBC is lower case.
     */
    public final static String MS_ACCESS = "MS Access";

    /**
     * This holds a value, the upper-case word YES, rather than a key.
     */
    public final static String PARAM_FULL_YES = "YES";

    /**
     * Default SQL definition for the function min (including user objects)
     */
    public final static String DEFAULT_SQL_MIN = "min( $1 )";

    /**
     * Default SQL definition for the function max (including user objects)
     */
    public final static String DEFAULT_SQL_MAX = "max( $1 )";

    /**
     * Default SQL definition for the function average (including user objects)
     */
    public final static String DEFAULT_SQL_AVERAGE = "avg( $1 )";

    /**
     * Default SQL definition for the function sum (including user objects)
     */
    public final static String DEFAULT_SQL_SUM = "sum( $1 )";

    /**
     * Default SQL definition for the function count (including user objects)
     */
    public final static String DEFAULT_SQL_COUNT = "count( $1 )";

    /**
     * Default SQL definition for the function count distinct (including user objects)
     */
    public final static String DEFAULT_SQL_DISTINCT = "count( distinct $1 )";

    /**
     * These are join and set operator keys, each value equal to its name. COMMA is therefore the
     * text COMMA, while CHAR_COMMA holds the comma character itself.
     */
    public final static String INNER_JOIN = "INNER_JOIN";
    public final static String LEFT_OUTER = "LEFT_OUTER";
    public final static String RIGHT_OUTER = "RIGHT_OUTER";
    public final static String OUTERJOINS_GENERATION = "OUTERJOINS_GENERATION";
    public final static String OVER_CLAUSE = "OVER_CLAUSE";
    public final static String CONCAT          = "CONCAT";
    public final static String COMMA          = "COMMA";
    public final static String INTERSECT = "INTERSECT";
    public final static String JOIN = "JOIN";
    public final static String MINUS = "MINUS";
    public final static String UNION = "UNION";

    public final static String RANK_SUPPORTED = "RANK_SUPPORTED";
    public final static String PERCENT_RANK_SUPPORTED = "PERCENT_RANK_SUPPORTED";
    public final static String CONSTANT_SAMPLING_SUPPORTED = "CONSTANT_SAMPLING_SUPPORTED";
    public final static String SEED_SAMPLING_SUPPORTED = "SEED_SAMPLING_SUPPORTED";


    public final static String IN_MULTI_COLUMNS = "IN_MULTI_COLUMNS";

    public final static String REVERSE_TABLE_WEIGHT = "REVERSE_TABLE_WEIGHT";

    public final static String UNICODE_PATTERN = "UNICODE_PATTERN";

    public final static String USER_INPUT_NUMERIC_SEPARATOR = "USER_INPUT_NUMERIC_SEPARATOR";

    /**
     *  Backquote Owner parameter
     */
    public final static String BACKQUOTE_OWNER = "BACKQUOTE_OWNER";

    /**
    * @deprecated GROUP_BY_SUPPORTS_CONSTANT is used instead
    */
    @Deprecated
    public final static String GROUPBY_WITHOUT_CONSTANT = "GROUPBY_WITHOUT_CONSTANT";

    /**
     * Does group by support SQL expression with constant data?.
     */
    public final static String GROUP_BY_SUPPORTS_CONSTANT = "GROUP_BY_SUPPORTS_CONSTANT";

    /**
    * @deprecated GROUP_BY_SUPPORTS_COMPLEX is used instead
    */
    @Deprecated
    public final static String GROUPBY_EXCLUDE_COMPLEX = "GROUPBY_EXCLUDE_COMPLEX";

    /**
    * Does group by supports SQL expressions?
    */
    public final static String GROUP_BY_SUPPORTS_COMPLEX = "GROUP_BY_SUPPORTS_COMPLEX";

    /**
     * Can group by put alias given to the columns
     */
    public final static String GROUPBY_WITH_ALIAS = "GROUPBY_WITH_ALIAS";

    // Can the External sort be done when SELECT DISTINCT is used.
    public final static String EXTERN_SORT_EXCLUDE_DISTINCT = "EXTERN_SORT_EXCLUDE_DISTINCT";

    // Whether the path finder algorithm is disabled or not
    public final static String PATH_FINDER_OFF = "PATH_FINDER_OFF";

    /**
    * @deprecated GROUP_BY_SUPPORTS_COLUMN_INDEX is used instead
    */
    @Deprecated
    public final static String GROUPBYCOL = "GROUPBYCOL";

    /**
     * This constant defines the way how to support Group By for column index.
     */
    public final static String GROUP_BY_SUPPORTS_COLUMN_INDEX = "GROUP_BY_SUPPORTS_COLUMN_INDEX";

    /**
     * This constant defines the way how to support Order By for column index
     */
    public final static String ORDER_BY_SUPPORTS_COLUMN_INDEX = "ORDER_BY_SUPPORTS_COLUMN_INDEX";

    /**
     * Vargraphic pattern.
     */
    public final static String VARGRAPHIC_PATTERN = "VARGRAPHIC_PATTERN";

    /**
     * Setting which defines the user input date format display
     */
    public final static String USER_INPUT_DATE_FORMAT = "USER_INPUT_DATE_FORMAT";

    /**
    * Setting which defines the date format display in the database
    */
    public final static String DATABASE_DATE_FORMAT = "DATABASE_DATE_FORMAT";

    /**
     * These are plain keys. The date functions further down use different strings, such as
     * Fct_Month and Fct_Year.
     */
    public final static String MONTH = "MONTH";

    public final static String QUARTER = "QUARTER";

    public final static String YEAR = "YEAR";

    public final static String DB_TYPE = "DB_TYPE";

    /**
     * Controls how the query generation is shared between the legacy engine and the SQL builder.
     */
    public final static String STRUCTURE_JOIN = "STRUCTURE_JOIN";

    /**
     * General Operator and functions which can be defined
     */
    // Operators
    public final static String OP_PLUS = "Op_Plus";
    /**
     * Operator values use the Op_ prefix in mixed case and differ from the Java names. For
     * example, OP_IS_NOT_NULL holds Op_IsNotNull and OP_NOT_EQUAL holds Op_NotEqual.
     */
    public final static String OP_MINUS = "Op_Minus";
    public final static String OP_ADDITION  = "Op_Addition";
    /**
     * Changing the text of any value here changes the key it names, so Op_Substraction keeps this
     * spelling.
     */
    public final static String OP_SUBSTRACTION = "Op_Substraction";
    public final static String OP_MULTIPLICATION = "Op_Multiplication";
    public final static String OP_DIVISION = "Op_Division";
    public final static String OP_MODULO = "Op_Modulo";
    public final static String OP_POWER = "Op_Power";
    public final static String OP_AND = "Op_And";
    public final static String OP_OR = "Op_Or";
    public final static String OP_XOR = "Op_Xor";
    public final static String OP_NOT = "Op_Not";
    public final static String OP_IS_NULL = "Op_IsNull";
    public final static String OP_IS_NOT_NULL = "Op_IsNotNull";
    public final static String OP_EQUAL = "Op_Equal";
    public final static String OP_NOT_EQUAL = "Op_NotEqual";
    public final static String OP_IN_LIST = "Op_InList";
    public final static String OP_NOT_IN_LIST = "Op_NotInList";
    public final static String OP_BETWEEN = "Op_Between";
    public final static String OP_NOT_BETWEEN = "Op_NotBetween";
    public final static String OP_GREATER = "Op_Greater";
    public final static String OP_LOWER = "Op_Lower";
    public final static String OP_GREATER_EQUAL = "Op_GreaterEqual";
    public final static String OP_LOWER_EQUAL = "Op_LowerEqual";
    public final static String OP_LIKE = "Op_Like";
    public final static String OP_NOT_LIKE = "Op_NotLike";

    // Math functions
    public final static String FCT_IF_THEN_ELSE = "Fct_IfThenElse";
    public final static String FCT_SQRT = "Fct_Sqrt";
    public final static String FCT_EXP = "Fct_Exp";
    public final static String FCT_FACT = "Fct_Fact";
    public final static String FCT_ABS = "Fct_Abs";
    /**
     * There are three distinct log keys: Fct_Logn, Fct_Log10 and Fct_Log.
     */
    public final static String FCT_LOGN = "Fct_Logn";
    public final static String FCT_LOG10 = "Fct_Log10";
    public final static String FCT_LOG = "Fct_Log";
    public final static String FCT_COS = "Fct_Cos";
    public final static String FCT_SIN = "Fct_Sin";
    public final static String FCT_TAN = "Fct_Tan";
    public final static String FCT_CEIL = "Fct_Ceil";
    public final static String FCT_FLOOR = "Fct_Floor";
    public final static String FCT_ROUND = "Fct_Round";
    public final static String FCT_TRUNCATE = "Fct_Truncate";

    // String functions
    public final static String FCT_CONCAT = "Op_Concatenation";
    /**
     * FCT_CONCAT, just above, holds Op_Concatenation, an Op_ value, although it is listed with the
     * string functions.
     */
    public final static String FCT_LEFT = "Fct_Left";
    public final static String FCT_RIGHT = "Fct_Right";
    public final static String FCT_LEFT_PAD = "Fct_LeftPad";
    /**
     * The names FCT_RIGTH_PAD and FCT_RIGTH_TRIM stand as written, while their values read
     * Fct_RightPad and Fct_RightTrim.
     */
    public final static String FCT_RIGTH_PAD = "Fct_RightPad";
    public final static String FCT_LEFT_TRIM = "Fct_LeftTrim";
    public final static String FCT_RIGTH_TRIM = "Fct_RightTrim";
    public final static String FCT_TRIM = "Fct_Trim";
    public final static String FCT_LENGTH = "Fct_Length";
    public final static String FCT_SUBSTRING = "Fct_Substring";
    public final static String FCT_MATCH = "Fct_Match";
    public final static String FCT_REPLACE = "Fct_Replace";
    public final static String FCT_FILL = "Fct_Fill";
    public final static String FCT_INIT_CAP = "Fct_InitCap";
    public final static String FCT_UPPER = "Fct_Upper";
    public final static String FCT_LOWER = "Fct_Lower";
    public final static String FCT_WORD_CAP = "Fct_WordCap";
    public final static String FCT_ASCII = "Fct_Ascii";
    public final static String FCT_CHAR = "Fct_Char";
    public final static String FCT_POS = "Fct_Pos";

    // Conversion functions
    public final static String FCT_TO_BOOL = "Fct_ToBool";
    public final static String FCT_TO_INT = "Fct_ToInt";
    public final static String FCT_TO_DOUBLE = "Fct_ToDouble";
    public final static String FCT_TO_STRING = "Fct_ToString";
    public final static String FCT_TO_DATE = "Fct_ToDate";
    public final static String FCT_TO_NUMBER= "Fct_ToNumber";

    // Date functions
    public final static String FCT_DAY_NAME = "Fct_DayName";
    public final static String FCT_DAY_NUMBER_OF_MONTH = "Fct_DayNumberOfMonth";
    public final static String FCT_DAY_NUMBER_OF_WEEK = "Fct_DayNumberOfWeek";
    public final static String FCT_DAY_NUMBER_OF_YEAR = "Fct_DayNumberOfYear";
    /**
     * The value is Fct_DaysBetween, in the plural, unlike the constant name.
     */
    public final static String FCT_DAY_BETWEEN = "Fct_DaysBetween";
    public final static String FCT_WEEK = "Fct_Week";
    public final static String FCT_MONTH = "Fct_Month";
    public final static String FCT_MONTH_NUMBER_OF_YEAR = "Fct_MonthNumberOfYear";
    public final static String FCT_MONTHS_BETWEEN = "Fct_MonthsBetween";
    public final static String FCT_QUARTER = "Fct_Quarter";
    public final static String FCT_YEAR = "Fct_Year";
    public final static String FCT_RELATIVE_DATE = "Fct_RelativeDate";
    public final static String FCT_LAST_DAY_OF_MONTH = "Fct_LastDayOfMonth";
    public final static String FCT_LAST_DAY_OF_WEEK = "Fct_LastDayOfWeek";

    // OLAP FUNCTIONS
    public final static String FCT_SUM = "Fct_Sum";
    /**
     * Fct_Count is a function key, not SQL text. DEFAULT_SQL_COUNT is the SQL text, where $1 marks
     * the argument: with T.ID it would read count( T.ID ).
     */
    public final static String FCT_AVG = "Fct_Avg";
    public final static String FCT_MIN = "Fct_Min";
    public final static String FCT_MAX = "Fct_Max";
    public final static String FCT_COUNT = "Fct_Count";
    public final static String FCT_STDDEV = "Fct_StdDev";
    /**
     * The value is the short form Fct_Var, and its over-clause form below is Fct_Var_Over.
     */
    public final static String FCT_VARIANCE = "Fct_Var";

    public final static String FCT_RATIO_TO_REPORT = "Fct_RatioToReport";

    // Over clause functions
    public final static String FCT_SUM_OVER = "Fct_Sum_Over";
    /**
     * Each over-clause key is the plain aggregate key plus _Over. For example, Fct_Sum becomes
     * Fct_Sum_Over.
     */
    public final static String FCT_AVG_OVER = "Fct_Avg_Over";
    public final static String FCT_MIN_OVER = "Fct_Min_Over";
    public final static String FCT_MAX_OVER = "Fct_Max_Over";
    public final static String FCT_COUNT_OVER = "Fct_Count_Over";
    public final static String FCT_STDDEV_OVER = "Fct_StdDev_Over";
    public final static String FCT_VARIANCE_OVER = "Fct_Var_Over";

    // Window clause functions

    // Lag
    public final static String FCT_LAG = "Fct_Lag";

    // Lead
    public final static String FCT_LEAD = "Fct_Lead";

    // Last Value
    public final static String FCT_LAST_VALUE = "Fct_Last_Value";

    // First Value
    public final static String FCT_FIRST_VALUE = "Fct_First_Value";

    // First
    public final static String FCT_FIRST = "Fct_First";

    // Last
    public final static String FCT_LAST = "Fct_Last";

    // Var Pop
    public final static String FCT_VAR_POP = "Fct_Var_Pop";

    // StdDev Pop
    public final static String FCT_STDDEV_POP = "Fct_StdDev_Pop";

    // Rank
    public final static String FCT_RANK = "Fct_Rank";

    // Dense Rank
    public final static String FCT_DENSE_RANK = "Fct_Dense_Rank";

    // Percent Rank
    public final static String FCT_PERCENT_RANK = "Fct_Percent_Rank";

    // NTile
    public final static String FCT_NTILE = "Fct_nTile";

    /**
     * NULL and NOT_NULL are separate strings from Op_IsNull and Op_IsNotNull above, so the two
     * pairs do not match each other.
     */
    public final static String OP_ID_NULL = "NULL";
    public final static String OP_ID_NOT_NULL = "NOT_NULL";
}
