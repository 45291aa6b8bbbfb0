/*
 * Defines, as constants, the attribute pairs that fill data source objects from universe objects.
 * Most elements copy the entity's business name and description into the generic data source
 * element's name and description. Folders write into the folder node's name instead. Prompts also
 * take their question from the parameter's prompt question.
 */
package com.torvevia.dsl.services.datasource.localization;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.sap.sl.datasource.DatasourcePackage;

/**
 * The attributes of the universe objects that give the names, descriptions and questions of the
 * data source objects built from them.
 */
public final class MappingRules
{
	private MappingRules()
	{
	}

	/**
	 * Each call builds a new pair, so constants such as LEVEL_NAME and PERSPECTIVE_NAME hold the
	 * same attributes but are distinct objects.
	 */
	private static EAttributePair name()
	{
		return new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__NAME);
	}

	private static EAttributePair description()
	{
		return new EAttributePair(EntityPackage.Literals.ENTITY__DESCRIPTION, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__DESCRIPTION);
	}

	/**
	 * These initializers run in textual order when the class loads, and call the static helpers
	 * above, which depend only on the EMF package literals.
	 */
	public static final EAttributePair BUSINESSLAYER_NAME = name();
	public static final EAttributePair BUSINESSLAYER_DESCRIPTION = description();
	public static final EAttributePair FOLDER_NAME = new EAttributePair(EntityPackage.Literals.ENTITY__BUSINESS_NAME, DatasourcePackage.Literals.FOLDER_NODE__NAME);
	public static final EAttributePair LEVEL_NAME = name();
	public static final EAttributePair LEVEL_DESCRIPTION = description();
	public static final EAttributePair MASTER_PERSPECTIVE_NAME = name();
	public static final EAttributePair MASTER_PERSPECTIVE_DESCRIPTION = description();
	public static final EAttributePair PERSPECTIVE_NAME = name();
	public static final EAttributePair PERSPECTIVE_DESCRIPTION = description();
	public static final EAttributePair BUSINESSITEM_NAME = name();
	public static final EAttributePair BUSINESSITEM_DESCRIPTION = description();
	public static final EAttributePair ATTRIBUTE_NAME = name();
	public static final EAttributePair LOV_NAME = name();
	public static final EAttributePair LOV_DESCRIPTION = description();
	public static final EAttributePair CONTEXT_NAME = name();
	public static final EAttributePair CONTEXT_DESCRIPTION = description();
	public static final EAttributePair PROMPT_NAME = name();
	public static final EAttributePair PROMPT_QUESTION = new EAttributePair(ParameterPackage.Literals.PROMPT__QUESTION, DatasourcePackage.Literals.PROMPT__QUESTION);
	public static final EAttributePair PROMPT_DESCRIPTION = description();
}
