package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;

/**
 * A prompt operand is an extension of a concrete operand with additional
 * properties dedicated to prompts.
 * @see PromptOperand
 */
public abstract class PromptOperandImpl extends OperandImpl implements PromptOperand {

    /**
     * True if the operand is optional.
     */
    private boolean isOptional;
    
    /**
     * True if the prompt is free.
     */
    private boolean free;
    
    /**
     * True if the prompt key is free.
     */
    private boolean freeKey = false;

    /**
    * Position in selections and contextual menu
    */
    private int userPosition;


    /**
     * Constructs an operand belonging to the given request
     * 
     * @param req
     *            the request the operand belongs to
     */
    protected PromptOperandImpl(BOQueryImpl req)
    {
        super (req);
        // free, freeKey and userPosition keep their defaults of false, false and 0.
        this.isOptional = false;
    }

    /**
     * Constructs an operand which is a shallow copy of the given operand
     * 
     * @param otherOp the operand to copy
     */
    protected PromptOperandImpl(PromptOperandImpl otherOp) {
        // The parent constructor copies request, type and format. The next line then copies the
        // prompt fields.
        super (otherOp);
    	// This resolves to this class's private copy, not OperandImpl's, since private methods are
    	// not overridden.
    	copy(otherOp);
    }

    /**
     * Fills the instance with values provided by the given instance.
     * <p>
     * This method is used by the copy-constructors of subclasses, to avoid
     * code duplication.
     *
     * @param rO
     *          the model object whose values to reuse
     */
    private OperandImpl copy(PromptOperandImpl rO) {
        this.isOptional = rO.isOptional;
        this.free       = rO.free;
        this.freeKey    = rO.freeKey;
    	this.userPosition = rO.userPosition;
    	return this;
    }

    @Override
    public boolean isOptional()
    {
    	return this.isOptional;
    }

    @Override
    public void setOptional(boolean isOptional)
    {
    	this.isOptional = isOptional;
    }
    
    @Override
    public boolean isFree()
    {
        return this.free;
    }
    
    @Override
    public void setFree(boolean isFree)
    {
        this.free = isFree;
    }

    @Override
    public boolean isFreeKey()
    {
        return this.freeKey;
    }

    @Override
    public void setFreeKey(boolean isFreeKey)
    {
        this.freeKey = isFreeKey;
    }

    @Override
    public int getUserPosition() {
        return userPosition;
    }

    @Override
    public void setUserPosition(int userPosition)
   {
    	this.userPosition = userPosition;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Only isOptional is compared here; free, freeKey and userPosition do not affect equality.
        // The inherited hashCode stays consistent because equal prompts already share format and
        // type.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        PromptOperandImpl other = (PromptOperandImpl) obj;
        if (this.isOptional != other.isOptional)
        {
            return false;
        }
        return true;
    }
    
    
}
