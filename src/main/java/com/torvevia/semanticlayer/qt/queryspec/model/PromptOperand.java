/*
 * Configures an operand the user answers: whether an answer is optional, whether free input is
 * allowed for values or keys, and the prompt's user position.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * An operand whose values are answered by the user.
 */
public interface PromptOperand extends Operand {
    public boolean isOptional();

    public void setOptional( boolean Optional );

    public boolean isFree();

    public void setFree( boolean Free );

    public boolean isFreeKey();

    public void setFreeKey( boolean FreeKey );

    public int getUserPosition();

    public void setUserPosition( int UserPosition );
}
