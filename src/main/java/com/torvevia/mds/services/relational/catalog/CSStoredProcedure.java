/*
 * Leaf catalog node for one stored procedure. Its parent may be any catalog element, such as a
 * connection or an owner, and the connection is found by asking that parent. The name comes from
 * the wrapped Procedure.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.Procedure;

/**
 * A stored procedure of a connection or owner. It has no children.
 */
public class CSStoredProcedure extends CSElement<CSElement<?>>
{
    private final CSElement<?> parent;
    private final Procedure procedure;

    public CSStoredProcedure(CSElement<?> parent, Procedure procedure)
    {
        this.parent = parent;
        this.procedure = procedure;
    }

    @Override
    public CSConnection getCSConnection()
    {
        return this.parent.getCSConnection();
    }

    @Override
    public CSElement<?> getParent()
    {
        return this.parent;
    }

    public Procedure getProcedure()
    {
        return this.procedure;
    }

    @Override
    public String getName()
    {
        return this.procedure.Name();
    }

    @Override
    public boolean canHaveChildren()
    {
        return false;
    }
}
