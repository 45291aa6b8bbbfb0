package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataSource</b></em>'.
 * @generated
 */
public class DataSourceImpl extends EObjectImpl implements DataSource {

	protected static final String DATA_SOURCE_TYPE_ID_EDEFAULT = null;

	protected String dataSourceTypeId = DATA_SOURCE_TYPE_ID_EDEFAULT;

	protected static final long MAX_ROWS_RETRIEVED_EDEFAULT = 0L;

	protected long maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	protected static final long MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT = 0L;

	protected long maxRetrievalTimeInSeconds = MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;

	protected static final String BEGIN_SQL_EDEFAULT = null;

	protected String beginSQL = BEGIN_SQL_EDEFAULT;

	protected static final String EXECUTABLE_BEGIN_SQL_EDEFAULT = null;

	protected String executableBeginSQL = EXECUTABLE_BEGIN_SQL_EDEFAULT;

	public DataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.DATA_SOURCE;
	}

	@Override
	public String getDataSourceTypeId() {
		return dataSourceTypeId;
	}

	@Override
	public void setDataSourceTypeId(String newValue) {
		String old = dataSourceTypeId;
		dataSourceTypeId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID, old, dataSourceTypeId));
	}

	@Override
	public long getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	@Override
	public void setMaxRowsRetrieved(long newValue) {
		long old = maxRowsRetrieved;
		maxRowsRetrieved = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED, old, maxRowsRetrieved));
	}

	@Override
	public long getMaxRetrievalTimeInSeconds() {
		return maxRetrievalTimeInSeconds;
	}

	@Override
	public void setMaxRetrievalTimeInSeconds(long newValue) {
		long old = maxRetrievalTimeInSeconds;
		maxRetrievalTimeInSeconds = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS, old, maxRetrievalTimeInSeconds));
	}

	@Override
	public String getBeginSQL() {
		return beginSQL;
	}

	@Override
	public void setBeginSQL(String newValue) {
		String old = beginSQL;
		beginSQL = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL, old, beginSQL));
	}

	@Override
	public String getExecutableBeginSQL() {
		return executableBeginSQL;
	}

	@Override
	public void setExecutableBeginSQL(String newValue) {
		String old = executableBeginSQL;
		executableBeginSQL = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL, old, executableBeginSQL));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
			return getDataSourceTypeId();
		case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
			return getMaxRowsRetrieved();
		case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
			return getMaxRetrievalTimeInSeconds();
		case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
			return getBeginSQL();
		case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
			return getExecutableBeginSQL();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
			setDataSourceTypeId((String) newValue);
			return;
		case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
			setMaxRowsRetrieved((Long) newValue);
			return;
		case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
			setMaxRetrievalTimeInSeconds((Long) newValue);
			return;
		case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
			setBeginSQL((String) newValue);
			return;
		case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
			setExecutableBeginSQL((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
			setDataSourceTypeId(DATA_SOURCE_TYPE_ID_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
			setMaxRowsRetrieved(MAX_ROWS_RETRIEVED_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
			setMaxRetrievalTimeInSeconds(MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
			setBeginSQL(BEGIN_SQL_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
			setExecutableBeginSQL(EXECUTABLE_BEGIN_SQL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
			return DATA_SOURCE_TYPE_ID_EDEFAULT == null ? dataSourceTypeId != null : !DATA_SOURCE_TYPE_ID_EDEFAULT.equals(dataSourceTypeId);
		case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
			return maxRowsRetrieved != MAX_ROWS_RETRIEVED_EDEFAULT;
		case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
			return maxRetrievalTimeInSeconds != MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;
		case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
			return BEGIN_SQL_EDEFAULT == null ? beginSQL != null : !BEGIN_SQL_EDEFAULT.equals(beginSQL);
		case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
			return EXECUTABLE_BEGIN_SQL_EDEFAULT == null ? executableBeginSQL != null : !EXECUTABLE_BEGIN_SQL_EDEFAULT.equals(executableBeginSQL);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dataSourceTypeId: ");
		result.append(dataSourceTypeId);
		result.append(", maxRowsRetrieved: ");
		result.append(maxRowsRetrieved);
		result.append(", maxRetrievalTimeInSeconds: ");
		result.append(maxRetrievalTimeInSeconds);
		result.append(", beginSQL: ");
		result.append(beginSQL);
		result.append(", executableBeginSQL: ");
		result.append(executableBeginSQL);
		result.append(')');
		return result.toString();
	}
}
