/*
 * Holds the execution settings of a query: the retrieval time and row limits, the sample size and
 * sampling mode, duplicate rows, removal of empty rows, stripping, and a display string. Most of
 * these settings come with an activation flag of their own.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

/**
 * The parameters of a query: row and time limits, sampling, duplicates, empty rows and stripping.
 */
public interface QueryParameters {
    public int getMaxRetrievalTimeInSeconds();

    public int getMaxRowsRetrieved();

    public int getSampleSize();

    public SamplingMode getSamplingMode();

    public boolean isDuplicatedRows();

    public void setDuplicatedRows(boolean duplicatedRows);

    public void setMaxRetrievalTimeInSeconds(int maxRetrievalTimeinSeconds);

    public void setMaxRowsRetrieved(int maxRowsRetrieved);

    public void setSampleSize(int sampleSize);

    public void setSamplingMode(SamplingMode samplingMode);

    public boolean isRemoveEmptyRows();

    public void setRemoveEmptyRows(boolean isRemoveEmptyRows);

    /**
     * Each activation flag is set apart from the value it governs, so a value can be stored while
     * its flag stays off.
     */
    public boolean isDuplicatedRowsActivate();

    public void setDuplicatedRowsActivate(boolean isDuplicatedRowsActivate);

    /**
     * The time and row activation flags use get prefixes, while the other flags use is prefixes.
     */
    public boolean getMaxRetrievalTimeInSecondsActivate();

    public void setMaxRetrievalTimeInSecondsActivate(boolean maxRetrievalTimeInSecondsActivate);

    public boolean getMaxRowsRetrievedActivate();

    public void setMaxRowsRetrievedActivate(boolean maxRowsRetrievedActivate);

    public boolean isRemoveEmptyRowsActivate();

    public void setRemoveEmptyRowsActivate(boolean isRemoveEmptyRowsActivate);

    public String getDisplay();

    public void setDisplay(String display);

    /**
     * Stripping follows the same pattern, with a value and its own activation flag.
     */
    public boolean isStrippable();

    public void setStrippable(boolean value);

    public boolean isStrippableActivated();

    public void setStrippableActivated(boolean value);

}
