/*
 * Implements the EMF model object for a universe: string and boolean attributes, single
 * containment references, and lazily created containment lists, each also reachable through a
 * numeric feature ID in eGet, eSet, eUnset and eIsSet. Alongside those features it keeps an
 * identifier-to-item map, maintained by one inner adapter instance that the constructor attaches
 * to the universe and that addItem attaches to each folder, dimension, hierarchy, level, attribute
 * and measure it indexes. Setters and containment lists emit notifications that reach that
 * adapter, which walks added or removed subtrees recursively. The lookup-by-identifier methods
 * read only that map, never the tree itself.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.business.Attribute;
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
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Universe</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getBusinessName <em>Business Name</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getPropertyBag <em>Property Bag</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getRootFolder <em>Root Folder</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getBindingSets <em>Binding Sets</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getPerspectives <em>Perspectives</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getPrompts <em>Prompts</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getHanaVariables <em>Hana Variables</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getDataSourcePrompts <em>Data Source Prompts</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getListsOfValues <em>Lists Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getQueries <em>Queries</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getDynamicParameters <em>Dynamic Parameters</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#isUseCustomNavigationPaths <em>Use Custom Navigation Paths</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getCustomNavigationPaths <em>Custom Navigation Paths</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#isMasterPerspectiveVisible <em>Master Perspective Visible</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getAnsi92JoinOptions <em>Ansi92 Join Options</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getSecurityInfo <em>Security Info</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getIncompatibleItems <em>Incompatible Items</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.impl.UniverseImpl#getExcludedItems <em>Excluded Items</em>}</li>
 * </ul>
 *
 */
public class UniverseImpl extends IdentifiableImpl implements Universe {

	/**
	 * Instance field initializers, including adapter and the identifier map declared further down,
	 * run before this body, so adapter is already non-null here. Registering it on the universe
	 * itself gives the object a listener, so eNotificationRequired holds while delivery is on and
	 * SET, ADD and REMOVE notifications from the universe's own features reach the index.
	 */
	protected UniverseImpl() {
		super();
		this.eAdapters().add(adapter);
	}

