/*
 * Holds a prompt operand defined in the query itself: its question, localized questions, default
 * answer values, the object whose values feed it, and flags for search pattern, persistence and
 * containment in a list of values. The two lists are final and returned live, so callers fill them
 * through the getters. The copy constructor copies every field, putting the list contents into new
 * lists whose elements are shared with the source.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.sap.sl.parameter.AnswerValue;
import com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;

import java.util.ArrayList;
import java.util.List;

/**
 * A prompt operand defined in the query, with its question and the object its values come from.
 */
public class QueryPromptOperandImpl extends PromptOperandImpl implements QueryPromptOperand {
    /**
     * Strings start empty and flags start false, so a new operand has no question and no source
     * object.
     */
    private String promptQuestion = "";
    private String objectUuid = "";
    private boolean searchPattern = false;
    private boolean persistent = false;
    private boolean lovContained = false;
    /**
     * Never replaced, so a list reference obtained from getDefaultValues stays valid for the life
     * of the operand.
     */
    private final List<AnswerValue> defaultValues = new ArrayList<AnswerValue>();
    private final List<LocalizedQuestion> localizedQuestions = new ArrayList<LocalizedQuestion>();

    public QueryPromptOperandImpl(final BOQueryImpl req) {
        super(req);
    }

    public QueryPromptOperandImpl(final QueryPromptOperandImpl other) {
        super(other);
        this.promptQuestion = other.promptQuestion;
        this.objectUuid = other.objectUuid;
        this.searchPattern = other.searchPattern;
        // The question objects are shared with the source, so editing one of them changes both
        // operands.
        this.localizedQuestions.addAll(other.localizedQuestions);
        this.persistent = other.persistent;
        this.lovContained = other.lovContained;
        // As with the questions, the answer value objects are shared, while the list itself is
        // new.
        this.defaultValues.addAll(other.defaultValues);
    }

    @Override
    public List<AnswerValue> getDefaultValues() {
        return defaultValues;
    }

    @Override
    public boolean isPersistent() {
        return persistent;
    }

    @Override
    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    @Override
    public boolean isLovContained() {
        return lovContained;
    }

    public void setLovContained(boolean lovContained) {
        this.lovContained = lovContained;
    }

    @Override
    public String getPromptQuestion() {
        return promptQuestion;
    }

    @Override
    public void setPromptQuestion(String question) {
        this.promptQuestion = question;
    }

    @Override
    public List<LocalizedQuestion> getLocalizedQuestions() {
        return localizedQuestions;
    }

    @Override
    public boolean isSearchPattern() {
        return searchPattern;
    }

    public void setSearchPattern(boolean searchPattern) {
        this.searchPattern = searchPattern;
    }

    public String getObjectUuid() {
        return objectUuid;
    }

    public void setObjectUuid(String objectUuid) {
        this.objectUuid = objectUuid;
    }
}
