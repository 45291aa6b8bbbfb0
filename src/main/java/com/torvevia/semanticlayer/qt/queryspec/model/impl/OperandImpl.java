package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;

/**
 * The <tt>OperandImpl</tt> class implements all {@link Operand}
 * methods that relate to data handle as parts of an expression.
 *
 * @see Operand
 */
public abstract class OperandImpl implements IVisitable, Operand
{

    /**
     * The request the operand belongs to.
     */
    BOQueryImpl request;

    /**
     * The operand type.
     */
    InternalOperandType type;

    /**
     * The operand format
     */
    private InternalOperandFormat format;

    /**
     * Constructs a constant operand of unknown format belonging to the given request
     * 
     * @param req
     *            the request the operand belongs to
     */
    public OperandImpl(BOQueryImpl req)
    {
        // A new operand starts as a constant of unknown format. Callers change the type or format
        // afterwards through the setters.
        this.request = req;
        this.type = InternalOperandType.CONST;
        this.format = InternalOperandFormat.UNKNOWN;

    }

    /**
     * Constructs an operand which is a shallow copy of the given operand
     * 
     * @param rO
     *            the operand to copy
     */
    public OperandImpl(OperandImpl rO)
    {
        // This is a shallow copy: the request reference is shared with rO, not cloned.
        copy(rO);
    }

    /**
     * Fills the instance with values provided by the given instance.
     * <p>
     * This method is used by the copy-constructors of subclasses,
     * to avoid code duplication.
     *
     * @param rO
     *          the model object whose values to reuse
     */
    private OperandImpl copy(OperandImpl rO) {
        // Only these three fields live here. Subclasses copy their own fields in their own
        // copy-constructors, after this one has run.
        this.request = rO.request;
        this.type  = rO.type;
        this.format = rO.format;
        return this;
    }


    /**
     * {@inheritDoc}
     *
     * <p>Possible return values: CONSTANT, VARIABLE, OBJECT, SUBQUERY,
     * COMPLEX_SUBQUERY, DATA_PROVIDER, NULL.</p>
     */
    @Override
    public OperandType getType()
    {
        // Several internal types collapse to one public type, so setType(getType()) does not
        // restore the original internal value. A null internal type makes the switch throw
        // NullPointerException.
        OperandType type;
        switch (getInternType())
        {
            case DP     : type = OperandType.DATA_PROVIDER; break;
            case CONST  : type = OperandType.CONSTANT; break;
            case VAR    : type = OperandType.VARIABLE; break;
            case OBJECT : 
            case MACRO      : type = OperandType.OBJECT; break;
            case QUERY      :
            case QUERYALL   :
            case QUERYANY   : type = OperandType.SUBQUERY; break;
            case FUNC_SUM           :
            case FUNC_MIN           :
            case FUNC_MAX           :
            case FUNC_AVG           :
            case FUNC_COUNT         :
            case FUNC_COUNTDISTINCT :
            case FUNC_INOBJECT      : type = OperandType.COMPLEX_SUBQUERY; break;
            // In this method NULL, XL_NAME and XL_RANGE report DATA_PROVIDER. HIERARCHICAL_CONST
            // has no case here and reports NULL.
            case NULL       :
            case XL_NAME    :
            case XL_RANGE   : type = OperandType.DATA_PROVIDER; break;
            default         : type = OperandType.NULL; break;
        }

        return type;
    }

    /**
    * {@inheritDoc}
    *
    * <p>Accepted input values: CONSTANT, VARIABLE, OBJECT, SUBQUERY, COMPLEX_SUBQUERY;
    * the last two leave the internal type unchanged.</p>
    *
    * @throws QTException
    *             if the requested type cannot be mapped to an
    *             {@link InternalOperandType} value.
    */
    @Override
    public void setType(OperandType nType)
    {
        // A null nType makes the switch throw NullPointerException.
        switch(nType)
        {
            case CONSTANT   : this.setInternType(InternalOperandType.CONST); break;
            case VARIABLE   : this.setInternType(InternalOperandType.VAR); break;
            case OBJECT     :
                this.setInternType(InternalOperandType.OBJECT); break;
            // These public types each cover several internal values (QUERY, QUERYALL, QUERYANY or
            // the FUNC_* values). No single internal type can be chosen, so the current one is
            // kept.
            case SUBQUERY    :
            case COMPLEX_SUBQUERY   : break;
            default         :
                throw QTExceptionFactory.createInternalFromErrorId(
                        QTErrorCode.UnexpectedEnumerationType, null, nType);
        }
    }
    
    public void setInternType(InternalOperandType nType)
    {
        this.type = nType;
    }

    public InternalOperandType getInternType()
    {
        return this.type;
    }

    public InternalOperandFormat getInternFormat()
    {
        return format;
    }

    public void setInternFormat(InternalOperandFormat theFormat)
    {
        this.format = theFormat;
    }

    /**
     * Default implementation does nothing, but it is reimplemented in subclasses
     */
    @Override
    public Object accept(BOQueryVisitor visitor)
    {
        // Returns null without calling the visitor, so nothing is visited for an operand whose
        // subclass does not override this.
        return null;
    }

    /**
     * Returns the request in which the operand is used.
     * @return the request in which the operand is used
     */
    public BOQueryImpl getRequest() {
        return request;
    }

    /**
     * Sets the request in which the operand is used.
     * @param request the request to be set
     */
    public void setRequest(final BOQueryImpl request) {
        this.request = request;
    }


    // Maps the internal type of the given operand to an OperandType;
    // used in particular to convert other objects that use operands
    // in the internal representation but are not operands by themselves.
    public static OperandType getType(OperandImpl operand) {
        // This differs from the instance getType. NULL, XL_NAME, XL_RANGE and HIERARCHICAL_CONST
        // map to HIERARCHICAL_CONSTANT, and DP has no case, so it maps to NULL. Being static, it
        // ignores any subclass override of getType.
        OperandType type;
        switch (operand.getInternType())
        {
            case CONST                : type = OperandType.CONSTANT; break;
            case VAR                : type = OperandType.VARIABLE; break;
            case OBJECT             :
            case MACRO              : type = OperandType.OBJECT; break;
            case QUERY              :
            case QUERYALL           :
            case QUERYANY           : type = OperandType.SUBQUERY; break;
            case FUNC_SUM           :
            case FUNC_MIN           :
            case FUNC_MAX           :
            case FUNC_AVG           :
            case FUNC_COUNT         :
            case FUNC_COUNTDISTINCT :
            case FUNC_INOBJECT      : type = OperandType.COMPLEX_SUBQUERY; break;
            case NULL               :
            case XL_NAME            :
            case XL_RANGE           :
            case HIERARCHICAL_CONST : type = OperandType.HIERARCHICAL_CONSTANT; break;
            default                 : type = OperandType.NULL; break;
        }

        return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // The request is left out of the hash, in step with equals, which ignores the request too.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((format == null) ? 0 : format.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        // Operands of different requests compare equal when class, format and type match. The
        // exact-class check keeps equality symmetric across subclasses.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        OperandImpl other = (OperandImpl) obj;
        if (format == null)
        {
            if (other.format != null)
            {
                return false;
            }
        }
        else if (!format.equals(other.format))
        {
            return false;
        }
        if (type == null)
        {
            if (other.type != null)
            {
                return false;
            }
        }
        else if (!type.equals(other.type))
        {
            return false;
        }
        return true;
    }
}
