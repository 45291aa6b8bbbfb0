package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.map.MapPackage;
import com.torvevia.xi.sdk.universe.map.impl.EStringToObjectMapEntryImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>XI Universe</b></em>'.
 * 
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getRootClass
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getTables
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getInputColumns
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getJoins
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getContexts
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getConnection
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getHierarchies
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getLovIds
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getPrompts
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getXmlLovs
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getParameters
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getHiddenClasseIds
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getHiddenObjectIds
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getHiddenFilterIds
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getHiddenJoinIds
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getGraphicalComments
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getLovs
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getCuid
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getClusterGuid
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getDocumentLocale
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getData
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getUniverseGlobalMap
 * @see com.torvevia.xi.sdk.universe.impl.XIUniverseImpl#getDotTables
 * @generated
 */
public class XIUniverseImpl extends XIEntityImpl implements XIUniverse {
	/**
	 * The cached value of the '{@link #getRootClass() <em>Root Class</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRootClass()
	 * @generated
	 * @ordered
	 */
	protected XIBOClass rootClass;

	/**
	 * The cached value of the '{@link #getTables() <em>Tables</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTables()
	 * @generated
	 * @ordered
	 */
	protected EList<XITable> tables;

	/**
	 * The cached value of the '{@link #getInputColumns() <em>Input Columns</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInputColumns()
	 * @generated
	 * @ordered
	 */
	protected EList<XIInputColumn> inputColumns;

	/**
	 * The cached value of the '{@link #getJoins() <em>Joins</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getJoins()
	 * @generated
	 * @ordered
	 */
	protected EList<XIJoin> joins;

	/**
	 * The cached value of the '{@link #getContexts() <em>Contexts</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getContexts()
	 * @generated
	 * @ordered
	 */
	protected EList<XIContext> contexts;

	/**
	 * The cached value of the '{@link #getConnection() <em>Connection</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getConnection()
	 * @generated
	 * @ordered
	 */
	protected XIConnection connection;

	/**
	 * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getHierarchies()
	 * @generated
	 * @ordered
	 */
	protected EList<XIHierarchy> hierarchies;

	/**
	 * The cached value of the '{@link #getLovIds() <em>Lov Ids</em>}' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLovIds()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> lovIds;

	/**
	 * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPrompts()
	 * @generated
	 * @ordered
	 */
	protected EList<XIPrompt> prompts;

	/**
	 * The cached value of the '{@link #getXmlLovs() <em>Xml Lovs</em>}' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getXmlLovs()
	 * @generated
	 * @ordered
	 */
	protected EList<String> xmlLovs;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getParameters()
	 * @generated
	 * @ordered
	 */
	protected XIParameters parameters;

	/**
	 * The cached value of the '{@link #getHiddenClasseIds() <em>Hidden Classe Ids</em>}' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getHiddenClasseIds()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> hiddenClasseIds;

	/**
	 * The cached value of the '{@link #getHiddenObjectIds() <em>Hidden Object Ids</em>}' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getHiddenObjectIds()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> hiddenObjectIds;

	/**
	 * The cached value of the '{@link #getHiddenFilterIds() <em>Hidden Filter Ids</em>}' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getHiddenFilterIds()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> hiddenFilterIds;

	/**
	 * The cached value of the '{@link #getHiddenJoinIds() <em>Hidden Join Ids</em>}' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getHiddenJoinIds()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> hiddenJoinIds;

	/**
	 * The cached value of the '{@link #getGraphicalComments() <em>Graphical Comments</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGraphicalComments()
	 * @generated
	 * @ordered
	 */
	protected EList<XIGraphicalComment> graphicalComments;

	/**
	 * The cached value of the '{@link #getLovs() <em>Lovs</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLovs()
	 * @generated
	 * @ordered
	 */
	protected EList<XILov> lovs;

	/**
	 * The default value of the '{@link #getCuid() <em>Cuid</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCuid()
	 * @generated
	 * @ordered
	 */
	protected static final String CUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCuid() <em>Cuid</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCuid()
	 * @generated
	 * @ordered
	 */
	protected String cuid = CUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getClusterGuid() <em>Cluster Guid</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getClusterGuid()
	 * @generated
	 * @ordered
	 */
	protected static final String CLUSTER_GUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClusterGuid() <em>Cluster Guid</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getClusterGuid()
	 * @generated
	 * @ordered
	 */
	protected String clusterGuid = CLUSTER_GUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDocumentLocale() <em>Document Locale</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDocumentLocale()
	 * @generated
	 * @ordered
	 */
	protected static final Locale DOCUMENT_LOCALE_EDEFAULT = (Locale) UniverseFactory.eINSTANCE.createFromString(
			UniversePackage.eINSTANCE.getLocale(), "");

