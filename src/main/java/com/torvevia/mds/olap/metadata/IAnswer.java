package com.torvevia.mds.olap.metadata;

/**
 * One answer to a variable: either skipped, or an input string for the named variable.
 */
public interface IAnswer
{
	/**
	 * Indicates that the variable has been skipped: this happen when an optional variable can be
	 * skipped or when an error occurs replacing variables, in such a case we skip the variable.
	 * If this property is set to true then the other properties are ignored.
	 * @return true if the variable has been skipped.
	 */
	public boolean isSkipped();
	
	public String getVariableName();
	
	/**
	 * @return the string in input, usually it is the UN of a member or a literal value.
	 */
	public String getInputString();
}
