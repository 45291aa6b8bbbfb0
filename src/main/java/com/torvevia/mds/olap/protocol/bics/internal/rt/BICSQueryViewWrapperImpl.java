/*
 * Wraps one BICS query view for a cube and moves it through the states INITIAL,
 * PARTIALLY_CONFIGURED, FULLY_CONFIGURED and DISPOSED as OLAP variable answers are set, submitted,
 * reset to defaults or thrown away. setCurrentAnswers compares incoming answers with the cached
 * ones and resets when they differ. It then applies date answers and submits them, and applies the
 * rest in priority order through setAnswer, which tries a direct member selection first and falls
 * back to several input-string forms. submitAnswers validates, submits through a message sink,
 * marks the view fully configured and re-caches the assigned hierarchies. Beside the working view
 * it keeps a configured clone for metadata reads and a lazily built grouping-set view with its
 * cloner.
 */
package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSDateFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.MessageSink;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.VariableValueSampler;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.BICSQueryViewWrapper;
import com.torvevia.mds.olap.protocol.bics.internal.BicsApiFacade;
import com.torvevia.mds.olap.protocol.bics.internal.Helpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.torvevia.mds.olap.protocol.bics.internal.variables.BWVariableBrowser;
import com.torvevia.mds.olap.protocol.bics.internal.variables.SLVariableValueGuesser;
import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.resource.impl.bi.base.ComponentSerializer;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every public operation opens a statistic scope on scopeMgr and closes it in a finally block. The
 * mutable fields (state, queryView, answer maps, hierarchy cache, isSynch) are shared by all
 * methods and carry no locking.
 */
class BICSQueryViewWrapperImpl implements BICSQueryViewWrapper
{
   /**
    * Source of the application context, scope manager, API facade, key formatting and
    * discovery-mode flag used throughout.
    */
   private final BICSClientImpl bicsClient;

   /**
    * Taken from bicsClient in the constructor; it is used before any other field, so it must be
    * set before the first scoped call.
    */
   private final ScopeManager   scopeMgr;

   /**
    * Used to build a fresh query view whenever the working view is missing, discarded on reset, or
    * could not be cloned.
    */
   private final ICube          cube;

   /** BICS QueryView being updated (submitAnswer updates this instance) */
   private IQueryView           queryView;

   /**
    * BICS QueryView clone to use for fetching initial queryFields/dates fields/etc. Note: This
    * queryview is not the same instance as "queryView"
    */
   private IQueryView           initialQueryView;

   /** Answers keyed by OLAP Variable name */
   private final Map<String, IAnswer> currentAnswers                = new TreeMap<String, IAnswer>();

   /** Answers formatted for BICS keyed by OLAP Variable name */
   private final Map<String, String>  currentAnswerInputStrings     = new HashMap<String, String>();

   /**
    * Lifecycle marker that getQueryView, resetAnswersToDefaults, forceSetVariables and
    * cacheHierarchies branch on; several transitions deliberately set it just before calling those
    * methods.
    */
   private QueryViewState             state                         = QueryViewState.INITIAL;

   /**
    * Set false by every setAnswer and set true by submitAnswers or synchronizeServer;
    * synchronizeServer does its work only while it is false.
    */
   private boolean              isSynch;

   /**
    * Characteristic name to the hierarchy assigned to it while the view was FULLY_CONFIGURED;
    * cacheHierarchies rebuilds it and leaves it empty in any other state, and
    * assignActiveHierarchy uses it to restore assignments.
    */
   private final Map<String, IQvHierarchy> activeHierarchies            = new TreeMap<String, IQvHierarchy>();

   /**
    * Unlike activeHierarchies it is never cleared here, so the first drill level recorded for a
    * characteristic and hierarchy pair survives resets and re-caching.
    */
   private final InitialDrillLevelValues   initialDrillLevelValues      = new InitialDrillLevelValues();

   /**
    * Built from the application of the view passed to the constructor, then handed to the value
    * sampler and the lookup guesser in forceSetVariables.
    */
   private final BICSDateFormatter         dateFormatter;
   /**
    * Created on first use from whichever queryView is current at that moment and kept afterwards;
    * it supplies the reference BWVariables and their default inputs.
    */
   private BWVariableBrowser               variableBrowser;

   /**
    * Second query view opened on the same data source name as the working view; created by
    * getGroupingSetView and released on full dispose or when recycling is disabled.
    */
   private IQueryView gsQueryView;
   /**
    * Created together with gsQueryView; its class depends on whether grouping-set views are
    * recycled.
    */
   private QueryViewCloner gsCloner;

   /**
    * Creates a BiCS wrapper with an existing query view
    * 
    * @param bicsClient
    * @param cube
    * @param queryView cannot be {@code null}
    */
   public BICSQueryViewWrapperImpl( BICSClientImpl bicsClient, ICube cube, IQueryView queryView, QueryViewState state ) throws BICSException {
      // queryView must be non-null here because the date formatter is built from its application.
      this.bicsClient = bicsClient;
      this.cube = cube;
      this.queryView = queryView;
      this.state = state;

      dateFormatter = new BICSDateFormatter(this.queryView.getApplication());      
      this.scopeMgr = bicsClient.getScopeManager();      
      // Fills the hierarchy cache only when the supplied state is FULLY_CONFIGURED; otherwise it
      // just clears it.
      cacheHierarchies();
   }

   /**
    * 
    * @return BiCS query view, in the initial state (on first call or after a resetAnswerToDefault).
    *         Use this instance for getCube and getVariable.
    */
   @Override   
   public IQueryView getInitialQueryView() throws OlapException {
      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.getInitialQueryView()");
      try {
         // The clone is built once and reused; in discovery mode nothing is built, so the cached
         // clone is returned, or null if none exists yet.
         if (!bicsClient.isInDiscoveryMode() && initialQueryView == null) {
            try {
               if (queryView != null) {
                  // Cloning the working view keeps its current setup; without a working view a
                  // fresh view is created for the cube.
                  initialQueryView = queryView.createClone(false, false);
               } else {
                  initialQueryView = QueryViewFactory.createQueryView(bicsClient.getAppContext(), scopeMgr, cube);
               }
            }
            catch (Exception e) {
               DevTrace.Info(e, "Unexpected failure while cloning/creating the initial query view");
               // Any failure while cloning or creating falls back to a fresh view, whose own
               // failure propagates to the caller.
               initialQueryView = QueryViewFactory.createQueryView(bicsClient.getAppContext(), scopeMgr, cube);
            }
            // A clone with variables is kept only if the working view is FULLY_CONFIGURED and the
            // copied inputs submit successfully; otherwise it is set to null, so null is returned
            // and the next call tries again.
            if ((initialQueryView != null) && initialQueryView.hasVariables()) {
               if (state == QueryViewState.FULLY_CONFIGURED)
               {
                  IVariableProcessor processor = initialQueryView.getVariableProcessor();
                  List<IProcessorVariable> sortedVariables = getVariablesSortedByPriority(processor);
                  // Inputs are copied in ascending processing priority, and each is looked up by
                  // technical name in the working view; get(0) requires that view to hold a
                  // variable of the same name.
                  for (IProcessorVariable v : sortedVariables) {
                     IProcessorVariable var = queryView.getVariableProcessor().getVariablesByTechnicalName(v.getTechnicalName()).get(0);
                     String expected = var.getInputString();
                     v.setInputString(expected);
                  }
                  try {
                     // A false result from submitVariables drops the clone just like the runtime
                     // exception below.
                     if (!processor.submitVariables()) {
                        initialQueryView = null;
                     }
                  } catch (BIBaseRuntimeException e) {
                     initialQueryView = null;
                     DevTrace.Error(e);
                  }
               } else {
                  initialQueryView = null;
               }
            }
            if (initialQueryView != null)
            {
               // Member access attributes and selection components are emptied so the clone
               // exposes no selections from the answers.
               clearSelectionStateForAllCharacteristics(initialQueryView);
            }
         }
         return initialQueryView;
      } finally {
         scopeMgr.closeScope(scope);
      }
   }       

