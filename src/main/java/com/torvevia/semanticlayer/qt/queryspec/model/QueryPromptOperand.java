package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.List;

/**
 * A prompt operand defined in the query itself, with its question.
 */
public interface QueryPromptOperand extends PromptOperand {
    public String getPromptQuestion();

    public List<LocalizedQuestion> getLocalizedQuestions();

    public boolean isSearchPattern();
}
