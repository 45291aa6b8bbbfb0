/*
 * Interface of a cube's variable: its kind, data and selection types, whether it must be answered,
 * its default answers, and the other variables it depends on.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;

import java.util.Collection;
import java.util.List;

/**
 * A variable (prompt) of a cube; its settings are entity properties named after PropertyName.
 */
public interface IVariable extends IOlapEntity
{
	/**
	 * The names of the variable's properties.
	 */
	public enum PropertyName
	{
		/**
		 * Because the variable's properties are named after these constants, renaming a constant
		 * changes which property is looked up.
		 */
		UID, TECH_NAME, CAPTION, VARIABLE_TYPE, DATA_TYPE, SELECTION_TYPE, ENTRY_TYPE, DEFAULT_ANSWER
	}

	/**
	 * Whether a variable must be answered; ENTRY_TYPE holds the ordinal.
	 */
	public enum EntryType
	{
		/**
		 * Because ENTRY_TYPE stores the ordinal, OPTIONAL is 0 and MANDATORY is 1, so reordering
		 * these constants would change what stored values mean.
		 */
		OPTIONAL, MANDATORY
	}

	public ICube getCube();

	public boolean isMandatory();

	public VariableType getVariableType();

	public VariableDataType getDataType();

	public SelectionType getSelectionType();

	public boolean hasDefaultAnswer();

	public List<DefaultAnswer> getDefaultAnswers();

	public Collection<IVariable> getDependencies();

	public boolean isHierarchical();
}
