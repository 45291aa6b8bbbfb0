/*
 * Operand that names a business object by its identifier and is typed OBJECT when built for a
 * query. The copy constructor copies the identifier, and visiting wraps it in a new BOQueryObject,
 * so visitors handle the operand as that object.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;

/**
 * An operand that is a business object.
 */
public class ObjectOperandImpl extends OperandImpl implements ObjectOperand {
    /**
     * Starts empty; equals and hashCode both read it.
     */
    private String objectIdentifier = "";

    public ObjectOperandImpl(final BOQueryImpl req) {
        super(req);
        setInternType(InternalOperandType.OBJECT);
    }

    public ObjectOperandImpl(final ObjectOperandImpl other) {
        super(other);
        this.objectIdentifier = other.objectIdentifier;
    }

    @Override
    public String getObjectIdentifier() {
        return objectIdentifier;
    }

    @Override
    public void setObjectIdentifier(String identifier) {
        this.objectIdentifier = identifier;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        // The operand itself is never passed to the visitor; the result is whatever the temporary
        // object's accept returns.
        return new BOQueryObject(objectIdentifier).accept(visitor);
    }

    @Override
    public boolean equals(Object obj) {
        // Adds an identifier match to the base equality check.
        return super.equals(obj) && objectIdentifier.equals(((ObjectOperandImpl) obj).objectIdentifier);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + objectIdentifier.hashCode();
    }
}
