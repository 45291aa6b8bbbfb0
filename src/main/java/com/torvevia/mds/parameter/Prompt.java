package com.torvevia.mds.parameter;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;

import org.eclipse.emf.common.util.EList;

/**
 * Prompt's feature ids in ParameterPackage start with the five inherited ones, 0 to 4: identifier,
 * business name, description, property bag and hidden. Its own features run from 5 to 25, which
 * gives PROMPT_FEATURE_COUNT of 26.
 */
public interface Prompt extends Identifiable, Entity, PropertyBagSupport, HiddenSupport {

    /**
     * This is feature id 5, the first of Prompt's own. It has no setter, so callers change the
     * returned list itself.
     */
    EList<Prompt> getDependantPrompts();

    /**
     * The data type is feature 7. The key data type, feature 8, is held apart from it.
     */
    DataType getDataType();
    void setDataType(DataType value);

	/**
	 * @return the keyDataType
	 */
    DataType getKeyDataType();

	/**
	 * @param keyDataType the keyDataType to set
	 */
    void setKeyDataType(DataType keyDataType);

	/**
	 * @return the withListOfValues
	 */
    boolean isWithListOfValues();

	/**
	 * @param withListOfValues the withListOfValues to set
	 */
    void setWithListOfValues(boolean withListOfValues);

	/**
	 * @return the listOfValuesBusinessObjectIdentifier
	 */
    String getListOfValuesBusinessObjectIdentifier();

	/**
	 * @param listOfValuesBusinessObjectIdentifier the listOfValuesBusinessObjectIdentifier to set
	 */
    void setListOfValuesBusinessObjectIdentifier(String listOfValuesBusinessObjectIdentifier);

	/**
	 * @return the listOfValues
	 */
    Lov getListOfValues();

	/**
	 * @param listOfValues the listOfValues to set
	 */
    void setListOfValues(Lov listOfValues);

	/**
	 * @return the listOfValuesMappingIndex
	 */
    int getListOfValuesMappingIndex();

	/**
	 * @param listOfValuesMappingIndex the listOfValuesMappingIndex to set
	 */
    void setListOfValuesMappingIndex(int listOfValuesMappingIndex);

	/**
	 * @return the constrained
	 */
    boolean isConstrained();

	/**
	 * @param constrained the constrained to set
	 */
    void setConstrained(boolean constrained);

	/**
	 * @return the promptToUser
	 */
    boolean isPromptToUser();

	/**
	 * @param promptToUser the promptToUser to set
	 */
    void setPromptToUser(boolean promptToUser);

	/**
	 * @return the defaultValuesEnabled
	 */
    boolean isDefaultValuesEnabled();

	/**
	 * @param defaultValuesEnabled the defaultValuesEnabled to set
	 */
    void setDefaultValuesEnabled(boolean defaultValuesEnabled);

	/**
	 * @return the defaultValues
	 */
    @Deprecated
    EList<RowValue> getDefaultValues();

    /**
     * This is feature 18. Unlike the deprecated getDefaultValues list of RowValue, it holds one
     * Answer, which may be in single-value, multi-value or interval form.
     */
    Answer getDefaultAnswer();

    void setDefaultAnswer( Answer defaultAnswer );

	/**
	 * @return the editMask
	 */
	String getEditMask();

	/**
	 * @param editMask the editMask to set
	 */
	void setEditMask(String editMask);

	/**
	 * @return the memberSelectionMode
	 */
	MemberSelectionMode getMemberSelectionMode();

	/**
	 * @param mode the memberSelectionMode to set
	 */
	void setMemberSelectionMode(MemberSelectionMode mode);

	/**
	 * @return the keepLastValues
	 */
	boolean isKeepLastValues();

	/**
	 * @param keepLastValues the keepLastValues to set
	 */
	void setKeepLastValues(boolean keepLastValues);

	/**
	 * @return the userPosition
	 */
	int getUserPosition();

	/**
	 * @param userPosition the userPosition to set
	 */
	void setUserPosition(int userPosition);

	/**
	 * @return the optional
	 */
	boolean isOptional();

	/**
	 * @param optional the optional to set
	 */
	void setOptional(boolean optional);
        
	/**
	 * @return the selectionType
	 */
    SelectionType getSelectionType();

	/**
	 * @param selectionType the selectionType to set
	 */
    void setSelectionType(SelectionType selectionType);

    /**
	 * @return the indexAware
	 */
    boolean isIndexAware();


	/**
	 * @param indexAware the indexAware to set
	 */
    void setIndexAware(boolean indexAware);
    /**
	 * @return the question
	 */
    String getQuestion();

    /**
	 * @param question the question to set
	 */
    void setQuestion(String question);

}
