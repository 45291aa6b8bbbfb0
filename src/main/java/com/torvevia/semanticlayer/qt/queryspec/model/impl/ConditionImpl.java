/*
 * Holds the state of one query filter condition: its kind, the item identifier it applies to,
 * negation, aggregation function and axis sets, correlation settings, secondary identifiers and a
 * few status flags, plus a link to the owning query. Every constructor runs init() to reset flags
 * and collections. The copy constructors then pull values from another condition through copy2 and
 * copy. The collection getters hand out the live objects, so callers change the condition directly
 * through them. A visitor entry point, a validity check and value-based equals and hashCode
 * complete the type.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 
 * <b>ConditionImpl</b> implements the mutation of condition
 *  
 */
public class ConditionImpl implements Condition, IVisitable
{
	/**
	 * Owning query, set by the constructors or setRequest; equals ignores it and copy does not
	 * copy it.
	 */
	BOQueryImpl request = null;
	
	@Override
	public String toString(){
		StringBuilder s = new StringBuilder();
		// A PREDEFINED condition prints its identifier, or a fixed fallback text when the
		// identifier is null or empty; every other kind prints the enum constant, e.g. COMPARISON.
		switch( type )
		{
			case PREDEFINED:
			{
				if( (identifierObject != null) && !(identifierObject.length()==0))
					s.append(identifierObject);
				else {
					s.append("Unknown object without ID");
				}
			}
			break;
			default:
				s.append(type);	
				break;
		}
		return s.toString();
	}

	String		identifierObject = "";
	
	String		uniqueName = "";
	
	List<String> secondaryObjectsIdList = new ArrayList<String>();
	
	ConditionType		type = ConditionType.COMPARISON;

	/**
	 * TreeSets keep the axis URIs sorted and free of duplicates, and with natural ordering add
	 * rejects a null URI. Because the sets are final, reset and copy change their contents and
	 * never replace the set.
	 */
	final Set<String>	aggAxis = new TreeSet<String>();
	final Set<String>	correlatedAxis = new TreeSet<String> ();
	
	/**
	 * The initial values of correlationType and aggFct are replaced with NONE by init(), which
	 * every constructor calls.
	 */
	CorrelationType		correlationType = CorrelationType.ALL;
	
	AggregateFunctionType aggFct=AggregateFunctionType.AVERAGE;
	
	boolean		not = false;
	
	boolean		fromCondition = false;
	boolean 	candidateFromCondition = false;
	
	boolean 	indexAware = false;
	
	/**
	 * Package-level constructor that builds a comparison condition with an empty identifier.
	 */
	ConditionImpl(final BOQueryImpl req) 
	{
		request = req;
		identifierObject = "";
		type = ConditionType.COMPARISON;
		init();
	}
	
	public ConditionImpl(final String sIdentifier, final boolean bProp, final BOQueryImpl req) 
	{
		request = req;
		identifierObject = sIdentifier;
		// bProp picks the kind: true gives PREDEFINED, false gives COMPARISON.
		type = bProp ? ConditionType.PREDEFINED : ConditionType.COMPARISON;
		init();
	}
	
	private void init() 
	{
		// correlatedAxis is not cleared here; on a newly built object it is already empty.
		aggAxis.clear();
		correlationType = CorrelationType.NONE;
		aggFct = AggregateFunctionType.NONE;
		not = false;
		candidateFromCondition = false;
		fromCondition = false;
		secondaryObjectsIdList.clear();
		indexAware = false;
	}
	
	public ConditionImpl(final ConditionImpl rC)
	{
		this(rC, null);
	}
	
	public ConditionImpl(final ConditionImpl rC, final BOQueryImpl req)
	{
		request = req;
		init();
		copy2(rC);
		// With a null req the new condition keeps the source's query, so new ConditionImpl(c) ends
		// with request == c.request; a non-null req takes precedence.
		if(req == null)
		{
			request = rC.request;
		}
	}
	
