package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XIBO Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getDetails <em>Details</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getAggregationFunction <em>Aggregation Function</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getAxisId <em>Axis Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getBasicDate <em>Basic Date</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getConditionId <em>Condition Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getDateInputFormat <em>Date Input Format</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getDerivedDateType <em>Derived Date Type</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getInputMask <em>Input Mask</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getLovId <em>Lov Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getYear <em>Year</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getMonth <em>Month</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getQuarter <em>Quarter</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getWeek <em>Week</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getOutputMask <em>Output Mask</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getSecurityLevel <em>Security Level</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getLov <em>Lov</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getWeight <em>Weight</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getQualification <em>Qualification</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getKeys <em>Keys</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getFormat <em>Format</em>}</li>
 * </ul>
 * </p>
 */
public class XIBOObjectImpl extends XIBOObjectItemImpl implements XIBOObject
{
    /**
     * The cached value of the '{@link #getDetails() <em>Details</em>}' containment reference list.
     * @see #getDetails()
     */
    protected EList<XIBOObject> details;

    /**
     * The default value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
     * @see #getAggregationFunction()
     */
    protected static final int AGGREGATION_FUNCTION_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
     * @see #getAggregationFunction()
     */
    protected int aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

    /**
     * The default value of the '{@link #getAxisId() <em>Axis Id</em>}' attribute.
     * @see #getAxisId()
     */
    protected static final Integer AXIS_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAxisId() <em>Axis Id</em>}' attribute.
     * @see #getAxisId()
     */
    protected Integer axisId = AXIS_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getBasicDate() <em>Basic Date</em>}' attribute.
     * @see #getBasicDate()
     */
    protected static final int BASIC_DATE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getBasicDate() <em>Basic Date</em>}' attribute.
     * @see #getBasicDate()
     */
    protected int basicDate = BASIC_DATE_EDEFAULT;

    /**
     * The default value of the '{@link #getConditionId() <em>Condition Id</em>}' attribute.
     * @see #getConditionId()
     */
    protected static final int CONDITION_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getConditionId() <em>Condition Id</em>}' attribute.
     * @see #getConditionId()
     */
    protected int conditionId = CONDITION_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getDateInputFormat() <em>Date Input Format</em>}' attribute.
     * @see #getDateInputFormat()
     */
    protected static final String DATE_INPUT_FORMAT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDateInputFormat() <em>Date Input Format</em>}' attribute.
     * @see #getDateInputFormat()
     */
    protected String dateInputFormat = DATE_INPUT_FORMAT_EDEFAULT;

    /**
     * The default value of the '{@link #getDerivedDateType() <em>Derived Date Type</em>}' attribute.
     * @see #getDerivedDateType()
     */
    protected static final XIDerivedDateType DERIVED_DATE_TYPE_EDEFAULT = XIDerivedDateType.NO_DERIVED_DATE;

    /**
     * The cached value of the '{@link #getDerivedDateType() <em>Derived Date Type</em>}' attribute.
     * @see #getDerivedDateType()
     */
    protected XIDerivedDateType derivedDateType = DERIVED_DATE_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getInputMask() <em>Input Mask</em>}' attribute.
     * @see #getInputMask()
     */
    protected static final String INPUT_MASK_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getInputMask() <em>Input Mask</em>}' attribute.
     * @see #getInputMask()
     */
    protected String inputMask = INPUT_MASK_EDEFAULT;

    /**
     * The default value of the '{@link #getLovId() <em>Lov Id</em>}' attribute.
     * @see #getLovId()
     */
    protected static final int LOV_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getLovId() <em>Lov Id</em>}' attribute.
     * @see #getLovId()
     */
    protected int lovId = LOV_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getYear() <em>Year</em>}' attribute.
     * @see #getYear()
     */
    protected static final int YEAR_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getYear() <em>Year</em>}' attribute.
     * @see #getYear()
     */
    protected int year = YEAR_EDEFAULT;

    /**
     * The default value of the '{@link #getMonth() <em>Month</em>}' attribute.
     * @see #getMonth()
     */
    protected static final int MONTH_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getMonth() <em>Month</em>}' attribute.
     * @see #getMonth()
     */
    protected int month = MONTH_EDEFAULT;

    /**
     * The default value of the '{@link #getQuarter() <em>Quarter</em>}' attribute.
     * @see #getQuarter()
     */
    protected static final int QUARTER_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getQuarter() <em>Quarter</em>}' attribute.
     * @see #getQuarter()
     */
    protected int quarter = QUARTER_EDEFAULT;

    /**
     * The default value of the '{@link #getWeek() <em>Week</em>}' attribute.
     * @see #getWeek()
     */
    protected static final int WEEK_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getWeek() <em>Week</em>}' attribute.
     * @see #getWeek()
     */
    protected int week = WEEK_EDEFAULT;

    /**
     * The default value of the '{@link #getOutputMask() <em>Output Mask</em>}' attribute.
     * @see #getOutputMask()
     */
    protected static final String OUTPUT_MASK_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOutputMask() <em>Output Mask</em>}' attribute.
     * @see #getOutputMask()
     */
    protected String outputMask = OUTPUT_MASK_EDEFAULT;

    /**
     * The default value of the '{@link #getProperties() <em>Properties</em>}' attribute.
     * @see #getProperties()
     */
    protected static final int PROPERTIES_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getProperties() <em>Properties</em>}' attribute.
     * @see #getProperties()
     */
    protected int properties = PROPERTIES_EDEFAULT;

    /**
     * The default value of the '{@link #getSecurityLevel() <em>Security Level</em>}' attribute.
     * @see #getSecurityLevel()
     */
    protected static final int SECURITY_LEVEL_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getSecurityLevel() <em>Security Level</em>}' attribute.
     * @see #getSecurityLevel()
     */
    protected int securityLevel = SECURITY_LEVEL_EDEFAULT;

    /**
     * The default value of the '{@link #getLov() <em>Lov</em>}' attribute.
     * @see #getLov()
     */
    protected static final String LOV_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLov() <em>Lov</em>}' attribute.
     * @see #getLov()
     */
    protected String lov = LOV_EDEFAULT;

    /**
     * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
     * @see #getWeight()
     */
    protected static final int WEIGHT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
     * @see #getWeight()
     */
    protected int weight = WEIGHT_EDEFAULT;

    /**
     * The default value of the '{@link #getQualification() <em>Qualification</em>}' attribute.
     * @see #getQualification()
     */
    protected static final int QUALIFICATION_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getQualification() <em>Qualification</em>}' attribute.
     * @see #getQualification()
     */
    protected int qualification = QUALIFICATION_EDEFAULT;

    /**
     * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * @see #getDataType()
     */
    protected static final XIDataType DATA_TYPE_EDEFAULT = XIDataType.NULL;

    /**
     * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * @see #getDataType()
     */
    protected XIDataType dataType = DATA_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getKeys() <em>Keys</em>}' containment reference list.
     * @see #getKeys()
     */
    protected EList<XIKey> keys;

    /**
     * The cached value of the '{@link #getFormat() <em>Format</em>}' containment reference.
     * @see #getFormat()
     */
    protected DisplayFormat format;

    /**
     * Protected, so instances come from subclasses or from code in this package.
     */
    protected XIBOObjectImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // The feature ids 17 to 38 used throughout this class must line up with the features of
        // this class as the package registers them.
        return UniversePackage.Literals.XIBO_OBJECT;
    }

    public EList<XIBOObject> getDetails()
    {
        if (details == null)
        {
            // Created on first access, so objects without details carry no list. 17 is the feature
            // id this list reports in its notifications.
            details = new EObjectContainmentEList<XIBOObject>(XIBOObject.class, this, 17);
        }
        return details;
    }

    public EList<XIBOObject> getDetailsReadOnly()
    {
        if (details == null)
        {
            // No list is created just to read. Callers get the shared empty list, which rejects
            // changes. Once the list exists the live list is returned, so later changes made
            // through getDetails show up here.
            return ECollections.emptyEList();
        }
        return details;
    }

    public int getAggregationFunction()
    {
        return aggregationFunction;
    }

    public void setAggregationFunction(int newAggregationFunction)
    {
        int oldAggregationFunction = aggregationFunction;
        aggregationFunction = newAggregationFunction;
        if (eNotificationRequired())
        {
            // The field changes whether or not anyone listens. The SET notice is built only when
            // adapters are attached, and it fires even when old and new values are equal. The
            // setters below follow the same pattern.
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldAggregationFunction, aggregationFunction));
        }
    }

    public Integer getAxisId()
    {
        return axisId;
    }

    public void setAxisId(Integer newAxisId)
    {
        Integer oldAxisId = axisId;
        axisId = newAxisId;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldAxisId, axisId));
        }
    }

    public int getBasicDate()
    {
        return basicDate;
    }

    public void setBasicDate(int newBasicDate)
    {
        int oldBasicDate = basicDate;
        basicDate = newBasicDate;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 20, oldBasicDate, basicDate));
        }
    }

    public int getConditionId()
    {
        return conditionId;
    }

    public void setConditionId(int newConditionId)
    {
        int oldConditionId = conditionId;
        conditionId = newConditionId;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 21, oldConditionId, conditionId));
        }
    }

    public String getDateInputFormat()
    {
        return dateInputFormat;
    }

    public void setDateInputFormat(String newDateInputFormat)
    {
        String oldDateInputFormat = dateInputFormat;
        dateInputFormat = newDateInputFormat;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 22, oldDateInputFormat, dateInputFormat));
        }
    }

    public XIDerivedDateType getDerivedDateType()
    {
        return derivedDateType;
    }

    public void setDerivedDateType(XIDerivedDateType newDerivedDateType)
    {
        XIDerivedDateType oldDerivedDateType = derivedDateType;
        // Null becomes NO_DERIVED_DATE, so the field is never null and eIsSet can compare by
        // identity. The notification carries the stored value, not the null passed in.
        derivedDateType = newDerivedDateType == null ? DERIVED_DATE_TYPE_EDEFAULT : newDerivedDateType;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 23, oldDerivedDateType, derivedDateType));
        }
    }

    public String getInputMask()
    {
        return inputMask;
    }

    public void setInputMask(String newInputMask)
    {
        String oldInputMask = inputMask;
        inputMask = newInputMask;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 24, oldInputMask, inputMask));
        }
    }

    public int getLovId()
    {
        return lovId;
    }

    public void setLovId(int newLovId)
    {
        int oldLovId = lovId;
        lovId = newLovId;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 25, oldLovId, lovId));
        }
    }

    public int getYear()
    {
        return year;
    }

    public void setYear(int newYear)
    {
        int oldYear = year;
        year = newYear;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 26, oldYear, year));
        }
    }

    public int getMonth()
    {
        return month;
    }

    public void setMonth(int newMonth)
    {
        int oldMonth = month;
        month = newMonth;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 27, oldMonth, month));
        }
    }

    public int getQuarter()
    {
        return quarter;
    }

    public void setQuarter(int newQuarter)
    {
        int oldQuarter = quarter;
        quarter = newQuarter;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 28, oldQuarter, quarter));
        }
    }

    public int getWeek()
    {
        return week;
    }

    public void setWeek(int newWeek)
    {
        int oldWeek = week;
        week = newWeek;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 29, oldWeek, week));
        }
    }

    public String getOutputMask()
    {
        return outputMask;
    }

    public void setOutputMask(String newOutputMask)
    {
        String oldOutputMask = outputMask;
        outputMask = newOutputMask;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 30, oldOutputMask, outputMask));
        }
    }

    public int getProperties()
    {
        return properties;
    }

    public void setProperties(int newProperties)
    {
        int oldProperties = properties;
        properties = newProperties;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 31, oldProperties, properties));
        }
    }

    public boolean isPropertySet(int mask)
    {
        // True when any bit of mask is set, not only when all are. Properties 5 (binary 101) with
        // mask 6 (110) gives 4, so the result is true. A mask of 0 always gives false.
        return (getProperties() & mask) != 0;
    }

    public void setProperties(int mask, boolean enabled)
    {
        int p = getProperties();
        // Sets or clears only the mask bits and keeps the others. Going through the one-argument
        // setter means a single notification carries the whole new value. With p = 5, mask 2
        // enabled gives 7, and mask 4 disabled gives 1.
        setProperties(enabled ? (p | mask) : (p & ~mask));
    }

    public int getSecurityLevel()
    {
        return securityLevel;
    }

    public void setSecurityLevel(int newSecurityLevel)
    {
        int oldSecurityLevel = securityLevel;
        securityLevel = newSecurityLevel;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 32, oldSecurityLevel, securityLevel));
        }
    }

    public String getLov()
    {
        return lov;
    }

    public void setLov(String newLov)
    {
        String oldLov = lov;
        lov = newLov;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 33, oldLov, lov));
        }
    }

    public int getWeight()
    {
        return weight;
    }

    public void setWeight(int newWeight)
    {
        int oldWeight = weight;
        weight = newWeight;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 34, oldWeight, weight));
        }
    }

    public int getQualification()
    {
        return qualification;
    }

    public void setQualification(int newQualification)
    {
        int oldQualification = qualification;
        qualification = newQualification;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 35, oldQualification, qualification));
        }
    }

    public XIDataType getDataType()
    {
        return dataType;
    }

    public void setDataType(XIDataType newDataType)
    {
        XIDataType oldDataType = dataType;
        // Null becomes XIDataType.NULL, the default, so the field is never null and passing null
        // has the same effect as eUnset.
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 36, oldDataType, dataType));
        }
    }

    public EList<XIKey> getKeys()
    {
        if (keys == null)
        {
            // 3 is the feature id of the key's opposite reference back to this object
            keys = new EObjectContainmentWithInverseEList<XIKey>(XIKey.class, this, 37, 3);
        }
        return keys;
    }

    public EList<XIKey> getKeysReadOnly()
    {
        if (keys == null)
        {
            // Same as for details: no list is allocated for a read, and the live list is returned
            // once it exists.
            return ECollections.emptyEList();
        }
        return keys;
    }

    public DisplayFormat getFormat()
    {
        return format;
    }

    /**
     * Sets the field without touching the format's container; callers that need both ends wired
     * use setFormat. Returns the chain, which may be null, for the caller to dispatch.
     */
    public NotificationChain basicSetFormat(DisplayFormat newFormat, NotificationChain msgs)
    {
        DisplayFormat oldFormat = format;
        format = newFormat;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 38, oldFormat, newFormat);
            // Starts a new chain when the caller passed none; otherwise appends, so the caller
            // dispatches everything at once.
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setFormat(DisplayFormat newFormat)
    {
        if (newFormat != format)
        {
            NotificationChain msgs = null;
            if (format != null)
                msgs = ((InternalEObject)format).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 38, null, msgs);
            if (newFormat != null)
                msgs = ((InternalEObject)newFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 38, null, msgs);
            // The field changes only after both ends have been rewired, so every listener that
            // runs during dispatch sees the final state.
            msgs = basicSetFormat(newFormat, msgs);
            // All notices queued above go out together. The chain stays null when no end needed to
            // notify.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 38, newFormat, newFormat));
    }

    // Feature ids: 17 details, 18-36 attributes in field order, 37 keys, 38 format.
    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 37:
                // Adds the key without calling back into it, since the key already points its
                // opposite reference at this object. Going through getKeys().add would start the
                // inverse handshake a second time. The double cast only widens the element type so
                // basicAdd accepts an InternalEObject.
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getKeys()).basicAdd(otherEnd, msgs);
        }
        // Feature ids below 17 belong to the superclass and are passed up unchanged.
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 17:
                // A detail moved into another container is dropped from this list without
                // notifying it again. Details need no case in eInverseAdd, because the list itself
                // sets this object as container when a detail is added.
                return ((InternalEList<?>)getDetails()).basicRemove(otherEnd, msgs);
            case 37:
                return ((InternalEList<?>)getKeys()).basicRemove(otherEnd, msgs);
            case 38:
                // Called when the format is moved to another container or removed from this one.
                // Only the field is cleared here, because the child has already changed its own
                // container.
                return basicSetFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 17:
                return getDetails();
            case 18:
                // Int values are boxed because eGet returns Object; eSet unboxes them again.
                return new Integer(getAggregationFunction());
            case 19:
                return getAxisId();
            case 20:
                return new Integer(getBasicDate());
            case 21:
                return new Integer(getConditionId());
            case 22:
                return getDateInputFormat();
            case 23:
                return getDerivedDateType();
            case 24:
                return getInputMask();
            case 25:
                return new Integer(getLovId());
            case 26:
                return new Integer(getYear());
            case 27:
                return new Integer(getMonth());
            case 28:
                return new Integer(getQuarter());
            case 29:
                return new Integer(getWeek());
            case 30:
                return getOutputMask();
            case 31:
                return new Integer(getProperties());
            case 32:
                return new Integer(getSecurityLevel());
            case 33:
                return getLov();
            case 34:
                return new Integer(getWeight());
            case 35:
                return new Integer(getQualification());
            case 36:
                return getDataType();
            case 37:
                return getKeys();
            case 38:
                return getFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 17:
                getDetails().clear();
                // Replacing the list clears it first, so each former detail loses this object as
                // container before the new ones are added. A value that is not a Collection fails
                // with ClassCastException after the clear has already happened.
                getDetails().addAll((Collection<? extends XIBOObject>)newValue);
                return;
            case 18:
                // Int features unbox the value, so passing null throws NullPointerException.
                // axisId is stored as Integer and is the only numeric feature here that accepts
                // null.
                setAggregationFunction(((Integer)newValue).intValue());
                return;
            case 19:
                setAxisId((Integer)newValue);
                return;
            case 20:
                setBasicDate(((Integer)newValue).intValue());
                return;
            case 21:
                setConditionId(((Integer)newValue).intValue());
                return;
            case 22:
                setDateInputFormat((String)newValue);
                return;
            case 23:
                setDerivedDateType((XIDerivedDateType)newValue);
                return;
            case 24:
                setInputMask((String)newValue);
                return;
            case 25:
                setLovId(((Integer)newValue).intValue());
                return;
            case 26:
                setYear(((Integer)newValue).intValue());
                return;
            case 27:
                setMonth(((Integer)newValue).intValue());
                return;
            case 28:
                setQuarter(((Integer)newValue).intValue());
                return;
            case 29:
                setWeek(((Integer)newValue).intValue());
                return;
            case 30:
                setOutputMask((String)newValue);
                return;
            case 31:
                setProperties(((Integer)newValue).intValue());
                return;
            case 32:
                setSecurityLevel(((Integer)newValue).intValue());
                return;
            case 33:
                setLov((String)newValue);
                return;
            case 34:
                setWeight(((Integer)newValue).intValue());
                return;
            case 35:
                setQualification(((Integer)newValue).intValue());
                return;
            case 36:
                setDataType((XIDataType)newValue);
                return;
            case 37:
                getKeys().clear();
                // Each key added here is wired back to this object through its opposite reference,
                // feature 3 on the key.
                getKeys().addAll((Collection<? extends XIKey>)newValue);
                return;
            case 38:
                setFormat((DisplayFormat)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 17:
                // Clearing removes each detail from this container; eIsSet then reports false.
                getDetails().clear();
                return;
            case 18:
                setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
                return;
            case 19:
                setAxisId(AXIS_ID_EDEFAULT);
                return;
            case 20:
                setBasicDate(BASIC_DATE_EDEFAULT);
                return;
            case 21:
                setConditionId(CONDITION_ID_EDEFAULT);
                return;
            case 22:
                setDateInputFormat(DATE_INPUT_FORMAT_EDEFAULT);
                return;
            case 23:
                setDerivedDateType(DERIVED_DATE_TYPE_EDEFAULT);
                return;
            case 24:
                setInputMask(INPUT_MASK_EDEFAULT);
                return;
            case 25:
                setLovId(LOV_ID_EDEFAULT);
                return;
            case 26:
                setYear(YEAR_EDEFAULT);
                return;
            case 27:
                setMonth(MONTH_EDEFAULT);
                return;
            case 28:
                setQuarter(QUARTER_EDEFAULT);
                return;
            case 29:
                setWeek(WEEK_EDEFAULT);
                return;
            case 30:
                setOutputMask(OUTPUT_MASK_EDEFAULT);
                return;
            case 31:
                // Resets every property bit at once with a single notification.
                setProperties(PROPERTIES_EDEFAULT);
                return;
            case 32:
                setSecurityLevel(SECURITY_LEVEL_EDEFAULT);
                return;
            case 33:
                setLov(LOV_EDEFAULT);
                return;
            case 34:
                setWeight(WEIGHT_EDEFAULT);
                return;
            case 35:
                setQualification(QUALIFICATION_EDEFAULT);
                return;
            case 36:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
            case 37:
                getKeys().clear();
                return;
            case 38:
                // Goes through setFormat, so the current format's container is cleared as well as
                // the field.
                setFormat((DisplayFormat)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 17:
                // An empty list counts as not set, the same as a list never created. The field is
                // read directly, so checking does not create the list.
                return details != null && !details.isEmpty();
            case 18:
                return aggregationFunction != AGGREGATION_FUNCTION_EDEFAULT;
            case 19:
                // The default is null, so the feature counts as set exactly when axisId is
                // non-null. The String features below use the same test.
                return AXIS_ID_EDEFAULT == null ? axisId != null : !AXIS_ID_EDEFAULT.equals(axisId);
            case 20:
                return basicDate != BASIC_DATE_EDEFAULT;
            case 21:
                return conditionId != CONDITION_ID_EDEFAULT;
            case 22:
                return DATE_INPUT_FORMAT_EDEFAULT == null ? dateInputFormat != null : !DATE_INPUT_FORMAT_EDEFAULT.equals(dateInputFormat);
            case 23:
                // Identity comparison is enough, because enum literals are single instances and
                // the setter never stores null.
                return derivedDateType != DERIVED_DATE_TYPE_EDEFAULT;
            case 24:
                return INPUT_MASK_EDEFAULT == null ? inputMask != null : !INPUT_MASK_EDEFAULT.equals(inputMask);
            case 25:
                return lovId != LOV_ID_EDEFAULT;
            case 26:
                return year != YEAR_EDEFAULT;
            case 27:
                return month != MONTH_EDEFAULT;
            case 28:
                return quarter != QUARTER_EDEFAULT;
            case 29:
                return week != WEEK_EDEFAULT;
            case 30:
                return OUTPUT_MASK_EDEFAULT == null ? outputMask != null : !OUTPUT_MASK_EDEFAULT.equals(outputMask);
            case 31:
                return properties != PROPERTIES_EDEFAULT;
            case 32:
                return securityLevel != SECURITY_LEVEL_EDEFAULT;
            case 33:
                return LOV_EDEFAULT == null ? lov != null : !LOV_EDEFAULT.equals(lov);
            case 34:
                return weight != WEIGHT_EDEFAULT;
            case 35:
                return qualification != QUALIFICATION_EDEFAULT;
            case 36:
                return dataType != DATA_TYPE_EDEFAULT;
            case 37:
                return keys != null && !keys.isEmpty();
            case 38:
                // Format has no default, so any non-null value counts as set.
                return format != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        // For a proxy only the superclass text is returned; the attribute values are not appended.
        if (eIsProxy()) return super.toString();

        // Only attributes are printed; details, keys and format are left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (aggregationFunction: ");
        result.append(aggregationFunction);
        result.append(", axisId: ");
        result.append(axisId);
        result.append(", basicDate: ");
        result.append(basicDate);
        result.append(", conditionId: ");
        result.append(conditionId);
        result.append(", dateInputFormat: ");
        result.append(dateInputFormat);
        result.append(", derivedDateType: ");
        result.append(derivedDateType);
        result.append(", inputMask: ");
        result.append(inputMask);
        result.append(", lovId: ");
        result.append(lovId);
        result.append(", year: ");
        result.append(year);
        result.append(", month: ");
        result.append(month);
        result.append(", quarter: ");
        result.append(quarter);
        result.append(", week: ");
        result.append(week);
        result.append(", outputMask: ");
        result.append(outputMask);
        result.append(", properties: ");
        result.append(properties);
        result.append(", securityLevel: ");
        result.append(securityLevel);
        result.append(", Lov: ");
        result.append(lov);
        result.append(", weight: ");
        result.append(weight);
        result.append(", qualification: ");
        result.append(qualification);
        result.append(", dataType: ");
        result.append(dataType);
        result.append(')');
        return result.toString();
    }

}
