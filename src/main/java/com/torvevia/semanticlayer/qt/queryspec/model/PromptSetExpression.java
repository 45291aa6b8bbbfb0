/*
 * Describes a set of members the user answers, with default answer values, the question text, a
 * persistence flag and the prompt's user position.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * A set of members answered by the user.
 */
public interface PromptSetExpression extends SetExpression {
    public void addDefaultValue( AnswerValue DefaultValue );

    public List<AnswerValue> getDefaultValues();

    public String getQuestion();

    public void setQuestion( String Question );

    public boolean isPersistent();

    public void setPersistent( boolean Persistent );

    public int getUserPosition();

    public void setUserPosition( int UserPosition );
}
