package com.torvevia.mds.services.helpers;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.Collection;
import java.util.List;

/**
 * Helper to manage the naming
 */
public class NamingHelper {
    /**
     * Lets objects that are not entities take part in name checks. getBusinessName reads their
     * name through getName.
     */
    public static interface UniqueNaming {

        public String getName();
    }

    /**
     * Localized format templates, read once when the class loads. formatName inserts the source
     * name into them with String.format.
     */
    private static final String NEW = Messages.getString("NAMING_HELPER_NAME_NEW_TEMPLATE"); //$NON-NLS-1$

    private static final String COPY = Messages.getString("NAMING_HELPER_NAME_COPY_TEMPLATE"); //$NON-NLS-1$

    private static final String ALIAS = Messages.getString("NAMING_HELPER_NAME_ALIAS_TEMPLATE"); //$NON-NLS-1$

    /**
     * Helper to create a new unique name. Based on Name_new or Name_new2,
     * Name_new3...
     * 
     * @param entities
     *            Entities on which we have to check the name.
     * @param clazz
     *            Main class of the entities.
     * @return The new unique name
     */
    public static String getNewName(List<?> entities, Class<?> clazz) {
        // The localized class label, e.g. the folder label for Folder.class, is the base name
        // before the new-name template is applied.
        final String newName = getLocalizedClass(clazz);
        return getNewName(newName, entities, clazz);
    }

    /**
     * Helper to create a new unique name. Based on name_new or name_new2,
     * name_new3...
     * 
     * @param name
     *            Entities name on which we want get a new name.
     * @param entities
     *            Entities on which we have to check the name.
     * @param clazz
     *            Main class of the entities.
     * @return The new unique name
     */
    public static String getNewName(String name, List<?> entities, Class<?> clazz) {
        return getUniqueName(entities, formatName(NEW, name, clazz));
    }

    /**
     * Helper to create a new unique name. Based on name_copy or name_copy2,
     * name_copy3...
     * 
     * @param name
     *            Entities name on which we want get a new name.
     * @param entities
     *            Entities on which we have to check the name.
     * @param clazz
     *            Main class of the entities.
     * @return The new unique name
     */
    public static String getCopyName(String name, List<?> entities, Class<?> clazz) {
        return getUniqueName(entities, formatName(COPY, name, clazz));
    }

    /**
     * Helper to create a new unique name. Based on name_alias or name_alias2,
     * name_alias3...
     * 
     * @param name
     *            Entities name on which we want get a new name.
     * @param entities
     *            Entities on which we have to check the name.
     * @param clazz
     *            Main class of the entities.
     * @return The new unique name
     */
    public static String getAliasName(String name, List<?> entities, Class<?> clazz) {
        return getUniqueName(entities, formatName(ALIAS, name, clazz));
    }

    /**
     * Helper to create a new unique name. Based on name[integer increment]
     * 
     * @param entities
     *            Entities on which we have to check the name.
     * @param newName
     *            Entities name on which we want get a new name.
     * @return The new unique name
     */
    public static String getUniqueName(Collection<?> entities, String newName) {
        // Suffixes start at 1 and are appended directly to the base, e.g. with Table and Table1
        // taken the result is Table2. No class is passed, so every entity is compared with a
        // case-sensitive equals and must be a type getBusinessName accepts.
        int increment = 1;
        final String name = newName;
        while (isExistingName(entities, newName, null)) {
            newName = name + Integer.valueOf(increment++);
        }
        return newName;
    }

    /**
     * Helper to create a new unique name.
     * 
     * @param name
     *            Entities name on which we want get a new name.
     * @param entities
     *            Entities on which we have to check the name.
     * @param clazz
     *            Main class of the entities.
     * @param strict
     *            If true, the index is concatenated directly otherwise an
     *            underscore is added to separate. Ex : 'nameN' (strict),
     *            'name_N' (not strict)
     * @return The new unique name based on the original name
     */
    public static String getUniqueName(String name, List<?> entities, Class<?> clazz, boolean strict) {
        // The suffix always goes on the original name, not on the last attempt, giving name,
        // name_1, name_2 rather than name_1_2. Only entities of clazz or its subtypes count as
        // clashes.
        int increment = 1;
        String newName = name;
        while (isExistingName(entities, newName, clazz)) {
            if (strict)
                newName = name + Integer.valueOf(increment++);
            else
                newName = name + "_" + Integer.valueOf(increment++); //$NON-NLS-1$
        }

        return newName;
    }

    /**
     * Check if the new business name is used.
     * 
     * @param newBusinessName
     *            New business name that we want to check
     * @param clazz
     *            Kind of object for which we check the business name
     * @return an error string if the business name already exist otherwise
     *         return null.
     */
    public static String checkBusinessName(String newBusinessName, Class<?> clazz) {
        // No list is given, so only emptiness, the leading space and the characters are checked;
        // duplicates never are.
        return internalCheckBusinessName(newBusinessName, null, null, clazz);
    }