   /**
    * Copies the processor's input variables and sorts them by ascending processing priority;
    * Collections.sort is stable, so equal priorities keep the processor's order. Example:
    * priorities 3, 1, 2 come back as 1, 2, 3.
    */
   private static List<IProcessorVariable> getVariablesSortedByPriority(IVariableProcessor variableProcessor){
      List<IProcessorVariable> sortedVariables = new ArrayList<IProcessorVariable>();
      for (IProcessorVariable v : variableProcessor.getInputVariables()) {
         sortedVariables.add(v);
      }
      Collections.sort(sortedVariables, new Comparator<IProcessorVariable>() {
         public int compare(IProcessorVariable o1, IProcessorVariable o2) {
            return o1.getProcessingPriority() - o2.getProcessingPriority();
         }
      });
      return sortedVariables;
   }

   private BicsApiFacade getBicsApiFacade() {
      return bicsClient.getBicsApiFacade();
   }

   @Override
   public QueryViewState getQueryViewState() {
      return state;
   }

   @Override
   public IQueryView getQueryView() {
      return queryView;
   }

   @Override   
   public IQueryView getQueryView(QueryViewState expectedState) throws OlapException {
      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.getQueryView(expectedState)", expectedState);
      try
      {
         // Already in the requested state with a live view: returned as is without re-caching or
         // clearing selections.
         if ((state == expectedState) && (queryView != null)) {
            return queryView;
         }

         if (queryView != null) {
            // Only INITIAL and FULLY_CONFIGURED are valid targets; the other values raise
            // IllegalArgumentException.
            switch (expectedState) {
               case INITIAL:
                  resetAnswersToDefaults();
                  state = expectedState;
                  break;
               case FULLY_CONFIGURED:
                  switch (state) {
                     case INITIAL:
                        // forceSetVariables accepts only INITIAL, which the current state already
                        // is.
                        forceSetVariables();
                        break;
                     case PARTIALLY_CONFIGURED:
                        // A partially answered view is reset first, bringing the state back to
                        // INITIAL, because forceSetVariables refuses PARTIALLY_CONFIGURED.
                        resetAnswersToDefaults();
                        forceSetVariables();
                        break;
                     case DISPOSED: // Not possible at this point
                     default:
                        throw new IllegalArgumentException(String.format("Unexpected state: %s", state.toString()));
                  }
                  break;
               case PARTIALLY_CONFIGURED:
               case DISPOSED: // Not possible at this point
               default:
                  throw new IllegalArgumentException(String.format("Unexpected state: %s", expectedState.toString()));
            }
         } else {
            // Without a working view a fresh one is built, and the reset drops cached answers and
            // leaves the state INITIAL for forceSetVariables.
            queryView = QueryViewFactory.createQueryView(bicsClient.getAppContext(), scopeMgr, cube);
            resetAnswersToDefaults();
            switch (expectedState) {
               case INITIAL:
                  break;
               case FULLY_CONFIGURED:
                  forceSetVariables();
                  break;
               case PARTIALLY_CONFIGURED:
               case DISPOSED:
               default:
                  throw new IllegalArgumentException(String.format("Unexpected state: %s", expectedState.toString()));
            }
         }

         // The variable display string is traced only when it is non-empty.
         if (queryView.hasVariables() && !queryView.getVariableProcessor().getDisplayString().equals("")) {
            DevTrace.Info("BICS Variables state:\n%s", queryView.getVariableProcessor().getDisplayString());
         }

         // The order matters: the state is set before cacheHierarchies, which fills the cache only
         // for FULLY_CONFIGURED, and before getInitialQueryView, which copies inputs only from a
         // fully configured view.
         state = expectedState;
         cacheHierarchies();
         getInitialQueryView();
         if (state == QueryViewState.FULLY_CONFIGURED)
         {
            // Selections are cleared only on the fully configured working view; an INITIAL view
            // keeps them.
            clearSelectionStateForAllCharacteristics(queryView);
         }
         return queryView;
      }
      finally
      {
         scopeMgr.closeScope(scope);
      }
   }

   /**
    * Clears every characteristic's member access attributes, and its selection components when a
    * selection state with components exists, so null selection states are skipped.
    */
   private static void clearSelectionStateForAllCharacteristics(final IQueryView qv)
   {
      for (final IQvCharacteristic qvChar : qv.getCharacteristicsExt())
      {
         qvChar.getMemberAccessAttributes().clear();
         if (qvChar.getSelectionState() != null && qvChar.getSelectionState().getComponents() != null)
         {
            qvChar.getSelectionState().getComponents().clear();
         }
      }
   }

   /**
    * Lazily creates the runtime variable browser on first request; later calls return the same
    * instance.
    */
   private BWVariableBrowser getOrCreateVariableBrowser()
   {
      if (variableBrowser == null)
      {
          variableBrowser = BWVariableBrowser.Factory.createRunTimeVariableBrowser(bicsClient, cube, queryView);
      }
      return variableBrowser;
   }

   public IOlapCollection<BWVariable> getVariables() {
      return getOrCreateVariableBrowser().getVariables();
   }

   /**
    * Linear search of the reference variables by exact name, returning null when absent; callers
    * in this class dereference the result directly, so every answered variable name must be known
    * to the browser.
    */
   private BWVariable getReferenceVariable(String variableName) {
      for (BWVariable v : getVariables()) {
         if (variableName.equals(v.getName()))
            return v;
      }
      return null;
   }

   /**
    * Requires exactly one processor variable with the OLAP variable's name; zero or several
    * matches both raise BICSException.
    */
   public IProcessorVariable resolve(IVariable olapVariable) throws BICSException {
      String technicalName = olapVariable.getName();
      List<IProcessorVariable> candidates = queryView.getVariableProcessor().getVariablesByTechnicalName(technicalName);
      if(candidates.size() != 1)
         throw new BICSException("Could not find a single processor variable matching : " + technicalName);
      return candidates.get(0);
   }

   /**
    * Adapts the single processor variable found by resolve; a failed lookup surfaces as the
    * exception from resolve.
    */
   public BICSVariable getVariable(IVariable olapVariable) throws BICSException {
      IProcessorVariable rtVariable  = resolve(olapVariable);
      BICSVariable bicsVariable = null;
      if (rtVariable != null) {
         bicsVariable = BICSVariable.Adapter.adapt(rtVariable);
      }
      return bicsVariable;
   }
   
