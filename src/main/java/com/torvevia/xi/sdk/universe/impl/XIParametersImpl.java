package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;

import java.util.Collection;
import java.util.Properties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XI Parameters</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableClassId <em>Available Class Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableContextId <em>Available Context Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableDimensionId <em>Available Dimension Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableLinkId <em>Available Link Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableObjectId <em>Available Object Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailablePropertyId <em>Available Property Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getAvailableTableId <em>Available Table Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getCostEstimate <em>Cost Estimate</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getRepositoryDocumentId <em>Repository Document Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getFileName <em>File Name</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getFirstAuthor <em>First Author</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getInternalVersion <em>Internal Version</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getLastAuthor <em>Last Author</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getLastComment <em>Last Comment</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#isLight <em>Light</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getMaxItemLength <em>Max Item Length</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getMaxLines <em>Max Lines</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getMaxTime <em>Max Time</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getNames <em>Names</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getParam <em>Param</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getQualifier <em>Qualifier</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getRepositoryName <em>Repository Name</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getRevisionNumber <em>Revision Number</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getServerId <em>Server Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getShortcutBehavior <em>Shortcut Behavior</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getUniqueId <em>Unique Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getRepositoryUniverseId <em>Repository Universe Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getValues <em>Values</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getWeightTable <em>Weight Table</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getUniverseReferences <em>Universe References</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getUniverseCoreIds <em>Universe Core Ids</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIParametersImpl#getDynamicParameters <em>Dynamic Parameters</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class XIParametersImpl extends XIEntityImpl implements XIParameters {
	/**
	 * The default value of the '{@link #getAvailableClassId() <em>Available Class Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableClassId()
	 * @generated
	 * @ordered
	 */
	protected static final int AVAILABLE_CLASS_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableClassId() <em>Available Class Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableClassId()
	 * @generated
	 * @ordered
	 */
	protected int availableClassId = AVAILABLE_CLASS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailableContextId() <em>Available Context Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableContextId()
	 * @generated
	 * @ordered
	 */
	protected static final int AVAILABLE_CONTEXT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableContextId() <em>Available Context Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableContextId()
	 * @generated
	 * @ordered
	 */
	protected int availableContextId = AVAILABLE_CONTEXT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailableDimensionId() <em>Available Dimension Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableDimensionId()
	 * @generated
	 * @ordered
	 */
	protected static final int AVAILABLE_DIMENSION_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableDimensionId() <em>Available Dimension Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableDimensionId()
	 * @generated
	 * @ordered
	 */
	protected int availableDimensionId = AVAILABLE_DIMENSION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailableLinkId() <em>Available Link Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableLinkId()
	 * @generated
	 * @ordered
	 */
	protected static final int AVAILABLE_LINK_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableLinkId() <em>Available Link Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableLinkId()
	 * @generated
	 * @ordered
	 */
	protected int availableLinkId = AVAILABLE_LINK_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailableObjectId() <em>Available Object Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableObjectId()
	 * @generated
	 * @ordered
	 */
	protected static final int AVAILABLE_OBJECT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableObjectId() <em>Available Object Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableObjectId()
	 * @generated
	 * @ordered
	 */
	protected int availableObjectId = AVAILABLE_OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailablePropertyId() <em>Available Property Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailablePropertyId()
	 * @generated
	 * @ordered
	 */
	protected static final int AVAILABLE_PROPERTY_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailablePropertyId() <em>Available Property Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailablePropertyId()
	 * @generated
	 * @ordered
	 */
	protected int availablePropertyId = AVAILABLE_PROPERTY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAvailableTableId() <em>Available Table Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableTableId()
	 * @generated
	 * @ordered
	 */
	protected static final int AVAILABLE_TABLE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAvailableTableId() <em>Available Table Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailableTableId()
	 * @generated
	 * @ordered
	 */
	protected int availableTableId = AVAILABLE_TABLE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCostEstimate()
	 * @generated
	 * @ordered
	 */
	protected static final int COST_ESTIMATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCostEstimate()
	 * @generated
	 * @ordered
	 */
	protected int costEstimate = COST_ESTIMATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getRepositoryDocumentId() <em>Repository Document Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRepositoryDocumentId()
	 * @generated
	 * @ordered
	 */
	protected static final int REPOSITORY_DOCUMENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRepositoryDocumentId() <em>Repository Document Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRepositoryDocumentId()
	 * @generated
	 * @ordered
	 */
	protected int repositoryDocumentId = REPOSITORY_DOCUMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFileName()
	 * @generated
	 * @ordered
	 */
	protected static final String FILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFileName()
	 * @generated
	 * @ordered
	 */
	protected String fileName = FILE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFirstAuthor() <em>First Author</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFirstAuthor()
	 * @generated
	 * @ordered
	 */
	protected static final String FIRST_AUTHOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFirstAuthor() <em>First Author</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFirstAuthor()
	 * @generated
	 * @ordered
	 */
	protected String firstAuthor = FIRST_AUTHOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getInternalVersion() <em>Internal Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalVersion()
	 * @generated
	 * @ordered
	 */
	protected static final int INTERNAL_VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getInternalVersion() <em>Internal Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalVersion()
	 * @generated
	 * @ordered
	 */
	protected int internalVersion = INTERNAL_VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastAuthor() <em>Last Author</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastAuthor()
	 * @generated
	 * @ordered
	 */
	protected static final String LAST_AUTHOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastAuthor() <em>Last Author</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastAuthor()
	 * @generated
	 * @ordered
	 */
	protected String lastAuthor = LAST_AUTHOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastComment() <em>Last Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastComment()
	 * @generated
	 * @ordered
	 */
	protected static final String LAST_COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastComment() <em>Last Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastComment()
	 * @generated
	 * @ordered
	 */
	protected String lastComment = LAST_COMMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isLight() <em>Light</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLight()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LIGHT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLight() <em>Light</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLight()
	 * @generated
	 * @ordered
	 */
	protected boolean light = LIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongName() <em>Long Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongName()
	 * @generated
	 * @ordered
	 */
	protected static final String LONG_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongName()
	 * @generated
	 * @ordered
	 */
	protected String longName = LONG_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxItemLength() <em>Max Item Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxItemLength()
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_ITEM_LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxItemLength() <em>Max Item Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxItemLength()
	 * @generated
	 * @ordered
	 */
	protected int maxItemLength = MAX_ITEM_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxLines() <em>Max Lines</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxLines()
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_LINES_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxLines() <em>Max Lines</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxLines()
	 * @generated
	 * @ordered
	 */
	protected int maxLines = MAX_LINES_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxTime() <em>Max Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxTime()
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_TIME_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxTime() <em>Max Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxTime()
	 * @generated
	 * @ordered
	 */
	protected int maxTime = MAX_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getNames() <em>Names</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNames()
	 * @generated
	 * @ordered
	 */
	protected EList<String> names;

	/**
	 * The default value of the '{@link #getOwner() <em>Owner</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwner()
	 * @generated
	 * @ordered
	 */
	protected static final String OWNER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwner()
	 * @generated
	 * @ordered
	 */
	protected String owner = OWNER_EDEFAULT;

	/**
	 * The default value of the '{@link #getParam() <em>Param</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParam()
	 * @generated
	 * @ordered
	 */
	protected static final int PARAM_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getParam() <em>Param</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParam()
	 * @generated
	 * @ordered
	 */
	protected int param = PARAM_EDEFAULT;

	/**
	 * The default value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQualifier()
	 * @generated
	 * @ordered
	 */
	protected static final String QUALIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQualifier()
	 * @generated
	 * @ordered
	 */
	protected String qualifier = QUALIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getRepositoryName() <em>Repository Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRepositoryName()
	 * @generated
	 * @ordered
	 */
	protected static final String REPOSITORY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRepositoryName() <em>Repository Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRepositoryName()
	 * @generated
	 * @ordered
	 */
	protected String repositoryName = REPOSITORY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getRevisionNumber() <em>Revision Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRevisionNumber()
	 * @generated
	 * @ordered
	 */
	protected static final int REVISION_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRevisionNumber() <em>Revision Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRevisionNumber()
	 * @generated
	 * @ordered
	 */
	protected int revisionNumber = REVISION_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getServerId() <em>Server Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getServerId()
	 * @generated
	 * @ordered
	 */
	protected static final int SERVER_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getServerId() <em>Server Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getServerId()
	 * @generated
	 * @ordered
	 */
	protected int serverId = SERVER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getShortcutBehavior() <em>Shortcut Behavior</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShortcutBehavior()
	 * @generated
	 * @ordered
	 */
	protected static final int SHORTCUT_BEHAVIOR_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getShortcutBehavior() <em>Shortcut Behavior</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShortcutBehavior()
	 * @generated
	 * @ordered
	 */
	protected int shortcutBehavior = SHORTCUT_BEHAVIOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniqueId() <em>Unique Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueId()
	 * @generated
	 * @ordered
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueId() <em>Unique Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueId()
	 * @generated
	 * @ordered
	 */
	protected String uniqueId = UNIQUE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRepositoryUniverseId() <em>Repository Universe Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRepositoryUniverseId()
	 * @generated
	 * @ordered
	 */
	protected static final int REPOSITORY_UNIVERSE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRepositoryUniverseId() <em>Repository Universe Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRepositoryUniverseId()
	 * @generated
	 * @ordered
	 */
	protected int repositoryUniverseId = REPOSITORY_UNIVERSE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValues()
	 * @generated
	 * @ordered
	 */
	protected EList<String> values;

	/**
	 * The default value of the '{@link #getWeightTable() <em>Weight Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWeightTable()
	 * @generated
	 * @ordered
	 */
	protected static final int WEIGHT_TABLE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWeightTable() <em>Weight Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWeightTable()
	 * @generated
	 * @ordered
	 */
	protected int weightTable = WEIGHT_TABLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUniverseReferences() <em>Universe References</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniverseReferences()
	 * @generated
	 * @ordered
	 */
	protected EList<XIUniverseReference> universeReferences;

	/**
	 * The cached value of the '{@link #getUniverseCoreIds() <em>Universe Core Ids</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniverseCoreIds()
	 * @generated
	 * @ordered
	 */
	protected EList<XIUniverseCoreIDInfo> universeCoreIds;

	/**
	 * The default value of the '{@link #getDynamicParameters() <em>Dynamic Parameters</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDynamicParameters()
	 * @generated
	 * @ordered
	 */
	protected static final Properties DYNAMIC_PARAMETERS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDynamicParameters() <em>Dynamic Parameters</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDynamicParameters()
	 * @generated
	 * @ordered
	 */
	protected Properties dynamicParameters = DYNAMIC_PARAMETERS_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected XIParametersImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_PARAMETERS;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getAvailableClassId() {
		return availableClassId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAvailableClassId(int newAvailableClassId) {
		int oldAvailableClassId = availableClassId;
		availableClassId = newAvailableClassId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAvailableClassId, availableClassId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getAvailableContextId() {
		return availableContextId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAvailableContextId(int newAvailableContextId) {
		int oldAvailableContextId = availableContextId;
		availableContextId = newAvailableContextId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAvailableContextId, availableContextId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getAvailableDimensionId() {
		return availableDimensionId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAvailableDimensionId(int newAvailableDimensionId) {
		int oldAvailableDimensionId = availableDimensionId;
		availableDimensionId = newAvailableDimensionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAvailableDimensionId, availableDimensionId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getAvailableLinkId() {
		return availableLinkId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAvailableLinkId(int newAvailableLinkId) {
		int oldAvailableLinkId = availableLinkId;
		availableLinkId = newAvailableLinkId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAvailableLinkId, availableLinkId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getAvailableObjectId() {
		return availableObjectId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAvailableObjectId(int newAvailableObjectId) {
		int oldAvailableObjectId = availableObjectId;
		availableObjectId = newAvailableObjectId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAvailableObjectId, availableObjectId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getAvailablePropertyId() {
		return availablePropertyId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAvailablePropertyId(int newAvailablePropertyId) {
		int oldAvailablePropertyId = availablePropertyId;
		availablePropertyId = newAvailablePropertyId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAvailablePropertyId, availablePropertyId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getAvailableTableId() {
		return availableTableId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAvailableTableId(int newAvailableTableId) {
		int oldAvailableTableId = availableTableId;
		availableTableId = newAvailableTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldAvailableTableId, availableTableId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getCostEstimate() {
		return costEstimate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCostEstimate(int newCostEstimate) {
		int oldCostEstimate = costEstimate;
		costEstimate = newCostEstimate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCostEstimate, costEstimate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getRepositoryDocumentId() {
		return repositoryDocumentId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRepositoryDocumentId(int newRepositoryDocumentId) {
		int oldRepositoryDocumentId = repositoryDocumentId;
		repositoryDocumentId = newRepositoryDocumentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldRepositoryDocumentId, repositoryDocumentId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFileName(String newFileName) {
		String oldFileName = fileName;
		fileName = newFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldFileName, fileName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFirstAuthor() {
		return firstAuthor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFirstAuthor(String newFirstAuthor) {
		String oldFirstAuthor = firstAuthor;
		firstAuthor = newFirstAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldFirstAuthor, firstAuthor));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getInternalVersion() {
		return internalVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInternalVersion(int newInternalVersion) {
		int oldInternalVersion = internalVersion;
		internalVersion = newInternalVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldInternalVersion, internalVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLastAuthor() {
		return lastAuthor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastAuthor(String newLastAuthor) {
		String oldLastAuthor = lastAuthor;
		lastAuthor = newLastAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldLastAuthor, lastAuthor));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLastComment() {
		return lastComment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastComment(String newLastComment) {
		String oldLastComment = lastComment;
		lastComment = newLastComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldLastComment, lastComment));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isLight() {
		return light;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLight(boolean newLight) {
		boolean oldLight = light;
		light = newLight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldLight, light));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLongName() {
		return longName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLongName(String newLongName) {
		String oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldLongName, longName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getMaxItemLength() {
		return maxItemLength;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMaxItemLength(int newMaxItemLength) {
		int oldMaxItemLength = maxItemLength;
		maxItemLength = newMaxItemLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldMaxItemLength, maxItemLength));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getMaxLines() {
		return maxLines;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMaxLines(int newMaxLines) {
		int oldMaxLines = maxLines;
		maxLines = newMaxLines;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldMaxLines, maxLines));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getMaxTime() {
		return maxTime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMaxTime(int newMaxTime) {
		int oldMaxTime = maxTime;
		maxTime = newMaxTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldMaxTime, maxTime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getNames() {
		if (names == null) {
			names = new EDataTypeEList<String>(String.class, this, 22);
		}
		return names;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOwner(String newOwner) {
		String oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldOwner, owner));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getParam() {
		return param;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParam(int newParam) {
		int oldParam = param;
		param = newParam;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldParam, param));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getQualifier() {
		return qualifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setQualifier(String newQualifier) {
		String oldQualifier = qualifier;
		qualifier = newQualifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldQualifier, qualifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getRepositoryName() {
		return repositoryName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRepositoryName(String newRepositoryName) {
		String oldRepositoryName = repositoryName;
		repositoryName = newRepositoryName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldRepositoryName, repositoryName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getRevisionNumber() {
		return revisionNumber;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRevisionNumber(int newRevisionNumber) {
		int oldRevisionNumber = revisionNumber;
		revisionNumber = newRevisionNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldRevisionNumber, revisionNumber));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getServerId() {
		return serverId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setServerId(int newServerId) {
		int oldServerId = serverId;
		serverId = newServerId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldServerId, serverId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getShortcutBehavior() {
		return shortcutBehavior;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setShortcutBehavior(int newShortcutBehavior) {
		int oldShortcutBehavior = shortcutBehavior;
		shortcutBehavior = newShortcutBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldShortcutBehavior, shortcutBehavior));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUniqueId(String newUniqueId) {
		String oldUniqueId = uniqueId;
		uniqueId = newUniqueId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldUniqueId, uniqueId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getRepositoryUniverseId() {
		return repositoryUniverseId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRepositoryUniverseId(int newRepositoryUniverseId) {
		int oldRepositoryUniverseId = repositoryUniverseId;
		repositoryUniverseId = newRepositoryUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldRepositoryUniverseId, repositoryUniverseId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getValues() {
		if (values == null) {
			values = new EDataTypeEList<String>(String.class, this, 32);
		}
		return values;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getWeightTable() {
		return weightTable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWeightTable(int newWeightTable) {
		int oldWeightTable = weightTable;
		weightTable = newWeightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, oldWeightTable, weightTable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XIUniverseReference> getUniverseReferences() {
		if (universeReferences == null) {
			universeReferences = new EObjectContainmentEList<XIUniverseReference>(XIUniverseReference.class, this, 34);
		}
		return universeReferences;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<XIUniverseCoreIDInfo> getUniverseCoreIds() {
		if (universeCoreIds == null) {
			universeCoreIds = new EObjectContainmentEList<XIUniverseCoreIDInfo>(XIUniverseCoreIDInfo.class, this, 35);
		}
		return universeCoreIds;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Properties getDynamicParameters() {
		return dynamicParameters;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDynamicParameters(Properties newDynamicParameters) {
		Properties oldDynamicParameters = dynamicParameters;
		dynamicParameters = newDynamicParameters;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldDynamicParameters, dynamicParameters));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 34:
				return ((InternalEList<?>)getUniverseReferences()).basicRemove(otherEnd, msgs);
			case 35:
				return ((InternalEList<?>)getUniverseCoreIds()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return new Integer(getAvailableClassId());
			case 3:
				return new Integer(getAvailableContextId());
			case 4:
				return new Integer(getAvailableDimensionId());
			case 5:
				return new Integer(getAvailableLinkId());
			case 6:
				return new Integer(getAvailableObjectId());
			case 7:
				return new Integer(getAvailablePropertyId());
			case 8:
				return new Integer(getAvailableTableId());
			case 9:
				return new Integer(getCostEstimate());
			case 10:
				return new Integer(getRepositoryDocumentId());
			case 11:
				return getFileName();
			case 12:
				return getFirstAuthor();
			case 13:
				return getDescription();
			case 14:
				return new Integer(getInternalVersion());
			case 15:
				return getLastAuthor();
			case 16:
				return getLastComment();
			case 17:
				return isLight() ? Boolean.TRUE : Boolean.FALSE;
			case 18:
				return getLongName();
			case 19:
				return new Integer(getMaxItemLength());
			case 20:
				return new Integer(getMaxLines());
			case 21:
				return new Integer(getMaxTime());
			case 22:
				return getNames();
			case 23:
				return getOwner();
			case 24:
				return new Integer(getParam());
			case 25:
				return getQualifier();
			case 26:
				return getRepositoryName();
			case 27:
				return new Integer(getRevisionNumber());
			case 28:
				return new Integer(getServerId());
			case 29:
				return new Integer(getShortcutBehavior());
			case 30:
				return getUniqueId();
			case 31:
				return new Integer(getRepositoryUniverseId());
			case 32:
				return getValues();
			case 33:
				return new Integer(getWeightTable());
			case 34:
				return getUniverseReferences();
			case 35:
				return getUniverseCoreIds();
			case 36:
				return getDynamicParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setAvailableClassId(((Integer)newValue).intValue());
				return;
			case 3:
				setAvailableContextId(((Integer)newValue).intValue());
				return;
			case 4:
				setAvailableDimensionId(((Integer)newValue).intValue());
				return;
			case 5:
				setAvailableLinkId(((Integer)newValue).intValue());
				return;
			case 6:
				setAvailableObjectId(((Integer)newValue).intValue());
				return;
			case 7:
				setAvailablePropertyId(((Integer)newValue).intValue());
				return;
			case 8:
				setAvailableTableId(((Integer)newValue).intValue());
				return;
			case 9:
				setCostEstimate(((Integer)newValue).intValue());
				return;
			case 10:
				setRepositoryDocumentId(((Integer)newValue).intValue());
				return;
			case 11:
				setFileName((String)newValue);
				return;
			case 12:
				setFirstAuthor((String)newValue);
				return;
			case 13:
				setDescription((String)newValue);
				return;
			case 14:
				setInternalVersion(((Integer)newValue).intValue());
				return;
			case 15:
				setLastAuthor((String)newValue);
				return;
			case 16:
				setLastComment((String)newValue);
				return;
			case 17:
				setLight(((Boolean)newValue).booleanValue());
				return;
			case 18:
				setLongName((String)newValue);
				return;
			case 19:
				setMaxItemLength(((Integer)newValue).intValue());
				return;
			case 20:
				setMaxLines(((Integer)newValue).intValue());
				return;
			case 21:
				setMaxTime(((Integer)newValue).intValue());
				return;
			case 22:
				getNames().clear();
				getNames().addAll((Collection<? extends String>)newValue);
				return;
			case 23:
				setOwner((String)newValue);
				return;
			case 24:
				setParam(((Integer)newValue).intValue());
				return;
			case 25:
				setQualifier((String)newValue);
				return;
			case 26:
				setRepositoryName((String)newValue);
				return;
			case 27:
				setRevisionNumber(((Integer)newValue).intValue());
				return;
			case 28:
				setServerId(((Integer)newValue).intValue());
				return;
			case 29:
				setShortcutBehavior(((Integer)newValue).intValue());
				return;
			case 30:
				setUniqueId((String)newValue);
				return;
			case 31:
				setRepositoryUniverseId(((Integer)newValue).intValue());
				return;
			case 32:
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
			case 33:
				setWeightTable(((Integer)newValue).intValue());
				return;
			case 34:
				getUniverseReferences().clear();
				getUniverseReferences().addAll((Collection<? extends XIUniverseReference>)newValue);
				return;
			case 35:
				getUniverseCoreIds().clear();
				getUniverseCoreIds().addAll((Collection<? extends XIUniverseCoreIDInfo>)newValue);
				return;
			case 36:
				setDynamicParameters((Properties)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setAvailableClassId(AVAILABLE_CLASS_ID_EDEFAULT);
				return;
			case 3:
				setAvailableContextId(AVAILABLE_CONTEXT_ID_EDEFAULT);
				return;
			case 4:
				setAvailableDimensionId(AVAILABLE_DIMENSION_ID_EDEFAULT);
				return;
			case 5:
				setAvailableLinkId(AVAILABLE_LINK_ID_EDEFAULT);
				return;
			case 6:
				setAvailableObjectId(AVAILABLE_OBJECT_ID_EDEFAULT);
				return;
			case 7:
				setAvailablePropertyId(AVAILABLE_PROPERTY_ID_EDEFAULT);
				return;
			case 8:
				setAvailableTableId(AVAILABLE_TABLE_ID_EDEFAULT);
				return;
			case 9:
				setCostEstimate(COST_ESTIMATE_EDEFAULT);
				return;
			case 10:
				setRepositoryDocumentId(REPOSITORY_DOCUMENT_ID_EDEFAULT);
				return;
			case 11:
				setFileName(FILE_NAME_EDEFAULT);
				return;
			case 12:
				setFirstAuthor(FIRST_AUTHOR_EDEFAULT);
				return;
			case 13:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 14:
				setInternalVersion(INTERNAL_VERSION_EDEFAULT);
				return;
			case 15:
				setLastAuthor(LAST_AUTHOR_EDEFAULT);
				return;
			case 16:
				setLastComment(LAST_COMMENT_EDEFAULT);
				return;
			case 17:
				setLight(LIGHT_EDEFAULT);
				return;
			case 18:
				setLongName(LONG_NAME_EDEFAULT);
				return;
			case 19:
				setMaxItemLength(MAX_ITEM_LENGTH_EDEFAULT);
				return;
			case 20:
				setMaxLines(MAX_LINES_EDEFAULT);
				return;
			case 21:
				setMaxTime(MAX_TIME_EDEFAULT);
				return;
			case 22:
				getNames().clear();
				return;
			case 23:
				setOwner(OWNER_EDEFAULT);
				return;
			case 24:
				setParam(PARAM_EDEFAULT);
				return;
			case 25:
				setQualifier(QUALIFIER_EDEFAULT);
				return;
			case 26:
				setRepositoryName(REPOSITORY_NAME_EDEFAULT);
				return;
			case 27:
				setRevisionNumber(REVISION_NUMBER_EDEFAULT);
				return;
			case 28:
				setServerId(SERVER_ID_EDEFAULT);
				return;
			case 29:
				setShortcutBehavior(SHORTCUT_BEHAVIOR_EDEFAULT);
				return;
			case 30:
				setUniqueId(UNIQUE_ID_EDEFAULT);
				return;
			case 31:
				setRepositoryUniverseId(REPOSITORY_UNIVERSE_ID_EDEFAULT);
				return;
			case 32:
				getValues().clear();
				return;
			case 33:
				setWeightTable(WEIGHT_TABLE_EDEFAULT);
				return;
			case 34:
				getUniverseReferences().clear();
				return;
			case 35:
				getUniverseCoreIds().clear();
				return;
			case 36:
				setDynamicParameters(DYNAMIC_PARAMETERS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return availableClassId != AVAILABLE_CLASS_ID_EDEFAULT;
			case 3:
				return availableContextId != AVAILABLE_CONTEXT_ID_EDEFAULT;
			case 4:
				return availableDimensionId != AVAILABLE_DIMENSION_ID_EDEFAULT;
			case 5:
				return availableLinkId != AVAILABLE_LINK_ID_EDEFAULT;
			case 6:
				return availableObjectId != AVAILABLE_OBJECT_ID_EDEFAULT;
			case 7:
				return availablePropertyId != AVAILABLE_PROPERTY_ID_EDEFAULT;
			case 8:
				return availableTableId != AVAILABLE_TABLE_ID_EDEFAULT;
			case 9:
				return costEstimate != COST_ESTIMATE_EDEFAULT;
			case 10:
				return repositoryDocumentId != REPOSITORY_DOCUMENT_ID_EDEFAULT;
			case 11:
				return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
			case 12:
				return FIRST_AUTHOR_EDEFAULT == null ? firstAuthor != null : !FIRST_AUTHOR_EDEFAULT.equals(firstAuthor);
			case 13:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 14:
				return internalVersion != INTERNAL_VERSION_EDEFAULT;
			case 15:
				return LAST_AUTHOR_EDEFAULT == null ? lastAuthor != null : !LAST_AUTHOR_EDEFAULT.equals(lastAuthor);
			case 16:
				return LAST_COMMENT_EDEFAULT == null ? lastComment != null : !LAST_COMMENT_EDEFAULT.equals(lastComment);
			case 17:
				return light != LIGHT_EDEFAULT;
			case 18:
				return LONG_NAME_EDEFAULT == null ? longName != null : !LONG_NAME_EDEFAULT.equals(longName);
			case 19:
				return maxItemLength != MAX_ITEM_LENGTH_EDEFAULT;
			case 20:
				return maxLines != MAX_LINES_EDEFAULT;
			case 21:
				return maxTime != MAX_TIME_EDEFAULT;
			case 22:
				return names != null && !names.isEmpty();
			case 23:
				return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
			case 24:
				return param != PARAM_EDEFAULT;
			case 25:
				return QUALIFIER_EDEFAULT == null ? qualifier != null : !QUALIFIER_EDEFAULT.equals(qualifier);
			case 26:
				return REPOSITORY_NAME_EDEFAULT == null ? repositoryName != null : !REPOSITORY_NAME_EDEFAULT.equals(repositoryName);
			case 27:
				return revisionNumber != REVISION_NUMBER_EDEFAULT;
			case 28:
				return serverId != SERVER_ID_EDEFAULT;
			case 29:
				return shortcutBehavior != SHORTCUT_BEHAVIOR_EDEFAULT;
			case 30:
				return UNIQUE_ID_EDEFAULT == null ? uniqueId != null : !UNIQUE_ID_EDEFAULT.equals(uniqueId);
			case 31:
				return repositoryUniverseId != REPOSITORY_UNIVERSE_ID_EDEFAULT;
			case 32:
				return values != null && !values.isEmpty();
			case 33:
				return weightTable != WEIGHT_TABLE_EDEFAULT;
			case 34:
				return universeReferences != null && !universeReferences.isEmpty();
			case 35:
				return universeCoreIds != null && !universeCoreIds.isEmpty();
			case 36:
				return DYNAMIC_PARAMETERS_EDEFAULT == null ? dynamicParameters != null : !DYNAMIC_PARAMETERS_EDEFAULT.equals(dynamicParameters);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (availableClassId: ");
		result.append(availableClassId);
		result.append(", availableContextId: ");
		result.append(availableContextId);
		result.append(", availableDimensionId: ");
		result.append(availableDimensionId);
		result.append(", availableLinkId: ");
		result.append(availableLinkId);
		result.append(", availableObjectId: ");
		result.append(availableObjectId);
		result.append(", availablePropertyId: ");
		result.append(availablePropertyId);
		result.append(", availableTableId: ");
		result.append(availableTableId);
		result.append(", costEstimate: ");
		result.append(costEstimate);
		result.append(", repositoryDocumentId: ");
		result.append(repositoryDocumentId);
		result.append(", fileName: ");
		result.append(fileName);
		result.append(", firstAuthor: ");
		result.append(firstAuthor);
		result.append(", description: ");
		result.append(description);
		result.append(", internalVersion: ");
		result.append(internalVersion);
		result.append(", lastAuthor: ");
		result.append(lastAuthor);
		result.append(", lastComment: ");
		result.append(lastComment);
		result.append(", light: ");
		result.append(light);
		result.append(", longName: ");
		result.append(longName);
		result.append(", maxItemLength: ");
		result.append(maxItemLength);
		result.append(", maxLines: ");
		result.append(maxLines);
		result.append(", maxTime: ");
		result.append(maxTime);
		result.append(", names: ");
		result.append(names);
		result.append(", owner: ");
		result.append(owner);
		result.append(", param: ");
		result.append(param);
		result.append(", qualifier: ");
		result.append(qualifier);
		result.append(", repositoryName: ");
		result.append(repositoryName);
		result.append(", revisionNumber: ");
		result.append(revisionNumber);
		result.append(", serverId: ");
		result.append(serverId);
		result.append(", shortcutBehavior: ");
		result.append(shortcutBehavior);
		result.append(", uniqueId: ");
		result.append(uniqueId);
		result.append(", repositoryUniverseId: ");
		result.append(repositoryUniverseId);
		result.append(", values: ");
		result.append(values);
		result.append(", weightTable: ");
		result.append(weightTable);
		result.append(", dynamicParameters: ");
		result.append(dynamicParameters);
		result.append(')');
		return result.toString();
	}

} //XIParametersImpl
