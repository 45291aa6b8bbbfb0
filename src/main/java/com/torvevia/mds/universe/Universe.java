package com.torvevia.mds.universe;

import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import org.eclipse.emf.common.util.EList;

/**
 * Root of a universe model. Folders, binding sets, perspectives, prompts, lists of values, queries
 * and navigation paths all hang off it, mostly as containment lists. The root folder is optional,
 * and a null security info means security is not available for this universe. The identifier
 * lookups return null when nothing matches, so callers must check the result. resetPerspectives()
 * has to be called whenever the base parts change, or perspectives keep describing the old
 * structure. Custom navigation paths only take effect when isUseCustomNavigationPaths() is true;
 * otherwise all join paths are considered.
 */
public interface Universe extends Identifiable, Entity, PropertyBagSupport {
  /**
   * Returns the value of the rootFolder reference.
   * 
   * @return the value of the '<em>Root Folder</em>' containment reference.
   * @see #setRootFolder(Folder)
   */
  Folder getRootFolder();

  /**
   * Sets the value of the rootFolder reference.
   * 
   * <p>
   * Set the folder that should be ultimate parent of all children folders and business item in this universe. null if
   * there is no root folder specified
   * </p>
   * 
   * @param value the new value of the '<em>Root Folder</em>' containment reference.
   * @see #getRootFolder()
   */
  void setRootFolder(Folder value);

  /**
   * Returns the value of the bindingSets containment reference list. The list contents are of type {@link BindingSet}.
   * 
   * @return the value of the '<em>Binding Sets</em>' containment reference list.
   */
  EList<BindingSet> getBindingSets();

  /**
   * Returns the value of the perspectives containment reference list. The list contents are of type
   * {@link Perspective}.
   * 
   * <p>
   * Perspectives are used to structure the universe according to a set of classes and objects. A kind of views of
   * businnes item.
   * </p>
   * 
   * @return the value of the '<em>Perspectives</em>' containment reference list.
   */
  EList<Perspective> getPerspectives();

  /**
   * Returns the value of prompts containment reference list. The list contents are of type {@link Prompt}
   * 
   * @return list of all prompt known by this universe
   * @see Prompt
   */
  EList<Prompt> getPrompts();

  /**
   * Returns the value of hanaPrompts containment reference list. The list contents are hana variables of the associated
   * data source
   * 
   * @return list of all hana variables of the associated data source known by this universe
   * @see HanaVariable
   */
  EList<HanaVariable> getHanaVariables();

  /**
   * Returns the value of hanaPrompts containment reference list. The list contents are prompts referenced by the
   * associated data source. They will always be unique.
   * 
   * @return list of all prompts referenced by the associated data source known by this universe
   * @see HanaVariable
   */
  EList<Prompt> getDataSourcePrompts();

  /**
   * Returns the value of the listOfValues containment reference list. The list contents are of type {@link Lov}.
   * 
   * <p>
   * List of all list of values defined in this universe.
   * </p>
   * 
   * @return the value of the '<em>List Of Values</em>' containment reference list.
   */
  EList<Lov> getListsOfValues();

  /**
   * Returns the value of the queries containment reference list. The list contents are of type {@link Query}.
   * 
   * <p>
   * List of all queries found in this universe
   * </p>
   * 
   * @return the value of the '<em>Queries</em>' containment reference list.
   */
  EList<Query> getQueries();

  /**
   * Returns the value of the dynamicParameters containment reference.
   * 
   * <p>
   * List of dynamic parameters
   * </p>
   * 
   * @return the value of the '<em>Dynamic Parameters</em>' containment reference.
   * @see #setDynamicParameters(UniverseParameters)
   */
  UniverseParameters getDynamicParameters();

  /**
   * Sets the value of the dynamicParameters reference.
   * 
   * <p>
   * List of dynamic parameters
   * </p>
   * 
   * @param value the new value of the '<em>Dynamic Parameters</em>' containment reference.
   * @see #getDynamicParameters()
   */
  void setDynamicParameters(UniverseParameters value);

  /**
   * Returns the value of the useCustomNavigationPaths attribute.
   * 
   * <p>
   * True if the trusted navigate join path should be used. By default all join path are taken into account
   * </p>
   * 
   * @return the value of the '<em>Use Custom Navigation Paths</em>' attribute.
   * @see #setUseCustomNavigationPaths(boolean)
   */
  boolean isUseCustomNavigationPaths();

