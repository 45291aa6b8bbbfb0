/*
 * Serves lists of values for an OLAP cube variable through a BICS client, as a cached provider
 * base that subclasses complete. Subclasses find the variable with the static getVariable(LovInfo,
 * ICube), get a client with getBicsClient, and pass both to the constructor with a flag saying
 * whether this provider owns the client. The variable's dependencies become the parameters the
 * caller must answer. provideAnswers turns those answers into client answers and sends them to the
 * cube. close disposes the client only when it is owned.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.lov.impl.AbstractCachedLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.bics.BICSPromptParameterHelper;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class VariableLovProvider extends AbstractCachedLovProvider {
    
    /**
     * Key under which the session properties hold the IConnectionSolver read by getSolver; the
     * stored value is cast, so any other type under this key fails with ClassCastException.
     */
    private final static String SOLVER_SESSION_PROPERTY = "SOLVER";
    
    private final BICSClient bicsClient;
    /**
     * True when close must dispose bicsClient; false leaves the client open for whoever else holds
     * it, such as a data provider whose client was reused by getBicsClient.
     */
    private final boolean ownBicsClient;
    private final Universe universe;
    /**
     * Cube whose variables getVariable(String) searches and which receives the answers in
     * provideAnswers; variable is the one whose values this provider lists.
     */
    private final ICube cube;
    private final IVariable variable;
    
    protected VariableLovProvider(Universe universe, LovInfo lovInfo, LovProviderSettings settings,
            DataProvider dataProvider, BICSClient bicsClient, boolean ownBicsClient, ICube cube, IVariable variable) {
        super(lovInfo, settings);
        this.universe = universe;
        this.bicsClient = bicsClient; 
        this.ownBicsClient = ownBicsClient; 
        this.cube = cube;
        this.variable = variable;
    }
    
    /**
     * Finds the cube variable whose name equals the LOV's object ID, taking the first match in the
     * cube's order; a missing name raises LOVException with VARIABLE_NOT_FOUND instead of
     * returning null.
     */
    protected static IVariable getVariable(LovInfo lovInfo, ICube cube) throws OlapException {
        IVariable variable = null;
        String variableName = lovInfo.getObjectID();
        for (IVariable cubeVariable: cube.getVariables()) {
            if (variableName.equals(cubeVariable.getName())) {
                variable = cubeVariable;
                break;
            }
        }
        if (variable == null) {
            throw new LOVException(Messages.VARIABLE_NOT_FOUND);
        }
        return variable;
    }

    @Override
    public void close() {
        // Superclass cleanup runs before disposal, so the client is still usable while the base
        // class closes.
        super.close();
        if (ownBicsClient) {
            bicsClient.dispose();
        }
    }

    /**
     * Builds one parameter per dependency of the variable, in the order getDependencies returns
     * them, so a variable without dependencies needs no answers; the first OlapException aborts
     * the whole list and is rethrown as LOVException.
     */
    @Override
    public List<Parameter> getNeededParameters() {
        Collection<IVariable> dependencies = this.variable.getDependencies();
        ArrayList<Parameter> result = new ArrayList<>(dependencies.size());
        try {
            for (IVariable dep: dependencies) {
                result.add(BICSPromptParameterHelper.createOlapVariableParameter(dep, bicsClient));
            }
            return result;
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
    }

    @Override
    public List<Parameter> getParameters() {
        // Same list as getNeededParameters, rebuilt on every call rather than cached.
        return this.getNeededParameters();
    }
    
    @Override
    public boolean prepareToRefresh() {
        return true;
    }

    /**
     * Converts each answer into an IAnswer in the client's format and also keeps the unformatted
     * strings per variable name, then sends both to the cube in one call.
     */
    @Override
    public void provideAnswers(List<Answer> answers) {
        // The trace scope is closed in finally, so it ends even when an answer is rejected.
        Scope.Scoper tracelogScope = TraceLog.L.scope("VariableLovProvider.provideAnswers");
        try {
            List<IAnswer> formattedAnswers = new ArrayList<>(answers.size());
            // Raw inputs are kept in name order; a second answer for the same variable replaces
            // the first entry here, while formattedAnswers keeps both.
            Map<String, List<String>> rawAnswers = new TreeMap<>();
            for (Answer answer: answers) {
                // Answers name their variable by parameter ID, which getVariable(String) resolves
                // through identifiers derived from unique names, not plain names.
                IVariable previousVariable = getVariable(answer.getParameterId());
                switch (answer.getSelectionType()) {
                    case SKIPPED: {
                        IAnswer item = bicsClient.buildSkippedAnswer(previousVariable);
                        formattedAnswers.add(item);
                        // A skipped variable is recorded with a null input list rather than an
                        // empty one.
                        rawAnswers.put(item.getVariableName(), null);
                        break;
                    }
                    case SINGLE_VALUE: {
                        SingleValueAnswer singleAnswer = (SingleValueAnswer)answer;
                        // Each value is formatted twice: with true for the answer sent to the
                        // client, and with false for the raw list.
                        String input = BICSPromptParameterHelper.formatAnswer(this.bicsClient, previousVariable, 
                                singleAnswer.getAnswerValue(), true);
                        IAnswer item = bicsClient.buildSingleAnswer(previousVariable, input);
                        ArrayList<String> inputs = new ArrayList<>(1);
                        inputs.add(BICSPromptParameterHelper.formatAnswer(this.bicsClient, previousVariable, 
                                singleAnswer.getAnswerValue(), false));
                        formattedAnswers.add(item);
                        rawAnswers.put(item.getVariableName(), inputs);
                        break;
                    }
                    case MULTI_VALUE: {
                        MultiValueAnswer multipleAnswer = (MultiValueAnswer)answer;
                        ArrayList<String> formattedValues = new ArrayList<>();
                        ArrayList<String> inputs = new ArrayList<>();
                        // An answer with no values yields an empty formatted list and an empty raw
                        // list.
                        for (AnswerValue value : multipleAnswer.getAnswerValues()) {
                            formattedValues.add(BICSPromptParameterHelper.formatAnswer(this.bicsClient, 
                                    previousVariable, value, true));
                            inputs.add(BICSPromptParameterHelper.formatAnswer(this.bicsClient, previousVariable, 
                                    value, false));
                        }
                        IAnswer item = bicsClient.buildMultipleAnswer(previousVariable.getName(), formattedValues);
                        formattedAnswers.add(item);
                        rawAnswers.put(item.getVariableName(), inputs);
                        break;
                    }
                    case INTERVAL: {
                        IntervalAnswer intervalAnswer = (IntervalAnswer)answer;
                        AnswerValue low = intervalAnswer.getInterval().getLowValue();
                        AnswerValue high = intervalAnswer.getInterval().getHighValue();
                        // A missing bound becomes an empty string in the formatted interval; for
                        // example, a low bound formatted as 10 with no high bound is sent as the
                        // pair 10 and an empty string.
                        String formattedLow = (low == null) ? "" : BICSPromptParameterHelper
                                .formatAnswer(bicsClient, previousVariable, low, true);
                        String formattedHigh = (high == null) ? "" : BICSPromptParameterHelper
                                .formatAnswer(bicsClient, previousVariable, high, true);
                        ArrayList<String> inputs = new ArrayList<>();
                        // The raw list always has two entries, low then high, built from the
                        // bounds as given.
                        inputs.add(BICSPromptParameterHelper.formatAnswer(bicsClient, previousVariable, low, false));
                        inputs.add(BICSPromptParameterHelper.formatAnswer(this.bicsClient, previousVariable, high, 
                                false));
                        IAnswer item = bicsClient.buildIntervalAnswer(previousVariable.getName(), formattedLow, 
                                formattedHigh);
                        formattedAnswers.add(item);
                        rawAnswers.put(item.getVariableName(), inputs);
                        break;
                    }
                    // Any other selection type stops the whole call before anything is sent to the
                    // client.
                    default:
                        throw new LOVException(Messages.NOT_SUPPORTED_METHOD_ERROR);
                }
            }
            // All answers go to the client in one call after the loop, so a failure on any answer
            // leaves the cube with none of them.
            this.bicsClient.provideAnswers(this.cube, formattedAnswers, rawAnswers, false);
        } catch (OlapException exc) {
            // OLAP failures surface as the unchecked LOVException.
            throw new LOVException(exc);
        } finally {
            tracelogScope.close();
        }
    }
    
    @Override
    public int getColumnMappingIndex() {
        return 0;
    }

    protected BICSClient getBICSClient() {
        return bicsClient;
    }

    protected Universe getUniverse() {
        return universe;
    }

    @Override
    public boolean isDelegatedSearchMandatory() {
        return false;
    }
    
    protected IVariable getVariable() {
        return variable;
    }

    /**
     * Resolves a parameter ID to a cube variable by comparing it with
     * PromptParameterHelper.getSapBwVariableIdentifier of each variable's unique name; the first
     * match wins, and no match raises LOVException with VARIABLE_NOT_FOUND.
     */
    protected IVariable getVariable(String variableId) {
        try {
            for (IVariable cubeVariable : cube.getVariables()) {
                if (variableId.equals(PromptParameterHelper.getSapBwVariableIdentifier(cubeVariable.getUniqueName()))) {
                    return cubeVariable;
                }
            }
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
        throw new LOVException(Messages.VARIABLE_NOT_FOUND);
    }

    /**
     * Reuses the OLAP client of an AbstractOlapDataProviderWithOlapClient. Any other data provider
     * is cast to QuerySpecDataProvider, and a new client is created on the universe's OLAP
     * connection, named by the data provider's ID within its session. Either way the client is
     * cast to BICSClient, and a cast throws ClassCastException on a mismatch.
     */
    protected static BICSClient getBicsClient(Universe universe, DataProvider dataProvider) throws OlapException {
        BICSClient bicsClient;
        if (dataProvider instanceof AbstractOlapDataProviderWithOlapClient) {
            bicsClient = (BICSClient) ((AbstractOlapDataProviderWithOlapClient) dataProvider).getOlapClient();
        } else {
            ManagedSession managedSession = ((QuerySpecDataProvider)dataProvider).getSession();
            IConnectionSolver solver = getSolver(managedSession);
            String dataProviderId = ((QuerySpecDataProvider)dataProvider).getID();
            OlapConnection olapConnection = UniverseHelper.getOlapConnection(universe, solver);
            bicsClient = (BICSClient) OlapClientHelper.createNamedOlapClient(olapConnection, managedSession, dataProviderId);
        }
        return bicsClient;
    }
    
    /**
     * Reads the connection solver from the session's properties; if none is stored the result is
     * null and is passed as is to UniverseHelper.getOlapConnection.
     */
    private static IConnectionSolver getSolver(ManagedSession managedSession) {
        SessionProperties sessionProperties = managedSession.getSessionProperties();
        return (IConnectionSolver) sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
    }
    
}
