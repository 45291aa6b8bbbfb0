/*
 * Declares a business object, a class member that adds detail objects, keys, a data type, a
 * display format, a derived-date kind and list-of-values settings to the properties that all items
 * share. Most attributes are plain get and set pairs of ints or strings. The properties int comes
 * with methods that take a mask, isPropertySet and setProperties(mask, enabled), next to the
 * setter for the whole value.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A representation of the model object '<em><b>XIBOObject</b></em>'.
 */
public interface XIBOObject extends XIBOObjectItem {
	EList<XIBOObject> getDetails();
	EList<XIBOObject> getDetailsReadOnly();
	int getAggregationFunction();
	void setAggregationFunction(int newAggregationFunction);
	/**
	 * Integer rather than int, so unlike the other numeric attributes here it can be null.
	 */
	Integer getAxisId();
	void setAxisId(Integer newAxisId);
	int getBasicDate();
	void setBasicDate(int newBasicDate);
	int getConditionId();
	void setConditionId(int newConditionId);
	String getDateInputFormat();
	void setDateInputFormat(String newDateInputFormat);
	XIDerivedDateType getDerivedDateType();
	void setDerivedDateType(XIDerivedDateType newDerivedDateType);
	String getInputMask();
	void setInputMask(String newInputMask);
	int getLovId();
	void setLovId(int newLovId);
	int getYear();
	void setYear(int newYear);
	int getMonth();
	void setMonth(int newMonth);
	int getQuarter();
	void setQuarter(int newQuarter);
	int getWeek();
	void setWeek(int newWeek);
	String getOutputMask();
	void setOutputMask(String newOutputMask);
	int getProperties();
	void setProperties(int newProperties);
	boolean isPropertySet(int mask);
	/**
	 * This overload takes a mask and a flag, while setProperties(int) replaces the whole value.
	 */
	void setProperties(int mask, boolean enabled);
	int getSecurityLevel();
	void setSecurityLevel(int newSecurityLevel);
	String getLov();
	void setLov(String newLov);
	int getWeight();
	void setWeight(int newWeight);
	int getQualification();
	void setQualification(int newQualification);
	XIDataType getDataType();
	void setDataType(XIDataType newDataType);
	EList<XIKey> getKeys();
	EList<XIKey> getKeysReadOnly();
	DisplayFormat getFormat();
	void setFormat(DisplayFormat newFormat);
}