   @Override
   public void resetAnswersToDefaults() throws OlapException {

      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.resetAnswersToDefaults()");
      try
      {
         // A missing working view is handled as DISPOSED, so the switch below builds a fresh one.
         if(queryView == null) {
            state = QueryViewState.DISPOSED;
         } 
         

         switch (state) {
            case INITIAL:
               // Already INITIAL: returns without touching the view, the answer caches or the
               // hierarchy cache.
               return;
            case PARTIALLY_CONFIGURED:
            case FULLY_CONFIGURED:
               // A configured view with variables is discarded, keeping the initial clone because
               // only the working view is disposed, and replaced by a fresh one; a view without
               // variables is reused as is.
               if (queryView.hasVariables()) {
                  dispose(BICSQueryViewWrapper.DISPOSE_MODE.ONLY_WORKING_VIEW);
                  queryView = QueryViewFactory.createQueryView(bicsClient.getAppContext(), scopeMgr, cube);
               }
               break;
            case DISPOSED:
               // After a dispose a fresh view is built and getInitialQueryView is called, which
               // builds a clone only when none is cached.
               queryView = QueryViewFactory.createQueryView(bicsClient.getAppContext(), scopeMgr, cube);
               getInitialQueryView();
               break;
            default:
               throw new BICSException("Unexpected query view state");
         }

         // Each input variable is set back to the browser's default input, written only when it
         // differs from the current value; a null default leaves the variable unchanged.
         if (queryView.hasVariables()) {
            IVariableProcessor processor = queryView.getVariableProcessor();
            for (IProcessorVariable variable : processor.getInputVariables()) {
               final String expected = getOrCreateVariableBrowser().getDefaultInput(variable.getTechnicalName());
               final String actual = variable.getInputString();
               if (expected != null && !expected.equals(actual)) {
                  variable.setInputString(expected);
               }
            }
         }

         // The answer caches are emptied and the state returns to INITIAL, which also empties the
         // hierarchy cache in the next call.
         currentAnswers.clear();
         currentAnswerInputStrings.clear();
         state = QueryViewState.INITIAL;

         cacheHierarchies();
      }
      finally
      {
         scopeMgr.closeScope(scope);
      }
   }

   private void setAnswer(IAnswer olapAnswer, List<String> rawAnswers) throws OlapException {
      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.setAnswer(answer, values)", olapAnswer.getVariableName());
      try {
         IVariableProcessor processor = queryView.getVariableProcessor();
         String variableName = olapAnswer.getVariableName();
         // The lookup is by technical name; none found is an error, several are only traced and
         // the first one is used.
         List<IProcessorVariable> bicsVariables = processor.getVariablesByTechnicalName(variableName);
         if (bicsVariables.isEmpty()) {
            throw new BICSException(String.format("Variable not found in QueryView for name : '%s'", variableName));
         } else if (bicsVariables.size() > 1) {
            DevTrace.Path("Multiple variable '%s' found in QueryView.", variableName);
         }
         final IProcessorVariable bicsVariable = bicsVariables.get(0);

         final String inputStringSentToBICS;
         // Answering variable part
         if (olapAnswer.isSkipped()) {
            inputStringSentToBICS = assignEmptyAnswerToVariable(variableName, bicsVariable);
         } else {
            // Only input-enabled variables can take a real answer.
            if (!bicsVariable.isInputEnabled()) {
               throw new BICSException(String.format("Variable is not input enabled: '%s'", variableName));
            }
            inputStringSentToBICS = assignAnswerToInputEnabledVariable(olapAnswer, rawAnswers, variableName, bicsVariable);
         }
         // The recorded input string is null when members were assigned directly or a skipped
         // variable was not input enabled; assertVariableAnswers skips null entries when
         // validating.
         isSynch = false;
         currentAnswers.put(variableName, olapAnswer);
         currentAnswerInputStrings.put(variableName, inputStringSentToBICS);
      }
      finally {
         scopeMgr.closeScope(scope);
      }
   }

   /**
    * Returns the input string given to BICS, or null when raw answers could be applied as member
    * selections on the characteristic.
    */
   private String assignAnswerToInputEnabledVariable(IAnswer olapAnswer, List<String> rawAnswers, String variableName, IProcessorVariable bicsVariable) throws OlapException.IncorrectVariableValueException
   {
      // For a hierarchy node variable a hierarchy is assigned and activated on its characteristic
      // first; the returned name is not used here.
      if(Helpers.isHNV(bicsVariable)){
         assignHierarchyToHNV(bicsVariable);
      }

      // Determine whether raw answers can be used
      boolean memberAssignmentDone = false;
      // A direct member selection is attempted only for characteristic member variables whose
      // reference variable is not DATE, and only when raw answers exist.
      if ((bicsVariable instanceof ICharacteristicMemberVariable) && (getReferenceVariable(variableName).getDataType() != VariableDataType.DATE)) {
         if (rawAnswers != null) {
            final ICharacteristicMemberVariable cmv = (ICharacteristicMemberVariable)bicsVariable;
            final ICharacteristic answeredCharacteristic = cmv.getCharacteristic();
            memberAssignmentDone = assignMembersToCMV(rawAnswers, bicsVariable, answeredCharacteristic);
         }
      }

      String inputStringSentToBICS;
      // When member assignment fails or was not attempted, the answer is sent as an input string
      // instead.
      if (!memberAssignmentDone) {
         inputStringSentToBICS = assignInputStringToInputEnabledVariable(olapAnswer, rawAnswers, variableName, bicsVariable);    
      } else {
         inputStringSentToBICS = null;
      }
      return inputStringSentToBICS;
   }

   /**
    * Non-interval selection types take each value as a member. INTERVAL and COMPLEX_SELECTION take
    * exactly two values as bounds, and any other count returns false so the caller uses input
    * strings. Example: INTERVAL with values A, B builds A..B, while with three values it returns
    * false.
    */
   private static boolean assignMembersToCMV(List<String> values, IProcessorVariable bicsVariable, ICharacteristic variableCharacteristic)
   {
      boolean succeeded;
      SelectionType variableSelectionType = Helpers.getVariableSelectionType(bicsVariable);
      if ((variableSelectionType != SelectionType.COMPLEX_SELECTION) && (variableSelectionType != SelectionType.INTERVAL)) {
         succeeded = answerCMVWithMembers(values, variableCharacteristic);         
      } else if(values.size() == 2){         
         succeeded = assignAnswerToCMVWithIntervalMembers(values, bicsVariable, variableCharacteristic);         
      } else {
         succeeded = false;
      }
      return succeeded;
   }

