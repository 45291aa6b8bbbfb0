/*
 * Holds the settings of one custom list of values. The constructor takes row and time limits from
 * the universe's dynamic parameters and creates an empty LOV query. parseXml then derives the
 * item's locality and universe position from its id, and passes this object and the stored XML to
 * BOLovParser. The getters expose the resulting state through CustomLOV. Call setXml, if needed,
 * before parseXml, because parseXml reads the xml field when it runs.
 */
package com.torvevia.universe.migration.converter.impl.parser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.CustomLOV;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.impl.QuerySpecImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BOCustomLOV implements CustomLOV {
	private static ILogger LOGGER = LoggerManager.getLogger(BOCustomLOV.class);

	private final int objectLovId;
	private final QueryUniverseImpl queryUniverse;
	private QuerySpecImpl query = null;
	private int universePosition  = 0;
	private boolean isLocalItem   = true;
	private boolean isDistinct    = true;
	private boolean isLimitOnLines = false;
	private boolean isLimitOnTime  = false;
	/**
	 * Integer.MIN_VALUE means no limit is set; the value stays until a positive universe parameter
	 * or setMaxLines replaces it.
	 */
	private int maxLines          = Integer.MIN_VALUE;
	private int maxTime           = Integer.MIN_VALUE;
	private String xml            = "";
	private final ArrayList<Integer> hierarchy = new ArrayList<>();
	private String originalCoreIds = null;

	
	public BOCustomLOV(int objectId, String xml, QueryUniverse queryUniverse){
		this.queryUniverse = (QueryUniverseImpl)queryUniverse;
		this.objectLovId = objectId;
		this.xml = xml;
		Universe unv = this.queryUniverse.getUniverse();
		// A limit counts as active only when its parameter is above zero; for example, a maximum
		// result set size of 0 leaves isLimitOnLines false and maxLines at Integer.MIN_VALUE.
		this.isLimitOnLines = unv.getDynamicParameters().getMaxResultSetSize() > 0;
		this.isLimitOnTime = unv.getDynamicParameters().getMaxExecutionTime() > 0;
		if (this.isLimitOnLines) this.maxLines = (int)unv.getDynamicParameters().getMaxResultSetSize();
		if (this.isLimitOnTime) this.maxTime = (int)unv.getDynamicParameters().getMaxExecutionTime();

 	    QueryGenerationService queryService = QTFactory.newQTInstance().newQueryGenerationService(this.queryUniverse.getUniverse(), this.queryUniverse.getSolver());	    
	    try {
			// The query is created once and marked as an LOV query; a QTException is logged and
			// rethrown unchecked, so construction either yields a query or fails.
			this.query = (QuerySpecImpl)queryService.newQuery();
			this.query.setQueryLOV(true);
		} catch (QTException ex) {
 		    LOGGER.error("[BOCustomLOV] Exception catched."); //NOI18N
			throw new RuntimeException(ex);
		}
	}

	@Override
	public QuerySpec getQuery() {
		return this.query;
	}

	@Override
	public List<Integer> getObjectsHierarchy() {
		return this.hierarchy;
	}

	@Override
	public boolean isSelectDistinct() {
		return this.isDistinct;
	}

	@Override
	public boolean isLimitOnLines() {
		return this.isLimitOnLines;
	}

	@Override
	public boolean isLimitOnTime() {
		return this.isLimitOnTime;
	}

	@Override
	public int getMaxLines() {
		return this.maxLines;
	}

	@Override
	public int getMaxTime() {
		return this.maxTime;
	}

	public boolean isLocalItem() {
		return this.isLocalItem;
	}

	public int getUniversePos() {
		return this.universePosition;
	}

	public QueryUniverse getQueryUniverse() {
		return this.queryUniverse;
	}

	/**
	 * Ids are stored in call order, duplicates included; getObjectsHierarchy returns this same
	 * list, so callers see later appends.
	 */
	public void appendHierarchyAxis(int id) {
		this.hierarchy.add(id);
	}

	public void setSelectDistinct(boolean selectDistinct) {
		this.isDistinct = selectDistinct;
	}

	public void setLimitOnLines(boolean limitOnLines) {
		this.isLimitOnLines = limitOnLines;
	}

	public void setLimitOnTime(boolean limitOnTime) {
		this.isLimitOnTime = limitOnTime;
	}

	public void setMaxLines(int maxLines) {
		this.maxLines = maxLines;
	}

	public void setMaxTime(int maxTime) {
		this.maxTime = maxTime;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String sXml) {
		this.xml = sXml;
	}

	public void setCoreIdsValue(String sOriginalCoreIds){
		this.originalCoreIds = sOriginalCoreIds;
	}
	public String getCoreIdsValue(){
		return this.originalCoreIds;
	}
	
	public void parseXml() {
		try{
			this.isLocalItem = IDConverter.isLocalItem(objectLovId);
			// Local items always get position 0; other items take the high part of the id from
			// IDConverter.getHigh.
			this.universePosition = this.isLocalItem ? 0 : IDConverter.getHigh(objectLovId);
            BOLovParser Parser = new BOLovParser(this, this.getQueryUniverse());
            // Parses whatever xml holds at this point; an IOException is logged and rethrown as a
            // RuntimeException.
            Parser.parse(xml);
		}catch (IOException e){
			LOGGER.error(e);
			throw new RuntimeException(e);
		}
	}

}
