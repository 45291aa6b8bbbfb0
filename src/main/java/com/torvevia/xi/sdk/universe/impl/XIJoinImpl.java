package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XISQLFragment;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XI Join</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getTableIds <em>Table Ids</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getColumnNames <em>Column Names</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getFilterLevel <em>Filter Level</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getPrimaryTableId <em>Primary Table Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getForeignTableId <em>Foreign Table Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getSqlExpression <em>Sql Expression</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getOuterType <em>Outer Type</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getCardinality <em>Cardinality</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#isShortcut <em>Shortcut</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getAnsi92Level <em>Ansi92 Level</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#isRegular <em>Regular</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getColumnMappings <em>Column Mappings</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getAnsi92FromObjectIds <em>Ansi92 From Object Ids</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class XIJoinImpl extends XIEntityImpl implements XIJoin
{
	/**
	 * The cached value of the '{@link #getTableIds() <em>Table Ids</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTableIds()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> tableIds;

	/**
	 * The cached value of the '{@link #getColumnNames() <em>Column Names</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnNames()
	 * @generated
	 * @ordered
	 */
	protected EList<String> columnNames;

	/**
	 * The default value of the '{@link #getFilterLevel() <em>Filter Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterLevel()
	 * @generated
	 * @ordered
	 */
	protected static final int FILTER_LEVEL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFilterLevel() <em>Filter Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilterLevel()
	 * @generated
	 * @ordered
	 */
	protected int filterLevel = FILTER_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrimaryTableId() <em>Primary Table Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimaryTableId()
	 * @generated
	 * @ordered
	 */
	protected static final Integer PRIMARY_TABLE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrimaryTableId() <em>Primary Table Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimaryTableId()
	 * @generated
	 * @ordered
	 */
	protected Integer primaryTableId = PRIMARY_TABLE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getForeignTableId() <em>Foreign Table Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getForeignTableId()
	 * @generated
	 * @ordered
	 */
	protected static final Integer FOREIGN_TABLE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getForeignTableId() <em>Foreign Table Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getForeignTableId()
	 * @generated
	 * @ordered
	 */
	protected Integer foreignTableId = FOREIGN_TABLE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFields() <em>Fields</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFields()
	 * @generated
	 * @ordered
	 */
	protected EList<String> fields;

	/**
	 * The cached value of the '{@link #getSqlExpression() <em>Sql Expression</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSqlExpression()
	 * @generated
	 * @ordered
	 */
	protected XISQLFragment sqlExpression;

	/**
	 * The default value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOuterType()
	 * @generated
	 * @ordered
	 */
	protected static final XIOuterType OUTER_TYPE_EDEFAULT = XIOuterType.OUTER_NONE;

	/**
	 * The cached value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOuterType()
	 * @generated
	 * @ordered
	 */
	protected XIOuterType outerType = OUTER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCardinality()
	 * @generated
	 * @ordered
	 */
	protected static final XICardinality CARDINALITY_EDEFAULT = XICardinality.CUNKNOWN;

	/**
	 * The cached value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCardinality()
	 * @generated
	 * @ordered
	 */
	protected XICardinality cardinality = CARDINALITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isShortcut() <em>Shortcut</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShortcut()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHORTCUT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShortcut() <em>Shortcut</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShortcut()
	 * @generated
	 * @ordered
	 */
	protected boolean shortcut = SHORTCUT_EDEFAULT;

	/**
	 * The default value of the '{@link #getAnsi92Level() <em>Ansi92 Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnsi92Level()
	 * @generated
	 * @ordered
	 */
	protected static final XIAnsi92Level ANSI92_LEVEL_EDEFAULT = XIAnsi92Level.DEFAULT;

	/**
	 * The cached value of the '{@link #getAnsi92Level() <em>Ansi92 Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnsi92Level()
	 * @generated
	 * @ordered
	 */
	protected XIAnsi92Level ansi92Level = ANSI92_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #isRegular() <em>Regular</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRegular()
	 * @generated
	 * @ordered
	 */
	protected static final boolean REGULAR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRegular() <em>Regular</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isRegular()
	 * @generated
	 * @ordered
	 */
	protected boolean regular = REGULAR_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumnMappings() <em>Column Mappings</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnMappings()
	 * @generated
	 * @ordered
	 */
	protected EList<XIColumnMapping> columnMappings;

	/**
	 * The cached value of the '{@link #getAnsi92FromObjectIds() <em>Ansi92 From Object Ids</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnsi92FromObjectIds()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> ansi92FromObjectIds;

	protected XIJoinImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return UniversePackage.Literals.XI_JOIN;
	}

	public EList<Integer> getTableIds()
	{
		if (tableIds == null)
		{
			tableIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 2);
		}
		return tableIds;
	}

	public EList<String> getColumnNames()
	{
		if (columnNames == null)
		{
			columnNames = new EDataTypeEList<String>(String.class, this, 3);
		}
		return columnNames;
	}

	public int getFilterLevel()
	{
		return filterLevel;
	}

	public void setFilterLevel(int newFilterLevel)
	{
		int oldFilterLevel = filterLevel;
		filterLevel = newFilterLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFilterLevel, filterLevel));
	}

	public Integer getPrimaryTableId()
	{
		return primaryTableId;
	}

	public void setPrimaryTableId(Integer newPrimaryTableId)
	{
		Integer oldPrimaryTableId = primaryTableId;
		primaryTableId = newPrimaryTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPrimaryTableId, primaryTableId));
	}

	public Integer getForeignTableId()
	{
		return foreignTableId;
	}

	public void setForeignTableId(Integer newForeignTableId)
	{
		Integer oldForeignTableId = foreignTableId;
		foreignTableId = newForeignTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldForeignTableId, foreignTableId));
	}

	public EList<String> getFields()
	{
		if (fields == null)
		{
			fields = new EDataTypeEList<String>(String.class, this, 7);
		}
		return fields;
	}

	public XISQLFragment getSqlExpression()
	{
		return sqlExpression;
	}

	public NotificationChain basicSetSqlExpression(XISQLFragment newSqlExpression, NotificationChain msgs)
	{
		XISQLFragment oldSqlExpression = sqlExpression;
		sqlExpression = newSqlExpression;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldSqlExpression, newSqlExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSqlExpression(XISQLFragment newSqlExpression)
	{
		if (newSqlExpression != sqlExpression)
		{
			NotificationChain msgs = null;
			if (sqlExpression != null)
				msgs = ((InternalEObject)sqlExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newSqlExpression != null)
				msgs = ((InternalEObject)newSqlExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetSqlExpression(newSqlExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newSqlExpression, newSqlExpression));
	}

	public XIOuterType getOuterType()
	{
		return outerType;
	}

	public void setOuterType(XIOuterType newOuterType)
	{
		XIOuterType oldOuterType = outerType;
		outerType = newOuterType == null ? OUTER_TYPE_EDEFAULT : newOuterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOuterType, outerType));
	}

	public XICardinality getCardinality()
	{
		return cardinality;
	}

	public void setCardinality(XICardinality newCardinality)
	{
		XICardinality oldCardinality = cardinality;
		cardinality = newCardinality == null ? CARDINALITY_EDEFAULT : newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCardinality, cardinality));
	}

	public boolean isShortcut()
	{
		return shortcut;
	}

	public void setShortcut(boolean newShortcut)
	{
		boolean oldShortcut = shortcut;
		shortcut = newShortcut;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldShortcut, shortcut));
	}

	public XIAnsi92Level getAnsi92Level()
	{
		return ansi92Level;
	}

	public void setAnsi92Level(XIAnsi92Level newAnsi92Level)
	{
		XIAnsi92Level oldAnsi92Level = ansi92Level;
		ansi92Level = newAnsi92Level == null ? ANSI92_LEVEL_EDEFAULT : newAnsi92Level;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldAnsi92Level, ansi92Level));
	}

	public boolean isRegular()
	{
		return regular;
	}

	public void setRegular(boolean newRegular)
	{
		boolean oldRegular = regular;
		regular = newRegular;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldRegular, regular));
	}

	public EList<XIColumnMapping> getColumnMappings()
	{
		if (columnMappings == null)
		{
			columnMappings = new EObjectContainmentEList<XIColumnMapping>(XIColumnMapping.class, this, 14);
		}
		return columnMappings;
	}

	public EList<Integer> getAnsi92FromObjectIds()
	{
		if (ansi92FromObjectIds == null)
		{
			ansi92FromObjectIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 15);
		}
		return ansi92FromObjectIds;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 8:
				return basicSetSqlExpression(null, msgs);
			case 14:
				return ((InternalEList<?>)getColumnMappings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 2:
				return getTableIds();
			case 3:
				return getColumnNames();
			case 4:
				return new Integer(getFilterLevel());
			case 5:
				return getPrimaryTableId();
			case 6:
				return getForeignTableId();
			case 7:
				return getFields();
			case 8:
				return getSqlExpression();
			case 9:
				return getOuterType();
			case 10:
				return getCardinality();
			case 11:
				return isShortcut() ? Boolean.TRUE : Boolean.FALSE;
			case 12:
				return getAnsi92Level();
			case 13:
				return isRegular() ? Boolean.TRUE : Boolean.FALSE;
			case 14:
				return getColumnMappings();
			case 15:
				return getAnsi92FromObjectIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 2:
				getTableIds().clear();
				getTableIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case 3:
				getColumnNames().clear();
				getColumnNames().addAll((Collection<? extends String>)newValue);
				return;
			case 4:
				setFilterLevel(((Integer)newValue).intValue());
				return;
			case 5:
				setPrimaryTableId((Integer)newValue);
				return;
			case 6:
				setForeignTableId((Integer)newValue);
				return;
			case 7:
				getFields().clear();
				getFields().addAll((Collection<? extends String>)newValue);
				return;
			case 8:
				setSqlExpression((XISQLFragment)newValue);
				return;
			case 9:
				setOuterType((XIOuterType)newValue);
				return;
			case 10:
				setCardinality((XICardinality)newValue);
				return;
			case 11:
				setShortcut((Boolean)newValue);
				return;
			case 12:
				setAnsi92Level((XIAnsi92Level)newValue);
				return;
			case 13:
				setRegular((Boolean)newValue);
				return;
			case 14:
				getColumnMappings().clear();
				getColumnMappings().addAll((Collection<? extends XIColumnMapping>)newValue);
				return;
			case 15:
				getAnsi92FromObjectIds().clear();
				getAnsi92FromObjectIds().addAll((Collection<? extends Integer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 2:
				getTableIds().clear();
				return;
			case 3:
				getColumnNames().clear();
				return;
			case 4:
				setFilterLevel(FILTER_LEVEL_EDEFAULT);
				return;
			case 5:
				setPrimaryTableId(PRIMARY_TABLE_ID_EDEFAULT);
				return;
			case 6:
				setForeignTableId(FOREIGN_TABLE_ID_EDEFAULT);
				return;
			case 7:
				getFields().clear();
				return;
			case 8:
				setSqlExpression((XISQLFragment)null);
				return;
			case 9:
				setOuterType(OUTER_TYPE_EDEFAULT);
				return;
			case 10:
				setCardinality(CARDINALITY_EDEFAULT);
				return;
			case 11:
				setShortcut(SHORTCUT_EDEFAULT);
				return;
			case 12:
				setAnsi92Level(ANSI92_LEVEL_EDEFAULT);
				return;
			case 13:
				setRegular(REGULAR_EDEFAULT);
				return;
			case 14:
				getColumnMappings().clear();
				return;
			case 15:
				getAnsi92FromObjectIds().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 2:
				return tableIds != null && !tableIds.isEmpty();
			case 3:
				return columnNames != null && !columnNames.isEmpty();
			case 4:
				return filterLevel != FILTER_LEVEL_EDEFAULT;
			case 5:
				return PRIMARY_TABLE_ID_EDEFAULT == null ? primaryTableId != null : !PRIMARY_TABLE_ID_EDEFAULT.equals(primaryTableId);
			case 6:
				return FOREIGN_TABLE_ID_EDEFAULT == null ? foreignTableId != null : !FOREIGN_TABLE_ID_EDEFAULT.equals(foreignTableId);
			case 7:
				return fields != null && !fields.isEmpty();
			case 8:
				return sqlExpression != null;
			case 9:
				return outerType != OUTER_TYPE_EDEFAULT;
			case 10:
				return cardinality != CARDINALITY_EDEFAULT;
			case 11:
				return shortcut != SHORTCUT_EDEFAULT;
			case 12:
				return ansi92Level != ANSI92_LEVEL_EDEFAULT;
			case 13:
				return regular != REGULAR_EDEFAULT;
			case 14:
				return columnMappings != null && !columnMappings.isEmpty();
			case 15:
				return ansi92FromObjectIds != null && !ansi92FromObjectIds.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tableIds: ");
		result.append(tableIds);
		result.append(", columnNames: ");
		result.append(columnNames);
		result.append(", filterLevel: ");
		result.append(filterLevel);
		result.append(", primaryTableId: ");
		result.append(primaryTableId);
		result.append(", foreignTableId: ");
		result.append(foreignTableId);
		result.append(", fields: ");
		result.append(fields);
		result.append(", outerType: ");
		result.append(outerType);
		result.append(", cardinality: ");
		result.append(cardinality);
		result.append(", shortcut: ");
		result.append(shortcut);
		result.append(", ansi92Level: ");
		result.append(ansi92Level);
		result.append(", regular: ");
		result.append(regular);
		result.append(", ansi92FromObjectIds: ");
		result.append(ansi92FromObjectIds);
		result.append(')');
		return result.toString();
	}

} //XIJoinImpl