  /**
   * Sets the value of the useCustomNavigationPaths attribute.
   * 
   * <p>
   * True if the trusted navigate join path should be used. By default all join path are taken into account
   * </p>
   * 
   * @param value the new value of the '<em>Use Custom Navigation Paths</em>' attribute.
   * @see #isUseCustomNavigationPaths()
   */
  void setUseCustomNavigationPaths(boolean value);

  /**
   * Returns the value of the customNavigationPaths containment reference list. The list contents are of type
   * {@link NavigationPath}.
   * 
   * <p>
   * List of trusted navigate join path
   * </p>
   * 
   * @return the value of the '<em>Custom Navigation Paths</em>' containment reference list.
   */
  EList<NavigationPath> getCustomNavigationPaths();

  /**
   * Returns the value of the masterPerspectiveVisible attribute.
   * 
   * <p>
   * True if Master Perspective should be visible to user
   * </p>
   * 
   * @return the value of the '<em>Master Perspective Visible</em>' attribute.
   * @see #setMasterPerspectiveVisible(boolean)
   */
  boolean isMasterPerspectiveVisible();

  /**
   * Sets the value of the masterPerspectiveVisible attribute.
   * 
   * <p>
   * True if Master Perspective should be visible to user
   * </p>
   * 
   * @param value the new value of the '<em>Master Perspective Visible</em>' attribute.
   * @see #isMasterPerspectiveVisible()
   */
  void setMasterPerspectiveVisible(boolean value);

  /**
   * Returns the value of the ansi92JoinOptions containment reference.
   * 
   * @return the value of the '<em>Ansi92 Join Options</em>' containment reference.
   * @see #setAnsi92JoinOptions(Ansi92JoinOptions)
   */
  Ansi92JoinOptions getAnsi92JoinOptions();

  /**
   * Sets the value of the ansi92JoinOptions reference.
   * 
   * <p>
   * Description of the ANSI92 support
   * </p>
   * 
   * @param value the new value of the '<em>Ansi92 Join Options</em>' containment reference.
   * @see #getAnsi92JoinOptions()
   */
  void setAnsi92JoinOptions(Ansi92JoinOptions value);

  /**
   * Returns the value of the securityInfo containment reference.
   * 
   * @return the value of the '<em>Security Info</em>' containment reference.
   * @see #setSecurityInfo(SecurityInfo)
   */
  SecurityInfo getSecurityInfo();

  /**
   * Sets the value of the securityInfo reference.
   * 
   * <p>
   * Security informations available for Universes. If null, security is not available for this universe.
   * </p>
   * 
   * @param value the new value of the '<em>Security Info</em>' containment reference.
   * @see #getSecurityInfo()
   */
  void setSecurityInfo(SecurityInfo value);

  /**
   * Returns the value of the incompatibleItems containment reference list. The list contents are of type
   * {@link IncompatibleItems}.
   * 
   * @return the value of the '<em>Incompatible Items</em>' containment reference list.
   */
  EList<IncompatibleItems> getIncompatibleItems();

  /**
   * Returns the value of the excludedItems containment reference list. The list contents are of type {@link String}.
   * 
   * @return the value of the '<em>Excluded Items</em>' containment reference list.
   */
  EList<String> getExcludedItems();

  /**
   * Provides a convenience method to resolve the supplied business object identifier. It works by finding the right
   * folder the required identifing part (id, class id and comb path) and then searching it's conent.
   * 
   * @param id the business object identifer
   * 
   * @return the business object referenced by the provided identifier, or null, if not business object can be found for
   *         the identifier.
   */
  BusinessObject getBusinessObjectFromIdentifier(String id);

  /**
   * Provides a convenience method to resolve the supplied filetr identifier. It works by finding the right perspective,
   * the right folder and then the filter.
   * 
   * @param id the filter identifer
   * 
   * @return the business filer referenced by the provided identifier, or null, if not business object can be found for
   *         the identifier.
   */
  Filter getBusinessFilterFromIdentifier(String id);

  /**
   * Provides a convenience method to resolve the supplied business item identifier. It works by finding the right perspective,
   * the right folder and then the business item.
   * 
   * @param id the business item identifer
   * 
   * @return the business item referenced by the provided identifier, or null, if not business object can be found for
   *         the identifier.
   */
  BusinessItem getBusinessItemFromIdentifier(String id);

  /**
   * Reset all the perspectives. This method should be call when the list of base parts changed
   */
  void resetPerspectives();

} // Universe
