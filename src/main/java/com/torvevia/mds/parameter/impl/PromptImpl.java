package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Prompt</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getBusinessName <em>Business Name</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getPropertyBag <em>Property Bag</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isHidden <em>Hidden</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getDependantPrompts <em>Dependant Prompts</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getQuestion <em>Question</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getKeyDataType <em>Key Data Type</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isWithListOfValues <em>With List Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValuesBusinessObjectIdentifier <em>List Of Values Business Object Identifier</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValues <em>List Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getListOfValuesMappingIndex <em>List Of Values Mapping Index</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isIndexAware <em>Index Aware</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isConstrained <em>Constrained</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isPromptToUser <em>Prompt To User</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isDefaultValuesEnabled <em>Default Values Enabled</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getDefaultValues <em>Default Values</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getDefaultAnswer <em>Default Answer</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getEditMask <em>Edit Mask</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isAllowMultiValues <em>Allow Multi Values</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getMemberSelectionMode <em>Member Selection Mode</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isKeepLastValues <em>Keep Last Values</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getUserPosition <em>User Position</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#isOptional <em>Optional</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.impl.PromptImpl#getSelectionType <em>Selection Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PromptImpl extends IdentifiableImpl implements Prompt {
    /**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessName()
	 * @generated
	 * @ordered
	 */
    protected static final String BUSINESS_NAME_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessName()
	 * @generated
	 * @ordered
	 */
    protected String businessName = BUSINESS_NAME_EDEFAULT;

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
	 * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPropertyBag()
	 * @generated
	 * @ordered
	 */
    protected PropertyBag propertyBag;

    /**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
    protected static final boolean HIDDEN_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
    protected boolean hidden = HIDDEN_EDEFAULT;

    /**
	 * The cached value of the '{@link #getDependantPrompts() <em>Dependant Prompts</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDependantPrompts()
	 * @generated
	 * @ordered
	 */
    protected EList<Prompt> dependantPrompts;

    /**
	 * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuestion()
	 * @generated
	 * @ordered
	 */
    protected static final String QUESTION_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuestion()
	 * @generated
	 * @ordered
	 */
    protected String question = QUESTION_EDEFAULT;

    /**
	 * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
    protected static final DataType DATA_TYPE_EDEFAULT = DataType.UNKNOWN;

    /**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
    protected DataType dataType = DATA_TYPE_EDEFAULT;

    /**
	 * The default value of the '{@link #getKeyDataType() <em>Key Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKeyDataType()
	 * @generated
	 * @ordered
	 */
    protected static final DataType KEY_DATA_TYPE_EDEFAULT = DataType.UNKNOWN;

    /**
	 * The cached value of the '{@link #getKeyDataType() <em>Key Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getKeyDataType()
	 * @generated
	 * @ordered
	 */
    protected DataType keyDataType = KEY_DATA_TYPE_EDEFAULT;

    /**
	 * The default value of the '{@link #isWithListOfValues() <em>With List Of Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWithListOfValues()
	 * @generated
	 * @ordered
	 */
    protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isWithListOfValues() <em>With List Of Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWithListOfValues()
	 * @generated
	 * @ordered
	 */
    protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

    /**
	 * The default value of the '{@link #getListOfValuesBusinessObjectIdentifier() <em>List Of Values Business Object Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getListOfValuesBusinessObjectIdentifier()
	 * @generated
	 * @ordered
	 */
    protected static final String LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getListOfValuesBusinessObjectIdentifier() <em>List Of Values Business Object Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getListOfValuesBusinessObjectIdentifier()
	 * @generated
	 * @ordered
	 */
    protected String listOfValuesBusinessObjectIdentifier = LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT;

    /**
	 * The cached value of the '{@link #getListOfValues() <em>List Of Values</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getListOfValues()
	 * @generated
	 * @ordered
	 */
    protected Lov listOfValues;

    /**
	 * The default value of the '{@link #getListOfValuesMappingIndex() <em>List Of Values Mapping Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getListOfValuesMappingIndex()
	 * @generated
	 * @ordered
	 */
    protected static final int LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getListOfValuesMappingIndex() <em>List Of Values Mapping Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getListOfValuesMappingIndex()
	 * @generated
	 * @ordered
	 */
    protected int listOfValuesMappingIndex = LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT;

    /**
	 * The default value of the '{@link #isIndexAware() <em>Index Aware</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIndexAware()
	 * @generated
	 * @ordered
	 */
    protected static final boolean INDEX_AWARE_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isIndexAware() <em>Index Aware</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIndexAware()
	 * @generated
	 * @ordered
	 */
    protected boolean indexAware = INDEX_AWARE_EDEFAULT;

    /**
	 * The default value of the '{@link #isConstrained() <em>Constrained</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isConstrained()
	 * @generated
	 * @ordered
	 */
    protected static final boolean CONSTRAINED_EDEFAULT = true;

    /**
	 * The cached value of the '{@link #isConstrained() <em>Constrained</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isConstrained()
	 * @generated
	 * @ordered
	 */
    protected boolean constrained = CONSTRAINED_EDEFAULT;

    /**
	 * The default value of the '{@link #isPromptToUser() <em>Prompt To User</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPromptToUser()
	 * @generated
	 * @ordered
	 */
    protected static final boolean PROMPT_TO_USER_EDEFAULT = true;

    /**
	 * The cached value of the '{@link #isPromptToUser() <em>Prompt To User</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPromptToUser()
	 * @generated
	 * @ordered
	 */
    protected boolean promptToUser = PROMPT_TO_USER_EDEFAULT;

    /**
	 * The default value of the '{@link #isDefaultValuesEnabled() <em>Default Values Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDefaultValuesEnabled()
	 * @generated
	 * @ordered
	 */
    protected static final boolean DEFAULT_VALUES_ENABLED_EDEFAULT = true;

    /**
	 * The cached value of the '{@link #isDefaultValuesEnabled() <em>Default Values Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDefaultValuesEnabled()
	 * @generated
	 * @ordered
	 */
    protected boolean defaultValuesEnabled = DEFAULT_VALUES_ENABLED_EDEFAULT;

    /**
	 * The cached value of the '{@link #getDefaultValues() <em>Default Values</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultValues()
	 * @generated
	 * @ordered
	 */
    protected EList<RowValue> defaultValues;

    /**
	 * The cached value of the '{@link #getDefaultAnswer() <em>Default Answer</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultAnswer()
	 * @generated
	 * @ordered
	 */
    protected Answer defaultAnswer;

    /**
	 * The default value of the '{@link #getEditMask() <em>Edit Mask</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEditMask()
	 * @generated
	 * @ordered
	 */
    protected static final String EDIT_MASK_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getEditMask() <em>Edit Mask</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEditMask()
	 * @generated
	 * @ordered
	 */
    protected String editMask = EDIT_MASK_EDEFAULT;

    /**
	 * The default value of the '{@link #isAllowMultiValues() <em>Allow Multi Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAllowMultiValues()
	 * @generated NOT
	 * @deprecated
	 * @ordered
	 */
    protected static final boolean ALLOW_MULTI_VALUES_EDEFAULT = true;

    /**
	 * The cached value of the '{@link #isAllowMultiValues() <em>Allow Multi Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAllowMultiValues()
	 * @generated NOT
	 * @deprecated
	 * @ordered
	 */
    protected boolean allowMultiValues = ALLOW_MULTI_VALUES_EDEFAULT;

    /**
	 * The default value of the '{@link #getMemberSelectionMode() <em>Member Selection Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberSelectionMode()
	 * @generated
	 * @ordered
	 */
    protected static final MemberSelectionMode MEMBER_SELECTION_MODE_EDEFAULT = MemberSelectionMode.LEAF;

    /**
	 * The cached value of the '{@link #getMemberSelectionMode() <em>Member Selection Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberSelectionMode()
	 * @generated
	 * @ordered
	 */
    protected MemberSelectionMode memberSelectionMode = MEMBER_SELECTION_MODE_EDEFAULT;

    /**
	 * The default value of the '{@link #isKeepLastValues() <em>Keep Last Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKeepLastValues()
	 * @generated
	 * @ordered
	 */
    protected static final boolean KEEP_LAST_VALUES_EDEFAULT = true;

    /**
	 * The cached value of the '{@link #isKeepLastValues() <em>Keep Last Values</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isKeepLastValues()
	 * @generated
	 * @ordered
	 */
    protected boolean keepLastValues = KEEP_LAST_VALUES_EDEFAULT;

    /**
	 * The default value of the '{@link #getUserPosition() <em>User Position</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserPosition()
	 * @generated
	 * @ordered
	 */
    protected static final int USER_POSITION_EDEFAULT = -1;

    /**
	 * The cached value of the '{@link #getUserPosition() <em>User Position</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserPosition()
	 * @generated
	 * @ordered
	 */
    protected int userPosition = USER_POSITION_EDEFAULT;

    /**
	 * The default value of the '{@link #isOptional() <em>Optional</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isOptional()
	 * @generated
	 * @ordered
	 */
    protected static final boolean OPTIONAL_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isOptional() <em>Optional</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isOptional()
	 * @generated
	 * @ordered
	 */
    protected boolean optional = OPTIONAL_EDEFAULT;

    /**
	 * The default value of the '{@link #getSelectionType() <em>Selection Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectionType()
	 * @generated
	 * @ordered
	 */
    protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.MULTI_VALUE;

    /**
	 * The cached value of the '{@link #getSelectionType() <em>Selection Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectionType()
	 * @generated
	 * @ordered
	 */
    protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;

    protected PromptImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.PROMPT;
    }

    @Override
    public String getBusinessName() {
        return businessName;
    }

    @Override
    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__BUSINESS_NAME, oldBusinessName, businessName));
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__DESCRIPTION, oldDescription, description));
    }

    @Override
    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
        PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPropertyBag(PropertyBag newPropertyBag) {
        if (newPropertyBag != propertyBag) {
            NotificationChain msgs = null;
            if (propertyBag != null) msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.PROMPT__PROPERTY_BAG, null, msgs);
            if (newPropertyBag != null) msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.PROMPT__PROPERTY_BAG, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__PROPERTY_BAG, newPropertyBag, newPropertyBag));
    }

    @Override
    public DataType getDataType() {
        return dataType;
    }

    @Override
    public void setDataType(DataType newDataType) {
        DataType oldDataType = dataType;
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__DATA_TYPE, oldDataType, dataType));
    }

    @Override
    public DataType getKeyDataType() {
        return keyDataType;
    }

    @Override
    public void setKeyDataType(DataType newKeyDataType) {
        DataType oldKeyDataType = keyDataType;
        keyDataType = newKeyDataType == null ? KEY_DATA_TYPE_EDEFAULT : newKeyDataType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__KEY_DATA_TYPE, oldKeyDataType, keyDataType));
    }

    @Override
    public boolean isWithListOfValues() {
        return withListOfValues;
    }

    @Override
    public void setWithListOfValues(boolean newWithListOfValues) {
        boolean oldWithListOfValues = withListOfValues;
        withListOfValues = newWithListOfValues;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__WITH_LIST_OF_VALUES, oldWithListOfValues, withListOfValues));
    }

    @Override
    public String getListOfValuesBusinessObjectIdentifier() {
        return listOfValuesBusinessObjectIdentifier;
    }

    @Override
    public void setListOfValuesBusinessObjectIdentifier(String newListOfValuesBusinessObjectIdentifier) {
        String oldListOfValuesBusinessObjectIdentifier = listOfValuesBusinessObjectIdentifier;
        listOfValuesBusinessObjectIdentifier = newListOfValuesBusinessObjectIdentifier;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER, oldListOfValuesBusinessObjectIdentifier, listOfValuesBusinessObjectIdentifier));
    }

    @Override
    public Lov getListOfValues() {
        if (listOfValues != null && listOfValues.eIsProxy()) {
            InternalEObject oldListOfValues = (InternalEObject)listOfValues;
            listOfValues = (Lov)eResolveProxy(oldListOfValues);
            if (listOfValues != oldListOfValues) {
                if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, ParameterPackage.PROMPT__LIST_OF_VALUES, oldListOfValues, listOfValues));
            }
        }
        return listOfValues;
    }

    public Lov basicGetListOfValues() {
        return listOfValues;
    }

    @Override
    public void setListOfValues(Lov newListOfValues) {
        Lov oldListOfValues = listOfValues;
        listOfValues = newListOfValues;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__LIST_OF_VALUES, oldListOfValues, listOfValues));
    }

    @Override
    public int getListOfValuesMappingIndex() {
        return listOfValuesMappingIndex;
    }

    @Override
    public void setListOfValuesMappingIndex(int newListOfValuesMappingIndex) {
        int oldListOfValuesMappingIndex = listOfValuesMappingIndex;
        listOfValuesMappingIndex = newListOfValuesMappingIndex;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX, oldListOfValuesMappingIndex, listOfValuesMappingIndex));
    }

    @Override
    public boolean isConstrained() {
        return constrained;
    }

    @Override
    public void setConstrained(boolean newConstrained) {
        boolean oldConstrained = constrained;
        constrained = newConstrained;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__CONSTRAINED, oldConstrained, constrained));
    }

    @Override
    public boolean isPromptToUser() {
        return promptToUser;
    }

    @Override
    public void setPromptToUser(boolean newPromptToUser) {
        boolean oldPromptToUser = promptToUser;
        promptToUser = newPromptToUser;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__PROMPT_TO_USER, oldPromptToUser, promptToUser));
    }

    @Override
    public boolean isDefaultValuesEnabled() {
        return defaultValuesEnabled;
    }

    @Override
    public void setDefaultValuesEnabled(boolean newDefaultValuesEnabled) {
        boolean oldDefaultValuesEnabled = defaultValuesEnabled;
        defaultValuesEnabled = newDefaultValuesEnabled;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED, oldDefaultValuesEnabled, defaultValuesEnabled));
    }

    /**
	 * <!-- begin-user-doc -->
	 * This attribute is deprecated.
	 * Use {@link #getSelectionType selectionType} instead.
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated NOT
	 */
    @Deprecated
    public boolean isAllowMultiValues() {
        return getSelectionType().equals(SelectionType.MULTI_VALUE);
    }

    /**
	 * <!-- begin-user-doc -->
	 * This attribute is deprecated.
	 * Use {@link #setSelectionType selectionType} instead.
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated NOT
	 */
    @Deprecated
    public void setAllowMultiValues(boolean newAllowMultiValues) {
        if(newAllowMultiValues) {
        	setSelectionType(SelectionType.MULTI_VALUE);
        } else {
        	setSelectionType(SelectionType.SINGLE_VALUE);
        }
    }

    @Override
    public MemberSelectionMode getMemberSelectionMode() {
        return memberSelectionMode;
    }

    @Override
    public void setMemberSelectionMode(MemberSelectionMode newMemberSelectionMode) {
        MemberSelectionMode oldMemberSelectionMode = memberSelectionMode;
        memberSelectionMode = newMemberSelectionMode == null ? MEMBER_SELECTION_MODE_EDEFAULT : newMemberSelectionMode;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__MEMBER_SELECTION_MODE, oldMemberSelectionMode, memberSelectionMode));
    }

    @Override
    public boolean isKeepLastValues() {
        return keepLastValues;
    }

    @Override
    public void setKeepLastValues(boolean newKeepLastValues) {
        boolean oldKeepLastValues = keepLastValues;
        keepLastValues = newKeepLastValues;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__KEEP_LAST_VALUES, oldKeepLastValues, keepLastValues));
    }

    @Override
    public int getUserPosition() {
        return userPosition;
    }

    @Override
    public void setUserPosition(int newUserPosition) {
        int oldUserPosition = userPosition;
        userPosition = newUserPosition;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__USER_POSITION, oldUserPosition, userPosition));
    }

    @Override
    public boolean isOptional() {
        return optional;
    }

    @Override
    public void setOptional(boolean newOptional) {
        boolean oldOptional = optional;
        optional = newOptional;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__OPTIONAL, oldOptional, optional));
    }

    @Override
    public SelectionType getSelectionType() {
        return selectionType;
    }

    @Override
    public void setSelectionType(SelectionType newSelectionType) {
        SelectionType oldSelectionType = selectionType;
        selectionType = newSelectionType == null ? SELECTION_TYPE_EDEFAULT : newSelectionType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__SELECTION_TYPE, oldSelectionType, selectionType));
    }

    @Override
    public boolean isIndexAware() {
        return indexAware;
    }

    @Override
    public void setIndexAware(boolean newIndexAware) {
        boolean oldIndexAware = indexAware;
        indexAware = newIndexAware;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__INDEX_AWARE, oldIndexAware, indexAware));
    }

    @Override
    public EList<RowValue> getDefaultValues() {
        if (defaultValues == null) {
            defaultValues = new EObjectContainmentEList<RowValue>(RowValue.class, this, ParameterPackage.PROMPT__DEFAULT_VALUES);
        }
        return defaultValues;
    }

    @Override
    public Answer getDefaultAnswer() {
        return defaultAnswer;
    }

    public NotificationChain basicSetDefaultAnswer(Answer newDefaultAnswer, NotificationChain msgs) {
        Answer oldDefaultAnswer = defaultAnswer;
        defaultAnswer = newDefaultAnswer;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__DEFAULT_ANSWER, oldDefaultAnswer, newDefaultAnswer);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDefaultAnswer(Answer newDefaultAnswer) {
        if (newDefaultAnswer != defaultAnswer) {
            NotificationChain msgs = null;
            if (defaultAnswer != null) msgs = ((InternalEObject)defaultAnswer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.PROMPT__DEFAULT_ANSWER, null, msgs);
            if (newDefaultAnswer != null) msgs = ((InternalEObject)newDefaultAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.PROMPT__DEFAULT_ANSWER, null, msgs);
            msgs = basicSetDefaultAnswer(newDefaultAnswer, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__DEFAULT_ANSWER, newDefaultAnswer, newDefaultAnswer));
    }

    @Override
    public String getEditMask() {
        return editMask;
    }

    @Override
    public void setEditMask(String newEditMask) {
        String oldEditMask = editMask;
        editMask = newEditMask;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__EDIT_MASK, oldEditMask, editMask));
    }

    @Override
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public void setHidden(boolean newHidden) {
        boolean oldHidden = hidden;
        hidden = newHidden;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__HIDDEN, oldHidden, hidden));
    }

    @Override
    public EList<Prompt> getDependantPrompts() {
        if (dependantPrompts == null) {
            dependantPrompts = new EObjectEList<Prompt>(Prompt.class, this, ParameterPackage.PROMPT__DEPENDANT_PROMPTS);
        }
        return dependantPrompts;
    }

    @Override
    public String getQuestion() {
        return question;
    }

    @Override
    public void setQuestion(String newQuestion) {
        String oldQuestion = question;
        question = newQuestion;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT__QUESTION, oldQuestion, question));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ParameterPackage.PROMPT__PROPERTY_BAG:
                return basicSetPropertyBag(null, msgs);
            case ParameterPackage.PROMPT__DEFAULT_VALUES:
                return ((InternalEList<?>)getDefaultValues()).basicRemove(otherEnd, msgs);
            case ParameterPackage.PROMPT__DEFAULT_ANSWER:
                return basicSetDefaultAnswer(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ParameterPackage.PROMPT__BUSINESS_NAME:
                return getBusinessName();
            case ParameterPackage.PROMPT__DESCRIPTION:
                return getDescription();
            case ParameterPackage.PROMPT__PROPERTY_BAG:
                return getPropertyBag();
            case ParameterPackage.PROMPT__HIDDEN:
                return isHidden() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
                return getDependantPrompts();
            case ParameterPackage.PROMPT__QUESTION:
                return getQuestion();
            case ParameterPackage.PROMPT__DATA_TYPE:
                return getDataType();
            case ParameterPackage.PROMPT__KEY_DATA_TYPE:
                return getKeyDataType();
            case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
                return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
                return getListOfValuesBusinessObjectIdentifier();
            case ParameterPackage.PROMPT__LIST_OF_VALUES:
                if (resolve) return getListOfValues();
                return basicGetListOfValues();
            case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
                return new Integer(getListOfValuesMappingIndex());
            case ParameterPackage.PROMPT__INDEX_AWARE:
                return isIndexAware() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT__CONSTRAINED:
                return isConstrained() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT__PROMPT_TO_USER:
                return isPromptToUser() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
                return isDefaultValuesEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT__DEFAULT_VALUES:
                return getDefaultValues();
            case ParameterPackage.PROMPT__DEFAULT_ANSWER:
                return getDefaultAnswer();
            case ParameterPackage.PROMPT__EDIT_MASK:
                return getEditMask();
            case 20:
                return isAllowMultiValues() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
                return getMemberSelectionMode();
            case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
                return isKeepLastValues() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT__USER_POSITION:
                return new Integer(getUserPosition());
            case ParameterPackage.PROMPT__OPTIONAL:
                return isOptional() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT__SELECTION_TYPE:
                return getSelectionType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.PROMPT__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case ParameterPackage.PROMPT__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case ParameterPackage.PROMPT__PROPERTY_BAG:
                setPropertyBag((PropertyBag)newValue);
                return;
            case ParameterPackage.PROMPT__HIDDEN:
                setHidden((Boolean)newValue);
                return;
            case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
                getDependantPrompts().clear();
                getDependantPrompts().addAll((Collection<? extends Prompt>)newValue);
                return;
            case ParameterPackage.PROMPT__QUESTION:
                setQuestion((String)newValue);
                return;
            case ParameterPackage.PROMPT__DATA_TYPE:
                setDataType((DataType)newValue);
                return;
            case ParameterPackage.PROMPT__KEY_DATA_TYPE:
                setKeyDataType((DataType)newValue);
                return;
            case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
                setWithListOfValues((Boolean)newValue);
                return;
            case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
                setListOfValuesBusinessObjectIdentifier((String)newValue);
                return;
            case ParameterPackage.PROMPT__LIST_OF_VALUES:
                setListOfValues((Lov)newValue);
                return;
            case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
                setListOfValuesMappingIndex(((Integer)newValue).intValue());
                return;
            case ParameterPackage.PROMPT__INDEX_AWARE:
                setIndexAware((Boolean)newValue);
                return;
            case ParameterPackage.PROMPT__CONSTRAINED:
                setConstrained((Boolean)newValue);
                return;
            case ParameterPackage.PROMPT__PROMPT_TO_USER:
                setPromptToUser((Boolean)newValue);
                return;
            case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
                setDefaultValuesEnabled((Boolean)newValue);
                return;
            case ParameterPackage.PROMPT__DEFAULT_VALUES:
                getDefaultValues().clear();
                getDefaultValues().addAll((Collection<? extends RowValue>)newValue);
                return;
            case ParameterPackage.PROMPT__DEFAULT_ANSWER:
                setDefaultAnswer((Answer)newValue);
                return;
            case ParameterPackage.PROMPT__EDIT_MASK:
                setEditMask((String)newValue);
                return;
            case 20:
                setAllowMultiValues((Boolean)newValue);
                return;
            case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
                setMemberSelectionMode((MemberSelectionMode)newValue);
                return;
            case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
                setKeepLastValues((Boolean)newValue);
                return;
            case ParameterPackage.PROMPT__USER_POSITION:
                setUserPosition(((Integer)newValue).intValue());
                return;
            case ParameterPackage.PROMPT__OPTIONAL:
                setOptional((Boolean)newValue);
                return;
            case ParameterPackage.PROMPT__SELECTION_TYPE:
                setSelectionType((SelectionType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.PROMPT__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__PROPERTY_BAG:
                setPropertyBag((PropertyBag)null);
                return;
            case ParameterPackage.PROMPT__HIDDEN:
                setHidden(HIDDEN_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
                getDependantPrompts().clear();
                return;
            case ParameterPackage.PROMPT__QUESTION:
                setQuestion(QUESTION_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__DATA_TYPE:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__KEY_DATA_TYPE:
                setKeyDataType(KEY_DATA_TYPE_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
                setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
                setListOfValuesBusinessObjectIdentifier(LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__LIST_OF_VALUES:
                setListOfValues((Lov)null);
                return;
            case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
                setListOfValuesMappingIndex(LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__INDEX_AWARE:
                setIndexAware(INDEX_AWARE_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__CONSTRAINED:
                setConstrained(CONSTRAINED_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__PROMPT_TO_USER:
                setPromptToUser(PROMPT_TO_USER_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
                setDefaultValuesEnabled(DEFAULT_VALUES_ENABLED_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__DEFAULT_VALUES:
                getDefaultValues().clear();
                return;
            case ParameterPackage.PROMPT__DEFAULT_ANSWER:
                setDefaultAnswer((Answer)null);
                return;
            case ParameterPackage.PROMPT__EDIT_MASK:
                setEditMask(EDIT_MASK_EDEFAULT);
                return;
            case 20:
                setAllowMultiValues(ALLOW_MULTI_VALUES_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
                setMemberSelectionMode(MEMBER_SELECTION_MODE_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
                setKeepLastValues(KEEP_LAST_VALUES_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__USER_POSITION:
                setUserPosition(USER_POSITION_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__OPTIONAL:
                setOptional(OPTIONAL_EDEFAULT);
                return;
            case ParameterPackage.PROMPT__SELECTION_TYPE:
                setSelectionType(SELECTION_TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.PROMPT__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case ParameterPackage.PROMPT__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case ParameterPackage.PROMPT__PROPERTY_BAG:
                return propertyBag != null;
            case ParameterPackage.PROMPT__HIDDEN:
                return hidden != HIDDEN_EDEFAULT;
            case ParameterPackage.PROMPT__DEPENDANT_PROMPTS:
                return dependantPrompts != null && !dependantPrompts.isEmpty();
            case ParameterPackage.PROMPT__QUESTION:
                return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
            case ParameterPackage.PROMPT__DATA_TYPE:
                return dataType != DATA_TYPE_EDEFAULT;
            case ParameterPackage.PROMPT__KEY_DATA_TYPE:
                return keyDataType != KEY_DATA_TYPE_EDEFAULT;
            case ParameterPackage.PROMPT__WITH_LIST_OF_VALUES:
                return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
            case ParameterPackage.PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER:
                return LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT == null ? listOfValuesBusinessObjectIdentifier != null : !LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT.equals(listOfValuesBusinessObjectIdentifier);
            case ParameterPackage.PROMPT__LIST_OF_VALUES:
                return listOfValues != null;
            case ParameterPackage.PROMPT__LIST_OF_VALUES_MAPPING_INDEX:
                return listOfValuesMappingIndex != LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT;
            case ParameterPackage.PROMPT__INDEX_AWARE:
                return indexAware != INDEX_AWARE_EDEFAULT;
            case ParameterPackage.PROMPT__CONSTRAINED:
                return constrained != CONSTRAINED_EDEFAULT;
            case ParameterPackage.PROMPT__PROMPT_TO_USER:
                return promptToUser != PROMPT_TO_USER_EDEFAULT;
            case ParameterPackage.PROMPT__DEFAULT_VALUES_ENABLED:
                return defaultValuesEnabled != DEFAULT_VALUES_ENABLED_EDEFAULT;
            case ParameterPackage.PROMPT__DEFAULT_VALUES:
                return defaultValues != null && !defaultValues.isEmpty();
            case ParameterPackage.PROMPT__DEFAULT_ANSWER:
                return defaultAnswer != null;
            case ParameterPackage.PROMPT__EDIT_MASK:
                return EDIT_MASK_EDEFAULT == null ? editMask != null : !EDIT_MASK_EDEFAULT.equals(editMask);
            case 20:
                return allowMultiValues != ALLOW_MULTI_VALUES_EDEFAULT;
            case ParameterPackage.PROMPT__MEMBER_SELECTION_MODE:
                return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
            case ParameterPackage.PROMPT__KEEP_LAST_VALUES:
                return keepLastValues != KEEP_LAST_VALUES_EDEFAULT;
            case ParameterPackage.PROMPT__USER_POSITION:
                return userPosition != USER_POSITION_EDEFAULT;
            case ParameterPackage.PROMPT__OPTIONAL:
                return optional != OPTIONAL_EDEFAULT;
            case ParameterPackage.PROMPT__SELECTION_TYPE:
                return selectionType != SELECTION_TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    // Maps this class's feature ids to those of the Entity, PropertyBagSupport and HiddenSupport mixins.
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case ParameterPackage.PROMPT__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case ParameterPackage.PROMPT__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (derivedFeatureID) {
                case ParameterPackage.PROMPT__PROPERTY_BAG: return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
                default: return -1;
            }
        }
        if (baseClass == HiddenSupport.class) {
            switch (derivedFeatureID) {
                case ParameterPackage.PROMPT__HIDDEN: return EntityPackage.HIDDEN_SUPPORT__HIDDEN;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    // Inverse of eBaseStructuralFeatureID.
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return ParameterPackage.PROMPT__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return ParameterPackage.PROMPT__DESCRIPTION;
                default: return -1;
            }
        }
        if (baseClass == PropertyBagSupport.class) {
            switch (baseFeatureID) {
                case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG: return ParameterPackage.PROMPT__PROPERTY_BAG;
                default: return -1;
            }
        }
        if (baseClass == HiddenSupport.class) {
            switch (baseFeatureID) {
                case EntityPackage.HIDDEN_SUPPORT__HIDDEN: return ParameterPackage.PROMPT__HIDDEN;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (businessName: ");
        result.append(businessName);
        result.append(", description: ");
        result.append(description);
        result.append(", hidden: ");
        result.append(hidden);
        result.append(", question: ");
        result.append(question);
        result.append(", dataType: ");
        result.append(dataType);
        result.append(", keyDataType: ");
        result.append(keyDataType);
        result.append(", withListOfValues: ");
        result.append(withListOfValues);
        result.append(", listOfValuesBusinessObjectIdentifier: ");
        result.append(listOfValuesBusinessObjectIdentifier);
        result.append(", listOfValuesMappingIndex: ");
        result.append(listOfValuesMappingIndex);
        result.append(", indexAware: ");
        result.append(indexAware);
        result.append(", constrained: ");
        result.append(constrained);
        result.append(", promptToUser: ");
        result.append(promptToUser);
        result.append(", defaultValuesEnabled: ");
        result.append(defaultValuesEnabled);
        result.append(", editMask: ");
        result.append(editMask);
        result.append(", allowMultiValues: ");
        result.append(allowMultiValues);
        result.append(", memberSelectionMode: ");
        result.append(memberSelectionMode);
        result.append(", keepLastValues: ");
        result.append(keepLastValues);
        result.append(", userPosition: ");
        result.append(userPosition);
        result.append(", optional: ");
        result.append(optional);
        result.append(", selectionType: ");
        result.append(selectionType);
        result.append(')');
        return result.toString();
    }

} //PromptImpl