   private String assignInputStringToInputEnabledVariable(IAnswer olapAnswer, List<String> rawAnswers, String variableName, IProcessorVariable bicsVariable) throws OlapException.IncorrectVariableValueException
   {
      String inputStringSentToBICS;
      DevTrace.Info(String.format("Couldn't find all BICS InfoObjectMembers to answer variable '%s'. Using InputString instead...", variableName));
      // For non-TEXT variables every "#EMPTY_KEY#" in the answer's input string is replaced by
      // "#"; TEXT variables keep the string literally.
      if ((bicsVariable.getVariableType() == VariableType.TEXT)) {
         inputStringSentToBICS = olapAnswer.getInputString();
      } else {
         inputStringSentToBICS = olapAnswer.getInputString().replaceAll("#EMPTY_KEY#", "#");
      }

      // Fallback chain when BICS rejects the string: a two-part serialized string is rewritten
      // into the "+second(first)" form and retried, then raw answers are formatted as a multiple
      // answer and retried.
      if (!bicsVariable.setInputString(inputStringSentToBICS)) {
         final String[] components = ComponentSerializer.deserialize(inputStringSentToBICS);
         if (components.length==2) {
            // Example: components deserialized as X and Y are resent as "+Y(X)".
            inputStringSentToBICS = String.format("+%s(%s)", components[1], components[0]);
            if (!bicsVariable.setInputString(inputStringSentToBICS)) {
               if (rawAnswers != null) {
                  final ArrayList<String> inputs = formatValues(rawAnswers, bicsVariable);
                  inputStringSentToBICS = Helpers.buildMultipleAnswer(variableName, inputs).getInputString();
                  if (!bicsVariable.setInputString(inputStringSentToBICS)) {
                     handleSetInputStringFailure(olapAnswer, bicsVariable);
                  }
               } else {
                  handleSetInputStringFailure(olapAnswer, bicsVariable);                  
               }
            }
         } else if (rawAnswers != null) {
            inputStringSentToBICS = assignInputStringToInputEnabledVariableUsingRawAnswers(olapAnswer, rawAnswers, variableName, bicsVariable);
         } else {
            handleSetInputStringFailure(olapAnswer, bicsVariable);                  
         }
      }
      // If the failure handler returns without throwing (mandatory variables), the last rejected
      // string is still returned and recorded as the answer.
      return inputStringSentToBICS;
   }

   /**
    * The failure is traced at path level and swallowed for mandatory variables; for optional ones
    * it is traced as an error and thrown as IncorrectVariableValueException carrying the system
    * id.
    */
   private void handleSetInputStringFailure(IAnswer olapAnswer, IProcessorVariable bicsVariable) throws OlapException.IncorrectVariableValueException {
      final String systemId = bicsClient.getAppContext().getSystemID();
      String msg = Messages.getLocalizedMessage(Messages.BICS_VARIABLE_INCORRECT_VALUE, systemId, olapAnswer.getInputString(), bicsVariable.getTechnicalName());
      if (bicsVariable.isMandatory()) {  
         DevTrace.Path(msg);
      } else {
         DevTrace.Error(msg);
         throw new OlapException.IncorrectVariableValueException(msg, systemId, olapAnswer.getInputString(), bicsVariable.getTechnicalName());
      }
   }

   /**
    * The selection type picks the builder: MULTIPLE_VALUES uses all formatted values; other
    * non-interval types use only the first; INTERVAL and COMPLEX_SELECTION use the first two, so
    * rawAnswers must hold at least one or two entries respectively.
    */
   private String assignInputStringToInputEnabledVariableUsingRawAnswers(IAnswer olapAnswer, List<String> rawAnswers, String variableName, IProcessorVariable bicsVariable) throws OlapException.IncorrectVariableValueException {
      String inputStringSentToBICS;
      final ArrayList<String> inputs = formatValues(rawAnswers, bicsVariable);
      if (Helpers.getVariableSelectionType(bicsVariable) == SelectionType.MULTIPLE_VALUES) {
         inputStringSentToBICS = Helpers.buildMultipleAnswer(variableName, inputs).getInputString();
      } else if ((Helpers.getVariableSelectionType(bicsVariable) != SelectionType.INTERVAL) && (Helpers.getVariableSelectionType(bicsVariable) != SelectionType.COMPLEX_SELECTION)) {
         inputStringSentToBICS = Helpers.buildSingleAnswer(getReferenceVariable(variableName), inputs.get(0)).getInputString();
      } else {
         inputStringSentToBICS = Helpers.buildIntervalAnswer(variableName, inputs.get(0), inputs.get(1)).getInputString();
      }

      if (!bicsVariable.setInputString(inputStringSentToBICS)) {
         handleSetInputStringFailure(olapAnswer, bicsVariable);
      }
      return inputStringSentToBICS;
   }

   /**
    * Formats each raw value with the client's key formatter for this variable, keeping order and
    * size.
    */
   private ArrayList<String> formatValues(List<String> values, IProcessorVariable bicsVariable){
      final ArrayList<String> inputs = new ArrayList<String>(values.size());
      for (String answerValue : values) {
         final String inputLoc = bicsClient.formatKey(bicsVariable, answerValue);
         inputs.add(inputLoc);
      }
      return inputs;
   }

   /**
    * Assign interval answer to CMV
    * @param values array that must respect the following rules : <ul> 
    * 		<li> size = 2 </li> 
    * 		<li> [ [Key1] Key2] </li> </ul>
    * @param bicsVariable
    * @param variableCharacteristic
    * @return true if the interval selection was set, false otherwise
    */
   private static boolean assignAnswerToCMVWithIntervalMembers(List<String> values, IProcessorVariable bicsVariable, ICharacteristic variableCharacteristic) {
      // Existing selection components are removed first, so a failed lookup leaves the selection
      // empty.
      variableCharacteristic.getSelectionState().getComponents().clear();
      boolean completelyAnswered = true;
      final String low = values.get(0);
      final String high = values.get(1);

      IInfoObjectMember lowMember = null;
      IInfoObjectMember highMember = null;

      // Cases: both bounds given uses both; only low gives a single-member interval; only high
      // uses that key as both bounds. An unknown high key also collapses to low, e.g. A and Z with
      // Z unknown gives A..A.
      if (low != null && !low.equals("")) {
         lowMember = BICSHelpers.getFirstMemberByUniqueName(variableCharacteristic, low);
         if (high != null && !high.equals("")) {
            highMember = BICSHelpers.getFirstMemberByUniqueName(variableCharacteristic, high);
         }
      } else {
         if (high != null && !high.equals("")) {
            //[* Key] => high filter
            lowMember = BICSHelpers.getFirstMemberByUniqueName(variableCharacteristic, high);               
         }
      }

      if(highMember == null)
         highMember = lowMember;

      if (lowMember != null) {
         IComponent component;
         // COMPLEX_SELECTION variables get an including BETWEEN range; every other type gets a
         // plain interval component with the same bounds.
         if (Helpers.getVariableSelectionType(bicsVariable) == SelectionType.COMPLEX_SELECTION) {
            final IRange range = (IRange)variableCharacteristic.createSelectionComponent(Selection.ComponentType.RANGE);
            range.setSign(Selection.RangeSign.INCLUDING);                    
            range.setOperator(Selection.RangeOperator.BETWEEN);
            range.setLow(lowMember);
            range.setHigh(highMember);
            component = range;
         } else {
            final IInterval interval = (IInterval)variableCharacteristic.createSelectionComponent(Selection.ComponentType.INTERVAL);
            interval.setLow(lowMember);
            interval.setHigh(highMember);
            component = interval;
         }            
         variableCharacteristic.getSelectionState().getComponents().add(component);
      } else {
         // Reached when the low key is empty or not found; returns false so the caller falls back
         // to input strings.
         DevTrace.Info(String.format("Value '%s' not found for Variable '%s'.", low != null ? low : "null", bicsVariable.getTechnicalName()));
         completelyAnswered = false;
      }
      return completelyAnswered;
   }

