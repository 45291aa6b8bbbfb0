package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.lov.validation.DataTypeValidity;
import com.sap.sl.lov.validation.LovDataTypeValidity;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.SelectionType;

import java.util.List;

/**
 * Abstract implementation of all shared LOV provider features.
 * 
 */
public abstract class AbstractLovProvider implements LovProvider,ParameterProviderImplementor{
	

	/**
	 * These match the chunk rules of getLovValues, where start 0 with a negative chunk size
	 * returns the whole list.
	 */
	public static int START_FULL_LOV = 0; // starts from first element    
	public static int CHUNK_FULL_LOV = -1; // to the end by default     
    
	protected int chunkStart = START_FULL_LOV;
	protected int chunkSize  = CHUNK_FULL_LOV;
	
	/**
	 * The provider's current settings
	 */
	protected LovProviderSettings settings = null;
	
	/**
	 * The LOV info
	 */
	private LovInfo lovInfo = null;
	
	/**
	 * The LOV properties
	 */
	private LovProperties lovProperties = null;
	
	
	/**
	 * The LOV id
	 */
	private String lovID = null;
	
	// INTERNAL Prompt State 
	private boolean closed = false;
	
	/**
	 * Default constructor
	 * @param lovInfo the LOV info
	 * @param settings the LOV provider settings
	 */	
	protected AbstractLovProvider(LovInfo lovInfo, LovProviderSettings settings)
	{	
		this.lovInfo  = lovInfo;
		this.settings = settings;
		// lovInfo must not be null; its object ID is read once here and kept as the LOV id.
		this.lovID = lovInfo.getObjectID();		
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	final public LovProviderSettings getLovProviderSettings() {
		return this.settings;
	}
	
	/**
	 * {@inheritDoc}
	 */
	final public LovInfo getLovInfo() {
		return this.lovInfo;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final LovProperties getLovProperties() {
		// Built lazily rather than in the constructor because it calls abstract methods, which
		// could see uninitialized subclass fields during construction. Once built it is kept, so
		// later settings changes never rebuild it.
		if (this.lovProperties==null) {
			this.lovProperties = buildLovProperties();
		}
		return this.lovProperties;
	}


	/**
	 * {@inheritDoc}
	 */
	final public String getLovID() {
		return this.lovID;
	}
	
	/**
	 * @see com.sap.sl.lov.LovProvider#refresh()
	 */
	public abstract void refresh();


	
	/**
	 * Returns the list of columns contained in LOV.
	 * Other columns should exist in the Dataprovider. Most often they are 
	 * aggregates ( SUM(...) ...)
	 * @return List of columns for lOV.
	 */
	public abstract List<LovColumn> getColumns();
		
	
	/**
	 * {@inheritDoc}
	 */
	public abstract List<Member> getValues(List<Member> path);
	
	/**
	 * {@inheritDoc}
	 */
	public abstract List<Member> getValues(List<Member> path, 
			                               int memberStartIndex, 
			                               int chunkSize);
    	

	/**
	 * {@inheritDoc}
	 */
	public abstract LovValues getLovValues(List<Member> path, 
			                               int memberStartIndex, 
			                               int chunkSize);

	/**
	 * {@inheritDoc}
	 */
	public abstract List<MemberInterval> getIntervals(List<Member> path,
			                                          int chunksize);
	
	
	/**
	 * Returns LOV provided member keys, if member keys are supported.  
	 * 
	 * @return 
	 * <ul>
	 * <li><code>true</code>: if the LOV provider supports provided member keys.</li>
	 * <li><code>false</code>: if the member keys of the LOV provider are provided by the
	 * LOV consumer</li>
	 * </ul>
	 *
	 * @see com.sap.sl.lov.LovProvider#hasKeyValues()
	 */
	public abstract boolean hasKeyValues();	
	
	/**
	 * {@inheritDoc}
	 */
	public abstract int getLevelCount();
	
	/**
	 * {@inheritDoc}
	 */
	public abstract boolean isDelegatedSearchMandatory();
	

	/**
	 *  {@inheritDoc}
	 */
	public abstract boolean isHierarchical();
	
	/**
	 * {@inheritDoc}
	 */
	public abstract int getColumnMappingIndex();
	
	/**
	 * {@inheritDoc}
	 */
	public abstract boolean isUserDelegatedSearchAllowed();
	
	/**
	 * {@inheritDoc}
	 */
	public abstract MemberSelectionMode getLevelSelectionMode(SelectionType selectionType);
	
	
	
	/**
	 * Returns the search settings of the current settings, or <code>null</code> if there are no settings
	 */
	public final SearchSettings getSearchSettings() {
		// With no settings, callers get null search and sort settings, which filterMembers and
		// sortMembers treat as no filtering and no sorting.
		return this.settings==null?null:this.settings.getSearchSettings();
	}
	
	/**
	 * Returns the sort settings of the current settings, or <code>null</code> if there are no settings
	 */
	public final SortSettings getSortSettings() {
		return this.settings==null?null:this.settings.getSortSettings();
	}
	
	/**
	 * Updates the LOV provider with new settings only. 
	 * To be overriden in providers for updating the underlying structure, eg to adapt a data provider to
	 * a new query
	 */
	public void update(LovProviderSettings newSettings) {
		// Only the settings reference changes. The cached LOV properties, and the member cache of
		// cached providers, stay as they are.
		this.settings = newSettings;	
	}
	
	/**
	 * @see com.sap.sl.lov.LovProvider#close()
	 */
	public void close() {
		this.closed = true;
	}
	
	/**
	 * @see com.sap.sl.lov.LovProvider#isClosed()
	 */
	public boolean isClosed() {
		return this.closed;
	}

	
	/**
	 * @see com.sap.sl.lov.LovProvider#setLovProviderSettings(com.sap.sl.lov.LovProviderSettings)
	 */
	public void setLovProviderSettings(LovProviderSettings newSettings) {
		// Replaces the settings like update does, but without going through any override of
		// update.
		this.settings = newSettings;
	}
	
	
	/**
	 * @see com.sap.sl.lov.LovProvider#isDelegatedSearchSupported()
	 */
	@SuppressWarnings("deprecation")
    @Deprecated
	public boolean isDelegatedSearchSupported() {
		// Both deprecated queries answer with isUserDelegatedSearchAllowed.
		return isUserDelegatedSearchAllowed();
	}
	
	/**
	 * @see com.sap.sl.lov.LovProvider#isUserDelegatedSearchSupported()
	 */
	@SuppressWarnings("deprecation")
    @Override
	@Deprecated
	public boolean isUserDelegatedSearchSupported() {
		return isUserDelegatedSearchAllowed();
	}
	
    /**
	 * @see com.sap.sl.lov.LovProvider#checkDataTypeValidity(com.sap.sl.parameter.DataType)
	 */
    public LovDataTypeValidity checkDataTypeValidity(DataType dataType) {
        // Every data type is reported as valid, with no message.
        return new LovDataTypeValidity(DataTypeValidity.VALID, null);
    }
	 
    /**
	 * @see com.sap.sl.lov.LovProvider#isKindOfHierarchy()
	 */
    public boolean isKindOfHierarchy() {
        LovProperties properties = getLovProperties();
        // getLovProperties builds the properties on first use, so this call may run the abstract
        // capability methods.
        return properties != null ? properties.isHierarchical() : false;
    }

    
    public void setChunkParams(int start, int chunk) {
    	chunkStart = start;
    	chunkSize = chunk;
    }
    
	private LovProperties buildLovProperties() {
		LovPropertiesImpl lovProperties = (LovPropertiesImpl)LovFactory.eINSTANCE.createLovProperties();
		
		//Compute some values one time
		boolean hierarchical = isHierarchical();
		
		// Set all properties
		lovProperties.setColumnMappingIndex(getColumnMappingIndex());
		lovProperties.setDelegatedSearchMandatory(isDelegatedSearchMandatory());
		lovProperties.setHierarchical(hierarchical);
		// Any-level selection is allowed exactly when the LOV is hierarchical.
		lovProperties.setAnyLevelSelectionSupported(hierarchical);
		lovProperties.setLevelCount(getLevelCount());
		lovProperties.setUserDelegatedSearchAllowed(isUserDelegatedSearchAllowed());
		lovProperties.setWithKeyValues(hasKeyValues());
		// The properties always report no parameters, whatever getParameters returns.
		lovProperties.setWithParameters(false);
		return lovProperties;
	}

	

}
