package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

/**
 * A class grouping a set of parameters of a Query.
 * These parameters represent settings that cannot be represented by an expression 
 */
public class QueryParametersImpl implements QueryParameters{

	/**
	 * A new instance starts with zero limits, no sampling, duplicated rows on and end SQL on.
	 * Every *Activate flag starts false.
	 */
	private int maxRetrievalTimeInSeconds = 0;
	
	private int maxRowsRetrieved = 0;
	
	private int sampleSize = 0;
	
	private SamplingMode samplingMode = SamplingMode.NONE;
	
	private boolean duplicatedRows = true;
	
	private boolean duplicatedRowsActivate;
    
	private boolean removeEmptyRows;
    
	private boolean removeEmptyRowsActivate;
    
	private boolean maxRetrievalTimeInSecondsActivate;
    
	private boolean maxRowsRetrievedActivate;
	
    /**
    * Display settings
    */
    private String display;
    
	/**
	 * withEndSQL is declared further down. Field initializers run before any method can be called,
	 * so its default of true is already in place.
	 */
	public void setWithEndSQL(boolean withEndSQL) {
		this.withEndSQL = withEndSQL;
	}

	public boolean isWithEndSQL() {
		return withEndSQL;
	}

	private boolean isStrippable = false;
	
	private boolean isStrippableActivated = false;

	private boolean withEndSQL = true;
	
    /**
     * Indicates the maximum amount of time before a cancel 
     * (in seconds)
     * @return the maxRetrievalTimeInSeconds 
     */
    @Override
    public int getMaxRetrievalTimeInSeconds() {
        return maxRetrievalTimeInSeconds;
    }

    /**
     * Indicates the maximum number of rows that will be retrieved
     * @return the maxRowsRetrieved
     */
    @Override
    public int getMaxRowsRetrieved() {
        return maxRowsRetrieved;
    }
    
    /**
     * Indicates the sample size to be used
     * @return the sampleSize
     */
    @Override
    public int getSampleSize() {
        return sampleSize;
    }
    
    /** 
     * Indicates the way the sample has to be taken
     * @return the samplingMode
     */
    @Override
    public SamplingMode getSamplingMode() {
        return samplingMode;
    }
    
	@Override
	public boolean isDuplicatedRows()
	{
		return duplicatedRows;
	}

	/**
	 * Setter for duplicatedRows.
	 *
	 * @param duplicatedRows The duplicatedRows to set.
	 */
	@Override
	public void setDuplicatedRows(boolean duplicatedRows)
	{
		this.duplicatedRows = duplicatedRows;
	}

	/**
	 * Setter for maxRetrievalTimeInSeconds.
	 *
	 * @param maxRetrievalTimeinSeconds The maxRetrievalTimeInSeconds to set.
	 */
	@Override
	public void setMaxRetrievalTimeInSeconds(int maxRetrievalTimeinSeconds)
	{
		this.maxRetrievalTimeInSeconds = maxRetrievalTimeinSeconds;
	}

	/**
	 * Setter for maxRowsRetrieved.
	 *
	 * @param maxRowsRetrieved The maxRowsRetrieved to set.
	 */
	@Override
	public void setMaxRowsRetrieved(int maxRowsRetrieved)
	{
		this.maxRowsRetrieved = maxRowsRetrieved;
	}

	/**
	 * Setter for sampleSize.
	 *
	 * @param sampleSize The sampleSize to set.
	 */
	@Override
	public void setSampleSize(int sampleSize)
	{
		this.sampleSize = sampleSize;
	}

	/**
	 * Setter for samplingMode.
	 *
	 * @param samplingMode The samplingMode to set.
	 */
	@Override
	public void setSamplingMode(SamplingMode samplingMode)
	{
		this.samplingMode = samplingMode;
	}

    /**
     * 
     * @return the removeEmptyRows
     */
    @Override
    public boolean isRemoveEmptyRows() {
        return removeEmptyRows;
    }

    @Override
    public void setRemoveEmptyRows(boolean isRemoveEmptyRows)
    {
        this.removeEmptyRows = isRemoveEmptyRows;
    }