   /**
    * Add several members to selection
    * @param values member unique names
    * @param variableCharacteristic
    * @return true if all values were added to selection, false otherwise
    */
   private static boolean answerCMVWithMembers(List<String> values, ICharacteristic variableCharacteristic) {
      // Stops at the first value with no matching member and returns false; members added before
      // it stay in the selection, and the caller then sets an input string. An empty list returns
      // true with an empty selection.
      boolean completelyAnswered = true;
      variableCharacteristic.getSelectionState().getComponents().clear();

      for (String answerValue : values) {
         IInfoObjectMember member = BICSHelpers.getFirstMemberByUniqueName(variableCharacteristic, answerValue);
         if (member == null) {
            DevTrace.Info(String.format("Value '%s' not found for Variable '%s'.", answerValue, variableCharacteristic.getName()));
            completelyAnswered = false;
            break;
         }
         variableCharacteristic.getSelectionState().addMember(member);
      }
      return completelyAnswered;
   }

   /**
    * A mandatory variable cannot be skipped. An input-enabled one is set to the empty input
    * string, ignoring the result of that call, and a non-input-enabled one is left untouched and
    * recorded as null.
    */
   private static String assignEmptyAnswerToVariable(String variableName, IProcessorVariable bicsVariable) throws BICSException {
      if (bicsVariable.isMandatory()) {
         throw new BICSException(String.format("Missing answer for mandatory variable : '%s'", variableName));
      }
      final String inputStringSentToBICS;
      if (bicsVariable.isInputEnabled()) {
         inputStringSentToBICS = "";
         bicsVariable.setInputString(inputStringSentToBICS);
      } else {
         inputStringSentToBICS = null;
      }
      return inputStringSentToBICS;
   }

   @Override
   public void setCurrentAnswers(Collection<IAnswer> formattedAnswers, Map<String, List<String>> rawAnswers) throws OlapException {
      final Scope.Scoper tracelogScope = TraceLog.L.scope("BICSQueryViewWrapper.setCurrentAnswers");
      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.setCurrentAnswers(formattedAnswers, rawAnswers)");
      try {
         // Must go back to initial state before setting new answers if
         // any answer has changed from the current answers
         boolean mismatch = false;
         // Counts cached answers that the incoming set must account for; any left over means an
         // earlier answer was dropped and forces a reset.
         int toMatch = currentAnswers.size();
         Collection<IAnswer> newAnswers = new ArrayList<IAnswer>();
         Collection<IAnswer> answers = formattedAnswers;
         for (IAnswer answer : answers) {
            IAnswer cached = currentAnswers.get(answer.getVariableName());
            // Answers not cached yet are collected as new; a changed cached answer stops the scan
            // and forces a reset.
            if (cached == null) {
               newAnswers.add(answer);
            } else if (!cached.equals(answer)) {
               mismatch = true;
               break;
            } else {
               toMatch--;
            }
            String variableName = answer.getVariableName();
            BWVariable referenceVariable = getReferenceVariable(variableName);
            // Each dependency of an answered variable that already has a cached answer also
            // reduces the count. Example: cached A and B, incoming A unchanged with dependency B
            // gives 2 - 1 - 1 = 0, so nothing is reset and nothing is reapplied.
            for (IVariable dep : referenceVariable.getDependencies()) {
               if (currentAnswers.containsKey(dep.getName())) {
                  toMatch--;
               }
            }
         }
         // The state is forced to FULLY_CONFIGURED because resetAnswersToDefaults returns early
         // for INITIAL; this makes it discard a view with variables and clear the caches, after
         // which every incoming answer is applied again.
         if (mismatch || (toMatch > 0)) {
            // Reset variable values to default if one of the current value has changed.
            state = QueryViewState.FULLY_CONFIGURED;
            resetAnswersToDefaults();
            newAnswers = answers;
         }

         // Fill in date values first and submit them
         Collection<IAnswer> kdnewAnswers = new ArrayList<IAnswer>();
         for (IAnswer answer : newAnswers) {
            String variableName = answer.getVariableName();
            BWVariable referenceVariable = getReferenceVariable(variableName);
            if (referenceVariable.getDataType() == VariableDataType.DATE){
               kdnewAnswers.add(answer);
            }
         }
         newAnswers.removeAll(kdnewAnswers);
         // submit becomes true only on the last date answer, so the processor is submitted once
         // after all date answers and not at all when there are none.
         boolean submit = false;
         int submittedCount = 0;
         for (IAnswer answer : kdnewAnswers) {
            String variableName = answer.getVariableName();
            setAnswer(answer, rawAnswers.get(variableName));
            submittedCount++;
            if (submittedCount == kdnewAnswers.size()) {
               submit = true;
            }
         }
         if (submit == true) {
            IVariableProcessor processor = queryView.getVariableProcessor();
            processor.submitVariables();
         }

         // Sort the remaining answers by variable priority
         final List<IAnswer> sortedAnswers = new ArrayList<IAnswer>(newAnswers);
         // Remaining answers are applied in ascending reference-variable priority, found by name
         // in the browser's collection, so every answered name must exist there.
         Collections.sort(sortedAnswers, new Comparator<IAnswer>()
               {                    
            public int compare(IAnswer a1, IAnswer a2)
            {
               final BWVariable a1var = getVariables().get(a1.getVariableName());
               final BWVariable a2var = getVariables().get(a2.getVariableName());

               return a1var.getPriority() - a2var.getPriority();
            }
               });
         for (IAnswer answer : sortedAnswers) {
            String variableName = answer.getVariableName();
            setAnswer(answer, rawAnswers.get(variableName));
         }         
         // Set even when no answer was applied; submitAnswers moves it on to FULLY_CONFIGURED.
         state = QueryViewState.PARTIALLY_CONFIGURED;
      }
      finally
      {
         scopeMgr.closeScope(scope);
         tracelogScope.close();
      }
   }

   private void assertVariableAnswers(final IVariableProcessor variableProcessor) throws  OlapException.IncorrectVariableValueException{
      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.assertVariableAnswers(variableProcessor)");
      try
      {
         // Runs the processor's own check first, then validates every variable that has an input
         // against the string this wrapper recorded for it, in priority order; variables with no
         // recorded string pass.
         variableProcessor.checkValues(true);
         List<IProcessorVariable> sortedVariables = getVariablesSortedByPriority(variableProcessor);
         for (IProcessorVariable inputVariable : sortedVariables) {
            if(inputVariable.hasInputString()){
               final String bicsVariableName = inputVariable.getTechnicalName();
               String inputStringSentToBICS = currentAnswerInputStrings.get(bicsVariableName);
               if (inputStringSentToBICS != null && !inputVariable.validateInputString(inputStringSentToBICS))
               {
                  String systemId = bicsClient.getAppContext().getSystemID();
                  String msg = Messages.getLocalizedMessage(Messages.BICS_VARIABLE_INCORRECT_VALUE, systemId, inputStringSentToBICS, bicsVariableName);
                  DevTrace.Error(msg);
                  throw new OlapException.IncorrectVariableValueException(msg, systemId, inputStringSentToBICS, bicsVariableName);
               }
            }
         }         
      }
      finally
      {
         scopeMgr.closeScope(scope);
      }
   }

