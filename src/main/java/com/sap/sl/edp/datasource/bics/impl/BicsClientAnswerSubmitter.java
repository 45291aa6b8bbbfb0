/*
 * Submits prompt answers to a BICS client. It fills in the formatting and caching hooks of
 * AbstractOlapClientAnswerSubmitter with calls to BICSClient, BICSPromptParameterHelper and the
 * OlapClientAnswerCache instance. Instances exist only inside the static submit method, which
 * builds one for a client and an answer list and then runs the base class's submit.
 */
package com.sap.sl.edp.datasource.bics.impl;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.semanticlayer.qt.bics.BICSPromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.OlapClientAnswerCache;
import com.sap.sl.common.Field;
import com.sap.sl.edp.datasource.olap.impl.AbstractOlapClientAnswerSubmitter;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;

import java.util.Date;
import java.util.List;

public final class BicsClientAnswerSubmitter extends AbstractOlapClientAnswerSubmitter {

    /**
     * Private, so the only way in is the static submit(BICSClient, List) entry point.
     */
    private BicsClientAnswerSubmitter(BICSClient bicsClient, List<Answer> answers) {
        super(bicsClient, answers);
    }

    public static void submit(BICSClient bicsClient, List<Answer> answers) throws OlapException {
        BicsClientAnswerSubmitter bicsClientAnswerSubmitter = new BicsClientAnswerSubmitter(bicsClient, answers);
        bicsClientAnswerSubmitter.submit();
    }

    @Override
    protected String buildFormattedStringAnswer(IVariable variable, Field captionField) throws OlapException {
        // The caption value is first parsed as a date for the variable and then formatted as that
        // variable's literal, so the server receives the date in the variable's own literal form.
        return getOlapClient().formatLiteral(variable, getOlapClient().parseDate(variable, captionField.getValue_2()));
    }

    @Override
    protected BICSClient getOlapClient() {
        // The narrowing cast holds because the only constructor accepts a BICSClient.
        return (BICSClient) super.getOlapClient();
    }

    @Override
    protected String formatLiteral(IVariable variable, Date dateTime) throws OlapException {
        return getOlapClient().formatLiteral(variable, dateTime);
    }

    @Override
    protected String formatKey(IVariable variable, String key) throws OlapException {
        return getOlapClient().formatKeyAndAssignHierarchyIfHNV(variable, key);
    }

    @Override
    protected void saveAnswers(List<Answer> newAnswers) {
        // Answers are stored in the OlapClientAnswerCache instance together with this submitter's
        // client.
        OlapClientAnswerCache.getInstance().saveAnswers(getOlapClient(), newAnswers);
    }

    @Override
    protected String formatAnswer(IVariable variable, AnswerValue answerValue, boolean formatKey) throws OlapException {
        // Formatting is delegated to BICSPromptParameterHelper, with formatKey passed through
        // unchanged.
        return BICSPromptParameterHelper.formatAnswer(getOlapClient(), variable, answerValue, formatKey);
    }
}
