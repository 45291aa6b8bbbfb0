package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Lov Input</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getSourceId <em>Source Id</em>}</li>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getObjectId <em>Object Id</em>}</li>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getSearchSettings <em>Search Settings</em>}
 * </li>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getMappingIndex <em>Mapping Index</em>}</li>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getPath <em>Path</em>}</li>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getAnswers <em>Answers</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LovInputImpl extends EObjectImpl implements LovInput
{

	/**
	 * The default value of the '{@link #getSourceId() <em>Source Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSourceId()
	 * @generated
	 * @ordered
	 */
	protected static final String SOURCE_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getSourceId() <em>Source Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSourceId()
	 * @generated
	 * @ordered
	 */
	protected String sourceId = SOURCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectId() <em>Object Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getObjectId()
	 * @generated
	 * @ordered
	 */
	protected static final String OBJECT_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getObjectId() <em>Object Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getObjectId()
	 * @generated
	 * @ordered
	 */
	protected String objectId = OBJECT_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSearchSettings() <em>Search Settings</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSearchSettings()
	 * @generated
	 * @ordered
	 */
	protected SearchSettings searchSettings;

	/**
	 * The default value of the '{@link #getMappingIndex() <em>Mapping Index</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMappingIndex()
	 * @generated
	 * @ordered
	 */
	protected static final int MAPPING_INDEX_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getMappingIndex() <em>Mapping Index</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMappingIndex()
	 * @generated
	 * @ordered
	 */
	protected int mappingIndex = MAPPING_INDEX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected EList<Member> path;

	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getAnswers()
	 * @generated
	 * @ordered
	 */
	protected EList<Answer> answers;

	protected LovInputImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return rpcPackage.Literals.LOV_INPUT;
	}

	public String getSourceId()
	{
		return sourceId;
	}

	public void setSourceId(String newSourceId)
	{
		String oldSourceId = sourceId;
		sourceId = newSourceId;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_INPUT__SOURCE_ID,
					oldSourceId, sourceId));
		}
	}

	public String getObjectId()
	{
		return objectId;
	}

	public void setObjectId(String newObjectId)
	{
		String oldObjectId = objectId;
		objectId = newObjectId;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_INPUT__OBJECT_ID,
					oldObjectId, objectId));
		}
	}

	public SearchSettings getSearchSettings()
	{
		if (searchSettings != null && searchSettings.eIsProxy())
		{
			InternalEObject oldSearchSettings = (InternalEObject) searchSettings;
			searchSettings = (SearchSettings) eResolveProxy(oldSearchSettings);
			if (searchSettings != oldSearchSettings)
			{
				if (eNotificationRequired())
				{
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							rpcPackage.LOV_INPUT__SEARCH_SETTINGS, oldSearchSettings,
							searchSettings));
				}
			}
		}
		return searchSettings;
	}

	public SearchSettings basicGetSearchSettings()
	{
		return searchSettings;
	}

	public void setSearchSettings(SearchSettings newSearchSettings)
	{
		SearchSettings oldSearchSettings = searchSettings;
		searchSettings = newSearchSettings;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
					rpcPackage.LOV_INPUT__SEARCH_SETTINGS, oldSearchSettings, searchSettings));
		}
	}

	public int getMappingIndex()
	{
		return mappingIndex;
	}

	public void setMappingIndex(int newMappingIndex)
	{
		int oldMappingIndex = mappingIndex;
		mappingIndex = newMappingIndex;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
					rpcPackage.LOV_INPUT__MAPPING_INDEX, oldMappingIndex, mappingIndex));
		}
	}

	public EList<Member> getPath()
	{
		if (path == null)
		{
			path = new EObjectResolvingEList<Member>(Member.class, this,
					rpcPackage.LOV_INPUT__PATH);
		}
		return path;
	}

	public EList<Answer> getAnswers()
	{
		if (answers == null)
		{
			answers = new EObjectResolvingEList<Answer>(Answer.class, this,
					rpcPackage.LOV_INPUT__ANSWERS);
		}
		return answers;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case rpcPackage.LOV_INPUT__SOURCE_ID :
				return getSourceId();
			case rpcPackage.LOV_INPUT__OBJECT_ID :
				return getObjectId();
			case rpcPackage.LOV_INPUT__SEARCH_SETTINGS :
				if (resolve)
					return getSearchSettings();
				return basicGetSearchSettings();
			case rpcPackage.LOV_INPUT__MAPPING_INDEX :
				return new Integer(getMappingIndex());
			case rpcPackage.LOV_INPUT__PATH :
				return getPath();
			case rpcPackage.LOV_INPUT__ANSWERS :
				return getAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case rpcPackage.LOV_INPUT__SOURCE_ID :
				setSourceId((String) newValue);
				return;
			case rpcPackage.LOV_INPUT__OBJECT_ID :
				setObjectId((String) newValue);
				return;
			case rpcPackage.LOV_INPUT__SEARCH_SETTINGS :
				setSearchSettings((SearchSettings) newValue);
				return;
			case rpcPackage.LOV_INPUT__MAPPING_INDEX :
				setMappingIndex((Integer) newValue);
				return;
			case rpcPackage.LOV_INPUT__PATH :
				getPath().clear();
				getPath().addAll((Collection<? extends Member>) newValue);
				return;
			case rpcPackage.LOV_INPUT__ANSWERS :
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case rpcPackage.LOV_INPUT__SOURCE_ID :
				setSourceId(SOURCE_ID_EDEFAULT);
				return;
			case rpcPackage.LOV_INPUT__OBJECT_ID :
				setObjectId(OBJECT_ID_EDEFAULT);
				return;
			case rpcPackage.LOV_INPUT__SEARCH_SETTINGS :
				setSearchSettings((SearchSettings) null);
				return;
			case rpcPackage.LOV_INPUT__MAPPING_INDEX :
				setMappingIndex(MAPPING_INDEX_EDEFAULT);
				return;
			case rpcPackage.LOV_INPUT__PATH :
				getPath().clear();
				return;
			case rpcPackage.LOV_INPUT__ANSWERS :
				getAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case rpcPackage.LOV_INPUT__SOURCE_ID :
				return SOURCE_ID_EDEFAULT == null ? sourceId != null
						: !SOURCE_ID_EDEFAULT.equals(sourceId);
			case rpcPackage.LOV_INPUT__OBJECT_ID :
				return OBJECT_ID_EDEFAULT == null ? objectId != null
						: !OBJECT_ID_EDEFAULT.equals(objectId);
			case rpcPackage.LOV_INPUT__SEARCH_SETTINGS :
				return searchSettings != null;
			case rpcPackage.LOV_INPUT__MAPPING_INDEX :
				return mappingIndex != MAPPING_INDEX_EDEFAULT;
			case rpcPackage.LOV_INPUT__PATH :
				return path != null && !path.isEmpty();
			case rpcPackage.LOV_INPUT__ANSWERS :
				return answers != null && !answers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sourceId: ");
		result.append(sourceId);
		result.append(", objectId: ");
		result.append(objectId);
		result.append(", mappingIndex: ");
		result.append(mappingIndex);
		result.append(')');
		return result.toString();
	}

} //LovInputImpl