   @Override
   public void submitAnswers() throws OlapException
   {   
      final Scope.Scoper tracelogScope = TraceLog.L.scope("BICSQueryViewWrapper.submitAnswers");
      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.submitAnswers()");
      try   {
         if (queryView.hasVariables()) {
            IVariableProcessor variableProcessor = queryView.getVariableProcessor();  
            final StringBuilder msg = new StringBuilder();
            // The display string is captured before submitting so the error trace can show the
            // values that were sent.
            if (!variableProcessor.getDisplayString().equals("")){            
               msg.append("VARIABLES: \n" + variableProcessor.getDisplayString());
            }

            // Validation before submit is switched by runtime configuration; when on, a mismatch
            // throws IncorrectVariableValueException before anything is submitted.
            if (BICSRuntimeConfig.INSTANCE.checkVariableValues()) {
               assertVariableAnswers(variableProcessor);
            }      

            // Submit through the message sink to collect the system messages
            MessageSink.CommandWithMessages<Boolean> submitVariablesCommand
            = SubmitVariablesExecutable.createCommand(bicsClient, variableProcessor);

            try {
               // Running through the message sink collects the system messages, which both error
               // paths attach to the trace.
               final boolean submitVariables = submitVariablesCommand.execute();
               if (!submitVariables)
               {
                  traceSubmitVariableErrorAndThrow(msg.toString(), submitVariablesCommand.getSystemMessages());
               }
            } catch (BIBaseRuntimeException exc) {
               traceSubmitVariableErrorAndThrow(msg.toString(), submitVariablesCommand.getSystemMessages(), exc);
            }
         }
         // Only reached when submit succeeded or the view has no variables; the new state lets
         // cacheHierarchies record the assigned hierarchies.
         isSynch = true;
         state = QueryViewState.FULLY_CONFIGURED;
         cacheHierarchies();
      } finally {
         scopeMgr.closeScope(scope);
         tracelogScope.close();
      }
   }

   /**
    * Adapts submitVariables to the message-sink executable interface so the sink can run it and
    * gather messages.
    */
   private static final class SubmitVariablesExecutable implements MessageSink.Executable<Boolean>
   {
      final IVariableProcessor variableProcessor;
      private SubmitVariablesExecutable(final IVariableProcessor variableProcessor)
      {
         this.variableProcessor = variableProcessor;
      }

      public static MessageSink.CommandWithMessages<Boolean> createCommand(BICSClient bicsClient, final IVariableProcessor variableProcessor)
      {
         final MessageSink messageSink = bicsClient.getAppContext().getMessageSink();
         final SubmitVariablesExecutable executable = new SubmitVariablesExecutable(variableProcessor);
         // Uses the message sink of the given client's application context.
         return messageSink.<Boolean>createCommand(executable);
      }

      public Boolean execute()
      {
         return variableProcessor.submitVariables();
      }
   };

   /**
    * Delegates with no runtime exception, which selects the InvalidAnswerException branch.
    */
   private void traceSubmitVariableErrorAndThrow(String variableInfo, String systemMessages) throws OlapException.InvalidAnswerException
   {
      traceSubmitVariableErrorAndThrow(variableInfo, systemMessages, (BIBaseRuntimeException)null);
   }

   /**
    * Throws in both branches: without a runtime exception it raises InvalidAnswerException built
    * from the system messages, and with one it traces and rethrows that exception unchanged.
    */
   private void traceSubmitVariableErrorAndThrow(String variableInfo, String systemMessages, BIBaseRuntimeException bicsException) throws OlapException.InvalidAnswerException
   {
      String variableTrace = "BICS QueryView has incorrect selection values: " + variableInfo;
      String systemId = bicsClient.getAppContext().getSystemID();
      String traceMsg = String.format("Message from BW system %s: %s", systemId, systemMessages);
      if (bicsException == null) {
         DevTrace.Debug(variableTrace);
         DevTrace.Error(traceMsg);
         String exceptionMsg = String.format("Inconsistent answers. BW system %s returns %s", systemId, systemMessages);
         throw new OlapException.InvalidAnswerException(exceptionMsg, systemId, systemMessages);
      }
      else {
         DevTrace.Error(variableTrace);
         DevTrace.Error(traceMsg);
         throw bicsException;
      }
   }

   @Override
   public Collection<IAnswer> getPreviousAnswers()
   {
      // Returns the live values view of the TreeMap, ordered by variable name, so later changes to
      // the cache show through it.
      return currentAnswers.values();
   }

   public void synchronizeServer()
   {
      final Scope.Scoper tracelogScope = TraceLog.L.scope("BICSQueryViewWrapper.synchronizeServer");
      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.synchronizeServer()");
      try {
         // Works only after setAnswer has left the view unsynchronized; the flag is set again even
         // for views without variables.
         if (!isSynch) {
            if (queryView.hasVariables()) {
               IVariableProcessor processor = queryView.getVariableProcessor();

               // Clear the input string of optional, unanswered calendar day variables
               for (IProcessorVariable processorVariable : processor.getInputVariables()) {
                  // Applies to variables with no input or an empty input; only optional
                  // CALENDAR_DAY ones are set to the empty string.
                  if (!processorVariable.hasInputString() || processorVariable.getInputString().length() <= 0) {
                     if (!processorVariable.isMandatory()) {
                        ValueType valueType = processorVariable.getValueType();
                        if (ValueType.CALENDAR_DAY == valueType) {
                           String today = "";
                           processorVariable.setInputString("");
                        }
                     }
                  }
               }

               // The check result is only traced; a false result does not stop the flag from being
               // set.
               boolean checkValues = processor.checkValues(false);
                if (!checkValues) {
                   DevTrace.Debug("IVariableProcessor.checkValues() returned false");
                }
            }
            isSynch = true;
         }
      }
      finally
      {
         scopeMgr.closeScope(scope);
         tracelogScope.close();
      }
   }

   private void forceSetVariables() throws OlapException {
      final Scope.Scoper tracelogScope = TraceLog.L.scope("BICSQueryViewWrapper.forceSetVariables");
      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.forceSetVariables()");
      try {
      DevTrace.Debug(getClass().getName() + " : begin fill variables with default answers");

      // Only INITIAL goes on to fill defaults; FULLY_CONFIGURED returns unchanged, and the other
      // states raise IllegalStateException.
      switch (state) {
         case INITIAL:
            break;
         case PARTIALLY_CONFIGURED:
         case DISPOSED:
            throw new IllegalStateException("Unexpected state");
         case FULLY_CONFIGURED:
            return;
         default:
            throw new IllegalStateException("Unexpected state");
      }

      // The sampler tries to fill sample values into the working view; only when it reports false
      // is the lookup guesser used.
      VariableValueSampler sampler = VariableValueSampler.Factory.create(queryView, dateFormatter, scopeMgr);
      boolean applySampleValues = sampler.applySampleValues();

      if (!applySampleValues) {
         // The guesser receives this wrapper, so it sees the state as FULLY_CONFIGURED while it
         // applies lookup values.
         state = QueryViewState.FULLY_CONFIGURED;
         SLVariableValueGuesser variableValueGuesser = //
         new SLVariableValueGuesser(this, dateFormatter, bicsClient.getAppContext().getMessageSink(), bicsClient.getAppContext().getSystemID());
         variableValueGuesser.applyLookupValues();
      }


      // Reaching here in INITIAL marks the defaults as applied; any other state raises
      // IllegalStateException.
      switch (state) {
         case INITIAL:
            state = QueryViewState.FULLY_CONFIGURED;
            break;
         default:
            throw new IllegalStateException("Unexpected state");
      }

      // Re-cached after the state change so the hierarchies chosen by the defaults are recorded.
      cacheHierarchies();

      DevTrace.Debug(getClass().getName() + " : end fill variables with default answers");
      }
      finally
      {
         scopeMgr.closeScope(scope);
         tracelogScope.close();
      }
   }