	/**
	 * The cached value of the '{@link #getDocumentLocale() <em>Document Locale</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDocumentLocale()
	 * @generated
	 * @ordered
	 */
	protected Locale documentLocale = DOCUMENT_LOCALE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' map.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getData()
	 * @generated
	 * @ordered
	 */
	protected EMap<String, Object> data;

	/**
	 * The cached value of the '{@link #getUniverseGlobalMap() <em>Universe Global Map</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getUniverseGlobalMap()
	 * @generated
	 * @ordered
	 */
	protected Map<Integer, XIBOObjectItem> universeGlobalMap;

	/**
	 * The cached value of the '{@link #getDotTables() <em>Dot Tables</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDotTables()
	 * @generated
	 * @ordered
	 */
    protected EList<XIEntity> dotTables;

	/**
	 * The cached value of the '{@link #getDynamicProperties() <em>Dynamic Properties</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDynamicProperties()
	 * @generated
	 * @ordered
	 */
	protected Map<Integer, String> dynamicPropertiesMap;

	/**
	 * The cached value of the '{@link #getDynamicObjectProperties() <em>Dynamic Object Properties</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDynamicObjectProperties()
	 * @generated
	 * @ordered
	 */
	protected Map<Integer, String[]> dynamicObjectPropertiesMap;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected XIUniverseImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_UNIVERSE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public XIBOClass getRootClass() {
		return rootClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRootClass(XIBOClass newRootClass, NotificationChain msgs) {
		XIBOClass oldRootClass = rootClass;
		rootClass = newRootClass;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(this, Notification.SET, 2, oldRootClass,
					newRootClass);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setRootClass(XIBOClass newRootClass) {
		if (newRootClass != rootClass) {
			NotificationChain msgs = null;
			if (rootClass != null)
				msgs = ((InternalEObject) rootClass).eInverseRemove(this,
					EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newRootClass != null)
				msgs = ((InternalEObject) newRootClass).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- 2, null, msgs);
			msgs = basicSetRootClass(newRootClass, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newRootClass,
				newRootClass));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XITable> getTables() {
		if (tables == null) {
			tables = new EObjectContainmentEList<XITable>(XITable.class, this, 3);
		}
		return tables;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XIInputColumn> getInputColumns() {
		if (inputColumns == null) {
			inputColumns =
				new EObjectContainmentEList<XIInputColumn>(XIInputColumn.class, this,
					4);
		}
		return inputColumns;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XIJoin> getJoins() {
		if (joins == null) {
			joins = new EObjectContainmentEList<XIJoin>(XIJoin.class, this, 5);
		}
		return joins;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XIContext> getContexts() {
		if (contexts == null) {
			contexts = new EObjectContainmentEList<XIContext>(XIContext.class, this, 6);
		}
		return contexts;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public XIConnection getConnection() {
		return connection;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetConnection(XIConnection newConnection, NotificationChain msgs) {
		XIConnection oldConnection = connection;
		connection = newConnection;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(this, Notification.SET, 7, oldConnection,
					newConnection);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setConnection(XIConnection newConnection) {
		if (newConnection != connection) {
			NotificationChain msgs = null;
			if (connection != null)
				msgs = ((InternalEObject) connection).eInverseRemove(this,
					EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newConnection != null)
				msgs = ((InternalEObject) newConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- 7, null, msgs);
			msgs = basicSetConnection(newConnection, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newConnection,
				newConnection));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XIHierarchy> getHierarchies() {
		if (hierarchies == null) {
			hierarchies =
				new EObjectContainmentEList<XIHierarchy>(XIHierarchy.class, this, 8);
		}
		return hierarchies;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Integer> getLovIds() {
		if (lovIds == null) {
			lovIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 9);
		}
		return lovIds;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XIPrompt> getPrompts() {
		if (prompts == null) {
			prompts = new EObjectContainmentEList<XIPrompt>(XIPrompt.class, this, 10);
		}
		return prompts;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getXmlLovs() {
		if (xmlLovs == null) {
			xmlLovs = new EDataTypeEList<String>(String.class, this, 11);
		}
		return xmlLovs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public XIParameters getParameters() {
		return parameters;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetParameters(XIParameters newParameters, NotificationChain msgs) {
		XIParameters oldParameters = parameters;
		parameters = newParameters;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(this, Notification.SET, 12, oldParameters,
					newParameters);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setParameters(XIParameters newParameters) {
		if (newParameters != parameters) {
			NotificationChain msgs = null;
			if (parameters != null)
				msgs = ((InternalEObject) parameters).eInverseRemove(this,
					EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newParameters != null)
				msgs = ((InternalEObject) newParameters).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- 12, null, msgs);
			msgs = basicSetParameters(newParameters, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newParameters,
				newParameters));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Integer> getHiddenClasseIds() {
		if (hiddenClasseIds == null) {
			hiddenClasseIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 13);
		}
		return hiddenClasseIds;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Integer> getHiddenObjectIds() {
		if (hiddenObjectIds == null) {
			hiddenObjectIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 14);
		}
		return hiddenObjectIds;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Integer> getHiddenFilterIds() {
		if (hiddenFilterIds == null) {
			hiddenFilterIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 15);
		}
		return hiddenFilterIds;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Integer> getHiddenJoinIds() {
		if (hiddenJoinIds == null) {
			hiddenJoinIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 16);
		}
		return hiddenJoinIds;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XIGraphicalComment> getGraphicalComments() {
		if (graphicalComments == null) {
			graphicalComments =
				new EObjectContainmentEList<XIGraphicalComment>(XIGraphicalComment.class, this,
					17);
		}
		return graphicalComments;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XILov> getLovs() {
		if (lovs == null) {
			lovs = new EObjectContainmentEList<XILov>(XILov.class, this, 18);
		}
		return lovs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String getCuid() {
		return cuid;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setCuid(String newCuid) {
		String oldCuid = cuid;
		cuid = newCuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldCuid, cuid));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String getClusterGuid() {
		return clusterGuid;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setClusterGuid(String newClusterGuid) {
		String oldClusterGuid = clusterGuid;
		clusterGuid = newClusterGuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldClusterGuid,
				clusterGuid));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Locale getDocumentLocale() {
		return documentLocale;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setDocumentLocale(Locale newDocumentLocale) {
		Locale oldDocumentLocale = documentLocale;
		documentLocale = newDocumentLocale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21,
				oldDocumentLocale, documentLocale));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EMap<String, Object> getData() {
		if (data == null) {
			data =
				new EcoreEMap<String, Object>(MapPackage.Literals.ESTRING_TO_OBJECT_MAP_ENTRY, EStringToObjectMapEntryImpl.class,
					this, 22);
		}
		return data;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Map<Integer, XIBOObjectItem> getUniverseGlobalMap() {
		return universeGlobalMap;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setUniverseGlobalMap(Map<Integer, XIBOObjectItem> newUniverseGlobalMap) {
		Map<Integer, XIBOObjectItem> oldUniverseGlobalMap = universeGlobalMap;
		universeGlobalMap = newUniverseGlobalMap;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23,
				oldUniverseGlobalMap, universeGlobalMap));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XIEntity> getDotTables() {
		if (dotTables == null) {
			dotTables =
				new EObjectContainmentEList<XIEntity>(XIEntity.class, this, 24);
		}
		return dotTables;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	public XITable getTable(Integer tableId) {
		if (this.tables != null) {
			int value = tableId;
			for (XITable table : tables) {
				if (table.getId() == value) {
					return table;
				}
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	public EList<XIKey> getAllKeys() {
		EList<XIKey> keys = new BasicEList<XIKey>();
		if (rootClass != null) {
			fillKeys(rootClass.getObjects(), keys);
		}
		return keys;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	public XIBOObject getBOObject(Integer objectId) {
		int value = objectId;
		EList<XIBOObject> boObjects = getAllBOObjects();
		for (XIBOObject xiBOObject : boObjects) {
			if (xiBOObject.getId() == value) {
				return xiBOObject;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	public XIBOClass getBOClass(Integer classId) {
		int value = classId;
		EList<XIBOClass> boClasses = getAllBOClasses();
		for (XIBOClass xiBOClass : boClasses) {
			if (xiBOClass.getId() == value) {
				return xiBOClass;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	public EList<XIBOObject> getAllBOObjects() {
		EList<XIBOObject> boObjects = new BasicEList<XIBOObject>();
		if (rootClass != null) {
			fillBOObjects(rootClass.getObjects(), boObjects);
		}
		return boObjects;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	public void fillGlobalMap() {
		universeGlobalMap = new HashMap<Integer, XIBOObjectItem>();
		if (rootClass == null) {
			return;
		}
		List<XIBOObjectItem> xiBOObjectItems = rootClass.getObjects();
		for (XIBOObjectItem xiBOObjectItem : xiBOObjectItems) {
			universeGlobalMap.put(xiBOObjectItem.getId(), xiBOObjectItem);
			if (xiBOObjectItem instanceof XIBOClass) {
				fillGlobalMapHelper((XIBOClass) xiBOObjectItem);
			}
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	private void fillGlobalMapHelper(XIBOClass boClass) {
		for (XIBOObjectItem xiBOObjectItem : boClass.getObjects()) {
			universeGlobalMap.put(xiBOObjectItem.getId(), xiBOObjectItem);
			if (xiBOObjectItem instanceof XIBOClass) {
				fillGlobalMapHelper((XIBOClass) xiBOObjectItem);
			}
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	private void fillBOObjects(EList<XIBOObjectItem> xiBOObjectItems, EList<XIBOObject> boObjects) {
		for (XIBOObjectItem xiBOObjectItem : xiBOObjectItems) {
			if (xiBOObjectItem instanceof XIBOClass) {
				fillBOObjects(((XIBOClass) xiBOObjectItem).getObjects(), boObjects);
			} else if (xiBOObjectItem instanceof XIBOObject) {
				XIBOObject xiObject = (XIBOObject) xiBOObjectItem;
				boObjects.add(xiObject);
				boObjects.addAll(xiObject.getDetailsReadOnly());
			}
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	public EList<XIBOClass> getAllBOClasses() {
		EList<XIBOClass> boClasses = new BasicEList<XIBOClass>();
		if (rootClass != null) {
			fillBOClasses(rootClass.getObjects(), boClasses);
		}
		return boClasses;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	private void fillBOClasses(EList<XIBOObjectItem> xiBOObjectItems, EList<XIBOClass> boClasses) {
		for (XIBOObjectItem xiBOObjectItem : xiBOObjectItems) {
			if (xiBOObjectItem instanceof XIBOClass) {
				boClasses.add((XIBOClass) xiBOObjectItem);
				fillBOClasses(((XIBOClass) xiBOObjectItem).getObjects(), boClasses);
			}
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	private void fillKeys(EList<XIBOObjectItem> xiBOObjectItems, EList<XIKey> keys) {
		for (XIBOObjectItem xiBOObjectItem : xiBOObjectItems) {
			if (xiBOObjectItem instanceof XIBOClass) {
				fillKeys(((XIBOClass) xiBOObjectItem).getObjects(), keys);
			} else if (xiBOObjectItem instanceof XIBOObject) {
				final XIBOObject xiBOObject = (XIBOObject) xiBOObjectItem;
				EList<XIKey> keysList = xiBOObject.getKeysReadOnly();
				if (keysList.size() > 0) {
					keys.addAll(keysList);
				}
				EList<XIBOObject> details = xiBOObject.getDetailsReadOnly();
				if (details.size() > 0) {
					for (XIBOObject detail : details) {
						keysList = detail.getKeysReadOnly();
						if (keysList.size() > 0) {
							keys.addAll(keysList);
						}
					}
				}
			}
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetRootClass(null, msgs);
			case 3:
				return ((InternalEList<?>) getTables()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>) getInputColumns()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList<?>) getJoins()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList<?>) getContexts()).basicRemove(otherEnd, msgs);
			case 7:
				return basicSetConnection(null, msgs);
			case 8:
				return ((InternalEList<?>) getHierarchies()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>) getPrompts()).basicRemove(otherEnd, msgs);
			case 12:
				return basicSetParameters(null, msgs);
			case 17:
				return ((InternalEList<?>) getGraphicalComments()).basicRemove(otherEnd, msgs);
			case 18:
				return ((InternalEList<?>) getLovs()).basicRemove(otherEnd, msgs);
			case 22:
				return ((InternalEList<?>) getData()).basicRemove(otherEnd, msgs);
			case 24:
				return ((InternalEList<?>) getDotTables()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getRootClass();
			case 3:
				return getTables();
			case 4:
				return getInputColumns();
			case 5:
				return getJoins();
			case 6:
				return getContexts();
			case 7:
				return getConnection();
			case 8:
				return getHierarchies();
			case 9:
				return getLovIds();
			case 10:
				return getPrompts();
			case 11:
				return getXmlLovs();
			case 12:
				return getParameters();
			case 13:
				return getHiddenClasseIds();
			case 14:
				return getHiddenObjectIds();
			case 15:
				return getHiddenFilterIds();
			case 16:
				return getHiddenJoinIds();
			case 17:
				return getGraphicalComments();
			case 18:
				return getLovs();
			case 19:
				return getCuid();
			case 20:
				return getClusterGuid();
			case 21:
				return getDocumentLocale();
			case 22:
				if (coreType)
					return getData();
				else
					return getData().map();
			case 23:
				return getUniverseGlobalMap();
			case 24:
				return getDotTables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setRootClass((XIBOClass) newValue);
				return;
			case 3:
				getTables().clear();
				getTables().addAll((Collection<? extends XITable>) newValue);
				return;
			case 4:
				getInputColumns().clear();
				getInputColumns().addAll((Collection<? extends XIInputColumn>) newValue);
				return;
			case 5:
				getJoins().clear();
				getJoins().addAll((Collection<? extends XIJoin>) newValue);
				return;
			case 6:
				getContexts().clear();
				getContexts().addAll((Collection<? extends XIContext>) newValue);
				return;
			case 7:
				setConnection((XIConnection) newValue);
				return;
			case 8:
				getHierarchies().clear();
				getHierarchies().addAll((Collection<? extends XIHierarchy>) newValue);
				return;
			case 9:
				getLovIds().clear();
				getLovIds().addAll((Collection<? extends Integer>) newValue);
				return;
			case 10:
				getPrompts().clear();
				getPrompts().addAll((Collection<? extends XIPrompt>) newValue);
				return;
			case 11:
				getXmlLovs().clear();
				getXmlLovs().addAll((Collection<? extends String>) newValue);
				return;
			case 12:
				setParameters((XIParameters) newValue);
				return;
			case 13:
				getHiddenClasseIds().clear();
				getHiddenClasseIds().addAll((Collection<? extends Integer>) newValue);
				return;
			case 14:
				getHiddenObjectIds().clear();
				getHiddenObjectIds().addAll((Collection<? extends Integer>) newValue);
				return;
			case 15:
				getHiddenFilterIds().clear();
				getHiddenFilterIds().addAll((Collection<? extends Integer>) newValue);
				return;
			case 16:
				getHiddenJoinIds().clear();
				getHiddenJoinIds().addAll((Collection<? extends Integer>) newValue);
				return;
			case 17:
				getGraphicalComments().clear();
				getGraphicalComments().addAll((Collection<? extends XIGraphicalComment>) newValue);
				return;
			case 18:
				getLovs().clear();
				getLovs().addAll((Collection<? extends XILov>) newValue);
				return;
			case 19:
				setCuid((String) newValue);
				return;
			case 20:
				setClusterGuid((String) newValue);
				return;
			case 21:
				setDocumentLocale((Locale) newValue);
				return;
			case 22:
				((EStructuralFeature.Setting) getData()).set(newValue);
				return;
			case 23:
				setUniverseGlobalMap((Map<Integer, XIBOObjectItem>) newValue);
				return;
			case 24:
				getDotTables().clear();
				getDotTables().addAll((Collection<? extends XIEntity>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setRootClass((XIBOClass) null);
				return;
			case 3:
				getTables().clear();
				return;
			case 4:
				getInputColumns().clear();
				return;
			case 5:
				getJoins().clear();
				return;
			case 6:
				getContexts().clear();
				return;
			case 7:
				setConnection((XIConnection) null);
				return;
			case 8:
				getHierarchies().clear();
				return;
			case 9:
				getLovIds().clear();
				return;
			case 10:
				getPrompts().clear();
				return;
			case 11:
				getXmlLovs().clear();
				return;
			case 12:
				setParameters((XIParameters) null);
				return;
			case 13:
				getHiddenClasseIds().clear();
				return;
			case 14:
				getHiddenObjectIds().clear();
				return;
			case 15:
				getHiddenFilterIds().clear();
				return;
			case 16:
				getHiddenJoinIds().clear();
				return;
			case 17:
				getGraphicalComments().clear();
				return;
			case 18:
				getLovs().clear();
				return;
			case 19:
				setCuid(CUID_EDEFAULT);
				return;
			case 20:
				setClusterGuid(CLUSTER_GUID_EDEFAULT);
				return;
			case 21:
				setDocumentLocale(DOCUMENT_LOCALE_EDEFAULT);
				return;
			case 22:
				getData().clear();
				return;
			case 23:
				setUniverseGlobalMap((Map<Integer, XIBOObjectItem>) null);
				return;
			case 24:
				getDotTables().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return rootClass != null;
			case 3:
				return tables != null && !tables.isEmpty();
			case 4:
				return inputColumns != null && !inputColumns.isEmpty();
			case 5:
				return joins != null && !joins.isEmpty();
			case 6:
				return contexts != null && !contexts.isEmpty();
			case 7:
				return connection != null;
			case 8:
				return hierarchies != null && !hierarchies.isEmpty();
			case 9:
				return lovIds != null && !lovIds.isEmpty();
			case 10:
				return prompts != null && !prompts.isEmpty();
			case 11:
				return xmlLovs != null && !xmlLovs.isEmpty();
			case 12:
				return parameters != null;
			case 13:
				return hiddenClasseIds != null && !hiddenClasseIds.isEmpty();
			case 14:
				return hiddenObjectIds != null && !hiddenObjectIds.isEmpty();
			case 15:
				return hiddenFilterIds != null && !hiddenFilterIds.isEmpty();
			case 16:
				return hiddenJoinIds != null && !hiddenJoinIds.isEmpty();
			case 17:
				return graphicalComments != null && !graphicalComments.isEmpty();
			case 18:
				return lovs != null && !lovs.isEmpty();
			case 19:
				return CUID_EDEFAULT == null ? cuid != null : !CUID_EDEFAULT.equals(cuid);
			case 20:
				return CLUSTER_GUID_EDEFAULT == null ? clusterGuid != null : !CLUSTER_GUID_EDEFAULT.equals(clusterGuid);
			case 21:
				return DOCUMENT_LOCALE_EDEFAULT == null ? documentLocale != null : !DOCUMENT_LOCALE_EDEFAULT
					.equals(documentLocale);
			case 22:
				return data != null && !data.isEmpty();
			case 23:
				return universeGlobalMap != null;
			case 24:
				return dotTables != null && !dotTables.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lovIds: ");
		result.append(lovIds);
		result.append(", xmlLovs: ");
		result.append(xmlLovs);
		result.append(", hiddenClasseIds: ");
		result.append(hiddenClasseIds);
		result.append(", hiddenObjectIds: ");
		result.append(hiddenObjectIds);
		result.append(", hiddenFilterIds: ");
		result.append(hiddenFilterIds);
		result.append(", hiddenJoinIds: ");
		result.append(hiddenJoinIds);
		result.append(", cuid: ");
		result.append(cuid);
		result.append(", clusterGuid: ");
		result.append(clusterGuid);
		result.append(", documentLocale: ");
		result.append(documentLocale);
		result.append(", universeGlobalMap: ");
		result.append(universeGlobalMap);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	public Map<Integer, String> getDynamicProperties() {
		if (this.dynamicPropertiesMap == null) {
			this.dynamicPropertiesMap = new HashMap<Integer, String>(10);
		}
		return this.dynamicPropertiesMap;
	}
	
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @not-generated
	 */
	public Map<Integer, String[]> getDynamicObjectProperties() {
		if (this.dynamicObjectPropertiesMap == null) {
		this.dynamicObjectPropertiesMap = new HashMap<Integer, String[]>();
	    }
		return this.dynamicObjectPropertiesMap;
	}

	private boolean hasPasswords = false;

	public void setPasswordProtected(boolean value) {
		this.hasPasswords = value;
	}

    public boolean isPasswordProtected() {
        return hasPasswords;
    }

} //XIUniverseImpl
