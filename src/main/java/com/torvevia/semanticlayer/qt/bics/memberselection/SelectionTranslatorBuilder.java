/*
 * Builds the selection translator for one BICS query-view characteristic. The kind of translator
 * comes from SelectionTranslator.Factory.create, and it is either a DrillForest or some other
 * translator. The nested Factory loads the cube's variables from the BICS client into a map keyed
 * by unique name, then constructs the builder. build() serves only non-forest translators and
 * buildDrillForest() serves only forests; each throws IllegalStateException on the other kind.
 * Both add member keys from answers to BW member variables that reference this characteristic.
 * buildDrillForest then also translates every set expression of the member selection and
 * normalizes the forest.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.HashMap;
import java.util.List;

public class SelectionTranslatorBuilder
{
	private final IQvCharacteristic characteristic;
	/**
	 * Null when the builder comes from the two-argument factory; buildDrillForest checks for null,
	 * while addMembersFromAnswers dereferences it directly.
	 */
	private final MemberSelection qtMemberSelection;
	private final List<Answer> answers;
	private final PromptDictionary promptDictionary;
	private final SelectionTranslator selectionTranslator;
	/**
	 * Cube variables keyed by unique name; addMembersFromAnswers looks them up with the identifier
	 * of a BW variable parameter.
	 */
	private final VariableMap olapVariables;
	private final BICSClient bicsClient;
	
	// Not-assigned node that is expanded when no member selection is given.
	private static final String NOTASSIGNED_NODETYPENAME = "1HIER_REST";
	private static final String NOTASSIGNED_MEMBERNAME = "REST_H";
	/**
	 * Passed as the depth argument of DrillForest.addMember when the not-assigned node is added.
	 */
	private static final int NOTASSIGNED_EXPANDTOLEVEL = 1;
	
	/**
	 * Private map type; because the builder constructor takes it, only code inside this class can
	 * supply the variable map.
	 */
	private static final class VariableMap extends HashMap<String, IVariable>
	{
		private static final long serialVersionUID = 1L;

		public VariableMap()
		{
		}
	}

	public static final class Factory
	{
		/**
		 * Passes no member selection, answers or prompt dictionary, so buildDrillForest takes its
		 * null-selection branch with the optional not-assigned node expansion.
		 */
		public static SelectionTranslatorBuilder create(IQvCharacteristic characteristic, BICSClient bicsClient) throws OlapException
		{
			return create(characteristic, null, null, null, bicsClient);
		}

		public static SelectionTranslatorBuilder create(IQvCharacteristic characteristic, MemberSelection memberSelection,
		    List<Answer> answers, PromptDictionary promptDictionary, BICSClient bicsClient) throws OlapException
		{
			// Variables are fetched from the client's current cube once per create call, before
			// the builder exists.
			VariableMap map = createVariableMap(bicsClient);
			return new SelectionTranslatorBuilder(characteristic, memberSelection, answers, promptDictionary, map, bicsClient);
		}

		private static VariableMap createVariableMap(BICSClient bicsClient) throws OlapException
		{
			VariableMap map = new VariableMap();
			IOlapCollection<IVariable> olapVariables = bicsClient.getVariables(bicsClient.getCube());
			for (IVariable olapVariable : olapVariables)
			{
				// put each variable in the map, key is the variable's unique name.
				map.put(olapVariable.getUniqueName(), olapVariable);
			}
			return map;
		}
	}

	SelectionTranslatorBuilder(IQvCharacteristic characteristic, MemberSelection qtMemberSelection, List<Answer> answers,
	    PromptDictionary promptDictionary, VariableMap olapVariables, BICSClient bicsClient)
	{
		this.characteristic = characteristic;
		this.qtMemberSelection = qtMemberSelection;
		this.answers = answers;
		this.promptDictionary = promptDictionary;
		// The translator kind is fixed here from the characteristic and selection, and
		// isDrillForestBuilder and both build methods branch on it.
		this.selectionTranslator = SelectionTranslator.Factory.create(characteristic, qtMemberSelection);
		this.olapVariables = olapVariables;
		this.bicsClient = bicsClient;
	}

	/**
	 * @return True if the builder translates into a DrillForest.
	 */
	public boolean isDrillForestBuilder()
	{
		return selectionTranslator instanceof DrillForest;
	}

	public SelectionTranslator build() throws OlapException
	{
		if (isDrillForestBuilder())
		{
			throw new IllegalStateException("DrillForestBuilder not expected");
		}
		
		// The return value is ignored here; unlike buildDrillForest, build has no fallback when no
		// relevant answer exists.
		addMembersFromAnswers();
		
		return this.selectionTranslator;
	}

	/**
	 * Skips skipped answers, answers without a parameter, and parameters that are not BW
	 * variables. For a MEMBER variable referencing this characteristic, it may switch the
	 * characteristic's hierarchy and adds each answered member key. Returns true once any such
	 * answer is seen, even one with no values. Requires a non-null selection with a completion,
	 * answers and prompt dictionary.
	 */
	private boolean addMembersFromAnswers() throws OlapException
	{
		// a MemberSelectionCompletion is required to apply the answers
		if (!qtMemberSelection.hasMemberSelectionCompletion())
		{
			throw new IllegalStateException("Missing MemberSelectionCompletion");
		}

		// Only BW member variables referring to this characteristic are applied here.
		boolean relevantMemberInAnswers = false;
		for (Answer answer : answers)
		{
			if (answer instanceof SkippedAnswer)
			{
				continue;
			}
			Parameter parameter = promptDictionary.findQueryExecutionParameterByIdentifier(answer.getParameterId());

			if (parameter == null || parameter.getParameterObjectType() != ParameterObjectType.SAP_BW_VARIABLE)
			{
				continue;
			}
			SapBwVariable bwVariable = (SapBwVariable) parameter;
			// Null when no cube variable has this identifier; parameterAppliesToCharacteristic
			// then returns false and the answer is skipped.
			IVariable olapVariable = this.olapVariables.get(bwVariable.getIdentifier());

			if (bwVariable.getSapBwVariableObjectType() == SapBwVariableObjectType.MEMBER && parameterAppliesToCharacteristic(olapVariable))
			{
				relevantMemberInAnswers = true;

				// if the variable has a hierarchy assigned, set it on the characteristic
				String assignedHierarchy = bicsClient.assignHierarchyOnSyncQueryView(olapVariable);
				// The hierarchy is switched before the member keys of this answer are added to the
				// translator.
				if (null != assignedHierarchy)
				{
					bicsClient.setHierarchy(characteristic, assignedHierarchy);	
				}
				
				if (answer instanceof MultiValueAnswer)
				{
					for (AnswerValue answerValue : ((MultiValueAnswer) answer).getAnswerValues())
					{
						// The second key-field value is taken as the member key, the same way
						// SetExpressionTranslator reads answer keys.
						String memberKey = answerValue.getKeyField().getValue_2();
						this.selectionTranslator.addMemberWithRelativeDepth(memberKey, true);
					}
				}
				else if (answer instanceof SingleValueAnswer)
				{
					String memberKey = ((SingleValueAnswer) answer).getAnswerValue().getKeyField().getValue_2();
					this.selectionTranslator.addMemberWithRelativeDepth(memberKey, true);
				}
			}
		}
		return relevantMemberInAnswers;
	}

	/**
	 * True only for a non-null variable whose reference characteristic equals this
	 * characteristic's name. Each variable is cast to BWVariable, so another IVariable type would
	 * throw ClassCastException.
	 */
	private boolean parameterAppliesToCharacteristic(IVariable olapVariable)
	{
		boolean parameterAppliesToCharacteristic = false;
		if (olapVariable != null)
		{
			BWVariable bwVariable = (BWVariable) olapVariable;
			String referenceCharacteristic = bwVariable.getReferenceCharacteristic();
			if (this.characteristic.getName().equals(referenceCharacteristic))
			{
				parameterAppliesToCharacteristic = true;
			}
		}
		return parameterAppliesToCharacteristic;
	}

	/**
	 * Fills the DrillForest either with the optional not-assigned node or from answers and set
	 * expressions, then normalizes it. The query universe and client are needed only to resolve
	 * level set expressions.
	 */
	public SelectionTranslator buildDrillForest(QueryUniverseImpl queryUniverse) throws OlapException
	{
		if (!isDrillForestBuilder())
		{
			throw new IllegalStateException("DrillForestBuilder expected");
		}

		// @todo get rid of this cast
		DrillForest forest = (DrillForest) this.selectionTranslator;

		if (qtMemberSelection == null)
		{
			// apply the preselection only if expanding not-assigned nodes is configured
			if (BICSRuntimeConfig.INSTANCE.expandNotAssignedNodes())
			{
				IQvHierarchy hierarchy = characteristic.getHierarchy();
				if (hierarchy != null)
				{
					// If the hierarchy or the node is missing, the forest stays empty before
					// normalize.
					INode node = hierarchy.getNode(NOTASSIGNED_NODETYPENAME, NOTASSIGNED_MEMBERNAME);
					if (node != null)
					{
						forest.addMember((IQvCharacteristicMember) node, true, NOTASSIGNED_EXPANDTOLEVEL);
					}
				}
			}
		}
		else
		{
			if (qtMemberSelection.hasMemberSelectionCompletion())
			{
				// Here the completion is optional, whereas build() throws without it.
				boolean relevantMemberInAnswers = addMembersFromAnswers();

				// without member answers, fall back to the relative depth of the selection
				if (!relevantMemberInAnswers)
				{
			        // For example, if no answer matched and the translator's relative depth is 2,
			        // hierarchy members within distance 2 are added.
			        forest.addHierarchyMembersByDistance(this.selectionTranslator.getRelativeDepth());
				}
			}


			// Linked node info is built from all set expressions before any is translated.
			// SetExpressionTranslator.findMemberInstance reads it from the forest to resolve
			// members by path.
			LinkedNodeInfo linkedNodeInfo = LinkedNodeInfo.Factory.create(qtMemberSelection.getSetExpressions());
			forest.setLinkedNodeInfo(linkedNodeInfo);

			for (SetExpression setExpression : qtMemberSelection.getSetExpressions())
			{
				// Expressions are translated in list order into the same forest; subtypes not
				// listed below are ignored.
				SetExpressionTranslator setExpressionTranslator = SetExpressionTranslator.create(forest, setExpression, this.characteristic);

				if (setExpression instanceof MemberSetExpression)
				{
					setExpressionTranslator.translateMemberSetExpression();
				}
				else if (setExpression instanceof DepthSetExpression)
				{
					setExpressionTranslator.translateDepthSetExpression();
				}
				else if (setExpression instanceof LevelSetExpression)
				{
					setExpressionTranslator.translateLevelSetExpression(queryUniverse, this.bicsClient);
				}
				else if (setExpression instanceof PromptSetExpression)
				{
					setExpressionTranslator.translatePromptSetExpression(this.answers, this.promptDictionary);
				}
			}
		}

		// Runs after every addition, in all branches including the empty one.
		forest.normalize();

		return forest;
	}
}
