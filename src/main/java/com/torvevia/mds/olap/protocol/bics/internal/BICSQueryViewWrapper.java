package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.internal.rt.QueryViewCloner;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <code>BICSQueryViewWrapper</code> wraps an <code>IQueryView</code> in order to dynamically analyze
 * the variables used by this <code>IQueryView</code>; this implies:</P>
 * <UL>
 * <LI>that variables are created by this object and <B>NOT</B> by the <code>CreateVariable</code>
 * method of an <code>IQueryView</code>; mixing variables produced by both ways will have undetermined
 * results.</LI>
 * <LI>each variable node added to a variable query hierarchy will produce a request to the BICS back-end
 * side; each removal of a variable node will generate a release request to the BICS back-end side.</LI>
 * <LI>no variable query-hierarchy can be rebuilt from the collection of available variables.</LI>
 * </UL>
 * <P>
 * The "from a mold" paradigm is used to create <code>BICSQueryViewWrapper</code> objects: the mold
 * contain all the default variable values.</P>
 */
public interface BICSQueryViewWrapper extends QueryVariableBrowser {
  
   /**
    * Initial query view built from the XML query view definition
    * @throws OlapException 
    */
   IQueryView getInitialQueryView() throws OlapException;

   /**
    * Returns the current state of the query view, that is: variables values, current hierarchy, drill-level
    * <P>
    * This state is exclusively based upon the analysis of the current query view's state; it does
    * not take any previously set states of this query view into account.</P>
    */
   QueryViewState getQueryViewState();

   /**
    * Returns the default QueryView created from the answers to the default values of the prompts after phase 2
    */
   IQueryView getQueryView();

   /**
    * Returns a query view according to the provided query view state.
    */
   IQueryView getQueryView(QueryViewState state) throws OlapException;
   
   /**
    * Provides the processor variable associated with this prolog variable
    */
   IProcessorVariable resolve(IVariable promptVariable) throws BICSException;
   
   /**
    * Resets the value of all prompt to their default value
    */
   void resetAnswersToDefaults() throws OlapException;
   
   /**
    * Set a list of answers with all the answers contained in the given answer
    * collection.
    * 
    * Related values must be passed separatly with the Map.
    * 
    * @param answers
    * @param mapValues
    * @throws OlapException 
    */
   void setCurrentAnswers(final Collection<IAnswer> answers, Map<String, List<String>> mapValues) throws OlapException;
   

   /**
    * Submit the answers
    * @throws OlapException 
    */
   void submitAnswers() throws OlapException;

   /**
    * Returns the collection that contains all the answer to the prompts. This is the same collection
    * that is provided after the PromptCompleted event.
    * <P>
    * This method should only be called after having received the PromptCompleted event.</P>
    */
   Collection<IAnswer> getPreviousAnswers();
   
   /**
    * Synchronizes the currently-opened query-view withInputControls the 
    * creation of many variables via CreateVariable
    * 
    * This method is used by 'Synchronize Server' 
    */
   void synchronizeServer();
   
   /**
    * Enum to control the mode of release of DataSet by BICSQueryViewWrapper.dispose(mode)
    */
   enum DISPOSE_MODE { 
      /** 
       * DataSet roots + WorkingView 
       */
      FULL_DISPOSE,
      /** 
       * Only the WorkingView 
       */
      ONLY_WORKING_VIEW 
   }
   
   /**
    * Dispose a DataSet according to the dispose mode. 
    * Force the back-end to release all objects allocated. 
    */
   void dispose(final DISPOSE_MODE mode);
   
   /**
    * Defines an additional hierarchy state produced by a PQuery execution into
    * the QueryViewState so the WorkingView can be re-created from that state.
    * @param queryView The result of the PQuery
    */
   void storeFinalState(IQueryView queryView);

   /**
    * Assigns the hierarchy of the given Hierarchy Node Variable to the corresponding
    * characteristic of the QueryView, according to the answers.
    */
   String assignHierarchyToHNV(IProcessorVariable processorVariable);

   /**
    * Assigns a hierarchy to the given characteristic. Unlike assignHierarchyToHNV, it takes no
    * variable and returns nothing.
    */
   void assignActiveHierarchy(IQvCharacteristic characteristic);
   
   /**
    * Retrieve the correct initial drill level for initial drill-down 
    */
   int getInitialDrillLevel(IQvCharacteristic characteristic, IQvHierarchy qvHierarchy);
   
   /**
    * true is input controls for drill/navigate exists and must be used 
    */
   boolean isManagedByHV(IQvCharacteristic characteristic);
   
   /**
    * Retrieve or create the GroupingSetView view to use (first call perform the work, following ones only return the already created view)
    */
   IQueryView getGroupingSetView(); 
   
   /**
    * Create the cloner to run a grouping on all values present in a GroupingSetView wrapping grouping specific optimization.
    * GroupingSetView runtime must have been created before calling this method
    */
   QueryViewCloner getClonerForGroupingSetView();
   
   /**
    * Cleanup what have been created by the getClonerForGroupingSetView
    */
   void recycleGroupingSetView();
}
