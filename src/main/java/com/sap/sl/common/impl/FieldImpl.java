package com.sap.sl.common.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.tracelog.TraceLog;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Field</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented: <li>{@link com.sap.sl.common.impl.FieldImpl#getValue_2
 * <em>Value</em>}</li> <li>{@link com.sap.sl.common.impl.FieldImpl#getType <em>Type</em>}</li>
 * </p>
 * 
 * @generated
 */
public class FieldImpl extends EObjectImpl implements Field
{
    private static TimeZone utcTimeZone = TimeZone.getTimeZone("GMT");

    /**
     * The default value of the '{@link #getValue_2() <em>Value</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @see #getValue_2()
     * @generated
     * @ordered
     */
    protected static final String VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue_2() <em>Value</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @see #getValue_2()
     * @generated
     * @ordered
     */
    protected String value = VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getType()
     * @generated
     * @ordered
     */
    protected static final FieldType TYPE_EDEFAULT = FieldType.STRING;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getType()
     * @generated
     * @ordered
     */
    protected FieldType type = TYPE_EDEFAULT;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected FieldImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return CommonPackage.Literals.FIELD;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getValue_2()
    {
        return value;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void setValue(String newValue)
    {
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.FIELD__VALUE,
            oldValue, value));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public FieldType getType()
    {
        return type;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public void setType(FieldType newType)
    {
        FieldType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.FIELD__TYPE,
            oldType, type));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public Object getObject()
    {
        switch (type)
        {
            case DATE:
                return getDate();
            case DOUBLE:
                return getDouble();
            case STRING:
                return getString();
            default:
                return null;
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public String getString()
    {
        return value;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setString(String value)
    {
        this.type = FieldType.STRING;
        this.value = value;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public Double getDouble()
    {
        Double result = null;
        if (FieldType.STRING.equals(type))
        {
            try
            {
                result = NumberFormat.getNumberInstance(Locale.ENGLISH).parse(value).doubleValue();
            }
            catch (ParseException ex)
            {
                // Field is not a number
                TraceLog.XS("ParseException happens in FieldImpl.getDouble()");
            }
        }
        else if (FieldType.DOUBLE.equals(type))
        {
            try
            {
                /*
                 * @todo if field is double value with comma delimter, the new Double(value) may throw NumberFormatException
                 */
                Double t = new Double(value);
                result = t;
            }
            catch (Exception ex)
            {
                result = Double.valueOf(value);
            }
        }

        return result;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setDate(Date date)
    {
        this.setCalendarDay(date, TimeZone.getDefault());
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public Date getDate()
    {
        return this.getCalendarDay(TimeZone.getDefault());
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setDateTime(Date value)
    {
        this.type = FieldType.DATE;
        long utcTime = value.getTime();
        this.value = Long.toString(utcTime);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public Date getDateTime()
    {
        if (FieldType.DATE.equals(type))
        {
            long utcTime = Double.valueOf(value).longValue();
            return new Date(utcTime);
        }
        return null;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setCalendarDay(Date date, TimeZone timeZone)
    {
        this.type = FieldType.DATE;
        long localTime = date.getTime();
        if (timeZone.hasSameRules(utcTimeZone))
        {
            this.value = Long.toString(localTime);
        }
        else
        {
            this.value = Long.toString(localTime + timeZone.getOffset(localTime));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setCalendarDay(Calendar calendar)
    {
        this.type = FieldType.DATE;
        long localTime = calendar.getTimeInMillis();
        TimeZone localTimeZone = calendar.getTimeZone();
        if (localTimeZone.hasSameRules(utcTimeZone))
        {
            this.value = Long.toString(localTime);
        }
        else
        {
            this.value = Long.toString(localTime + localTimeZone.getOffset(localTime));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public Date getCalendarDay(TimeZone timeZone)
    {
        if (FieldType.DATE.equals(type))
        {
            long utcTime = Double.valueOf(value).longValue();
            if (utcTimeZone.hasSameRules(timeZone))
            {
                return new Date(utcTime);
            }
            return new Date(utcTime - timeZone.getOffset(utcTime));
        }
        return null;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public void setDouble(Double value)
    {
        this.type = FieldType.DOUBLE;
        this.value =
            Math.floor(value.doubleValue()) == value.doubleValue() ? String
                .format("%.0f", value) : value.toString();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case CommonPackage.FIELD__VALUE:
                return getValue_2();
            case CommonPackage.FIELD__TYPE:
                return getType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case CommonPackage.FIELD__VALUE:
                setValue((String)newValue);
                return;
            case CommonPackage.FIELD__TYPE:
                setType((FieldType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case CommonPackage.FIELD__VALUE:
                setValue(VALUE_EDEFAULT);
                return;
            case CommonPackage.FIELD__TYPE:
                setType(TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case CommonPackage.FIELD__VALUE:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case CommonPackage.FIELD__TYPE:
                return type != TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        switch (type)
        {
            case DATE:
                return DateFormat.getDateInstance().format(this.getDate());
            case DOUBLE:
                return value;
            case STRING:
                return value;
            default:
                return "[Null]";
        }
    }
}