	public ConditionImpl copy2(final ConditionImpl other)
	{
		// Returns this in either case, so calls can be chained.
		if(this!=other)	//Check for self-assignment
		{
			copy(other);
		}
		return this;
	}
	
	
	/**
	 * Axis sets are merged into the current contents, not replaced. The secondary identifier list
	 * is copied into a new list, so later changes through either condition are not seen by the
	 * other. uniqueName and request are not copied.
	 */
	void copy(final ConditionImpl rC)
	{
		identifierObject = rC.identifierObject;
		type= rC.type;

		correlationType = rC.correlationType;
		aggFct = rC.aggFct;
		not = rC.not;
		fromCondition = rC.fromCondition;
		candidateFromCondition = rC.candidateFromCondition;
		
		aggAxis.addAll(rC.aggAxis);
		correlatedAxis.addAll(rC.correlatedAxis);

		secondaryObjectsIdList = new ArrayList<String>(rC.secondaryObjectsIdList);
		indexAware = rC.indexAware;
		
	}
	
	// Interface : Condition
	public ConditionType getConditionType()
	{
		return type;
	}

	// Interface : Condition
	public void setConditionType(ConditionType conditionType)
	{
		type = conditionType;
	}

	// Interface : Condition
	public String getItemIdentifier()
	{
		return identifierObject;
	}