    /**
     * Check if the new business name is used.
     * 
     * @param newBusinessName
     *            New business name that we want to check
     * @param others
     *            List of entities that are potentially have the comparison the
     *            same name.
     * @param clazz
     *            Kind of object for which we check the business name
     * @return an error string if the business name already exist otherwise
     *         return null.
     */
    public static String checkBusinessName(String newBusinessName, List<?> others, Class<?> clazz) {
        // A null class falls back to Entity, so every entity in the list takes part in the
        // duplicate check.
        return internalCheckBusinessName(newBusinessName, null, others, (clazz == null ? Entity.class : clazz));
    }

    /**
     * Check if the new business name is used.
     * 
     * @param newBusinessName
     *            New business name that we want to check
     * @param current
     *            Current entity that we want check. In this case the name of
     *            this entity is ignored.
     * @param entities
     *            List of entities that are potentially have the comparison the
     *            same name.
     * @return an error string if the business name already exist otherwise
     *         return null.
     */
    public static String checkBusinessName(String newBusinessName, Entity current, List<?> entities) {
        // The current entity's runtime class decides both the character rules and which of the
        // entities compete.
        return internalCheckBusinessName(newBusinessName, current, entities, (current == null ? Entity.class : current.getClass()));
    }

    /**
     * Check if the new business name is used.
     * 
     * @param newBusinessName
     *            New business name that we want to check
     * @param current
     *            Current entity that we want check. In this case the name of
     *            this entity is ignored.
     * @param others
     *            List of entities that are potentially have the comparison the
     *            same name. + clazz Kind of object for which we check the
     *            business name
     * @return an error string if the business name already exist otherwise
     *         return null.
     */
    public static String checkBusinessName(String newBusinessName, Entity current, List<?> others, Class<?> clazz) {
        return internalCheckBusinessName(newBusinessName, current, others, clazz);
    }

    /**
     * Get a displayable name for a runtime name.
     * 
     * @param name
     *            Represent the business name on which we want determine an
     *            entity.
     * @param pretty
     *            If we set this one, the method returns a real business name
     *            otherwise the name is unchanged.
     * @return A business name as should be entered for this object type.
     */
    public static String getDisplayableName(String name, boolean pretty) {
        // With pretty false the name comes back unchanged, even when it is null.
        if (!pretty)
            return name;
        // Splits camel case and separators into capitalized words, e.g. customerName gives
        // Customer Name and ORDER_ID gives Order Id.
        StringBuilder buffer = new StringBuilder(name.length());
        Character c;
        boolean uf = true;

        for (int i = 0; i < name.length(); i++) {
            c = name.charAt(i);
            // A space is inserted only at a lower-to-upper boundary, so a run of capitals such as
            // ID is not split.
            if (i > 0 && Character.isUpperCase(c.charValue()) && Character.isLowerCase(name.charAt(i - 1))) {
                buffer.append(' ');
                uf = true;
            }

            if (uf) {
                c = Character.toUpperCase(c);
                uf = false;
            } else
                c = Character.toLowerCase(c);

            // Punctuation other than + and = becomes a space and restarts capitalization. The
            // final trim drops such spaces at either end.
            if (!Character.isLetterOrDigit(c) && c != '+' && c != '=') {
                c = ' ';
                uf = true;
            }

            buffer.append(c);
        }

        return buffer.toString().trim();
    }

    /**
     * Check if the new business name is used.
     * 
     * @param newBusinessName
     *            New business name that we want to check
     * @param current
     *            Current entity that we want check. In this case the name of
     *            this entity is ignored.
     * @param others
     *            List of object to check
     * @param clazz
     *            Kind of object for which we check the business name
     * @return an error string if the business name already exist otherwise
     *         return null.
     */
    private static String internalCheckBusinessName(String newBusinessName, Object current, List<?> others, Class<?> clazz) {
        // Checks run in a fixed order and the first failure wins: empty, leading space,
        // unsupported character, then duplicate.
        if (newBusinessName == null || newBusinessName.trim().length() == 0) {
            return Messages.getString("NAMING_HELPER_ERROR_EMPTY"); //$NON-NLS-1$ 
        }

        // Only a leading space is rejected; inner and trailing spaces pass this check.
        if (newBusinessName.startsWith(" ")) { //$NON-NLS-1$
            return Messages.getString("NAMING_HELPER_ERROR_BEGIN_WITH_SPACE_CHAR"); //$NON-NLS-1$
        }

        for (int i = 0; i < newBusinessName.length(); i++) {
            char c = newBusinessName.charAt(i);

            if (!isCharacterSupported(c, clazz)) {
                return String.format(Messages.getString("NAMING_HELPER_ERROR_INVALID_CHAR"), Character.valueOf(c)); //$NON-NLS-1$
            }
        }

        // verif if we doesn't change the current name
        if (current != null && newBusinessName.equals(getBusinessName(current))) {
            return null;
        }

        // This point is reached only when the name actually changes, so an entity never clashes
        // with its own unchanged name.
        if (others != null) {
            // Every subtype of Table is checked against all tables, and every subtype of Column
            // against all columns.
            if (com.torvevia.mds.datafoundation.Table.class.isAssignableFrom(clazz)) {
                clazz = com.torvevia.mds.datafoundation.Table.class;
            } else if (Column.class.isAssignableFrom(clazz)) {
                clazz = Column.class;
            }

            // verif in the sub entities
            if (isExistingName(others, newBusinessName, clazz)) {
                return String.format(Messages.getString("NAMING_HELPER_ERROR_DUPLICATED"), newBusinessName); //$NON-NLS-1$
            }
        }

        return null;
    }

