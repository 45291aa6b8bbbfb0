/*
 * Declares the universe-wide settings entity. It holds a group of available ids, one for each kind
 * of item, along with file and repository identity, authors, comments and revision numbers. It
 * also holds the limits on max lines, max time and max item length, and references to other
 * universes together with their core-id infos. Names and values are two separate string lists with
 * no type that pairs them, and dynamic parameters come as one java.util.Properties object.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Properties;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A representation of the model object '<em><b>XIParameters</b></em>'.
 */
public interface XIParameters extends XIEntity {
	/**
	 * Each available id is a plain int get and set pair; this interface has no method that
	 * advances one.
	 */
	int getAvailableClassId();
	void setAvailableClassId(int newAvailableClassId);
	int getAvailableContextId();
	void setAvailableContextId(int newAvailableContextId);
	int getAvailableDimensionId();
	void setAvailableDimensionId(int newAvailableDimensionId);
	int getAvailableLinkId();
	void setAvailableLinkId(int newAvailableLinkId);
	int getAvailableObjectId();
	void setAvailableObjectId(int newAvailableObjectId);
	int getAvailablePropertyId();
	void setAvailablePropertyId(int newAvailablePropertyId);
	int getAvailableTableId();
	void setAvailableTableId(int newAvailableTableId);
	int getCostEstimate();
	void setCostEstimate(int newCostEstimate);
	int getRepositoryDocumentId();
	void setRepositoryDocumentId(int newRepositoryDocumentId);
	String getFileName();
	void setFileName(String newFileName);
	String getFirstAuthor();
	void setFirstAuthor(String newFirstAuthor);
	String getDescription();
	void setDescription(String newDescription);
	int getInternalVersion();
	void setInternalVersion(int newInternalVersion);
	String getLastAuthor();
	void setLastAuthor(String newLastAuthor);
	String getLastComment();
	void setLastComment(String newLastComment);
	boolean isLight();
	void setLight(boolean newLight);
	String getLongName();
	void setLongName(String newLongName);
	int getMaxItemLength();
	void setMaxItemLength(int newMaxItemLength);
	int getMaxLines();
	void setMaxLines(int newMaxLines);
	int getMaxTime();
	void setMaxTime(int newMaxTime);
	/**
	 * A list without a setter, so callers change it in place, like getValues.
	 */
	EList<String> getNames();
	String getOwner();
	void setOwner(String newOwner);
	int getParam();
	void setParam(int newParam);
	String getQualifier();
	void setQualifier(String newQualifier);
	String getRepositoryName();
	void setRepositoryName(String newRepositoryName);
	int getRevisionNumber();
	void setRevisionNumber(int newRevisionNumber);
	int getServerId();
	void setServerId(int newServerId);
	int getShortcutBehavior();
	void setShortcutBehavior(int newShortcutBehavior);
	String getUniqueId();
	void setUniqueId(String newUniqueId);
	int getRepositoryUniverseId();
	void setRepositoryUniverseId(int newRepositoryUniverseId);
	EList<String> getValues();
	int getWeightTable();
	void setWeightTable(int newWeightTable);
	EList<XIUniverseReference> getUniverseReferences();
	EList<XIUniverseCoreIDInfo> getUniverseCoreIds();
	/**
	 * The setter replaces the whole Properties object; there is no setter for a single key here.
	 */
	Properties getDynamicParameters();
	void setDynamicParameters(Properties newDynamicParameters);
}
