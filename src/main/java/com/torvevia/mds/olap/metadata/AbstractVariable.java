/*
 * Base for variable metadata entries of a cube. Most answers are read on demand from the named
 * properties held by the inherited entity, while the owning cube and two lists, default answers
 * and dependencies, are kept as fields. Both lists start empty and are handed out as the same
 * mutable objects on every call, so anything that fills them changes this instance directly. The
 * getters here are final, so the mapping from stored properties to values cannot be overridden by
 * subclasses.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.metadata.internal.Helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This is the abstract class for all known framework variable elements.
 */
public abstract class AbstractVariable extends OlapEntityImpl implements IVariable
{
	private final List<IVariable> dependencies;
	private final List<DefaultAnswer> defaultAnswers; 
	private final ICube cube;
	
	private final static String METADATA_TYPENAME = "Variable";
	
	public AbstractVariable(IOlapClient connection, ICube cube, String name, String description, String caption, 
   			String uniqueName, List<IOlapProperty> properties)
	{
		super(connection, name, description, caption, uniqueName, properties);
		defaultAnswers = new ArrayList<DefaultAnswer>();
		dependencies = new ArrayList<IVariable>();
		this.cube = cube;
	}
	
	/**
	 * @see com.torvevia.mds.olap.common.OlapEntity#getMetadataTypeName()
	 */
	@Override
	public final String getMetadataTypeName() 
	{
		return METADATA_TYPENAME ;
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IVariable#getCube()
	 */
	@Override
	public final ICube getCube()	
	{ 
		return this.cube; 
	}
	
	/**
	 * @see com.torvevia.mds.olap.metadata.IVariable#isMandatory()
	 */
	@Override
	final public boolean isMandatory()
	{ 
		// True only when the ENTRY_TYPE number equals the ordinal of EntryType.MANDATORY, so the
		// result depends on that enum's declaration order; reordering its constants changes which
		// stored number counts as mandatory.
		return (getIntProperty(IVariable.PropertyName.ENTRY_TYPE.name()) == IVariable.EntryType.MANDATORY.ordinal()); 
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IVariable#getVariableType()
	 */
	@Override
	final public VariableType getVariableType()
	{ 
		// Enum valueOf needs the VARIABLE_TYPE text to match a constant name exactly, including
		// case; any other text throws IllegalArgumentException and a null throws
		// NullPointerException.
		return VariableType.valueOf(getStringProperty(IVariable.PropertyName.VARIABLE_TYPE.name())); 
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IVariable#getDataType()
	 */
	@Override
	final public VariableDataType getDataType()
	{
		return Helper.getVariableDataType(getStringProperty(IVariable.PropertyName.DATA_TYPE.name())); 
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IVariable#getSelectionType()
	 */
	@Override
	final public SelectionType getSelectionType()
	{
		SelectionType selectionType;
		// The stored number maps as 1 single value, 2 interval, 3 complex selection and 4 multiple
		// values; any other number, including 0, gives NOT_SUPPORTED rather than failing.
		switch (getIntProperty(IVariable.PropertyName.SELECTION_TYPE.name()))
		{
			case 1 :
				selectionType = SelectionType.SINGLE_VALUE;
				break;
			case 4 :
				selectionType = SelectionType.MULTIPLE_VALUES;
				break;
			case 3 :
				selectionType = SelectionType.COMPLEX_SELECTION;
				break;
			case 2 :
				selectionType = SelectionType.INTERVAL;
				break;
			default:
				selectionType = SelectionType.NOT_SUPPORTED;
				break;
		}
		return selectionType; 
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IVariable#hasDefaultAnswer()
	 */
	@Override
	final public boolean hasDefaultAnswer()
	{
		String input=getStringProperty(IVariable.PropertyName.DEFAULT_ANSWER.name());
		// Looks only at the DEFAULT_ANSWER property text, not at the defaultAnswers list, so the
		// two can disagree; null or empty text gives false.
		return ((input!=null) && (input.length()>0));  
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IVariable#getDefaultAnswers()
	 */
	@Override
	final public List<DefaultAnswer> getDefaultAnswers()
	{
		return defaultAnswers;
	}	

	/**
	 * @see com.torvevia.mds.olap.metadata.IVariable#getDependencies()
	 */
	@Override
	final public Collection<IVariable> getDependencies()
	{
		return (Collection<IVariable>)dependencies;
	}	
}
