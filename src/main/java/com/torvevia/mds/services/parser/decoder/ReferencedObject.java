/*
 * Pairs a referenced object with its ReferenceType; decoders switch on the type and cast the
 * object to match, for instance to Table for TABLE and to Column for COLUMN. Neither value changes
 * once built.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.toolkit.expression.ReferenceType;

/**
 * An object referred to by an encoded expression, with the kind of reference.
 */
public class ReferencedObject
{
    private final Object referencedObject;

    private final ReferenceType referenceType;

    public ReferencedObject(Object referencedObject, ReferenceType referenceType)
    {
        this.referencedObject = referencedObject;
        this.referenceType = referenceType;
    }

    public Object getReferencedObject()
    {
        return referencedObject;
    }

    public ReferenceType getReferenceType()
    {
        return referenceType;
    }
}
