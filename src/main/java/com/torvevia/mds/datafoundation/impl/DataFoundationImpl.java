/*
 * Implements the EMF model object for a data foundation: it holds a few plain attributes and
 * flags, and it owns its tables, joins, data sources, views, contexts, families, prompts, lists of
 * values and two control objects through containment. Every setter stores the new value first and
 * then builds a SET notification only when eNotificationRequired() reports listeners.
 * Single-valued containment setters detach the old child and attach the new one through
 * eInverseRemove/eInverseAdd, gather all resulting notifications in one NotificationChain that the
 * basicSet methods extend, and dispatch that chain last. The reflective methods eGet, eSet, eUnset
 * and eIsSet dispatch on numeric feature IDs to these accessors, while eInverseAdd and
 * eInverseRemove are the callbacks the child side uses to keep both ends of a containment in step.
 * Setting the catalog-access callback also creates, once, the lock object returned by
 * getLoadCatalogLock.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Foundation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getBusinessName
 * <em>Business Name</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getDescription
 * <em>Description</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getPropertyBag
 * <em>Property Bag</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getTables
 * <em>Tables</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getJoins
 * <em>Joins</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getDataSource
 * <em>Data Source</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getDataSources
 * <em>Data Sources</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getDataFoundationViews
 * <em>Data Foundation Views</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getContexts
 * <em>Contexts</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getFamilies
 * <em>Families</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getPrompts
 * <em>Prompts</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getListsOfValues
 * <em>Lists Of Values</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getVariablePrompts
 * <em>Variable Prompts</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getVariableListsOfValues
 * <em>Variable Lists Of Values</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getSqlControl
 * <em>Sql Control</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getConnectionControl
 * <em>Connection Control</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getOnCatalogAccess
 * <em>On Catalog Access</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#isCompareContextsWithJoins
 * <em>Compare Contexts With Joins</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#isCreateContextsFromCardinalities
 * <em>Create Contexts From Cardinalities</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#isPathFinder4x <em>Path
 * Finder4x</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#isShortcuts4x
 * <em>Shortcuts4x</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#isDataFederator <em>Data
 * Federator</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getComments
 * <em>Comments</em>}</li>
 * </ul>
 */
public class DataFoundationImpl extends IdentifiableImpl implements DataFoundation {

	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * 
	 * @see #getBusinessName()
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * 
	 * @see #getBusinessName()
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' containment
	 * reference.
	 * 
	 * @see #getPropertyBag()
	 */
	protected PropertyBag propertyBag;

	/**
	 * The cached value of the '{@link #getTables() <em>Tables</em>}' containment reference list.
	 * 
	 * @see #getTables()
	 */
	protected EList<Table> tables;

	/**
	 * The cached value of the '{@link #getJoins() <em>Joins</em>}' containment reference list.
	 * 
	 * @see #getJoins()
	 */
	protected EList<Join> joins;

	/**
	 * The cached value of the '{@link #getDataSource() <em>Data Source</em>}' containment reference.
	 * 
	 * @see #getDataSource()
	 */
	protected SQLDataSource dataSource;

	/**
	 * The cached value of the '{@link #getDataSources() <em>Data Sources</em>}' containment
	 * reference list.
	 * 
	 * @see #getDataSources()
	 */
	protected EList<DataFederatorDataSource> dataSources;

	/**
	 * The cached value of the '{@link #getDataFoundationViews() <em>Data Foundation Views</em>}'
	 * containment reference list.
	 * 
	 * @see #getDataFoundationViews()
	 */
	protected EList<AbstractDataFoundationView> dataFoundationViews;

	/**
	 * The cached value of the '{@link #getContexts() <em>Contexts</em>}' containment reference list.
	 * 
	 * @see #getContexts()
	 */
	protected EList<Context> contexts;

	/**
	 * The cached value of the '{@link #getFamilies() <em>Families</em>}' containment reference list.
	 * 
	 * @see #getFamilies()
	 */
	protected EList<Family> families;

	/**
	 * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' containment reference list.
	 * 
	 * @see #getPrompts()
	 */
	protected EList<Prompt> prompts;

	/**
	 * The cached value of the '{@link #getListsOfValues() <em>Lists Of Values</em>}' containment
	 * reference list.
	 * 
	 * @see #getListsOfValues()
	 */
	protected EList<Lov> listsOfValues;

