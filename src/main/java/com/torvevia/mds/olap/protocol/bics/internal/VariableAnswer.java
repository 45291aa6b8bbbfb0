/*
 * Holds one variable's answer: its technical name, whether it was skipped, and an input string set
 * after construction. Skipped answers disregard the input string in toString, equals and hashCode,
 * so they compare by name alone.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.IAnswer;

@SuppressWarnings("restriction")
final class VariableAnswer implements IAnswer
{
    private final String variableTechnicalName;
    
    /**
     * Not final and may stay null; setInputString is its only writer.
     */
    private String inputString;

    private final boolean isSkipped;
    
    VariableAnswer(final String variableTechnicalName, final boolean isSkipped)
    {
        this.variableTechnicalName = variableTechnicalName;
        this.isSkipped = isSkipped;
    }
    
    @Override
    public String getVariableName()
    {
        return this.variableTechnicalName;
    }
    
    @Override
    public boolean isSkipped()
    {
      return this.isSkipped;
    }
    
    @Override
    public String getInputString()
    {
      return this.inputString;
    }
    
    void setInputString(final String value)
    {
        this.inputString = value;
    }
    
    @Override
    public String toString()
    {
        // A null input on a non-skipped answer prints as "null".
        if (this.isSkipped)
        {
            return variableTechnicalName + " -> Skipped";
        }
        else
        {
            return variableTechnicalName + " -> " + this.inputString;
        }
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Contributes 0 for skipped answers, so two skipped answers for the same name with inputs
        // "a" and "b" hash alike, matching equals.
        result = prime * result
                + ((isSkipped || inputString == null) ? 0 : inputString.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (isSkipped ? 1231 : 1237);
        result = prime
                * result
                + ((variableTechnicalName == null) ? 0
                        : variableTechnicalName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VariableAnswer other = (VariableAnswer) obj;
        if (isSkipped != other.isSkipped)
            return false;
        if (variableTechnicalName == null)
        {
            if (other.variableTechnicalName != null)
                return false;
        }
        else if (!variableTechnicalName.equals(other.variableTechnicalName))
            return false;
        // Both are skipped with the same name here, so they are equal regardless of input.
        if (isSkipped)
            return true;
            
        if (inputString == null)
        {
            if (other.inputString != null)
                return false;
        }
        else if (!inputString.equals(other.inputString))
            return false;

        return true;
    }
}