	public String getUniqueName() {
		return uniqueName;
	}
	// Interface : Condition
	public void setItemIdentifier(final String identifier)
	{
		identifierObject = identifier;
	}

	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}
	// Interface : Condition
	public boolean getNot()
	{
		return not;
	}
	
	// Interface : Condition
	public void setNot(boolean not)
	{
		this.not = not;
	}

	public BOQueryImpl getRequest()
	{
		return request;
	}
	
	public void setRequest(BOQueryImpl request)
	{
		this.request = request;
	}

	/**
	 * @return aggFct
	 */
	public AggregateFunctionType getAggregateFunctionType() {
		return aggFct;
	}

	/**
	 * @param nAggType to set
	 */
	public void setAggregateFunctionType(AggregateFunctionType nAggType) {
		this.aggFct = nAggType;
	}

	/**
	 * get the list of the axis
	 * @return Set<String>
	 */
	public Set<String> getAggregationLevel()
	{
		// Returns the live set, so a caller's add or remove goes straight into this condition and
		// into equals and hashCode.
		return aggAxis;
	}

	/**
	 * reset Axis List
	 */
	public void resetAggregationLevel ()
	{
		aggAxis.clear ();
	}

	/**
	 * add an axis to the list
	 * @param String uri
	 */
	public void addAggregationLevel (final String uri)
	{
		aggAxis.add (uri);
	}
	
	/**
	 * get the correlation type
	 * @return CorrelationType
	 */
	public CorrelationType getCorrelationType()
	{
		return correlationType;
	}

	/**
	 * set the correlation type
	 * @param CorrelationType type
	 */
	public void setCorrelationType (final CorrelationType nType)
	{
		correlationType = nType;
	}
	
	/**
	 * get the List of the correlated axis
	 * @return Set<String>
	 */
	public Set<String> getCorrelatedAxis()
	{
		return correlatedAxis;
	}

	/**
	 * add a correlation to the list
	 * @param String uri
	 */
	public void addCorrelatedAxis (final String uri)
	{
		correlatedAxis.add (uri);
	}

	/**
	 * reset the correlation list
	 */
	public void resetCorrelation ()
	{
		correlatedAxis.clear ();
	}

	/**
	 * Sets the candidate-from-condition state.
	 * @param bFromCond
	 */
	public void setCandidateFromCondition(boolean bFromCond){
		candidateFromCondition=bFromCond;
	}
	
	/**
	 * Returns the candidate-from-condition state.
	 * @return
	 */
	public boolean isCandidateFromCondition(){
		return candidateFromCondition;
	}
	
	/**
	 * Sets the from-condition flag.
	 * @param bFromCond
	 */
	public void setFromCondition(boolean bFromCond){
		fromCondition=bFromCond;
	}
	
	/**
	 * Returns the from-condition flag.
	 * @return
	 */
	public boolean isFromCondition(){
		return fromCondition;
	}

	@Override
	public void addSecondaryItemIdentifier(String Identifier) {

		// Duplicates are kept and insertion order is preserved, unlike the axis sets.
		secondaryObjectsIdList.add(Identifier);


	}
	public void setSecondaryItemsIdentifierList(List<String>list) {
		// Clears first, so afterwards the list holds exactly the given elements; the caller's list
		// object itself is not kept.
		secondaryObjectsIdList.clear();
		secondaryObjectsIdList.addAll(list);
	}

	@Override
	public List<String> getSecondaryItemsIdentifierList() {

		// Live list. copy() replaces this list object, so a reference obtained before a later
		// copy2 call no longer reflects this condition.
		return secondaryObjectsIdList;

	}
	public void setIndexAware(boolean bIndexAware){
		indexAware=bIndexAware;
	}
	public boolean isIndexAware(){
		return indexAware;
	}


	@Override
	public Object accept(BOQueryVisitor visitor) 
	{
		// The visitor sees this condition first, and that result is what accept returns. For a
		// PREDEFINED condition the identifier is then wrapped in a BOQueryObject and visited too,
		// and the result of that visit is dropped.
		Object result = visitor.visit(this);
		BOQueryObject obj = new BOQueryObject(identifierObject);
		switch( type )
		{
			case PREDEFINED:
			{
				obj.accept(visitor);
			}
			break;
			default:
				break;
		}
		return result;
	}
	
	public boolean isValid()
	{
		boolean valid = true;
		// Only COMPARISON conditions need a non-empty identifier; every other kind counts as
		// valid, e.g. a PREDEFINED condition with an empty identifier returns true.
		switch( type )
		{
			case COMPARISON:
				if(getItemIdentifier().length()==0)
					valid = false;
				break;
			default:
				break;
		}
		return valid;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ConditionImpl other = (ConditionImpl) obj;
		if (aggAxis == null) {
			if (other.aggAxis != null)
				return false;
		} else if (!aggAxis.equals(other.aggAxis))
			return false;
		if (aggFct == null) {
			if (other.aggFct != null)
				return false;
		} else if (!aggFct.equals(other.aggFct))
			return false;
		if (correlatedAxis == null) {
			if (other.correlatedAxis != null)
				return false;
		} else if (!correlatedAxis.equals(other.correlatedAxis))
			return false;
		if (correlationType == null) {
			if (other.correlationType != null)
				return false;
		} else if (!correlationType.equals(other.correlationType))
			return false;
		if (not != other.not)
			return false;
		if (fromCondition != other.fromCondition)
			return false;
		if (secondaryObjectsIdList == null) {
			if (other.secondaryObjectsIdList != null)
				return false;
		} else if (!secondaryObjectsIdList
				.equals(other.secondaryObjectsIdList))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		if (uniqueName == null) {
			if (other.uniqueName != null)
				return false;
		} else if (!uniqueName.equals(other.uniqueName))
			return false;
		if (identifierObject == null) {
			if (other.identifierObject != null)
				return false;
		} else if (!identifierObject.equals(other.identifierObject))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((aggAxis == null) ? 0 : aggAxis.hashCode());
		result = prime * result
				+ ((aggFct == null) ? 0 : aggFct.hashCode());
		result = prime
				* result
				+ ((correlatedAxis == null) ? 0 : correlatedAxis.hashCode());
		result = prime
				* result
				+ ((correlationType == null) ? 0 : correlationType
						.hashCode());
		result = prime * result + (fromCondition ? 1231 : 1237);
		result = prime
				* result
				+ ((identifierObject == null) ? 0 : identifierObject
						.hashCode());

		result = prime * result
				+ ((secondaryObjectsIdList == null) ? 0 : secondaryObjectsIdList
						.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result
				+ ((uniqueName == null) ? 0 : uniqueName.hashCode());
		return result;
	}

	/**
	 * Gets the model operand identifier.
	 * 
	 * @return the model operand identifier
	 */
	public String getIdentifierObject() {
		// Reads the same field as getItemIdentifier; setIdentifierObject and setItemIdentifier are
		// likewise interchangeable.
		return identifierObject;
	}

	/**
	 * Sets the model operand identifier.
	 * 
	 * @param IdentifierObject
	 *            to be set
	 */
	public void setIdentifierObject(final String IdentifierObject) {
		identifierObject = IdentifierObject;
	}
}