    /**
     * @return the duplicatedRowsActivate
     */
    @Override
    public boolean isDuplicatedRowsActivate()
    {
        return duplicatedRowsActivate;
    }

    /**
     * @param isDuplicatedRowsActivate the duplicatedRowsActivate to set
     */
    @Override
    public void setDuplicatedRowsActivate(boolean isDuplicatedRowsActivate)
    {
        this.duplicatedRowsActivate = isDuplicatedRowsActivate;
    }

    /**
     * @return the maxRetrievalTimeInSecondsActivate
     */
    @Override
    public boolean getMaxRetrievalTimeInSecondsActivate()
    {
        return maxRetrievalTimeInSecondsActivate;
    }

    /**
     * @param maxRetrievalTimeInSecondsActivate the maxRetrievalTimeInSecondsActivate to set
     */
    @Override
    public void setMaxRetrievalTimeInSecondsActivate(boolean maxRetrievalTimeInSecondsActivate)
    {
        this.maxRetrievalTimeInSecondsActivate = maxRetrievalTimeInSecondsActivate;
    }

    /**
     * @return the maxRowsRetrievedActivate
     */
    @Override
    public boolean getMaxRowsRetrievedActivate()
    {
        return maxRowsRetrievedActivate;
    }

    /**
     * @param maxRowsRetrievedActivate the maxRowsRetrievedActivate to set
     */
    @Override
    public void setMaxRowsRetrievedActivate(boolean maxRowsRetrievedActivate)
    {
        this.maxRowsRetrievedActivate = maxRowsRetrievedActivate;
    }

    @Override
    public boolean isRemoveEmptyRowsActivate()
    {
        return removeEmptyRowsActivate;
    }

    @Override
    public void setRemoveEmptyRowsActivate(boolean isRemoveEmptyRowsActivate)
    {
        this.removeEmptyRowsActivate = isRemoveEmptyRowsActivate;
    }

    /**
     * @return the display
     */
    @Override
    public String getDisplay()
    {
        return display;
    }

    @Override
    public void setDisplay(String display)
    {
        this.display = display;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (duplicatedRows ? 1231 : 1237);
        // Only fields compared by equals are hashed. A field that equals ignores must never be
        // added here, or equal objects could get different hashes.
        result = prime * result + maxRetrievalTimeInSeconds;
        result = prime * result + maxRowsRetrieved;
        result = prime * result + (removeEmptyRows ? 1231 : 1237);
        result = prime * result + sampleSize;
        result = prime * result + ((samplingMode == null) ? 0 : samplingMode.hashCode());
        return result;
    }

    /**
     * @return the isStrippable
     */
    @Override
    public boolean isStrippable()
    {
        return isStrippable;
    }

    /**
     * @param value the isStrippable to set
     */
    @Override
    public void setStrippable(boolean value)
    {
        this.isStrippable = value;
    }

    /**
     * @return the isStrippableActivated
     */
    @Override
    public boolean isStrippableActivated()
    {
        return isStrippableActivated;
    }

    /**
     * @param value the isStrippableActivated to set
     */
    @Override
    public void setStrippableActivated(boolean value)
    {
        this.isStrippableActivated = value;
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
        QueryParametersImpl other = (QueryParametersImpl) obj;
        // Equality ignores display, withEndSQL, isStrippableActivated and all *Activate flags. Two
        // instances differing only in those are equal.
        if (duplicatedRows != other.duplicatedRows)
            return false;
        if (maxRetrievalTimeInSeconds != other.maxRetrievalTimeInSeconds)
            return false;
        if (maxRowsRetrieved != other.maxRowsRetrieved)
            return false;
        if (sampleSize != other.sampleSize)
            return false;
        if (removeEmptyRows != other.removeEmptyRows)
            return false;
        if (samplingMode == null)
        {
            if (other.samplingMode != null)
                return false;
        }
        else if (!samplingMode.equals(other.samplingMode))
            return false;
        // isStrippable takes part in equality but not in hashCode. This only adds hash collisions
        // and keeps equal objects on equal hashes.
        if (isStrippable != other.isStrippable)
        	return false;
        return true;
    }
}