	/**
	 * The numeric feature IDs hard-coded in the notifications and switches below must match the
	 * feature order of this EClass; a reordered model needs every literal here updated to match.
	 */
	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.UNIVERSE;
	}

	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' containment reference.
	 * @see #getPropertyBag()
	 */
	protected PropertyBag propertyBag;

	/**
	 * The cached value of the '{@link #getRootFolder() <em>Root Folder</em>}' containment reference.
	 * @see #getRootFolder()
	 */
	protected Folder rootFolder;

	/**
	 * The cached value of the '{@link #getBindingSets() <em>Binding Sets</em>}' containment reference list.
	 * @see #getBindingSets()
	 */
	protected EList<BindingSet> bindingSets;

	/**
	 * The cached value of the '{@link #getPerspectives() <em>Perspectives</em>}' containment reference list.
	 * @see #getPerspectives()
	 */
	protected EList<Perspective> perspectives;

	/**
	 * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' containment reference list.
	 * @see #getPrompts()
	 */
	protected EList<Prompt> prompts;

	/**
	 * The cached value of the '{@link #getHanaVariables() <em>Hana Variables</em>}' containment reference list.
	 * @see #getHanaVariables()
	 */
	protected EList<HanaVariable> hanaVariables;

	/**
	 * The cached value of the '{@link #getDataSourcePrompts() <em>Data Source Prompts</em>}' containment reference list.
	 * @see #getDataSourcePrompts()
	 */
	protected EList<Prompt> dataSourcePrompts;

	/**
	 * The cached value of the '{@link #getListsOfValues() <em>Lists Of Values</em>}' containment reference list.
	 * @see #getListsOfValues()
	 */
	protected EList<Lov> listsOfValues;

	/**
	 * The cached value of the '{@link #getQueries() <em>Queries</em>}' containment reference list.
	 * @see #getQueries()
	 */
	protected EList<Query> queries;

	/**
	 * The cached value of the '{@link #getDynamicParameters() <em>Dynamic Parameters</em>}' containment reference.
	 * @see #getDynamicParameters()
	 */
	protected UniverseParameters dynamicParameters;

	/**
	 * The default value of the '{@link #isUseCustomNavigationPaths() <em>Use Custom Navigation Paths</em>}' attribute.
	 * @see #isUseCustomNavigationPaths()
	 */
	protected static final boolean USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseCustomNavigationPaths() <em>Use Custom Navigation Paths</em>}' attribute.
	 * @see #isUseCustomNavigationPaths()
	 */
	protected boolean useCustomNavigationPaths = USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCustomNavigationPaths() <em>Custom Navigation Paths</em>}' containment reference list.
	 * @see #getCustomNavigationPaths()
	 */
	protected EList<NavigationPath> customNavigationPaths;

	/**
	 * The default value of the '{@link #isMasterPerspectiveVisible() <em>Master Perspective Visible</em>}' attribute.
	 * @see #isMasterPerspectiveVisible()
	 */
	protected static final boolean MASTER_PERSPECTIVE_VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMasterPerspectiveVisible() <em>Master Perspective Visible</em>}' attribute.
	 * @see #isMasterPerspectiveVisible()
	 */
	protected boolean masterPerspectiveVisible = MASTER_PERSPECTIVE_VISIBLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnsi92JoinOptions() <em>Ansi92 Join Options</em>}' containment reference.
	 * @see #getAnsi92JoinOptions()
	 */
	protected Ansi92JoinOptions ansi92JoinOptions;

	/**
	 * The cached value of the '{@link #getSecurityInfo() <em>Security Info</em>}' containment reference.
	 * @see #getSecurityInfo()
	 */
	protected SecurityInfo securityInfo;

	/**
	 * The cached value of the '{@link #getIncompatibleItems() <em>Incompatible Items</em>}' containment reference list.
	 * @see #getIncompatibleItems()
	 */
	protected EList<IncompatibleItems> incompatibleItems;

	/**
	 * The cached value of the '{@link #getExcludedItems() <em>Excluded Items</em>}' attribute list.
	 * @see #getExcludedItems()
	 */
	protected EList<String> excludedItems;

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * Assigns unconditionally and, when a listener exists, emits SET with feature ID 1 even if the
	 * value did not change; a String is never a BusinessItem, so the adapter ignores this event.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessName, businessName));
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
		}
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Low-level assignment shared by setPropertyBag and eInverseRemove; it does no containment
	 * bookkeeping and does not dispatch. The SET notification becomes the chain itself when msgs
	 * is null or is appended to the caller's chain, and the caller must dispatch whatever chain is
	 * returned.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Containment swap in a fixed order: the old bag is detached through eInverseRemove, the new
	 * one attached through eInverseAdd, which also takes it out of any previous container, and
	 * only then does the field change. The negative ID EOPPOSITE_FEATURE_BASE - 3 is the EMF
	 * encoding for a containment that has no explicit opposite feature.
	 */
	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			// All collected notifications go out together after the field is updated, so
			// listeners, including the index adapter, observe the finished state rather than a
			// half-swapped one.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newPropertyBag, newPropertyBag));
	}

	public Folder getRootFolder() {
		return rootFolder;
	}

	/**
	 * The SET it records carries the new folder, and because a Folder is a BusinessItem, the
	 * universe's adapter reacts on dispatch by indexing the new folder's subtree and, since the
	 * notifier is the universe, unindexing the old one.
	 */
	public NotificationChain basicSetRootFolder(Folder newRootFolder, NotificationChain msgs) {
		Folder oldRootFolder = rootFolder;
		rootFolder = newRootFolder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldRootFolder, newRootFolder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment protocol as setPropertyBag, with feature ID 4. Example: replacing folder A
	 * with folder B detaches A, attaches B, then dispatches one SET(A, B); the adapter removes A
	 * and its descendants from the index and adds B and its descendants.
	 */
	public void setRootFolder(Folder newRootFolder) {
		if (newRootFolder != rootFolder) {
			NotificationChain msgs = null;
			if (rootFolder != null)
				msgs = ((InternalEObject)rootFolder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newRootFolder != null)
				msgs = ((InternalEObject)newRootFolder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetRootFolder(newRootFolder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newRootFolder, newRootFolder));
	}

	/**
	 * Created on first access, so a list nobody reads stays null; eIsSet and toString read such
	 * fields directly, so those checks never create a list. The containment list sets each
	 * element's container to this universe and emits ADD and REMOVE events with feature ID 5,
	 * which the adapter receives but acts on only for BusinessItem elements.
	 */
	public EList<BindingSet> getBindingSets() {
		if (bindingSets == null) {
			bindingSets = new EObjectContainmentEList<BindingSet>(BindingSet.class, this, 5);
		}
		return bindingSets;
	}

	/**
	 * resetPerspectives drops this field, after which the next call here builds a new empty list
	 * under the same feature ID 6.
	 */
	public EList<Perspective> getPerspectives() {
		if (perspectives == null) {
			perspectives = new EObjectContainmentEList<Perspective>(Perspective.class, this, 6);
		}
		return perspectives;
	}

	public EList<Prompt> getPrompts() {
		if (prompts == null) {
			prompts = new EObjectContainmentEList<Prompt>(Prompt.class, this, 7);
		}
		return prompts;
	}

	public EList<HanaVariable> getHanaVariables() {
		if (hanaVariables == null) {
			hanaVariables = new EObjectContainmentEList<HanaVariable>(HanaVariable.class, this, 8);
		}
		return hanaVariables;
	}

	/**
	 * Holds Prompt elements like getPrompts but under its own feature ID 9, so eGet, eSet,
	 * eInverseRemove and notifications keep the two prompt lists apart.
	 */
	public EList<Prompt> getDataSourcePrompts() {
		if (dataSourcePrompts == null) {
			dataSourcePrompts = new EObjectContainmentEList<Prompt>(Prompt.class, this, 9);
		}
		return dataSourcePrompts;
	}

	public EList<Lov> getListsOfValues() {
		if (listsOfValues == null) {
			listsOfValues = new EObjectContainmentEList<Lov>(Lov.class, this, 10);
		}
		return listsOfValues;
	}

	/**
	 * Lazily created containment list with feature ID 11; eSet replaces its contents through clear
	 * and addAll on this same instance.
	 */
	public EList<Query> getQueries() {
		if (queries == null) {
			queries = new EObjectContainmentEList<Query>(Query.class, this, 11);
		}
		return queries;
	}

	public UniverseParameters getDynamicParameters() {
		return dynamicParameters;
	}

	/**
	 * Feature ID 12; same chain contract as basicSetPropertyBag, and also the path eInverseRemove
	 * takes to clear the reference when the child is detached elsewhere.
	 */
	public NotificationChain basicSetDynamicParameters(UniverseParameters newDynamicParameters, NotificationChain msgs) {
		UniverseParameters oldDynamicParameters = dynamicParameters;
		dynamicParameters = newDynamicParameters;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldDynamicParameters, newDynamicParameters);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment protocol as setPropertyBag with feature ID 12; setting the current value
	 * again skips the containment work but still emits a SET whose old and new values are equal.
	 */
	public void setDynamicParameters(UniverseParameters newDynamicParameters) {
		if (newDynamicParameters != dynamicParameters) {
			NotificationChain msgs = null;
			if (dynamicParameters != null)
				msgs = ((InternalEObject)dynamicParameters).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newDynamicParameters != null)
				msgs = ((InternalEObject)newDynamicParameters).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetDynamicParameters(newDynamicParameters, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newDynamicParameters, newDynamicParameters));
	}

	public boolean isUseCustomNavigationPaths() {
		return useCustomNavigationPaths;
	}

	/**
	 * Switching the flag does not touch the customNavigationPaths list; the two features are
	 * stored and notified independently.
	 */
	public void setUseCustomNavigationPaths(boolean newUseCustomNavigationPaths) {
		boolean oldUseCustomNavigationPaths = useCustomNavigationPaths;
		useCustomNavigationPaths = newUseCustomNavigationPaths;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldUseCustomNavigationPaths, useCustomNavigationPaths));
		}
	}

	public EList<NavigationPath> getCustomNavigationPaths() {
		if (customNavigationPaths == null) {
			customNavigationPaths = new EObjectContainmentEList<NavigationPath>(NavigationPath.class, this, 14);
		}
		return customNavigationPaths;
	}

	/**
	 * Defaults to true, unlike useCustomNavigationPaths, so eIsSet reports this feature as set
	 * only when it holds false.
	 */
	public boolean isMasterPerspectiveVisible() {
		return masterPerspectiveVisible;
	}

	public void setMasterPerspectiveVisible(boolean newMasterPerspectiveVisible) {
		boolean oldMasterPerspectiveVisible = masterPerspectiveVisible;
		masterPerspectiveVisible = newMasterPerspectiveVisible;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldMasterPerspectiveVisible, masterPerspectiveVisible));
		}
	}

	public Ansi92JoinOptions getAnsi92JoinOptions() {
		return ansi92JoinOptions;
	}

	public NotificationChain basicSetAnsi92JoinOptions(Ansi92JoinOptions newAnsi92JoinOptions, NotificationChain msgs) {
		Ansi92JoinOptions oldAnsi92JoinOptions = ansi92JoinOptions;
		ansi92JoinOptions = newAnsi92JoinOptions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldAnsi92JoinOptions, newAnsi92JoinOptions);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment protocol as setPropertyBag with feature ID 16.
	 */
	public void setAnsi92JoinOptions(Ansi92JoinOptions newAnsi92JoinOptions) {
		if (newAnsi92JoinOptions != ansi92JoinOptions) {
			NotificationChain msgs = null;
			if (ansi92JoinOptions != null)
				msgs = ((InternalEObject)ansi92JoinOptions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			if (newAnsi92JoinOptions != null)
				msgs = ((InternalEObject)newAnsi92JoinOptions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
			msgs = basicSetAnsi92JoinOptions(newAnsi92JoinOptions, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, newAnsi92JoinOptions, newAnsi92JoinOptions));
	}

	public SecurityInfo getSecurityInfo() {
		return securityInfo;
	}

	public NotificationChain basicSetSecurityInfo(SecurityInfo newSecurityInfo, NotificationChain msgs) {
		SecurityInfo oldSecurityInfo = securityInfo;
		securityInfo = newSecurityInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldSecurityInfo, newSecurityInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment protocol as setPropertyBag with feature ID 17; a SecurityInfo value enters
	 * the index only if it is a BusinessItem.
	 */
	public void setSecurityInfo(SecurityInfo newSecurityInfo) {
		if (newSecurityInfo != securityInfo) {
			NotificationChain msgs = null;
			if (securityInfo != null)
				msgs = ((InternalEObject)securityInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newSecurityInfo != null)
				msgs = ((InternalEObject)newSecurityInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetSecurityInfo(newSecurityInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newSecurityInfo, newSecurityInfo));
	}

	public EList<IncompatibleItems> getIncompatibleItems() {
		if (incompatibleItems == null) {
			incompatibleItems = new EObjectContainmentEList<IncompatibleItems>(IncompatibleItems.class, this, 18);
		}
		return incompatibleItems;
	}

	/**
	 * Unlike the other lists this holds plain strings rather than contained objects, and as a
	 * unique list it does not store a second copy of a value already present by equals. Strings
	 * are never BusinessItems, so its ADD and REMOVE events leave the index unchanged.
	 */
	public EList<String> getExcludedItems() {
		if (excludedItems == null) {
			excludedItems = new EDataTypeUniqueEList<String>(String.class, this, 19);
		}
		return excludedItems;
	}

	/**
	 * Map of business items, indexed by identifiers.
	 */
	private final Map<String,BusinessItem> businessItemsByIdentifier = new HashMap<String,BusinessItem>();
	
	/**
	 * This adapter monitors changes in the universe and handles its internal business objects index.
	 */
	class UniverseAdapter implements Adapter {

		/**
		 * One adapter instance is shared by the universe and many business items, so it records no
		 * single target: getTarget is always null and setTarget ignores the call.
		 */
		public Notifier getTarget() {
			return null;
		}

		/**
		 * Returning false means EMF adapter lookups by type, such as EcoreUtil.getAdapter, never
		 * select this adapter.
		 */
		public boolean isAdapterForType(Object type) {
			return false;
		}

		/**
		 * Receives events from every notifier it is attached to: the universe for its own
		 * features, and each indexed folder, dimension, hierarchy, level, attribute or measure for
		 * theirs. Only structural events whose values are BusinessItems change the index; other
		 * event types, such as MOVE or UNSET, and non-item values fall to the default branch.
		 */
		public void notifyChanged(Notification notification) {
			Object newValue;
			Object oldValue;
			switch (notification.getEventType()) {
				// A single element added to any watched containment list, such as a new item
				// placed in a folder, is indexed together with its whole subtree and, when of a
				// watched type, receives the adapter as well.
				case Notification.ADD:
					newValue = notification.getNewValue();
					if (newValue instanceof BusinessItem)
						addItem((BusinessItem) newValue);
					break;

				// The removed element and its subtree leave the index and lose the adapter, so
				// later changes inside that detached subtree are no longer tracked.
				case Notification.REMOVE:
					oldValue = notification.getOldValue();
					if (oldValue instanceof BusinessItem)
						removeItem((BusinessItem) oldValue);
					break;

				// addAll, as used by eSet, can report several new values as one collection; each
				// business item in it is indexed separately, and other elements are skipped.
				case Notification.ADD_MANY:
					newValue = notification.getNewValue();
					if (newValue instanceof Collection)
						for (Object added : (Collection<?>) newValue)
							if (added instanceof BusinessItem)
								addItem((BusinessItem) added);
					break;

				// clear and removeAll can report several removed elements as one collection; each
				// business item among them is unindexed with its subtree.
				case Notification.REMOVE_MANY:
					oldValue = notification.getOldValue();
					if (oldValue instanceof Collection)
						for (Object removed : (Collection<?>) oldValue)
							if (removed instanceof BusinessItem)
								removeItem((BusinessItem) removed);
					break;

				// A SET from one of the universe's own features drops a replaced old value from the
				// index, and every SET indexes the new value. A setter called with the value it already
				// holds still emits a SET with equal old and new values, so addItem runs again on
				// the same item. The contains checks in addItem keep that from registering the
				// adapter a second time.
				case Notification.SET:
					oldValue = notification.getOldValue();
					newValue = notification.getNewValue();
					// Without the oldValue != newValue test, a same-value set would first unindex
					// the item and strip adapters from its subtree before addItem restores them.
					if (oldValue instanceof BusinessItem && oldValue != newValue && notification.getNotifier() == UniverseImpl.this)
						removeItem((BusinessItem) oldValue);
					if (newValue instanceof BusinessItem)
						addItem((BusinessItem) newValue);
					break;

				default:
					break;
			}
		}

		public void setTarget(Notifier newTarget) {
			// Nothing to do
		}

	}

	/**
	 * Handle the addition of a new business item. It walks down recursively into sub-items (attributes...) and
	 * registers them in the map.
	 * 
	 * @param businessItem
	 *            the top-level business item
	 */
	private void addItem(BusinessItem businessItem) {
		// The put overwrites any earlier item with the same identifier, so the item indexed last
		// wins; a null identifier is stored under the null key, which HashMap permits.
		businessItemsByIdentifier.put(businessItem.getIdentifier(), businessItem);

		// Each container type receives the shared adapter, guarded by contains so repeated
		// indexing never registers it twice, and then its children are indexed recursively. Items
		// matching none of these types are only mapped and get no adapter.
		if (businessItem instanceof Attribute) {
			if (!businessItem.eAdapters().contains(adapter))
				businessItem.eAdapters().add(adapter);
			Attribute att = (Attribute) businessItem;
			for (Iterator<Attribute> iterator = att.getAttributes().iterator(); iterator.hasNext();) {
				Attribute attribute = iterator.next();
				addItem(attribute);
			}
		} else if (businessItem instanceof Dimension) {
			// A dimension contributes its own attributes and its hierarchies; each hierarchy then
			// adds its levels, attributes and calculated members, and each level adds its
			// attributes. Example: dimension D holding hierarchy H, level L and attribute A under
			// L puts D, H, L and A in the map in that order.
			Dimension dimension = (Dimension) businessItem;
			if (!businessItem.eAdapters().contains(adapter))
				businessItem.eAdapters().add(adapter);
			
			for (Iterator<Attribute> it=dimension.getAttributes().iterator();it.hasNext();){
				Attribute attribute = it.next();
				addItem(attribute);
			}
			
			for (Iterator<Hierarchy> it=dimension.getHierarchies().iterator();it.hasNext();){
				Hierarchy hierarchy = it.next();
				addItem(hierarchy);
			}
		} else if (businessItem instanceof Level) {
			if (!businessItem.eAdapters().contains(adapter))
				businessItem.eAdapters().add(adapter);
			Level level = (Level) businessItem;
			for (Iterator<Attribute> it=level.getAttributes().iterator();it.hasNext();){
				Attribute attribute = it.next();
				addItem(attribute);
			}
		} else if (businessItem instanceof Hierarchy) {
			// Levels are indexed before the hierarchy's own attributes and calculated members; the
			// calculated members get the adapter only if they match one of the watched types.
			Hierarchy hierarchy = (Hierarchy) businessItem;
			if (!businessItem.eAdapters().contains(adapter))
				businessItem.eAdapters().add(adapter);
			for (Iterator<Level> it=hierarchy.getLevels().iterator();it.hasNext();){
				Level level = it.next();				
				addItem(level);
			}
			for (Iterator<Attribute> it=hierarchy.getAttributes().iterator();it.hasNext();){
				Attribute attribute = it.next();				
				addItem(attribute);
			}
			for (Iterator<CalculatedMember> it=hierarchy.getCalculatedMembers().iterator();it.hasNext();){
				CalculatedMember cm = it.next();				
				addItem(cm);
			}
		} else if (businessItem instanceof Folder) {
			// Folders nest to any depth, so recursion descends through subfolders and reaches
			// every item they hold, which is how setting a root folder indexes the whole business
			// layer in one call.
			if (!businessItem.eAdapters().contains(adapter))
				businessItem.eAdapters().add(adapter);
			Folder folder = (Folder) businessItem;
			for (Iterator<BusinessItem> iterator = folder.getBusinessItems().iterator(); iterator.hasNext();) {
				// for a folder, keep looking for keys
				BusinessItem bi = iterator.next();
				addItem(bi);
			}
		}

		// Checked outside the else-if chain above, so an item that is a Measure is handled here
		// even if it also matched one of the earlier branches.
		if (businessItem instanceof Measure) {
			Measure measure = (Measure) businessItem;
			if (!businessItem.eAdapters().contains(adapter))
				businessItem.eAdapters().add(adapter);
			for (Iterator<Attribute> it=measure.getAttributes().iterator();it.hasNext();){
				Attribute attribute = it.next();
				addItem(attribute);
			}
		}

	}

	/**
	 * Handle the removal of a business item. It walks down recursively into sub-items (attributes) and
	 * removes them from the map.
	 * 
	 * @param businessItem
	 *            the top-level business item to remove
	 */
	private void removeItem(BusinessItem businessItem) {
		// The entry is removed by identifier alone, so whatever item is currently stored under
		// that identifier goes; an identifier that is absent leaves the map unchanged.
		businessItemsByIdentifier.remove(businessItem.getIdentifier());

		// The branches are grouped differently from addItem: Attribute and Dimension form one
		// chain, and Measure, Level, Hierarchy and Folder another, so one branch from each chain
		// can run for the same item.
		if (businessItem instanceof Attribute) {
			Attribute att = (Attribute) businessItem;
			businessItem.eAdapters().remove(adapter);
			for (Iterator<Attribute> iterator = att.getAttributes().iterator(); iterator.hasNext();) {
				Attribute attribute = iterator.next();
				removeItem(attribute);
			}
		} 
		else if (businessItem instanceof Dimension) {
			Dimension dimension = (Dimension) businessItem;
			// Detaching the adapter before descending means the dimension's later edits stop
			// reaching the index, matching the removal of its entries.
			businessItem.eAdapters().remove(adapter);
			for (Iterator<Attribute> it=dimension.getAttributes().iterator();it.hasNext();){
				Attribute attribute = it.next();
				removeItem(attribute);
			}
			
			for (Iterator<Hierarchy> it=dimension.getHierarchies().iterator();it.hasNext();){
				Hierarchy hierarchy = it.next();
				removeItem(hierarchy);
			}
		}
			
		if (businessItem instanceof Measure) {
			Measure measure = (Measure) businessItem;
			businessItem.eAdapters().remove(adapter);
			for (Iterator<Attribute> it=measure.getAttributes().iterator();it.hasNext();){
				Attribute attribute = it.next();
				removeItem(attribute);
			}
		}else if (businessItem instanceof Level) {
			businessItem.eAdapters().remove(adapter);
			Level level = (Level) businessItem;
			for (Iterator<Attribute> it=level.getAttributes().iterator();it.hasNext();){
				Attribute attribute = it.next();
				removeItem(attribute);
			}
		}else if (businessItem instanceof Hierarchy) {
			// Mirrors the hierarchy branch of addItem: levels first, which in turn drop their
			// attributes, then the hierarchy's own attributes and calculated members.
			Hierarchy hierarchy = (Hierarchy) businessItem;
			businessItem.eAdapters().remove(adapter);
			for (Iterator<Level> it=((Hierarchy) businessItem).getLevels().iterator();it.hasNext();){				
				Level level = it.next();
				removeItem(level);
			}
			for (Iterator<Attribute> it=hierarchy.getAttributes().iterator();it.hasNext();){
				Attribute attribute = it.next();
				removeItem(attribute);
			}
			for (Iterator<CalculatedMember> it=hierarchy.getCalculatedMembers().iterator();it.hasNext();){				
				CalculatedMember cm = it.next();
				removeItem(cm);
			}
		}else if (businessItem instanceof Folder) {
			// Descends into all items of the folder, so removing a root folder clears every
			// indexed item reached through it.
			businessItem.eAdapters().remove(adapter);
			Folder folder = (Folder) businessItem;			
			for (Iterator<BusinessItem> iterator = folder.getBusinessItems().iterator(); iterator.hasNext();) {
				// for a folder, keep looking for keys
				BusinessItem bi = iterator.next();
				removeItem(bi);
			}
		}
	}

	/**
	 * The adapter to add in items
	 */
	private UniverseAdapter adapter = new UniverseAdapter();

	/**
	 * Returns null both when no item has this identifier and when the item found is of another
	 * kind, so callers cannot tell the two cases apart from the result.
	 */
	public BusinessObject getBusinessObjectFromIdentifier(String id) {
		BusinessItem result = businessItemsByIdentifier.get(id);
		return result instanceof BusinessObject ? (BusinessObject) result : null;
	}

	/**
	 * Same lookup as getBusinessObjectFromIdentifier, filtered to Filter; an item of any other
	 * kind under this identifier yields null.
	 */
	public Filter getBusinessFilterFromIdentifier(String id) {
		BusinessItem result = businessItemsByIdentifier.get(id);
		return result instanceof Filter ? (Filter) result : null;
	}

	/**
	 * Unfiltered lookup; the result reflects only changes that reached the adapter through
	 * notifications.
	 */
	public BusinessItem getBusinessItemFromIdentifier(String id) {
		return businessItemsByIdentifier.get(id);
	}

	/**
	 * Only nulls the field, with no notification and no REMOVE events, so the adapter is not told;
	 * the next getPerspectives call creates a fresh empty list, and eIsSet for feature 6 reports
	 * false until elements are added.
	 */
	public void resetPerspectives() {
		this.perspectives = null;
	}

	/**
	 * Invoked when a contained child is detached from this universe, for example when it is moved
	 * into another container. Single references are cleared through their basicSet method, whose
	 * SET(old, null) lets the adapter unindex an old root folder; list features use basicRemove,
	 * which skips the inverse call back to the child. IDs 13, 15 and 19 are plain attributes and
	 * have no case here.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetPropertyBag(null, msgs);
			case 4:
				return basicSetRootFolder(null, msgs);
			case 5:
				return ((InternalEList<?>)getBindingSets()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList<?>)getPerspectives()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList<?>)getPrompts()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList<?>)getHanaVariables()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<?>)getDataSourcePrompts()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getListsOfValues()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>)getQueries()).basicRemove(otherEnd, msgs);
			case 12:
				return basicSetDynamicParameters(null, msgs);
			case 14:
				return ((InternalEList<?>)getCustomNavigationPaths()).basicRemove(otherEnd, msgs);
			case 16:
				return basicSetAnsi92JoinOptions(null, msgs);
			case 17:
				return basicSetSecurityInfo(null, msgs);
			case 18:
				return ((InternalEList<?>)getIncompatibleItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID; booleans are boxed to the shared Boolean constants, list
	 * features return the live list, creating it on first access, and resolve and coreType play no
	 * part for these features.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getBusinessName();
			case 2:
				return getDescription();
			case 3:
				return getPropertyBag();
			case 4:
				return getRootFolder();
			case 5:
				return getBindingSets();
			case 6:
				return getPerspectives();
			case 7:
				return getPrompts();
			case 8:
				return getHanaVariables();
			case 9:
				return getDataSourcePrompts();
			case 10:
				return getListsOfValues();
			case 11:
				return getQueries();
			case 12:
				return getDynamicParameters();
			case 13:
				return isUseCustomNavigationPaths() ? Boolean.TRUE : Boolean.FALSE;
			case 14:
				return getCustomNavigationPaths();
			case 15:
				return isMasterPerspectiveVisible() ? Boolean.TRUE : Boolean.FALSE;
			case 16:
				return getAnsi92JoinOptions();
			case 17:
				return getSecurityInfo();
			case 18:
				return getIncompatibleItems();
			case 19:
				return getExcludedItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced by clear then addAll on the same live list, which emits removal
	 * and then addition events that the adapter turns into unindexing and indexing; newValue must
	 * be a Collection for them. For features 13 and 15 a null newValue fails on unboxing with a
	 * NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setBusinessName((String)newValue);
				return;
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				setPropertyBag((PropertyBag)newValue);
				return;
			case 4:
				setRootFolder((Folder)newValue);
				return;
			case 5:
				getBindingSets().clear();
				getBindingSets().addAll((Collection<? extends BindingSet>)newValue);
				return;
			case 6:
				getPerspectives().clear();
				getPerspectives().addAll((Collection<? extends Perspective>)newValue);
				return;
			case 7:
				getPrompts().clear();
				getPrompts().addAll((Collection<? extends Prompt>)newValue);
				return;
			case 8:
				getHanaVariables().clear();
				getHanaVariables().addAll((Collection<? extends HanaVariable>)newValue);
				return;
			case 9:
				getDataSourcePrompts().clear();
				getDataSourcePrompts().addAll((Collection<? extends Prompt>)newValue);
				return;
			case 10:
				getListsOfValues().clear();
				getListsOfValues().addAll((Collection<? extends Lov>)newValue);
				return;
			case 11:
				getQueries().clear();
				getQueries().addAll((Collection<? extends Query>)newValue);
				return;
			case 12:
				setDynamicParameters((UniverseParameters)newValue);
				return;
			case 13:
				setUseCustomNavigationPaths((Boolean)newValue);
				return;
			case 14:
				getCustomNavigationPaths().clear();
				getCustomNavigationPaths().addAll((Collection<? extends NavigationPath>)newValue);
				return;
			case 15:
				setMasterPerspectiveVisible((Boolean)newValue);
				return;
			case 16:
				setAnsi92JoinOptions((Ansi92JoinOptions)newValue);
				return;
			case 17:
				setSecurityInfo((SecurityInfo)newValue);
				return;
			case 18:
				getIncompatibleItems().clear();
				getIncompatibleItems().addAll((Collection<? extends IncompatibleItems>)newValue);
				return;
			case 19:
				getExcludedItems().clear();
				getExcludedItems().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default through the same setters and lists, so containment and
	 * index bookkeeping still run: null for strings and single references, an emptied list for
	 * list features, false for useCustomNavigationPaths and true for masterPerspectiveVisible.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setPropertyBag((PropertyBag)null);
				return;
			case 4:
				setRootFolder((Folder)null);
				return;
			case 5:
				getBindingSets().clear();
				return;
			case 6:
				getPerspectives().clear();
				return;
			case 7:
				getPrompts().clear();
				return;
			case 8:
				getHanaVariables().clear();
				return;
			case 9:
				getDataSourcePrompts().clear();
				return;
			case 10:
				getListsOfValues().clear();
				return;
			case 11:
				getQueries().clear();
				return;
			case 12:
				setDynamicParameters((UniverseParameters)null);
				return;
			case 13:
				setUseCustomNavigationPaths(USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT);
				return;
			case 14:
				getCustomNavigationPaths().clear();
				return;
			case 15:
				setMasterPerspectiveVisible(MASTER_PERSPECTIVE_VISIBLE_EDEFAULT);
				return;
			case 16:
				setAnsi92JoinOptions((Ansi92JoinOptions)null);
				return;
			case 17:
				setSecurityInfo((SecurityInfo)null);
				return;
			case 18:
				getIncompatibleItems().clear();
				return;
			case 19:
				getExcludedItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads fields directly rather than through the getters: a list that was never created or is
	 * empty counts as unset, and each scalar counts as set only when it differs from its default.
	 * With both string defaults null, the first two cases reduce to null checks.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return propertyBag != null;
			case 4:
				return rootFolder != null;
			case 5:
				return bindingSets != null && !bindingSets.isEmpty();
			case 6:
				return perspectives != null && !perspectives.isEmpty();
			case 7:
				return prompts != null && !prompts.isEmpty();
			case 8:
				return hanaVariables != null && !hanaVariables.isEmpty();
			case 9:
				return dataSourcePrompts != null && !dataSourcePrompts.isEmpty();
			case 10:
				return listsOfValues != null && !listsOfValues.isEmpty();
			case 11:
				return queries != null && !queries.isEmpty();
			case 12:
				return dynamicParameters != null;
			case 13:
				return useCustomNavigationPaths != USE_CUSTOM_NAVIGATION_PATHS_EDEFAULT;
			case 14:
				return customNavigationPaths != null && !customNavigationPaths.isEmpty();
			case 15:
				return masterPerspectiveVisible != MASTER_PERSPECTIVE_VISIBLE_EDEFAULT;
			case 16:
				return ansi92JoinOptions != null;
			case 17:
				return securityInfo != null;
			case 18:
				return incompatibleItems != null && !incompatibleItems.isEmpty();
			case 19:
				return excludedItems != null && !excludedItems.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to those of its mixin interfaces: businessName 1 becomes
	 * Entity feature 0, description 2 becomes Entity 1, and propertyBag 3 becomes
	 * PropertyBagSupport 0; any other ID asked for those interfaces gives -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case 1: return 0;
				case 2: return 1;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
				case 3: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: Entity feature 1 resolves to 2, this class's
	 * description, and PropertyBagSupport feature 0 resolves to 3, the property bag.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case 0: return 1;
				case 1: return 2;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
				case 0: return 3;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy has no loaded attribute values, so only the inherited form is printed.
		if (eIsProxy()) return super.toString();

		// Appends the four scalar attributes and excludedItems, reading the field directly, so a
		// list never accessed prints as null. Example: a new universe with business name Sales
		// yields the inherited text followed by " (businessName: Sales, description: null,
		// useCustomNavigationPaths: false, masterPerspectiveVisible: true, excludedItems: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", useCustomNavigationPaths: ");
		result.append(useCustomNavigationPaths);
		result.append(", masterPerspectiveVisible: ");
		result.append(masterPerspectiveVisible);
		result.append(", excludedItems: ");
		result.append(excludedItems);
		result.append(')');
		return result.toString();
	}

}
