/*
 * Writes each table or column reference of an encoded SQL expression back as text: a table as its
 * name, and a column as table.column or as the column alone. A name is wrapped in double quotes
 * when its DelimitationHelper flag is set. References to business items go to a UniverseDecoder
 * when a universe was given; every other reference type goes to the ExpressionDecoder base.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

import java.util.Locale;

/**
 * Decodes SQL expressions of a data foundation: references to tables and columns are written as
 * their names, "TABLE"."COLUMN", delimited where their delimitation flags say; with a universe,
 * references to business items are written as @Select and @Where calls.
 */
public class DataFoundationSQLDecoder extends ExpressionDecoder
{
    protected final DataFoundation dataFoundation;

    protected final IConnectionSolver solver;

    private final UniverseDecoder universeDecoder;

    public DataFoundationSQLDecoder(DataFoundation dataFoundation, IConnectionSolver solver, Locale pvlLocale)
    {
        this(null, dataFoundation, solver, pvlLocale);
    }

    public DataFoundationSQLDecoder(Universe universe, DataFoundation dataFoundation, IConnectionSolver solver,
            Locale pvlLocale)
    {
        this.dataFoundation = dataFoundation;
        this.solver = solver;
        this.pvlLocale = pvlLocale;
        this.universeDecoder = universe == null ? null : new UniverseDecoder(universe);
    }

    @Override
    protected boolean decodeReferencedObject(DecoderVariables decoderVariables, ReferencedObject referencedObject)
    {
        // The object is cast according to the reference type, so a TABLE reference must hold a
        // Table and the column types a Column, or a ClassCastException follows.
        Object object = referencedObject.getReferencedObject();
        switch (referencedObject.getReferenceType())
        {
            case TABLE:
                decodeAndProtectIfNeededSingleName(decoderVariables.getStringBuilder(), (Table) object);
                return true;
            case COLUMN:
            // Both types write the table and then the column: a delimited table SALES with an
            // undelimited column Amount gives "SALES".Amount.
            case COLUMN_AND_TABLE:
                Column column = (Column) object;
                decodeAndProtectIfNeededSingleName(decoderVariables.getStringBuilder(), column.getTable());
                decoderVariables.append('.');
                appendName(decoderVariables.getStringBuilder(), column.getBusinessName(),
                        DelimitationHelper.isColumnDelimited(column));
                return true;
            // Only the column name is written, quoted according to the column's own flag.
            case COLUMN_WITHOUT_TABLE:
                Column alone = (Column) object;
                appendName(decoderVariables.getStringBuilder(), alone.getBusinessName(),
                        DelimitationHelper.isColumnDelimited(alone));
                return true;
            case OBJECT_SELECT:
            case OBJECT_WHERE:
                if (universeDecoder != null)
                {
                    return universeDecoder.decodeReferencedObject(decoderVariables, referencedObject);
                }
                // Without a universe nothing is written and false is returned.
                return false;
            default:
                return super.decodeReferencedObject(decoderVariables, referencedObject);
        }
    }

    /**
     * Adds double quotes only when delimited; the name itself is appended unchanged.
     */
    private static void appendName(StringBuilder stringBuilder, String name, boolean delimited)
    {
        if (delimited)
        {
            stringBuilder.append('"').append(name).append('"');
        }
        else
        {
            stringBuilder.append(name);
        }
    }

    /**
     * Appends the name of the table, between double quotes when its delimitation flag is set.
     */
    public void decodeAndProtectIfNeededSingleName(StringBuilder stringBuilder, Table table)
    {
        appendName(stringBuilder, table.getBusinessName(), DelimitationHelper.isTableDelimited(table));
    }
}