   public void dispose(DISPOSE_MODE mode) {
      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.dispose(mode)", mode);
      try {
         // A null mode is rejected before any field is changed.
         if (mode == null) {
            throw new IllegalArgumentException("No Dispose Mode specified in parameter");
         }
         try 
         {
            // Services are released only on FULL_DISPOSE, and the grouping-set view only through
            // the working view's application, so nothing is released when the working view is
            // already null.
            if ((queryView != null) && (mode == DISPOSE_MODE.FULL_DISPOSE)) {
               IApplication application = queryView.getApplication();
               if (application != null) {
                  application.releaseService(queryView, application);
                  if(gsQueryView != null)
                  {
                     application.releaseService(gsQueryView, application);
                  }
               }
            }            
         }
         catch (BIBaseRuntimeException exc)
         {
            // Release errors are traced and not propagated, so the reset in the finally block
            // still runs.
            DevTrace.Error("Error occured during dispose", exc);
         }
         finally {
            // In both modes the answer caches and the working and grouping-set references are
            // dropped, while only FULL_DISPOSE also drops the initial clone.
            state = QueryViewState.DISPOSED;
            currentAnswers.clear();
            currentAnswerInputStrings.clear();

            if (mode == DISPOSE_MODE.FULL_DISPOSE) {
               initialQueryView = null;
            }

            queryView = null;  
            gsQueryView = null;
         }
      }
      finally
      {
         scopeMgr.closeScope(scope);
      }

   }

   /**
    * Installs a view as the working view and marks it FULLY_CONFIGURED without re-caching
    * hierarchies or changing answers or isSynch.
    */
   public void storeFinalState(IQueryView view) {
      queryView = view;
      state = QueryViewState.FULLY_CONFIGURED;
   }   

