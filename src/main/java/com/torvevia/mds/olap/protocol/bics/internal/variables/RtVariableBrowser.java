/*
 * Builds the BWVariable collection for a run-time query view from the input variables of its
 * variable processor, once, at construction. For each kept variable it also records the input
 * string under the technical name, for getDefaultInput. After the scan it sorts the variables by
 * priority and attaches a reference characteristic to hierarchy variables by matching them with
 * later hierarchy node variables. When the runtime configuration asks for it, it then links each
 * variable to the variables of the next lower priority layer as dependencies. The dependency step
 * reads the reference characteristics added by the step before it, so the two must run in that
 * order.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Get information about run time variables of a query.
 */
final class RtVariableBrowser implements BWVariableBrowser
{
    private final BICSClient             bicsClient;
    private final ICube                  cube;
    private final IQueryView             queryView;
    private final IOlapCollection<BWVariable> bwVariables;
    /**
     * Maps technical name to input string, filled only for kept variables that report an input
     * string; a repeated technical name keeps the last input string seen.
     */
    private final Map<String, String>         defaultInputs;

    RtVariableBrowser(BICSClient bicsClient, ICube cube, IQueryView queryView)
    {
        this.bwVariables = OlapEntityFactory.createOlapCollection();
        this.defaultInputs = new TreeMap<String, String>();
        this.bicsClient = bicsClient;
        this.cube = cube;
        this.queryView = queryView;
        // fill() reads cube, queryView and both collections, so every field must be assigned
        // before this call.
        fill();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.internal.variables.BWVariableBrowser#getVariables()
     */
    public IOlapCollection<BWVariable> getVariables()
    {
        return bwVariables;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.olap.protocol.bics.internal.variables.BWVariableBrowser#getDefaultInput(java.lang.String)
     */
    public String getDefaultInput(String technicalName)
    {
        return this.defaultInputs.get(technicalName);
    }

    private void fill()
    {
        // Two scopes are opened, a trace scope named after the cube and a statistics scope; the
        // finally block closes them in reverse order.
        Scope.Scoper tracelogScope = TraceLog.L.scope("RtVariableBrowser.fill Variables [" + cube.getName() + "]");
        StatisticSink.Scope scope = bicsClient.getScopeManager().openScope("RtVariableBrowser.fill()");

        try
        {
            IVariableProcessor processor = queryView.getVariableProcessor();

            // A view without a variable processor leaves both the variable collection and the
            // default inputs empty.
            if (processor == null)
                return;

            for (IProcessorVariable rtVar : processor.getInputVariables())
            {
                BICSVariable bicsVariable = BICSVariable.Adapter.adapt(rtVar);
                if (VariableHelpers.shouldSkipVariable(bicsVariable))
                    continue;
                BWVariable bwVariable = VariableHelpers.buildBWVariable(bicsClient, cube, bicsVariable);
                bwVariables.add(bwVariable);

                // Recorded only after the variable passes the skip check, so getDefaultInput never
                // knows skipped variables.
                saveDefaultInput(rtVar);
            }

            // Runs whether or not dependencies are guessed, so hierarchy variables always get
            // their guessed reference characteristic; the sorted list it returns is reused to form
            // the dependency layers.
            List<BWVariable> prioritizedBWVars = guessReferenceCharacteristicForHierarchyVariables(bwVariables, processor);

            if (BICSRuntimeConfig.INSTANCE.guessBWVariableDependencies())
                setVariableDependencies(prioritizedBWVars);
        }
        finally
        {

            this.bicsClient.getScopeManager().closeScope(scope);
            tracelogScope.close();
        }
    }

    /**
     * Initializes the referenceCharacteristic attribute of hierarchy variables.
     * The method iterates over a list of BWVariables sorted in ascending order of their priorities.<br>
     * for each hierarchy variable, the first following hierarchy node variable whose characteristic knows one of the
     * hierarchy variable's values gives its reference characteristic.
     * 
     * @param bwVariables
     */
    private static List<BWVariable> guessReferenceCharacteristicForHierarchyVariables(IOlapCollection<BWVariable> bwVariables,
            IVariableProcessor variableProcessor)
    {
        // Sorts a copy, so the browser's own collection keeps its original order; Collections.sort
        // is stable, so variables of equal priority keep their collection order.
        List<BWVariable> prioritizedBWVars = new ArrayList<BWVariable>(bwVariables);
        Collections.sort(prioritizedBWVars, new ByPriorityBWVariableComparator());

        for (int i = 0; i < prioritizedBWVars.size(); i++)
        {
            BWVariable bwHierarchyVariable = prioritizedBWVars.get(i);
            if (!bwHierarchyVariable.isHierarchyVariable())
                continue;

            /*
             * this variable should always have one (and only one) entry in VariableProcessor
             */
            IObjectVariable bicsHVar = (IObjectVariable) variableProcessor.getVariablesByTechnicalName(bwHierarchyVariable.getName())
                    .get(0);
            // The hierarchy variable's current values name hierarchies; without values there is
            // nothing to match, and the variable gets no reference characteristic.
            IUnmodifiableList<IObject> bicsHVarValues = bicsHVar.getObjects();
            if (bicsHVarValues == null || bicsHVarValues.size() == 0)
                continue;

            // Only variables after position i are searched, that is, those of equal or higher
            // priority placed later in the sorted list. The labelled loop lets the first match end
            // the search for this hierarchy variable, so each call adds at most one reference
            // characteristic per hierarchy variable.
            dependingVars:
            for (int j = i + 1; j < prioritizedBWVars.size(); j++)
            {
                BWVariable bwDependingVar = prioritizedBWVars.get(j);
                if (!bwDependingVar.isHierarchyNodeVariable())
                    continue;

                List<IProcessorVariable> bicsDependingVars = variableProcessor.getVariablesByTechnicalName(bwDependingVar
                        .getName());
                ICharacteristicMemberVariable bicsHNVar = (ICharacteristicMemberVariable) bicsDependingVars.get(0);

                for (IObject bicsHVarValue : bicsHVarValues)
                {
                    // returned hierarchy is either an external or this dimension's hierarchy
                    String hierarchyName = bicsHVarValue.getName();
                    IMdHierarchy bicsHierarchy = bicsHNVar.getCharacteristic().getMdHierarchy(hierarchyName);
                    // A value matches if the node variable's characteristic has a hierarchy of
                    // that name or currently uses a hierarchy with exactly that name. For example,
                    // a hierarchy variable with value H1, followed by N1 (whose characteristic
                    // lacks H1) and then N2 (whose characteristic has H1), takes N2's reference
                    // characteristic.
                    if (bicsHierarchy != null
                            || (bicsHNVar.getCharacteristic().getHierarchy() != null && hierarchyName.equals(bicsHNVar
                                    .getCharacteristic().getHierarchy().getName())))
                    {
                        bwHierarchyVariable.getProperties().add(
                                OlapEntityFactory.createOlapProperty(BWVariable.BWPropertyName.REFERENCE_CHARACTERISTIC.name(),
                                        bwDependingVar.getReferenceCharacteristic()));
                        break dependingVars;
                    }
                }
            }
        }

        return prioritizedBWVars;
    }

    /**
     * Initializes all BWVariables dependencies attribute, based on their priorities. To handle only direct dependencies, the
     * following traces the layered nature of variable metadata:<br>
     * <code>
     * Variables V1..Vn and corresponding priorities P1..Pn, P1 < ... < Pn.
     * 
     * Dependencies = [
     *     Layer 0  : V1..Vk such that P1 = ... = Pk
     *     Layer 1  : Vk+1..Vl such that Pk+1 = ... = Pl
     *     ...
     *     Layer m  : Vl+1..Vq such that Pl+1 = ... = Pq
     *     ...
     * ]
     * C1 : Vj.Dependencies = { Vr1, ..., Vrq } such that r1..rq (0 <= q < j ) belong to Layer i, and j belongs to Layer i+1.
     * C2 : Dependencies can be further filtered (e.g. Filtering out TEXT Variables impacting HIERARCHY ones if any)
     * </code>
     */
    private static void setVariableDependencies(List<BWVariable> prioritizedBWVars)
    {
        // With -1 as the start, the first variable opens a new layer whenever its priority is 0 or
        // more.
        int currentPriority = -1;
        List<BWVariable> previousLayer = new ArrayList<BWVariable>();
        List<BWVariable> currentLayer = new ArrayList<BWVariable>();
        for (BWVariable variable : prioritizedBWVars)
        {
            int priority = variable.getPriority();
            // A higher priority starts a new layer: the finished current layer becomes
            // previousLayer, and the old previous list is reused, emptied, as the new current
            // layer. For example, with A=1, B=1, C=2 and D=3, A and B share the first layer and
            // get no dependencies, C gets A and B, and D gets only C. Equal priorities never swap,
            // so variables of one layer never depend on each other.
            if (priority > currentPriority)
            {
                {
                    List<BWVariable> temp = previousLayer;
                    previousLayer = currentLayer;
                    currentLayer = temp;
                }
                currentLayer.clear();
                currentPriority = priority;
            }
            currentLayer.add(variable);

            // Collects the names of the dependencies just added, used only for the debug trace
            // line written for each variable.
            DependencyPrettyPrinter depsPrinter = new DependencyPrettyPrinter();
            for (BWVariable previousLayerVariable : previousLayer)
            {
                if (shouldSetDependency(variable, previousLayerVariable))
                {
                    // Dependencies are appended to the variable's existing dependency list, which
                    // is not cleared here first.
                    variable.getDependencies().add(previousLayerVariable);
                    depsPrinter.add(previousLayerVariable.getName());
                }
            }

            // Traces Variable Dependencies
            DevTrace.Debug(formatTraceMsg(RtVariableBrowser.class.getName(), variable.getName(), depsPrinter));
        }
    }

    /**
     * It applies constraints {C1}/{C2} described in {@link #setVariableDependencies(List)}.
     */
    private static boolean shouldSetDependency(BWVariable dependentVar, BWVariable impactingVar)
    {
        // A hierarchy variable is never made to depend on a text variable.
        if (dependentVar.isHierarchyVariable() && impactingVar.isTextVariable())
        {
            return false;
        }
        // A hierarchy node variable depends on a hierarchy variable only when both have the same
        // reference characteristic, which for hierarchy variables comes from
        // guessReferenceCharacteristicForHierarchyVariables. Every other pair of variables in
        // adjacent layers is linked.
        if (dependentVar.isHierarchyNodeVariable() && impactingVar.isHierarchyVariable() &&
                !sameReferenceCharacteristic(impactingVar, dependentVar))
        {
            return false;
        }
        return true;
    }

    private static boolean sameReferenceCharacteristic(BWVariable var1, BWVariable var2)
    {
        // Two missing reference characteristics count as equal, and a missing one never equals a
        // present one.
        if (var1.getReferenceCharacteristic() == null)
            return var2.getReferenceCharacteristic() == null;
        return var1.getReferenceCharacteristic().equals(var2.getReferenceCharacteristic());
    }

    private static String formatTraceMsg(String className, String variableName, DependencyPrettyPrinter depsPrinter)
    {
        String msg;
        // toString of the printer is called only when it holds at least one name, which its
        // trailing-separator removal needs.
        if (depsPrinter.size() > 0)
        {
            msg = String.format("%s : Variable [%s] depends on (%s)", className, variableName, depsPrinter.toString());
        }
        else
        {
            msg = String.format("%s : Variable [%s] has no dependency", className, variableName);
        }
        return msg;
    }

    private static class DependencyPrettyPrinter extends ArrayList<String>
    {
        private static final String FORMAT    = "[%s]";
        private static final String SEPARATOR = ", ";

        @Override
        public String toString()
        {
            StringBuilder csv = new StringBuilder();
            for (String dep : this)
            {
                csv.append(String.format(FORMAT, dep)).append(SEPARATOR);
            }
            // Removes the separator after the last entry, so "[A], [B], " becomes "[A], [B]"; this
            // expects at least one entry.
            csv.delete(csv.length() - SEPARATOR.length(), csv.length());
            return csv.toString();
        }
    }

    private static final class ByPriorityBWVariableComparator implements Comparator<BWVariable>
    {
        public int compare(BWVariable v1, BWVariable v2)
        {
            // Negative when v1 has the lower priority, so sorting puts the lowest priority first.
            return v1.getPriority() - v2.getPriority();
        }
    }

    private void saveDefaultInput(IProcessorVariable bicsVariable)
    {
        // Variables without an input string leave no entry, so getDefaultInput returns null for
        // them.
        if (bicsVariable.hasInputString())
        {
            String inputString = bicsVariable.getInputString();
            this.defaultInputs.put(bicsVariable.getTechnicalName(), inputString);
        }
    }
}
