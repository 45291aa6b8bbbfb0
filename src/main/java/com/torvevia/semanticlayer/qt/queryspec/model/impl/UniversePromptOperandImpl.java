package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;

/**
 * Default implementation for an operand composed as a universe prompt.
 *
 */
@SuppressWarnings("hiding")
public class UniversePromptOperandImpl extends PromptOperandImpl implements UniversePromptOperand {

    public UniversePromptOperandImpl(BOQueryImpl req) {
        super(req);
    }

    @Override
    public String getPromptIdentifier() {
        return promptIdentifier;
    }

    @Override
    public void setPromptIdentifier(String promptIdentifier) {
        this.promptIdentifier = promptIdentifier;
    }

    /**
     * Starts empty rather than null.
     */
    private String promptIdentifier = "";

    /**
     * Copy constructor
     * 
     * @param otherOp
     */
    public UniversePromptOperandImpl(UniversePromptOperandImpl otherOp) {
        // The base class copies its own state first. After that, copy adds the prompt identifier,
        // the only field this class declares.
        super(otherOp);
        copy(otherOp);
    }

    /**
     * Copy attributes
     * 
     * @param source
     * @return this operand
     */
    private OperandImpl copy(UniversePromptOperandImpl source) {
        this.promptIdentifier = source.promptIdentifier;
        return this;
    }
}
