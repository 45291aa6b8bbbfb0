/*
 * Extends a prompt operand with what the query itself defines: the question and its localized
 * versions, default answer values, persistence, search-pattern matching, and whether answers must
 * come from the list of values.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * A prompt operand defined in the query itself, with its question and default values.
 */
public interface QueryPromptOperand extends PromptOperand {
    public String getPromptQuestion();

    public void setPromptQuestion( String Question );

    public List<LocalizedQuestion> getLocalizedQuestions();

    public boolean isSearchPattern();

    public List<AnswerValue> getDefaultValues();

    public boolean isPersistent();

    public void setPersistent( boolean Persistent );

    /** @return <code>true</code> if the answers must be values of the list of values */
    public boolean isLovContained();
}
