package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Operators in the set operator tree.
 * 
 * These constants are used in the {@link QueryOperatorNode} class as operators for the inner nodes 
 * of a set operator tree.
 */
public enum QueryOperator {
    UNION,
    UNION_ALL,
    INTERSECT,
    MINUS,
    GROUPING_SET,
    UNFLATTEN; 
    
    /**
     * Returns the enum constant of this type with the specified name.
     *  
     * This method is used for backward compatibility purposes only.
     *  
     * @param sOperator The name of constant to return. Must be one of:
     *        <ul>
     *        <li>UNION</li>
     *        <li>MINUS</li>
     *        <li>INTERSECT</li>
     *        <li>ROP_UNION</li>
     *        <li>ROP_MINUS</li>
     *        <li>ROP_INTERSECT</li>
     *        <li>ROP_NULL</li>
     *        </ul>
     * 
     * @return The enum constant of this type with the specified name.
     * 
     * @throws IllegalArgumentException If <code>sOperator</code> is not one of the predefined names.
     */
    public static QueryOperator legacyValueOf( String sOperator )
    {
        // The literal is the receiver of equals, so a null sOperator passes these checks safely
        // and reaches the null test below.
        if ( "ROP_UNION".equals( sOperator ) )
        {
            return UNION;
        }
        else if ( "ROP_MINUS".equals( sOperator ) )
        {
            return MINUS;
        }
        else if ( "ROP_INTERSECT".equals( sOperator ) )
        {
            return INTERSECT;
        }
        else if ( "ROP_NULL".equals( sOperator ) )
        {
            // ROP_NULL, null, the empty string and NULL all mean no set operator, so the caller
            // gets null rather than a constant.
            return null;
        }

        // a missing or empty operator means no set operator
        if ( ( sOperator == null ) || ( sOperator.length() == 0 ) )
        {
            return null;
        }
        else if ( sOperator.equals("NULL") )
        {
            return null;
        }        
        else
        {
            // Other names must match a constant exactly, case included; valueOf throws
            // IllegalArgumentException otherwise.
            return QueryOperator.valueOf(sOperator);
        }                
    }
    
}
