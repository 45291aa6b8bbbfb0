/*
 * Member selection on a dimension: it holds an identifier, a dimension identifier, an ordered list
 * of set expressions and an optional completion object. The add*SetExpression methods build
 * configured set expressions of each kind and return them, while addSetExpression and
 * removeSetExpression change the list. accept hands the node to a BOQueryVisitor, and equals and
 * hashCode combine the base-class result with the identifier, completion and list.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelectionCompletion;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.Category;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.sap.sl.parameter.AnswerValue;

import java.util.ArrayList;
import java.util.List;

public class MemberSelectionImpl  extends BOQueryExpression implements MemberSelection   {

	/** The Identifier. */
	protected String Identifier = "" ;
	
	/** The dimension identifier */
	protected String dimensionIdentifier = "" ;

	/** The set expressions. */
	protected List<SetExpression> setExpressions = new ArrayList<SetExpression>();
	
	/** The member selection completion. */
	private MemberSelectionCompletion memberSelectionCompletion;

	/**
	 * Instantiates a new member selection object.
	 */
	public MemberSelectionImpl() {
		// Delegates so the identifier starts as an empty string rather than null.
		this("");
	}
	
	/**
	 * Instantiates a new member selection object.
	 */
	public MemberSelectionImpl(String Identifier) {
		this.Identifier = Identifier;
	}

	/**
	 * Instantiates a new member selection object as a copy.
	 */
	protected MemberSelectionImpl(MemberSelectionImpl  rhs) {
		this.Identifier = rhs.Identifier;
		this.dimensionIdentifier = rhs.dimensionIdentifier;
		// The list is a new ArrayList holding the same SetExpression objects, and the completion
		// reference is shared, so changing an element through either copy shows in both.
		this.setExpressions.addAll( rhs.setExpressions);
		this.setMemberSelectionCompletion(rhs.getMemberSelectionCompletion());
	}

	@Override
	public void clearSetExpressions() {
		// setExpressions is protected and not final, so a subclass can leave it null; it is
		// recreated before clearing.
		if( this.setExpressions == null) {
			this.setExpressions = new ArrayList<SetExpression>();
		}
		this.setExpressions.clear();
	}
	
	@Override
	public boolean addSetExpression(SetExpression se) {
		// Returns false and leaves the list unchanged when isEquivalentExist reports a match;
		// otherwise appends at the end and returns true.
		if (isEquivalentExist(se)) return false;
		
		setExpressions.add(se);
		return true;
	}
	
	@Override
	public boolean isEquivalentExist(SetExpression se) {
		return false;
		
	}
	
	@Override
	public boolean CompactSetExpressions() {
		return true;
	}
		
	@Override
	public SetExpression newSetExpression() {
		return new SetExpressionImpl();
	}

	@Override
	public boolean removeSetExpression(SetExpression se) {
		// Removes the first element equal to se under its equals method and reports whether one
		// was found.
		return setExpressions.remove(se);
		
	}
	
	@Override
	public List<SetExpression> getSetExpressions() {
		return setExpressions;
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// String.valueOf yields "null" rather than throwing when Identifier is null.
		return String.valueOf(Identifier);
	}

	@Override
	public String getIdentifier() {
        return Identifier;
    }

	@Override
	public void setIdentifier(String Identifier) {
        this.Identifier = Identifier;
    }

	public Object clone() {
		// Uses the copy constructor, so the clone shares set expression objects and the completion
		// with this selection.
		return new MemberSelectionImpl(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getExpressionText() {
		
		// Example: Identifier "D1" with an empty list gives (dimensionIdentifier = D1,
		// setExpression = '[]'); the list renders through its toString.
		return "(dimensionIdentifier = "+Identifier+", setExpression = '"+(setExpressions != null?setExpressions:"")+"')";
	}
	
    public Object accept(BOQueryVisitor visitor)
    {
    	// Java overload resolution picks the visit method for this static type, which is how the
    	// visitor tells node kinds apart.
    	return visitor.visit(this);
    }

		

	@Override
	public Category getCategory() {
		return null;
	}	
	
    
    public void validate(){
    	
    }

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The base-class comparison runs first, so selections that differ in BOQueryExpression
		// state are unequal whatever the fields below hold.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		MemberSelectionImpl other = (MemberSelectionImpl) obj;
		if (Identifier == null) {
			if (other.Identifier != null)
				return false;
		} else if (!Identifier.equals(other.Identifier))
			return false;
		if (memberSelectionCompletion == null) {
			if (other.memberSelectionCompletion != null)
				return false;
		} else if (!memberSelectionCompletion.equals(other.memberSelectionCompletion))
			return false;
		// List equality is order-sensitive: the same expressions in another order make two
		// selections unequal.
		if (setExpressions == null) {
			if (other.setExpressions != null)
				return false;
		} else if (!setExpressions.equals(other.setExpressions))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeded with the base hash and mixing the same three fields compared in equals, so equal
		// selections hash alike; adding or removing set expressions changes the hash.
		int result = super.hashCode();
		result = prime * result + ((Identifier == null) ? 0 : Identifier.hashCode());
		result = prime
				* result
				+ ((memberSelectionCompletion == null) ? 0
						: memberSelectionCompletion.hashCode());
		result = prime * result
				+ ((setExpressions == null) ? 0 : setExpressions.hashCode());
		return result;
	}

	@Override
	public SetExpression addCalculatedMemberSetExpression(boolean isExcluded,
			String calculatedMemberIdentifier) {

		// Builds and returns a new expression; this selection's fields are neither read nor
		// changed.
		CalculatedMemberSetExpressionImpl calculatedMemberSetExpression = new CalculatedMemberSetExpressionImpl();
		calculatedMemberSetExpression.setExcluded(isExcluded);
		calculatedMemberSetExpression.setCalculatedMemberIdentifier(calculatedMemberIdentifier);
		return calculatedMemberSetExpression;
	}

	@Override
	public SetExpression addIntervalSetExpression(boolean isExcluded,
			String granularityLevelIdentifier, List<String> memberStartTexts, List<String> memberEndTexts,
			String memberStartKey, String memberEndKey, String memberStartCaption, String memberEndCaption,
			boolean isWithAncestors, boolean isWithMissingPeriods) {
		
		IntervalSetExpressionImpl intervalSetExpression = new IntervalSetExpressionImpl();

		// Each argument is copied onto the new interval expression; texts are added one by one in
		// list order.
		intervalSetExpression.setExcluded(isExcluded);
		intervalSetExpression.setGranularityLevelIdentifier(granularityLevelIdentifier);
		// A null memberStartTexts or memberEndTexts list throws NullPointerException here, after
		// the excluded flag and granularity level are already set.
		for (String memberStartText : memberStartTexts) {
			intervalSetExpression.addMemberStartText(memberStartText);
		}
		for (String memberEndText : memberEndTexts) {
			intervalSetExpression.addMemberEndText(memberEndText);
		}
		intervalSetExpression.setMemberStartKey(memberStartKey);
		intervalSetExpression.setMemberEndKey(memberEndKey);
		intervalSetExpression.setMemberStartCaption(memberStartCaption);
		intervalSetExpression.setMemberEndCaption(memberEndCaption);
		intervalSetExpression.setWithAncestors(isWithAncestors);
		intervalSetExpression.setWithMissingPeriods(isWithMissingPeriods);
		return intervalSetExpression;
	}

	@Override
	public SetExpression addLevelSetExpression(boolean isExcluded,
			String levelIdentifier) {
		LevelSetExpressionImpl levelSetExpression = new LevelSetExpressionImpl();
		levelSetExpression.setExcluded(isExcluded);
		levelSetExpression.setLevelIdentifier(levelIdentifier);
		return levelSetExpression;
	}

	@Override
	public SetExpression addMemberSetExpression(boolean isExcluded,
			QuerySetType querySetType, String levelIdentifier, int distance,
			int memberDepth, List<String> memberPaths,
			String memberCaption, String memberKey) {
		MemberSetExpressionImpl memberSetExpressionImpl = new MemberSetExpressionImpl();
		memberSetExpressionImpl.setExcluded(isExcluded);
		memberSetExpressionImpl.setQuerySetType(querySetType);
		memberSetExpressionImpl.setLevelIdentifier(levelIdentifier);
		memberSetExpressionImpl.setDistance(distance);
		memberSetExpressionImpl.setMemberDepth(memberDepth);
		// memberPaths must be non-null; each path is added in order, so the new expression holds
		// its own list with the same strings.
		for (String memberPath : memberPaths) {
			memberSetExpressionImpl.addMemberPath(memberPath);
		}
		memberSetExpressionImpl.setMemberCaption(memberCaption);
		memberSetExpressionImpl.setMemberKey(memberKey);
		return memberSetExpressionImpl;
	}

	@Override
	public SetExpression addNamedSetExpression(boolean isExcluded,
			String namedSetIdentifier) {
		 NamedSetExpressionImpl namedSetExpression = new NamedSetExpressionImpl();
		 namedSetExpression.setExcluded(isExcluded);
		 namedSetExpression.setNamedSetIdentifier(namedSetIdentifier);
		return namedSetExpression;
	}

	@Override
	public SetExpression addPromptSetExpression(boolean isExcluded,
			List<AnswerValue> defaultValues, boolean isPersistent,
			String question, int userPosition) {
		PromptSetExpressionImpl promptSetExpression = new PromptSetExpressionImpl();
		promptSetExpression.setExcluded(isExcluded);
		// Default values are added in list order; a null defaultValues list throws
		// NullPointerException.
		for (AnswerValue defaultValue : defaultValues) {
			promptSetExpression.addDefaultValue(defaultValue);
		}
		promptSetExpression.setPersistent(isPersistent);
		promptSetExpression.setQuestion(question);
		promptSetExpression.setUserPosition(userPosition);
		return promptSetExpression;
	}

	@Override
	public SetExpression addDepthSetExpression(boolean isExcluded, int maxLevelOrdinal)
	{
		// Flag and ordinal go straight to the DepthSetExpressionImpl constructor instead of
		// through setters.
		return new DepthSetExpressionImpl(isExcluded, maxLevelOrdinal);
	}

	@Override
	public String getDimensionIdentifier() {
		return dimensionIdentifier;
	}

	@Override
	public void setDimensionIdentifier(String dimensionIdentifier) {
		this.dimensionIdentifier = dimensionIdentifier;
	}

	@Override
	public boolean hasDepthSetExpression() {
		// Linear scan of the live list that stops at the first DepthSetExpression; an empty list
		// gives false.
		for (SetExpression ex : getSetExpressions())
			if(ex instanceof DepthSetExpression)
				return true;
		return false;
	}

	@Override
	public boolean hasMemberSelectionCompletion() {
		// A completion is optional; null means none was set.
		return memberSelectionCompletion != null;
	}

	@Override
	public MemberSelectionCompletion getMemberSelectionCompletion() {
		return memberSelectionCompletion;
	}

	@Override
	public void setMemberSelectionCompletion(
			MemberSelectionCompletion memberSelectionCompletion) {
		this.memberSelectionCompletion = memberSelectionCompletion;
	}
	
}
