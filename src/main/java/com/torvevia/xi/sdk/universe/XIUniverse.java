/*
 * Declares the root of a universe model: the root class of the object tree, tables, joins,
 * contexts, hierarchies, prompts, lists of values, the connection and the parameters. It also
 * holds int id lists of hidden classes, objects, filters and joins. Besides the stored features it
 * declares lookups by id and flattened views such as getAllBOObjects, getAllBOClasses and
 * getAllKeys. A global map from int to object item sits beside fillGlobalMap, and its setter
 * replaces that map whole.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Locale;
import java.util.Map;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A representation of the model object '<em><b>XIUniverse</b></em>'.
 */
public interface XIUniverse extends XIEntity {
	XIBOClass getRootClass();
	void setRootClass(XIBOClass newRootClass);
	EList<XITable> getTables();
	EList<XIInputColumn> getInputColumns();
	EList<XIJoin> getJoins();
	EList<XIContext> getContexts();
	XIConnection getConnection();
	void setConnection(XIConnection newConnection);
	EList<XIHierarchy> getHierarchies();
	EList<Integer> getLovIds();
	EList<XIPrompt> getPrompts();
	EList<String> getXmlLovs();
	XIParameters getParameters();
	void setParameters(XIParameters newParameters);
	EList<Integer> getHiddenClasseIds();
	EList<Integer> getHiddenObjectIds();
	EList<Integer> getHiddenFilterIds();
	EList<Integer> getHiddenJoinIds();
	EList<XIGraphicalComment> getGraphicalComments();
	EList<XILov> getLovs();
	String getCuid();
	void setCuid(String newCuid);
	String getClusterGuid();
	void setClusterGuid(String newClusterGuid);
	Locale getDocumentLocale();
	void setDocumentLocale(Locale newDocumentLocale);
	EMap<String, Object> getData();
	Map<Integer, XIBOObjectItem> getUniverseGlobalMap();
	void setUniverseGlobalMap(Map<Integer, XIBOObjectItem> newUniverseGlobalMap);
	EList<XIEntity> getDotTables();
	/**
	 * These lookups take an Integer, so a null id can be passed in.
	 */
	XITable getTable(Integer tableId);
	EList<XIKey> getAllKeys();
	XIBOObject getBOObject(Integer objectId);
	XIBOClass getBOClass(Integer classId);
	EList<XIBOObject> getAllBOObjects();
	void fillGlobalMap();
	EList<XIBOClass> getAllBOClasses();
	Map<Integer, String> getDynamicProperties();
	Map<Integer, String[]> getDynamicObjectProperties();
	void setPasswordProtected(boolean value);
	boolean isPasswordProtected();
}
