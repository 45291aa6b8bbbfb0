/*
 * Translates one set expression of a member selection into additions on a DrillForest for a BICS
 * characteristic. SelectionTranslatorBuilder creates one instance per expression and calls the
 * translate method that matches its subtype; each method casts the stored expression to that
 * subtype. Members are found by unique name through BICSHelpers or, for hierarchies with
 * non-unique leaves, by path through the forest's LinkedNodeInfo. The found node or leaf, or its
 * relatives, is then added with an expand flag and depth chosen by the query set type. Members
 * that cannot be found are only written to the trace.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.bics.BICSQueryGeneratorHelpers;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.sl.member.MemberPath;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;

final class SetExpressionTranslator
{
	private final DrillForest drillForest;
	private final SetExpression setExpression;
	private final IQvCharacteristic characteristic;

	public static SetExpressionTranslator create(DrillForest drillForest, SetExpression setExpression, IQvCharacteristic characteristic)
	{
		return new SetExpressionTranslator(drillForest, setExpression, characteristic);
	}

	private SetExpressionTranslator(DrillForest drillForest, SetExpression setExpression, IQvCharacteristic characteristic)
	{
		this.drillForest = drillForest;
		this.setExpression = setExpression;
		this.characteristic = characteristic;
	}

	private DrillForest getDrillForest()
	{
		return this.drillForest;
	}

	private SetExpression getSetExpression()
	{
		return this.setExpression;
	}

	private IQvCharacteristic getCharacteristic()
	{
		return this.characteristic;
	}

	public void translateDepthSetExpression()
	{
		DepthSetExpression depthSetExpression = (DepthSetExpression) this.getSetExpression();
        // The level ordinal minus one becomes the distance. For example, max ordinal 3 gives 2,
        // which Drilllevel.adjust may change before it is passed to the forest.
        int adjustedDrillLevel = DepthSelectionTranslator.Drilllevel.adjust(depthSetExpression.getMaxLevelOrdinal() - 1);
        this.getDrillForest().addHierarchyMembersByDistance(adjustedDrillLevel);
	}

	public void translateLevelSetExpression(QueryUniverseImpl queryUniverse, BICSClient bicsClient) throws OlapException
	{
		LevelSetExpression levelSetExpression = (LevelSetExpression) this.getSetExpression();

		// Anything other than a universe Level, including null, throws IllegalStateException.
		BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(levelSetExpression.getLevelIdentifier());
		if (!(busObj instanceof Level))
		{
			throw new IllegalStateException("A level was expected");
		}
		Level level = (Level) busObj;
		Hierarchy hierarchy = level.getHierarchy();
		// Look up the QueryView hierarchy from the Base Hierarchy
		String hierarchyName = BICSQueryGeneratorHelpers.getUniqueName(hierarchy);
		// Switching the characteristic to the level's hierarchy also yields the query-view
		// hierarchy whose levels are searched.
		IQvHierarchy viewHierarchy = bicsClient.setHierarchy(getCharacteristic(), hierarchyName);
		IUnmodifiableList<ILevel> levels = viewHierarchy.getLevels();
		for (ILevel viewLevel: levels)
		{
			String levelNameInUniverse = level.getBusinessName();
			String levelNameInHierarchy = viewLevel.getLevelText();
			// Levels match by comparing the universe business name with the view level text. Every
			// matching level is added, and no match adds nothing.
			if (levelNameInUniverse.equals(levelNameInHierarchy))
			{
				this.getDrillForest().addLevel(viewLevel);
			}
		}
	}

	/**
	 * Finds the prompt by its question, then adds every value of each answer carrying that
	 * prompt's identifier. Answers that are neither multi- nor single-valued, such as skipped
	 * ones, add nothing.
	 */
	public void translatePromptSetExpression(List<Answer> answers, PromptDictionary promptDictionary)
	{
		PromptSetExpression promptSetExpression = (PromptSetExpression) this.getSetExpression();
		PromptParameter promptParameter = promptDictionary.findQueryPromptByQuestion(promptSetExpression.getQuestion());
		// May be null; member lookup then falls back to the unique-name search.
		IHierarchy hierarchy = getCharacteristic().getHierarchy();
		for (Answer answer : answers)
		{
			if (answer.getParameterId().equals(promptParameter.getIdentifier()))
			{
				if (answer instanceof MultiValueAnswer)
				{
					for (AnswerValue answerValue : ((MultiValueAnswer) answer).getAnswerValues())
					{
						findMemberAndUpdateDrillForest(answerValue, hierarchy);
					}
				}
				else if (answer instanceof SingleValueAnswer)
				{
					findMemberAndUpdateDrillForest(((SingleValueAnswer) answer).getAnswerValue(), hierarchy);
				}
			}
		}
	}

	public void translateMemberSetExpression()
	{
		MemberSetExpression memberSetExpression = (MemberSetExpression) this.getSetExpression();
		IHierarchy hierarchy = getCharacteristic().getHierarchy();


		// These two set types need no member lookup and return before the selection state is
		// touched.
		if (QuerySetType.HierarchyMembers == memberSetExpression.getQuerySetType())
		{
			this.getDrillForest().addAllMembers();
			return;
		}

		if (QuerySetType.HierarchyMembersByDistance == memberSetExpression.getQuerySetType())
		{
			int depth = memberSetExpression.getDistance();
			this.getDrillForest().addHierarchyMembersByDistance(depth);

			return;
		}

		BicsMemberInfo bicsMemberInfo = findMemberInstance(memberSetExpression, hierarchy);

		if (bicsMemberInfo == null)
		{
			traceMemberNotFound(memberSetExpression.getMemberKey(), hierarchy);
			return;
		}

		// remove current hierarchy selection
		if((this.getCharacteristic().getSelectionState() != null) 
				&& (this.getCharacteristic().getSelectionState().getComponents() != null)
				&& (!this.getCharacteristic().getSelectionState().getComponents().isEmpty()))
		{
			this.getCharacteristic().getSelectionState().getComponents().clear();
		}

		IInfoObjectMember member = bicsMemberInfo.getMember();

		// Nodes are tested first; members that are not nodes go to the leaf path, and anything
		// else throws.
		if (member instanceof IQvNode)
		{
			addNodeToDrillForest(bicsMemberInfo, this.getDrillForest(), memberSetExpression);
		}
		else if (member instanceof IQvCharacteristicMember)
		{
			addLeafToDrillForest(bicsMemberInfo, this.getDrillForest(), hierarchy, memberSetExpression);
		}
		else
		{
			throw new IllegalStateException("Unexpected node/member");
		}
	}

	// the AnswerValue may point to multiple members, so the path elements of a
	// hierarchical value are used to look up the correct member
	private void findMemberAndUpdateDrillForest(AnswerValue answerValue, IHierarchy hierarchy)
	{
		String memberKey = answerValue.getKeyField().getValue_2();
		List<String> memberPathElements = getMemberPathElements(answerValue);
		BicsMemberInfo bicsMemberInfo = findMemberInstance(memberKey, memberPathElements, hierarchy);
		if (bicsMemberInfo == null)
		{
			traceMemberNotFound(memberKey, hierarchy);
		}
		else
		{
			// The same flag and depth as the Member set type, so each answered member is added on
			// its own.
			this.getDrillForest().addMember(bicsMemberInfo, true, 0);
		}
	}

	/**
	 * Flat values give an empty list, which makes findMemberInstance use the unique-name lookup.
	 * For a hierarchical value with path [A, B] and key C, the result is [A, B, C], with the
	 * member's own key last.
	 */
	private static List<String> getMemberPathElements(AnswerValue answerValue)
	{
		List<String> memberPathElements = new ArrayList<String>();
		if (ValueObjectType.HIERARCHICAL.equals(answerValue.getValueObjectType()))
		{
			HierarchicalValue hierarchicalValue = (HierarchicalValue) answerValue;
			for (FlatValue value : hierarchicalValue.getValuePath())
			{
				memberPathElements.add(value.getKeyField().getValue_2());
			}

			memberPathElements.add(answerValue.getKeyField().getValue_2());
		}
		return memberPathElements;
	}

	private static void traceMemberNotFound(String memberKey, IHierarchy hierarchy)
	{
		String msg;
		if (hierarchy == null)
		{
			msg = String.format("Can't find member '%s'", memberKey);
		}
		else
		{
			// The hierarchy is formatted through its toString.
			msg = String.format("Can't find member '%s' in hierarchy '%s'", memberKey, hierarchy);
		}
		DevTrace.PATH.println(msg);
	}

	private BicsMemberInfo findMemberInstance(MemberSetExpression memberSetExpression, IHierarchy hierarchy)
	{
		String memberKey = memberSetExpression.getMemberKey();
		List<String> memberPathElements = memberSetExpression.getMemberPaths();
		return findMemberInstance(memberKey, memberPathElements, hierarchy);
	}
	
	/**
	 * Uses path lookup only when path elements exist and useHierarchyBrowsingForRetrievingMember
	 * allows it. The result is then whatever LinkedNodeInfo.getMemberByPath returns. Otherwise
	 * takes the first member with the unique name, or null when none exists.
	 */
	private BicsMemberInfo findMemberInstance(String memberKey, List<String> memberPathElements, IHierarchy hierarchy)
	{
		BicsMemberInfo bicsMemberInfo;
		// should we use the path information for retrieving the member?
		if (!memberPathElements.isEmpty()
			 && useHierarchyBrowsingForRetrievingMember(hierarchy, this.getDrillForest(), memberKey))
		{
			MemberPath memberPath = LinkedNodeInfo.Utility.createMemberPath(memberPathElements);
			// Depends on the linked node info that buildDrillForest sets on the forest before
			// translating expressions.
			bicsMemberInfo = this.getDrillForest().getLinkedNodeInfo().getMemberByPath(getCharacteristic(), memberPath);
		}
		else
		{
			ICharacteristicMember firstMemberByUniqueName = BICSHelpers.getFirstMemberByUniqueName(getCharacteristic(), memberKey);
			if (null != firstMemberByUniqueName)
			{
				bicsMemberInfo = BicsMemberInfo.create(firstMemberByUniqueName);
			}
			else
			{
				bicsMemberInfo = null;
			}
		}
		return bicsMemberInfo;
	}

	/**
	 * False without a hierarchy or when it does not support non-unique leaves. True when
	 * linked-node support is configured. Otherwise, true only if the forest has linked node info
	 * recording multiple references for this key.
	 */
	private static boolean useHierarchyBrowsingForRetrievingMember(IHierarchy hierarchy, DrillForest drillForest, String memberKey)
	{
		boolean useHierarchyBrowsingForRetrievingMember;
		if (hierarchy == null || !hierarchy.supportsNoneUniqueLeaves())
		{
			useHierarchyBrowsingForRetrievingMember = false;
		}
		else
		{
			if (BICSRuntimeConfig.INSTANCE.supportLinkedNodes())
			{
				useHierarchyBrowsingForRetrievingMember = true;
			}
			else
			{
				useHierarchyBrowsingForRetrievingMember = drillForest.hasLinkedNodeInfo() 
				   && drillForest.getLinkedNodeInfo().hasMultipleReferences(memberKey);
			}
		}
		return useHierarchyBrowsingForRetrievingMember;
	}

	private static void addNodeToDrillForest(BicsMemberInfo nodeInfo, 
	                                         DrillForest forest,
	                                         MemberSetExpression setExpression)
	{
		QuerySetType setType = setExpression.getQuerySetType();
		INode node = (INode) nodeInfo.getMember();
		INode parent = null;
		
        // A member found by path uses the parent from that path rather than the node's own
        // getParent.
        if (setType == QuerySetType.Parent || setType == QuerySetType.Siblings)
        {
        	if (nodeInfo.hasMemberPath())
			{
				parent = (INode) nodeInfo.getParent();
			}
			else
			{
				parent = node.getParent();
			}
        }
		
        switch (setType)
        {
			case Ancestor:
			case Parent:
			if (parent != null)
			{
				forest.addMember((IQvCharacteristicMember) parent, true, 0);
			}
			break;
			case Ascendants:
			INode tmpNode = node;
			// Adds every ancestor but not the node itself; for C under B under A, it adds B, then
			// A.
			while (tmpNode.hasParent())
			{
				tmpNode = tmpNode.getParent();
				forest.addMember((IQvCharacteristicMember) tmpNode, true, 0);
			}
			break;
			case Siblings:
			// Siblings are reached by adding the parent with flag false and depth 1, the same call
			// Children makes on the node. A node without a parent falls back to adding itself as
			// in Member.
			if (parent != null)
			{
				forest.addMember((IQvCharacteristicMember) parent, false, 1);
			}
			else
			{
				forest.addMember(nodeInfo, true, 0);
			}
			break;
			case Member:
			forest.addMember(nodeInfo, true, 0);
			break;
			case Children:
			forest.addMember(nodeInfo, false, 1);
			break;
			case DescendantsAll:
			case DescendantsByDistance:
			case DescendantsByLevel:
			int depth = setExpression.getDistance();
			// A distance of -1 means all descendants. It becomes the gap to the deepest level; for
			// example, maximum level 5 and node level 2 give depth 3.
			if (-1 == depth)
			{
				depth = node.getHierarchy().getMaximumLevel().getLevelNumber() - node.getLevel().getLevelNumber();
			}
			forest.addMember(nodeInfo, false, depth);
			break;
			default:
			break;
        }
	}

	/**
	 * Leaves support only Parent, Ancestor, Ascendants, Siblings and Member; Children and the
	 * descendant types reach the default branch and add nothing. Without a member path, the parent
	 * comes from hierarchy.getParent.
	 */
	private static void addLeafToDrillForest(BicsMemberInfo leafInfo, DrillForest forest, IHierarchy hierarchy, MemberSetExpression setExpression)
	{
		QuerySetType setType = setExpression.getQuerySetType();
		IQvCharacteristicMember leaf = (IQvCharacteristicMember) leafInfo.getMember();
		INode parent = null;
		
		
        if (setType == QuerySetType.Parent || setType == QuerySetType.Ascendants || setType == QuerySetType.Siblings)
        {
 			if (leafInfo.hasMemberPath())
 			{
				parent = (INode) leafInfo.getParent();
			}
			else
			{
				parent = hierarchy.getParent(leaf);
			}
       }
		
		switch (setType)
		{
			case Parent:
			case Ancestor:
			if (parent != null)
			{
				forest.addMember((IQvCharacteristicMember) parent, true, 0);
			}
			break;
			case Ascendants:
			// The walk starts at the leaf's parent and continues through getParent until it
			// reaches null, adding each node on the way.
			INode ancestor = parent;
			while (ancestor != null)
			{
				forest.addMember((IQvCharacteristicMember) ancestor, true, 0);
				ancestor = ancestor.getParent();
			}
			break;
			case Siblings:
			INode father = parent;
			if (father != null)
			{
				forest.addMember((IQvCharacteristicMember) father, false, 1);
			}
			else
			{
				// A leaf without a parent is added by itself, the same as the Member case.
				forest.addMember(leaf,true,0);
			}
			break;
			case Member:
			forest.addMember(leafInfo, true, 0);
			break;
			default:
			break;
		}
	}
}