   /**
    * Returns the name of the hierarchy left active on the node variable's characteristic, or null.
    * Every exception, including the one for a non-node variable, is traced and turned into null.
    */
   public String assignHierarchyToHNV(IProcessorVariable bicsVariable) {
      StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.assignHierarchyToHNV(bicsVariable)", bicsVariable.getTechnicalName());
      try {
         String technicalName = bicsVariable.getTechnicalName();
         if(!Helpers.isHNV(bicsVariable)){
            throw new IllegalStateException("Not a hierarchy node variable "+technicalName);
         } else {
            IVariableProcessor processor = queryView.getVariableProcessor();
            ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable)bicsVariable).getCharacteristic();

            boolean noDefaultHierarchy = false;
            // Looks at every object variable of the processor: the first input naming a hierarchy
            // that the characteristic knows wins and is assigned and activated, while empty inputs
            // only set noDefaultHierarchy.
            for (IProcessorVariable inputVariable : processor.getInputVariables()) {
               if(inputVariable instanceof IObjectVariable){
                  IObjectVariable objectVar = (IObjectVariable)inputVariable;

                  String hierarchyName = objectVar.getInputString();
                  if(hierarchyName == null || hierarchyName.length() == 0) {
                     noDefaultHierarchy = true;
                  } else {
                     IMdHierarchy hierarchy = variableCharacteristic.getMdHierarchy(hierarchyName);
                     if(hierarchy != null){
                        getBicsApiFacade().assignAndActivateHierarchy(variableCharacteristic, hierarchy);
                        return hierarchy.getName();
                     }                           
                  }

               }
            }

            // Fallback for an empty hierarchy variable: it finds the node variable's reference
            // characteristic and then the hierarchy-type variable for that characteristic, using
            // the first processor variable of that name.
            if(noDefaultHierarchy){
               //find the reference characteristic of the current hnv variable
               String dimensionName = null;
               for (BWVariable v : getVariables()) {
                  if(technicalName.equals(v.getName())){
                     dimensionName = v.getReferenceCharacteristic();
                     break;
                  }
               }

               //find the hierarchy variable of that characteristic
               IObjectVariable dimensionVariable = null;
               if (dimensionName != null && dimensionName.length() > 0) {
                  for (BWVariable v : getVariables()) {
                     if ((com.torvevia.mds.olap.metadata.enums.VariableType.HIERARCHY == v.getVariableType()) && dimensionName.equals(v.getReferenceCharacteristic())) {
                        for (IProcessorVariable var : processor.getVariablesByTechnicalName(v.getName())) {
                           dimensionVariable = (IObjectVariable)var;
                           break;
                        }
                        break;   
                     }
                  }
               }

               // When that hierarchy variable has no input, the characteristic's hierarchy is
               // unassigned and null returned.
               if (dimensionVariable != null) {
                  final String input = dimensionVariable.getInputString();
                  if ((input == null) || (input.length() == 0)) {
                     getBicsApiFacade().unassignHierarchy(variableCharacteristic);
                     return null;
                  }
               }
            }

               // An existing assignment is kept; its name is returned only when it is active,
               // otherwise the method ends with null.
               if(variableCharacteristic.isHierarchyAssigned()) {
                  IHierarchy hierarchy = variableCharacteristic.getHierarchy();
                  if ((hierarchy != null) && hierarchy.isActive()) {
                     return hierarchy.getName();
                  }
               } else {
                  // With nothing assigned, each metadata hierarchy is assigned in turn until one
                  // becomes active; an attempt that does not activate stays assigned when the next
                  // is tried.
                  for (Iterator iterator = variableCharacteristic.getMdHierarchies().iterator(); iterator.hasNext(); ) {
                     IMdHierarchy h = (IMdHierarchy)iterator.next();
                     getBicsApiFacade().assignAndActivateHierarchy(variableCharacteristic, h);
                     IHierarchy hierarchy = variableCharacteristic.getHierarchy();
                     if ((hierarchy != null) && hierarchy.isActive()) {
                        return hierarchy.getName();
                     }
                  }
               }
         }            
      } catch (Exception e) {
         DevTrace.Error("Error occured during assignHierarchyToHierarchyNodeVariable", e);
      } finally {
         scopeMgr.closeScope(scope);
      }      
      return null;
   }

   /**
    * Brings the characteristic back to the hierarchy cached for it, comparing by name and
    * reassigning only on a mismatch; without a cached entry any assigned hierarchy is removed.
    * Errors are traced and swallowed.
    */
   public void assignActiveHierarchy(IQvCharacteristic characteristic) {
      StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.assignActiveHierarchy(characteristic)", characteristic.getName());
      try {
         IQvHierarchy expectedHierarchy = activeHierarchies.get(characteristic.getName());
         if (expectedHierarchy != null) {
            if (!characteristic.isHierarchyAssigned()) {
               getBicsApiFacade().assignAndActivateHierarchy(characteristic, expectedHierarchy);
            } else {
               IQvHierarchy currentHierarchy = characteristic.getHierarchy();
               if ((currentHierarchy == null) || !expectedHierarchy.getName().equals(currentHierarchy.getName())) {
                  getBicsApiFacade().assignAndActivateHierarchy(characteristic, expectedHierarchy);
               }
            }
         } else {
            if (characteristic.isHierarchyAssigned()) {
               getBicsApiFacade().unassignHierarchy(characteristic);
            }
         }
      } catch (Exception e) {
         DevTrace.Error("Error occured during assignActiveHierarchy", e);
      } finally {
         scopeMgr.closeScope(scope);
      }            
   }

   private  void cacheHierarchies() throws BICSException {
      final StatisticSink.Scope scope = scopeMgr.openScope("BICSQueryViewWrapper.cacheHierarchies()");
      try
      {
         // Cleared first, so states other than FULLY_CONFIGURED leave the cache empty.
         activeHierarchies.clear();

         if(state != QueryViewState.FULLY_CONFIGURED)
            return;

         // Only drill-down characteristics with an assigned hierarchy are recorded, each also
         // saving its first initial drill level.
         for (IQvCharacteristic characteristic : queryView.getCharacteristicsForDrillDown()) {
            if (characteristic.isHierarchyAssigned()) {
               IQvHierarchy assignedHierarchy = characteristic.getHierarchy();
               activeHierarchies.put(characteristic.getName(), assignedHierarchy);
               initialDrillLevelValues.saveInitialDrillLevel(characteristic, assignedHierarchy);
            }
         }
      } catch (Exception e) {
         // Any failure, including a null working view, is traced and wrapped in BICSException.
         DevTrace.Error(e);
         throw new BICSException(e);
      }
      finally
      {
         scopeMgr.closeScope(scope);
      }
   }

   public int getInitialDrillLevel(IQvCharacteristic characteristic, IQvHierarchy hierarchy) {
      // Use the initial drill level fetched when the hierarchies were cached, without
      // calling "IQvCharacteristic.isHierarchyAssigned"
      IQvHierarchy assignedHierarchy = activeHierarchies.get(characteristic.getName());
      // The saved level is returned only when the requested hierarchy has the same name as the
      // cached one. Example: cached H1, request for H2 returns -1.
      if ((assignedHierarchy != null) && (assignedHierarchy.getName().equals(hierarchy.getName())) ) {
         return initialDrillLevelValues.getInitialDrillLevel(characteristic, assignedHierarchy);
       }

      return InitialDrillLevelValues.DEFAULT_INITIAL_DRILL_LEVEL;
   }

   @Override
   public boolean isManagedByHV(IQvCharacteristic characteristic) {
      IQvHierarchy qvHierarchy = characteristic.getHierarchy();
      // No active hierarchy or no variables means false; otherwise it is true when any object
      // variable's input equals the hierarchy's name.
      if ((qvHierarchy == null) || !qvHierarchy.isActive() || !queryView.hasVariables()) {
         return false;
      }

      for (IProcessorVariable inputVariable : queryView.getVariableProcessor().getInputVariables()) {
         if(!(inputVariable instanceof IObjectVariable) || !inputVariable.hasInputString()){
            continue;
         }
         String selectedHierarchyName = inputVariable.getInputString();
         if (qvHierarchy.getHierarchyName().equals(selectedHierarchyName)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public IQueryView getGroupingSetView() {

      // Created on first request and reused until disposed or recycled.
      if (gsQueryView == null) {
         // Instantiate a new QueryView connected to the same datacube
         createGroupingSetViewAndCloner();
      }
      return gsQueryView;
   }

   @Override
   public QueryViewCloner getClonerForGroupingSetView() {
      // The cloner exists only together with the grouping-set view, so getGroupingSetView must be
      // called first.
      if(gsQueryView == null)
         throw new IllegalStateException();
      return gsCloner;
   }

   public void recycleGroupingSetView()
   {
      // When recycling is enabled the view is kept for reuse; otherwise it is released and both
      // fields cleared, so the next request builds a new view and cloner. gsQueryView must be
      // non-null here.
      if (!BICSRuntimeConfig.INSTANCE.recycleGroupingSetView())
      {
         IApplication application = gsQueryView.getApplication();
         if (application != null) {
            application.releaseService(gsQueryView, application);
         }
         gsQueryView = null;
         gsCloner = null;
      }
   }


   private void createGroupingSetViewAndCloner()
   {
      // Recycling selects the cloner variant that copies variables only once; otherwise the plain
      // cloner is used.
      if (BICSRuntimeConfig.INSTANCE.recycleGroupingSetView())
      {
         gsCloner = new QueryViewClonerImpl.QueryViewClonerImplCopyVariablesOnlyOnce(bicsClient);
      }
      else
      {
         gsCloner = new QueryViewClonerImpl(bicsClient);
      }

      try
      {
         // The new view is opened by the working view's name, so a working view must exist; an
         // OlapException is rethrown unchecked.
         gsQueryView = QueryViewFactory.createQueryView(bicsClient.getAppContext(), scopeMgr, queryView.getName());
      }
      catch (OlapException e)
      {
         throw new RuntimeException(e);
      }
   }

   /**
    * Maps a characteristic and hierarchy name pair to the hierarchy's initial drill level as first
    * recorded.
    */
   private static final class InitialDrillLevelValues {

      /**
       * Sentinel returned when no level was saved for a pair.
       */
      public static final int DEFAULT_INITIAL_DRILL_LEVEL = -1;

      /** initial drill values are saved at cache hierarchies time and key is constructed from characteristic and hierarchy names*/
      private final Map<String, Integer> values = new TreeMap<String, Integer>();

      InitialDrillLevelValues() { }

      /**
       * Save the hierarchy initialDrillLevel if not already saved
       * @param characteristic
       * @param hierarchy
       */
      void saveInitialDrillLevel(IQvCharacteristic characteristic, IQvHierarchy hierarchy) {
         // A pair already present keeps its first value; later saves for it are ignored.
         String key = buildHierarchyKey(characteristic, hierarchy);
         if (!values.containsKey(key)) {
            values.put(key, hierarchy.getInitialDrillLevel());
         }
      }

      /**
       * Retrieve the hierarchy initialDrillLevel saved at cache hierarchies time
       * @param characteristic
       * @param hierarchy
       * @return initial drill level or {@link #DEFAULT_INITIAL_DRILL_LEVEL} if not found
       */
      int getInitialDrillLevel(IQvCharacteristic characteristic, IQvHierarchy hierarchy) {
         String key = buildHierarchyKey(characteristic, hierarchy);
         if (values.containsKey(key)) {
            return values.get(key);
         }
         return DEFAULT_INITIAL_DRILL_LEVEL;
      }

      private static String buildHierarchyKey(IQvCharacteristic characteristic, IQvHierarchy hierarchy) {
         // Example: characteristic CH1 with hierarchy H1 gives the key "CH1|H1".
         return characteristic.getName() + '|' + hierarchy.getName(); //$NON-NLS-1$
      }

   }
}