	/**
	 * The cached value of the '{@link #getVariablePrompts() <em>Variable Prompts</em>}' containment
	 * reference list.
	 * 
	 * @see #getVariablePrompts()
	 */
	protected EList<Prompt> variablePrompts;

	/**
	 * The cached value of the '{@link #getVariableListsOfValues() <em>Variable Lists Of Values</em>}
	 * ' containment reference list.
	 * 
	 * @see #getVariableListsOfValues()
	 */
	protected EList<Lov> variableListsOfValues;

	/**
	 * The cached value of the '{@link #getSqlControl() <em>Sql Control</em>}' containment reference.
	 * 
	 * @see #getSqlControl()
	 */
	protected SQLControl sqlControl;

	/**
	 * The cached value of the '{@link #getConnectionControl() <em>Connection Control</em>}'
	 * containment reference.
	 * 
	 * @see #getConnectionControl()
	 */
	protected ConnectionControl connectionControl;

	/**
	 * The default value of the '{@link #getOnCatalogAccess() <em>On Catalog Access</em>}' attribute.
	 * 
	 * @see #getOnCatalogAccess()
	 */
	protected static final Runnable ON_CATALOG_ACCESS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOnCatalogAccess() <em>On Catalog Access</em>}' attribute.
	 * 
	 * @see #getOnCatalogAccess()
	 */
	protected Runnable onCatalogAccess = ON_CATALOG_ACCESS_EDEFAULT;

	/**
	 * Lock for catalog loading, created when the catalog access callback is first set.
	 */
	private Object loadCatalogLock;

	/**
	 * The default value of the '{@link #isCompareContextsWithJoins() <em>Compare Contexts With
	 * Joins</em>}' attribute.
	 * 
	 * @see #isCompareContextsWithJoins()
	 */
	protected static final boolean COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCompareContextsWithJoins() <em>Compare Contexts With
	 * Joins</em>}' attribute.
	 * 
	 * @see #isCompareContextsWithJoins()
	 */
	protected boolean compareContextsWithJoins = COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateContextsFromCardinalities() <em>Create Contexts From
	 * Cardinalities</em>}' attribute.
	 * 
	 * @see #isCreateContextsFromCardinalities()
	 */
	protected static final boolean CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isCreateContextsFromCardinalities() <em>Create Contexts From
	 * Cardinalities</em>}' attribute.
	 * 
	 * @see #isCreateContextsFromCardinalities()
	 */
	protected boolean createContextsFromCardinalities = CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT;

	/**
	 * The default value of the '{@link #isPathFinder4x() <em>Path Finder4x</em>}' attribute.
	 * 
	 * @see #isPathFinder4x()
	 */
	protected static final boolean PATH_FINDER4X_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPathFinder4x() <em>Path Finder4x</em>}' attribute.
	 * 
	 * @see #isPathFinder4x()
	 */
	protected boolean pathFinder4x = PATH_FINDER4X_EDEFAULT;

	/**
	 * The default value of the '{@link #isShortcuts4x() <em>Shortcuts4x</em>}' attribute.
	 * 
	 * @see #isShortcuts4x()
	 */
	protected static final boolean SHORTCUTS4X_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShortcuts4x() <em>Shortcuts4x</em>}' attribute.
	 * 
	 * @see #isShortcuts4x()
	 */
	protected boolean shortcuts4x = SHORTCUTS4X_EDEFAULT;

	/**
	 * The default value of the '{@link #isDataFederator() <em>Data Federator</em>}' attribute.
	 * 
	 * @see #isDataFederator()
	 */
	protected static final boolean DATA_FEDERATOR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDataFederator() <em>Data Federator</em>}' attribute.
	 * 
	 * @see #isDataFederator()
	 */
	protected boolean dataFederator = DATA_FEDERATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getComments() <em>Comments</em>}' attribute.
	 * 
	 * @see #getComments()
	 */
	protected static final String COMMENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}' attribute.
	 * 
	 * @see #getComments()
	 */
	protected String comments = COMMENTS_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in the same package can call it directly; every list
	 * field stays null here and is built by its getter on first access, while attributes and flags
	 * start at their EDEFAULT values.
	 */
	protected DataFoundationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the static EClass whose feature IDs the switch statements below dispatch on;
		// reflective EMF code uses this class to find the features it can pass to eGet, eSet and
		// the rest.
		return DatafoundationPackage.Literals.DATA_FOUNDATION;
	}

	@Override
	public String getBusinessName() {
		return businessName;
	}

	@Override
	public void setBusinessName(String newBusinessName) {
		// The old value is kept only to report it in the notification; the field is assigned
		// before notifying, so a listener that calls getBusinessName() during the notification
		// already sees the new name.
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		// The notification is built only when some adapter is listening, so an unobserved object
		// pays for the assignment alone; there is no equality check, so setting the same name
		// again still notifies, with old and new values equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME, oldBusinessName,
					businessName));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		// Same pattern as setBusinessName: store, then notify with old and new values, with no
		// check that the value actually changed.
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION, oldDescription, description));
	}

	@Override
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Changes only this side of the containment: it does not touch the bag's container link, which
	 * setPropertyBag and eInverseRemove handle before or instead of calling it. Nothing is
	 * dispatched here; the caller must dispatch the returned chain or the notification is never
	 * delivered.
	 */
	public NotificationChain basicSetPropertyBag(final PropertyBag newPropertyBag,
			NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG, oldPropertyBag,
					newPropertyBag);
			// A null msgs means this is the first notification, so it becomes the chain; otherwise
			// it is appended, e.g. after a removal notification that setPropertyBag already
			// gathered from the old bag, so both go out together on one dispatch.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setPropertyBag(final PropertyBag newPropertyBag) {
		// Identity comparison: only a different object, null included, triggers re-parenting;
		// passing the current bag again takes the else branch and changes nothing structural.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			// The old bag is released first, which clears its container; EOPPOSITE_FEATURE_BASE
			// minus the feature ID is EMF's encoding for a containment that has no opposite
			// feature on the child, which is why the class argument is null.
			if (propertyBag != null) {
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG,
						null, msgs);
			}
			// Attaching the new bag makes this object its container; EMF containment allows one
			// container per object, so a bag held by another owner is taken out of that owner
			// during this call.
			if (newPropertyBag != null) {
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG,
						null, msgs);
			}
			// The field changes only after both ends have been updated, and every collected
			// notification goes out in a single dispatch, so listeners never observe a child that
			// is half moved.
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else {
			// Same object as before: no container changes, but a SET notification whose old and
			// new values are the same object is still sent, which EMF reports as a touch
			// notification.
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET,
						DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG, newPropertyBag,
						newPropertyBag));
			}
		}
	}

	@Override
	public EList<Table> getTables() {
		// Created on first access and bound to this owner, this list's feature ID and Table's own
		// DATA_FOUNDATION feature; adding a table therefore sets both its container and its back
		// reference, and removing one clears both.
		if (tables == null) {
			tables = new EObjectContainmentWithInverseEList<Table>(Table.class, this,
					DatafoundationPackage.DATA_FOUNDATION__TABLES,
					DatafoundationPackage.TABLE__DATA_FOUNDATION);
		}
		return tables;
	}

	@Override
	public EList<Join> getJoins() {
		// Built the same way as the tables list; joins get their container and their
		// DATA_FOUNDATION back reference set when added and cleared when removed.
		if (joins == null) {
			joins = new EObjectContainmentWithInverseEList<Join>(Join.class, this,
					DatafoundationPackage.DATA_FOUNDATION__JOINS,
					DatafoundationPackage.JOIN__DATA_FOUNDATION);
		}
		return joins;
	}

	@Override
	public SQLDataSource getDataSource() {
		return dataSource;
	}

	/**
	 * Sets the data source field without contacting the data source; it only appends a SET
	 * notification to msgs, and the caller is responsible for the other end and for dispatching
	 * the chain.
	 */
	public NotificationChain basicSetDataSource(final SQLDataSource newDataSource,
			NotificationChain msgs) {
		SQLDataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE, oldDataSource,
					newDataSource);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDataSource(final SQLDataSource newDataSource) {
		// Unlike the property bag, the data source has a declared opposite feature, so the inverse
		// calls pass SQL_DATA_SOURCE__DATA_FOUNDATION with SQLDataSource.class rather than an
		// EOPPOSITE_FEATURE_BASE offset with a null class.
		if (newDataSource != dataSource) {
			NotificationChain msgs = null;
			if (dataSource != null) {
				// The current data source is told to drop this owner first; its eInverseRemove may
				// add its own notifications to msgs, which is why the chain is threaded through
				// every call.
				msgs = ((InternalEObject) dataSource).eInverseRemove(this,
						DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION,
						SQLDataSource.class, msgs);
			}
			if (newDataSource != null) {
				msgs = ((InternalEObject) newDataSource).eInverseAdd(this,
						DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION,
						SQLDataSource.class, msgs);
			}
			// Order is old end, new end, field, then one dispatch; dispatching earlier would let
			// listeners see the new data source pointing at this owner while the field still held
			// the old one.
			msgs = basicSetDataSource(newDataSource, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else {
			// Identical object passed in: no inverse calls, only a touch notification with equal
			// old and new values.
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET,
						DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE, newDataSource,
						newDataSource));
			}
		}
	}

	@Override
	public EList<DataFederatorDataSource> getDataSources() {
		// Lazily created list whose inverse feature is the federator data source's own
		// DATA_FOUNDATION reference, so membership here and that back reference are kept in step
		// by the list itself.
		if (dataSources == null) {
			dataSources = new EObjectContainmentWithInverseEList<DataFederatorDataSource>(
					DataFederatorDataSource.class, this,
					DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES,
					DatafoundationPackage.DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION);
		}
		return dataSources;
	}

	@Override
	public EList<AbstractDataFoundationView> getDataFoundationViews() {
		if (dataFoundationViews == null) {
			// The inverse feature ID for views comes from ViewPackage rather than
			// DatafoundationPackage, because the view type is declared there; both IDs must match
			// the model or the back reference is set on the wrong feature.
			dataFoundationViews = new EObjectContainmentWithInverseEList<AbstractDataFoundationView>(
					AbstractDataFoundationView.class, this,
					DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS,
					ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION);
		}
		return dataFoundationViews;
	}

	@Override
	public EList<Context> getContexts() {
		if (contexts == null) {
			// Contexts use an inverse-aware containment list, so adding a context sets its
			// container and its back reference to this data foundation in one step.
			contexts = new EObjectContainmentWithInverseEList<Context>(Context.class, this,
					DatafoundationPackage.DATA_FOUNDATION__CONTEXTS,
					DatafoundationPackage.CONTEXT__DATA_FOUNDATION);
		}
		return contexts;
	}

	@Override
	public EList<Family> getFamilies() {
		if (families == null) {
			// Families follow the same lazily built, inverse-aware containment pattern as contexts
			// and tables.
			families = new EObjectContainmentWithInverseEList<Family>(Family.class, this,
					DatafoundationPackage.DATA_FOUNDATION__FAMILIES,
					DatafoundationPackage.FAMILY__DATA_FOUNDATION);
		}
		return families;
	}

	@Override
	public EList<Prompt> getPrompts() {
		if (prompts == null) {
			// Plain containment without an inverse: adding a prompt makes this object its
			// container, but no back reference on Prompt is maintained by the list. prompts and
			// variablePrompts hold the same type, and since a contained object has one container,
			// adding a prompt to one list takes it out of the other.
			prompts = new EObjectContainmentEList<Prompt>(Prompt.class, this,
					DatafoundationPackage.DATA_FOUNDATION__PROMPTS);
		}
		return prompts;
	}

	@Override
	public EList<Lov> getListsOfValues() {
		if (listsOfValues == null) {
			// Containment list without an inverse, like prompts; lists of values and variable
			// lists of values share the type Lov, so moving a Lov into one removes it from the
			// other.
			listsOfValues = new EObjectContainmentEList<Lov>(Lov.class, this,
					DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES);
		}
		return listsOfValues;
	}

	@Override
	public EList<Prompt> getVariablePrompts() {
		if (variablePrompts == null) {
			// Separate containment feature from prompts, with its own feature ID, so reflective
			// access and eIsSet treat the two lists independently.
			variablePrompts = new EObjectContainmentEList<Prompt>(Prompt.class, this,
					DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS);
		}
		return variablePrompts;
	}

	@Override
	public EList<Lov> getVariableListsOfValues() {
		if (variableListsOfValues == null) {
			// Lazily built like the other Lov list, under the VARIABLE_LISTS_OF_VALUES feature ID.
			variableListsOfValues = new EObjectContainmentEList<Lov>(Lov.class, this,
					DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES);
		}
		return variableListsOfValues;
	}

	@Override
	public SQLControl getSqlControl() {
		return sqlControl;
	}

	/**
	 * Field assignment plus a chained SET notification only; setSqlControl and eInverseRemove do
	 * the container work around it.
	 */
	public NotificationChain basicSetSqlControl(final SQLControl newSqlControl,
			NotificationChain msgs) {
		SQLControl oldSqlControl = sqlControl;
		sqlControl = newSqlControl;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL, oldSqlControl,
					newSqlControl);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setSqlControl(final SQLControl newSqlControl) {
		// Same re-parenting sequence as setPropertyBag: the SQL control has no opposite feature,
		// hence the EOPPOSITE_FEATURE_BASE offset and null class in both inverse calls.
		if (newSqlControl != sqlControl) {
			NotificationChain msgs = null;
			if (sqlControl != null) {
				msgs = ((InternalEObject) sqlControl).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL,
						null, msgs);
			}
			if (newSqlControl != null) {
				msgs = ((InternalEObject) newSqlControl).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL,
						null, msgs);
			}
			// Field set and notifications dispatched only after the old control was released and
			// the new one attached.
			msgs = basicSetSqlControl(newSqlControl, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET,
						DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL, newSqlControl,
						newSqlControl));
			}
		}
	}

	@Override
	public ConnectionControl getConnectionControl() {
		return connectionControl;
	}

	/**
	 * Returns null until setOnCatalogAccess has run at least once; code that synchronizes on this
	 * value needs it non-null, since a synchronized block on null throws NullPointerException.
	 */
	public Object getLoadCatalogLock() {
		return loadCatalogLock;
	}

	/**
	 * Only this side of the containment is changed here; the chain it returns must be dispatched
	 * by the caller.
	 */
	public NotificationChain basicSetConnectionControl(
			final ConnectionControl newConnectionControl, NotificationChain msgs) {
		ConnectionControl oldConnectionControl = connectionControl;
		connectionControl = newConnectionControl;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL,
					oldConnectionControl, newConnectionControl);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setConnectionControl(final ConnectionControl newConnectionControl) {
		// Follows the setSqlControl sequence: release old control, attach new one, set the field,
		// dispatch once; an identical object leads only to a touch notification.
		if (newConnectionControl != connectionControl) {
			NotificationChain msgs = null;
			if (connectionControl != null) {
				msgs = ((InternalEObject) connectionControl).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL,
						null, msgs);
			}
			if (newConnectionControl != null) {
				msgs = ((InternalEObject) newConnectionControl).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL,
						null, msgs);
			}
			msgs = basicSetConnectionControl(newConnectionControl, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else {
			if (eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.SET,
						DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL,
						newConnectionControl, newConnectionControl));
			}
		}
	}

	@Override
	public Runnable getOnCatalogAccess() {
		return onCatalogAccess;
	}

	@Override
	public void setOnCatalogAccess(Runnable newOnCatalogAccess) {
		// The lock is created on the first call, including a call with null such as the one eUnset
		// makes, and is never replaced, so every later getLoadCatalogLock call returns that same
		// object.
		if (loadCatalogLock == null)
			loadCatalogLock = new Object();
		Runnable oldOnCatalogAccess = onCatalogAccess;
		// The callback is stored as a plain attribute, not a containment, so no inverse calls are
		// made and the Runnable is not re-parented.
		onCatalogAccess = newOnCatalogAccess;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS, oldOnCatalogAccess,
					onCatalogAccess));
	}

	@Override
	public boolean isCompareContextsWithJoins() {
		return compareContextsWithJoins;
	}

	@Override
	public void setCompareContextsWithJoins(boolean newCompareContextsWithJoins) {
		// Boolean flags follow the same store-then-notify pattern; ENotificationImpl has
		// boolean-valued constructors, so no boxing happens on this path.
		boolean oldCompareContextsWithJoins = compareContextsWithJoins;
		compareContextsWithJoins = newCompareContextsWithJoins;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS,
					oldCompareContextsWithJoins, compareContextsWithJoins));
	}

	@Override
	public boolean isCreateContextsFromCardinalities() {
		return createContextsFromCardinalities;
	}

	@Override
	public void setCreateContextsFromCardinalities(boolean newCreateContextsFromCardinalities) {
		// This flag's default is true, unlike the other four flags, so eIsSet reports it as set
		// only when it holds false.
		boolean oldCreateContextsFromCardinalities = createContextsFromCardinalities;
		createContextsFromCardinalities = newCreateContextsFromCardinalities;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES,
					oldCreateContextsFromCardinalities, createContextsFromCardinalities));
	}

	@Override
	public boolean isPathFinder4x() {
		return pathFinder4x;
	}

	@Override
	public void setPathFinder4x(boolean newPathFinder4x) {
		boolean oldPathFinder4x = pathFinder4x;
		pathFinder4x = newPathFinder4x;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X, oldPathFinder4x,
					pathFinder4x));
	}

	@Override
	public boolean isShortcuts4x() {
		return shortcuts4x;
	}

	@Override
	public void setShortcuts4x(boolean newShortcuts4x) {
		// Same pattern as the other flags: the value is assigned first and the notification
		// carries the previous state.
		boolean oldShortcuts4x = shortcuts4x;
		shortcuts4x = newShortcuts4x;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X, oldShortcuts4x, shortcuts4x));
	}

	@Override
	public boolean isDataFederator() {
		return dataFederator;
	}

	@Override
	public void setDataFederator(boolean newDataFederator) {
		// Notification is sent whenever adapters listen, even when the flag already held
		// newDataFederator.
		boolean oldDataFederator = dataFederator;
		dataFederator = newDataFederator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR, oldDataFederator,
					dataFederator));
	}

	@Override
	public String getComments() {
		return comments;
	}

	@Override
	public void setComments(String newComments) {
		// Comments are a plain String attribute; null is the default and counts as unset in
		// eIsSet.
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.DATA_FOUNDATION__COMMENTS, oldComments, comments));
	}

	/**
	 * Callback from the other end when a child with a declared opposite is attached; it updates
	 * only this side so the two ends do not call each other in a loop. Features not listed here
	 * fall through to IdentifiableImpl.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__TABLES:
				// The double cast turns the typed EList<Table> into an InternalEList of
				// InternalEObject so basicAdd accepts otherEnd; basicAdd inserts without calling
				// back into the table, whose side has already been set.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getTables()).basicAdd(
						otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getJoins()).basicAdd(
						otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
				// Single-valued: a data source already present is first released, so it loses its
				// container link before the field moves to otherEnd. Example: with A as current
				// data source, B arriving here sends A an eInverseRemove, then basicSetDataSource
				// stores B and returns a chain holding both notifications.
				if (dataSource != null)
					msgs = ((InternalEObject) dataSource).eInverseRemove(this,
							EOPPOSITE_FEATURE_BASE
									- DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE, null,
							msgs);
				return basicSetDataSource((SQLDataSource) otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getDataSources())
						.basicAdd(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getDataFoundationViews())
						.basicAdd(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getContexts()).basicAdd(
						otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getFamilies()).basicAdd(
						otherEnd, msgs);
		}
		// Feature IDs not handled above belong to inherited features and are resolved by the
		// superclass.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Counterpart of eInverseAdd, reached when a child leaves this object; it covers every
	 * containment feature, including those without an opposite such as the property bag and the
	 * prompt lists, because a contained child detaching itself calls back into its container.
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
				// The field is cleared without comparing otherEnd to the current bag; it relies on
				// the caller passing the object being removed.
				return basicSetPropertyBag(null, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__TABLES:
				// basicRemove drops otherEnd from the list without calling back into it; if
				// otherEnd is not in the list, nothing changes and msgs is returned as received.
				return ((InternalEList<?>) getTables()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				return ((InternalEList<?>) getJoins()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
				return basicSetDataSource(null, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
				return ((InternalEList<?>) getDataSources()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
				return ((InternalEList<?>) getDataFoundationViews()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
				return ((InternalEList<?>) getContexts()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
				return ((InternalEList<?>) getFamilies()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
				return ((InternalEList<?>) getPrompts()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
				return ((InternalEList<?>) getListsOfValues()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS:
				return ((InternalEList<?>) getVariablePrompts()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES:
				return ((InternalEList<?>) getVariableListsOfValues()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
				return basicSetSqlControl(null, msgs);
			case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
				return basicSetConnectionControl(null, msgs);
		}
		// Unhandled IDs are passed on so inherited containments are released correctly.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read; resolve and coreType are only passed on to the superclass for inherited
	 * features. List features return the live list, creating it if needed, so a caller that
	 * modifies the result changes this object.
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
				return getBusinessName();
			case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
				return getDescription();
			case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
				return getPropertyBag();
			case DatafoundationPackage.DATA_FOUNDATION__TABLES:
				return getTables();
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				return getJoins();
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
				return getDataSource();
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
				return getDataSources();
			case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
				return getDataFoundationViews();
			case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
				return getContexts();
			case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
				return getFamilies();
			case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
				return getPrompts();
			case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
				return getListsOfValues();
			case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS:
				return getVariablePrompts();
			case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES:
				return getVariableListsOfValues();
			case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
				return getSqlControl();
			case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
				return getConnectionControl();
			case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
				return getOnCatalogAccess();
			case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
				// The primitive flag is boxed into the shared Boolean constants because eGet
				// returns Object.
				return isCompareContextsWithJoins() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
				return isCreateContextsFromCardinalities() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
				return isPathFinder4x() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
				return isShortcuts4x() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
				return isDataFederator() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
				return getComments();
		}
		// Inherited features, such as those of IdentifiableImpl, are read by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue) {
		// Reflective write; single-valued features go through their setters so container links and
		// notifications are handled exactly as in a direct call.
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
				setBusinessName((String) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
				setPropertyBag((PropertyBag) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__TABLES:
				// A list feature is replaced by clear then addAll: clear detaches every current
				// table, clearing its container and back reference, then addAll attaches each new
				// one. newValue must be a Collection or the cast throws ClassCastException.
				getTables().clear();
				getTables().addAll((Collection<? extends Table>) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				getJoins().clear();
				getJoins().addAll((Collection<? extends Join>) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
				setDataSource((SQLDataSource) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
				getDataSources().clear();
				// The same clear-and-add replacement applies to every list feature; each added
				// element is taken out of any other container it had.
				getDataSources().addAll(
						(Collection<? extends DataFederatorDataSource>) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
				getDataFoundationViews().clear();
				getDataFoundationViews().addAll(
						(Collection<? extends AbstractDataFoundationView>) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
				getContexts().clear();
				getContexts().addAll((Collection<? extends Context>) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
				getFamilies().clear();
				getFamilies().addAll((Collection<? extends Family>) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
				getPrompts().clear();
				getPrompts().addAll((Collection<? extends Prompt>) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
				getListsOfValues().clear();
				getListsOfValues().addAll((Collection<? extends Lov>) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS:
				getVariablePrompts().clear();
				getVariablePrompts().addAll((Collection<? extends Prompt>) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES:
				getVariableListsOfValues().clear();
				getVariableListsOfValues().addAll((Collection<? extends Lov>) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
				setSqlControl((SQLControl) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
				setConnectionControl((ConnectionControl) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
				// Going through the setter means a reflective write also creates the catalog lock
				// if it does not exist yet.
				setOnCatalogAccess((Runnable) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
				// The Boolean is unboxed to call the primitive setter, so a null newValue here
				// throws NullPointerException.
				setCompareContextsWithJoins((Boolean) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
				setCreateContextsFromCardinalities((Boolean) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
				setPathFinder4x((Boolean) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
				setShortcuts4x((Boolean) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
				setDataFederator((Boolean) newValue);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
				setComments((String) newValue);
				return;
		}
		// Features not owned by this class are written by the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		// Restores each feature to its EDEFAULT, null or an empty list through the normal setters,
		// so container releases and notifications happen as they would for an ordinary write.
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
				// Setting null through setPropertyBag releases the current bag with eInverseRemove
				// before clearing the field.
				setPropertyBag((PropertyBag) null);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__TABLES:
				// Clearing detaches every table; the list object itself stays allocated, but
				// eIsSet reports the feature unset once it is empty.
				getTables().clear();
				return;
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				getJoins().clear();
				return;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
				setDataSource((SQLDataSource) null);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
				getDataSources().clear();
				return;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
				getDataFoundationViews().clear();
				return;
			case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
				getContexts().clear();
				return;
			case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
				getFamilies().clear();
				return;
			case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
				getPrompts().clear();
				return;
			case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
				getListsOfValues().clear();
				return;
			case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS:
				getVariablePrompts().clear();
				return;
			case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES:
				getVariableListsOfValues().clear();
				return;
			case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
				setSqlControl((SQLControl) null);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
				setConnectionControl((ConnectionControl) null);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
				// Unsetting the callback still calls setOnCatalogAccess, which creates the lock if
				// absent and never removes it.
				setOnCatalogAccess(ON_CATALOG_ACCESS_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
				setCompareContextsWithJoins(COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
				setCreateContextsFromCardinalities(CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
				setPathFinder4x(PATH_FINDER4X_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
				setShortcuts4x(SHORTCUTS4X_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
				setDataFederator(DATA_FEDERATOR_EDEFAULT);
				return;
			case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
				setComments(COMMENTS_EDEFAULT);
				return;
		}
		// Inherited features are reset by the superclass.
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		// Reports whether a feature differs from its default; EMF's default serializers save only
		// features for which this returns true.
		switch (featureID) {
			case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
				// With a null default this reduces to a non-null test, and the equals branch is
				// never reached. Example: a businessName of "" counts as set, null does not.
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT
						.equals(businessName);
			case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT
						.equals(description);
			case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
				return propertyBag != null;
			case DatafoundationPackage.DATA_FOUNDATION__TABLES:
				// An empty list counts as unset even after its getter has created it, so a cleared
				// list and one never accessed look the same.
				return tables != null && !tables.isEmpty();
			case DatafoundationPackage.DATA_FOUNDATION__JOINS:
				return joins != null && !joins.isEmpty();
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
				return dataSource != null;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
				return dataSources != null && !dataSources.isEmpty();
			case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
				return dataFoundationViews != null && !dataFoundationViews.isEmpty();
			case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
				return contexts != null && !contexts.isEmpty();
			case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
				return families != null && !families.isEmpty();
			case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
				return prompts != null && !prompts.isEmpty();
			case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
				return listsOfValues != null && !listsOfValues.isEmpty();
			case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_PROMPTS:
				return variablePrompts != null && !variablePrompts.isEmpty();
			case DatafoundationPackage.DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES:
				return variableListsOfValues != null && !variableListsOfValues.isEmpty();
			case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
				return sqlControl != null;
			case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
				return connectionControl != null;
			case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
				// A null default means any non-null Runnable counts as set; the equals branch is
				// never reached.
				return ON_CATALOG_ACCESS_EDEFAULT == null ? onCatalogAccess != null
						: !ON_CATALOG_ACCESS_EDEFAULT.equals(onCatalogAccess);
			case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
				return compareContextsWithJoins != COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT;
			case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
				// Example: the default is true, so a value of true returns false here and a value
				// of false returns true.
				return createContextsFromCardinalities != CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT;
			case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
				return pathFinder4x != PATH_FINDER4X_EDEFAULT;
			case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
				return shortcuts4x != SHORTCUTS4X_EDEFAULT;
			case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
				return dataFederator != DATA_FEDERATOR_EDEFAULT;
			case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
				return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT
						.equals(comments);
		}
		// Features not listed are checked by the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs onto those of the mixed-in interfaces Entity and
	 * PropertyBagSupport, so code that works through those interfaces by ID reaches the right
	 * field. Example: DATA_FOUNDATION__DESCRIPTION with Entity.class gives ENTITY__DESCRIPTION;
	 * any other ID with Entity.class gives -1, meaning that interface has no such feature.
	 */
	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
					return EntityPackage.ENTITY__BUSINESS_NAME;
				case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
					return EntityPackage.ENTITY__DESCRIPTION;
				default:
					return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
				case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
					return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
				default:
					return -1;
			}
		}
		// Any other base class is left to the superclass to map.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: takes an interface feature ID and returns this class's
	 * ID, or -1 if the interface feature has no counterpart here; the two mappings must stay
	 * symmetric, so a change to one needs the matching change to the other.
	 */
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME:
					return DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION:
					return DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION;
				default:
					return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
				case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
					return DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass form is printed; attribute values are not appended.
		if (eIsProxy())
			return super.toString();

		// Only attributes and flags are appended; containment references such as tables or the
		// data source are left out, and the Runnable is printed through its own toString.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", onCatalogAccess: ");
		result.append(onCatalogAccess);
		result.append(", compareContextsWithJoins: ");
		result.append(compareContextsWithJoins);
		result.append(", createContextsFromCardinalities: ");
		result.append(createContextsFromCardinalities);
		result.append(", pathFinder4x: ");
		result.append(pathFinder4x);
		result.append(", shortcuts4x: ");
		result.append(shortcuts4x);
		result.append(", dataFederator: ");
		result.append(dataFederator);
		result.append(", comments: ");
		result.append(comments);
		result.append(')');
		return result.toString();
	}

} //DataFoundationImpl