    /**
     * Check if this character is supported as name
     * 
     * @param ch
     *            Character to check
     * @param clazz
     *            Kind of linked objects
     * @return TRUE if the character is supported
     */
    private static boolean isCharacterSupported(char ch, Class<?> clazz) {
        // Letters, digits and underscore are always accepted. Other characters are accepted for
        // every class except connections, universes and the two security access types, which
        // reject only the characters listed below.
        if (!Character.isLetter(ch) && !Character.isDigit(ch) && ch != '_') {
            // specific case for connections
            if (!Connection.class.isAssignableFrom(clazz) && !Universe.class.isAssignableFrom(clazz) && !DataFoundationSecurityAccess.class.isAssignableFrom(clazz)
                    && !BusinessSecurityAccess.class.isAssignableFrom(clazz))
                return true;

            String invalid = "/?:*<\">|\\"; //$NON-NLS-1$
            if (invalid.indexOf(ch) >= 0)
                return false;
        }
        return true;
    }

    /**
     * Return if a name is already existing in the list which are not Primary
     * Keys
     * 
     * @param entities
     *            List to search for
     * @param newBusinessName
     *            Name to check
     * @param clazz
     *            Polymorphic class for end object.
     * @return True if name is found
     */
    protected static boolean isExistingName(Collection<?> entities, String newBusinessName, Class<?> clazz) {
        // verif in the sub entities
        if (entities != null) {
            // Primary key attributes never count as clashes. When a class is given, only instances
            // of it or its subtypes are compared.
            for (Object entity : entities) {
                // if the entity is a Primary Key, not take in account 
                if (entity instanceof Attribute && AttributeType.PRIMARY_KEY.equals(((Attribute) entity).getType())
                        || (clazz != null && !clazz.isAssignableFrom(entity.getClass()))) //only for this one 
                    continue;

                // Names of the security access types compare ignoring case; all others compare
                // exactly.
                if ( (clazz != null && !isCaseSensitive(clazz)) ) {
                    if (newBusinessName.equalsIgnoreCase(getBusinessName(entity))) {
                        return true;
                    }
                } else if( clazz != null && Folder.class.isAssignableFrom(clazz)) {
                    // For folders, an entity counts as a clash only when its runtime class and
                    // clazz are assignable both ways, that is, the same class.
                    if( clazz.isAssignableFrom(entity.getClass()) && entity.getClass().isAssignableFrom(clazz)  && newBusinessName.equals(getBusinessName(entity))) { 
                        return true;
                    }
                } else if (newBusinessName.equals(getBusinessName(entity))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Check if the comparison is case sensitive dependent
     * 
     * @param clazz
     *            Class of object for which we want know
     * @return TRUE if case sensitive
     */
    private static boolean isCaseSensitive(Class<?> clazz) {
        if (DataFoundationSecurityAccess.class.isAssignableFrom(clazz))
            return false;
        if (BusinessSecurityAccess.class.isAssignableFrom(clazz))
            return false;
        return true;
    }

    /**
     * Return the name of the entity
     * 
     * @param entity
     *            Entity that we get name
     * @return Business name of entity
     */
    private static String getBusinessName(Object entity) {
        // Entity is tested first, so an entity that also implements UniqueNaming or Property is
        // named by its business name. Any other type, or null, throws IllegalArgumentException.
        if (entity instanceof Entity)
            return ((Entity) entity).getBusinessName();
        else if (entity instanceof String)
            return (String) entity;
        else if (entity instanceof UniqueNaming)
            return ((UniqueNaming) entity).getName();
        else if (entity instanceof Property)
            return ((Property) entity).getName();

        throw new IllegalArgumentException(entity == null ? "null" : entity.getClass().getName()); //$NON-NLS-1$
    }

    /**
     * Format a name
     * 
     * @param template
     *            Template used for the formatting
     * @param name
     *            Name source
     * @param clazz
     *            Class of the name
     * @return the formatted new name.
     */
    private static String formatName(String template, String name, Class<?> clazz) {
        name = String.format(template, name);
        if (!isCharacterSupported(' ', clazz)) {
            name = name.replace(' ', '_');
        }

        return name;
    }

    /**
     * Return the localised name of the class
     * 
     * @param clazz
     *            Class to localise
     * @return the localised name
     */
    public static String getLocalizedClass(Class<?> clazz) {
        // Matches exact classes only. A subtype of a listed class gets the bracketed fallback, not
        // its parent's label, e.g. a class named Foo gives [Foo].
        if (clazz == Lov.class)
            return Messages.getString("NAMING_HELPER_NAME_LOV"); //$NON-NLS-1$

        if (clazz == Prompt.class)
            return Messages.getString("NAMING_HELPER_NAME_PROMPT"); //$NON-NLS-1$

        if (clazz == NavigationPath.class)
            return Messages.getString("NAMING_HELPER_NAME_NAVIGATION_PATH"); //$NON-NLS-1$

        if (clazz == Universe.class)
            return Messages.getString("NAMING_HELPER_NAME_BUSINESS_LAYER"); //$NON-NLS-1$

        if (clazz == DataFoundation.class)
            return Messages.getString("NAMING_HELPER_NAME_DATA_FOUNDATION"); //$NON-NLS-1$

        if (clazz == Dimension.class)
            return Messages.getString("NAMING_HELPER_NAME_DIMENSION"); //$NON-NLS-1$

        if (clazz == BusinessObject.class)
            return Messages.getString("NAMING_HELPER_NAME_BUSINESS_OBJECT"); //$NON-NLS-1$

        if (clazz == BusinessItem.class)
            return Messages.getString("NAMING_HELPER_BUSINESS_ITEM"); //$NON-NLS-1$

        if (clazz == Measure.class)
            return Messages.getString("NAMING_HELPER_NAME_MEASURE"); //$NON-NLS-1$

        if (clazz == Filter.class)
            return Messages.getString("NAMING_HELPER_NAME_FILTER"); //$NON-NLS-1$

        if (clazz == AnalysisDimension.class)
            return Messages.getString("NAMING_HELPER_NAME_ANALYSIS_DIMENSION"); //$NON-NLS-1$

        if (clazz == Hierarchy.class)
            return Messages.getString("NAMING_HELPER_NAME_HIERARCHY"); //$NON-NLS-1$

        if (clazz == NamedSet.class)
            return Messages.getString("NAMING_HELPER_NAME_NAMED_SET"); //$NON-NLS-1$

        if (clazz == Attribute.class)
            return Messages.getString("NAMING_HELPER_NAME_ATTRIBUTE"); //$NON-NLS-1$

        if (clazz == Level.class)
            return Messages.getString("NAMING_HELPER_NAME_LEVEL"); //$NON-NLS-1$

        if (clazz == Perspective.class)
            return Messages.getString("NAMING_HELPER_PERSPECTIVE"); //$NON-NLS-1$

        if (clazz == Folder.class)
            return Messages.getString("NAMING_HELPER_NAME_FOLDER"); //$NON-NLS-1$

        if (clazz == CalculatedMember.class)
            return Messages.getString("NAMING_HELPER_NAME_CALCULATED_MEMBER"); //$NON-NLS-1$

        if (clazz == Query.class)
            return Messages.getString("NAMING_HELPER_NAME_QUERY"); //$NON-NLS-1$

        if (clazz == AliasTable.class)
            return Messages.getString("NAMING_HELPER_ALIAS_TABLE"); //$NON-NLS-1$

        if (clazz == DerivedTable.class)
            return Messages.getString("NAMING_HELPER_DERIVED_TABLE"); //$NON-NLS-1$

        if (clazz == SQLTable.class)
            return Messages.getString("NAMING_HELPER_SQL_TABLE"); //$NON-NLS-1$

        if (clazz == FederatedTable.class)
            return Messages.getString("NAMING_HELPER_FEDERATED_TABLE"); //$NON-NLS-1$

        if (clazz == Table.class)
            return Messages.getString("NAMING_HELPER_TABLE"); //$NON-NLS-1$

        if (clazz == Join.class)
            return Messages.getString("NAMING_HELPER_JOIN"); //$NON-NLS-1$

        if (clazz == Context.class)
            return Messages.getString("NAMING_HELPER_CONTEXT"); //$NON-NLS-1$

        if (clazz == AbstractDataFoundationView.class)
            return Messages.getString("NAMING_HELPER_VIEW"); //$NON-NLS-1$

        return clazz != null ? "[" + clazz.getSimpleName() + "]" : "[Null]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
}
