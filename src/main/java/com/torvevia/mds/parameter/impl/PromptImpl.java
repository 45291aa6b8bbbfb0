package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.Entity;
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
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessName, businessName));
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
    }

    @Override
    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
        PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPropertyBag, newPropertyBag);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPropertyBag(PropertyBag newPropertyBag) {
        if (newPropertyBag != propertyBag) {
            NotificationChain msgs = null;
            if (propertyBag != null) msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newPropertyBag != null) msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newPropertyBag, newPropertyBag));
    }

    @Override
    public DataType getDataType() {
        return dataType;
    }

    @Override
    public void setDataType(DataType newDataType) {
        DataType oldDataType = dataType;
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDataType, dataType));
    }

    @Override
    public DataType getKeyDataType() {
        return keyDataType;
    }

    @Override
    public void setKeyDataType(DataType newKeyDataType) {
        DataType oldKeyDataType = keyDataType;
        keyDataType = newKeyDataType == null ? KEY_DATA_TYPE_EDEFAULT : newKeyDataType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 8, oldKeyDataType, keyDataType));
    }

    @Override
    public boolean isWithListOfValues() {
        return withListOfValues;
    }

    @Override
    public void setWithListOfValues(boolean newWithListOfValues) {
        boolean oldWithListOfValues = withListOfValues;
        withListOfValues = newWithListOfValues;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 9, oldWithListOfValues, withListOfValues));
    }

    @Override
    public String getListOfValuesBusinessObjectIdentifier() {
        return listOfValuesBusinessObjectIdentifier;
    }

    @Override
    public void setListOfValuesBusinessObjectIdentifier(String newListOfValuesBusinessObjectIdentifier) {
        String oldListOfValuesBusinessObjectIdentifier = listOfValuesBusinessObjectIdentifier;
        listOfValuesBusinessObjectIdentifier = newListOfValuesBusinessObjectIdentifier;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 10, oldListOfValuesBusinessObjectIdentifier, listOfValuesBusinessObjectIdentifier));
    }

    @Override
    public Lov getListOfValues() {
        if (listOfValues != null && listOfValues.eIsProxy()) {
            InternalEObject oldListOfValues = (InternalEObject)listOfValues;
            listOfValues = (Lov)eResolveProxy(oldListOfValues);
            if (listOfValues != oldListOfValues) {
                if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldListOfValues, listOfValues));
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
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 11, oldListOfValues, listOfValues));
    }

    @Override
    public int getListOfValuesMappingIndex() {
        return listOfValuesMappingIndex;
    }

    @Override
    public void setListOfValuesMappingIndex(int newListOfValuesMappingIndex) {
        int oldListOfValuesMappingIndex = listOfValuesMappingIndex;
        listOfValuesMappingIndex = newListOfValuesMappingIndex;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 12, oldListOfValuesMappingIndex, listOfValuesMappingIndex));
    }

    @Override
    public boolean isConstrained() {
        return constrained;
    }

    @Override
    public void setConstrained(boolean newConstrained) {
        boolean oldConstrained = constrained;
        constrained = newConstrained;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 14, oldConstrained, constrained));
    }

    @Override
    public boolean isPromptToUser() {
        return promptToUser;
    }

    @Override
    public void setPromptToUser(boolean newPromptToUser) {
        boolean oldPromptToUser = promptToUser;
        promptToUser = newPromptToUser;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 15, oldPromptToUser, promptToUser));
    }

    @Override
    public boolean isDefaultValuesEnabled() {
        return defaultValuesEnabled;
    }

    @Override
    public void setDefaultValuesEnabled(boolean newDefaultValuesEnabled) {
        boolean oldDefaultValuesEnabled = defaultValuesEnabled;
        defaultValuesEnabled = newDefaultValuesEnabled;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 16, oldDefaultValuesEnabled, defaultValuesEnabled));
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
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 21, oldMemberSelectionMode, memberSelectionMode));
    }

    @Override
    public boolean isKeepLastValues() {
        return keepLastValues;
    }

    @Override
    public void setKeepLastValues(boolean newKeepLastValues) {
        boolean oldKeepLastValues = keepLastValues;
        keepLastValues = newKeepLastValues;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 22, oldKeepLastValues, keepLastValues));
    }

    @Override
    public int getUserPosition() {
        return userPosition;
    }

    @Override
    public void setUserPosition(int newUserPosition) {
        int oldUserPosition = userPosition;
        userPosition = newUserPosition;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 23, oldUserPosition, userPosition));
    }

    @Override
    public boolean isOptional() {
        return optional;
    }

    @Override
    public void setOptional(boolean newOptional) {
        boolean oldOptional = optional;
        optional = newOptional;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 24, oldOptional, optional));
    }

    @Override
    public SelectionType getSelectionType() {
        return selectionType;
    }

    @Override
    public void setSelectionType(SelectionType newSelectionType) {
        SelectionType oldSelectionType = selectionType;
        selectionType = newSelectionType == null ? SELECTION_TYPE_EDEFAULT : newSelectionType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 25, oldSelectionType, selectionType));
    }

    @Override
    public boolean isIndexAware() {
        return indexAware;
    }

    @Override
    public void setIndexAware(boolean newIndexAware) {
        boolean oldIndexAware = indexAware;
        indexAware = newIndexAware;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 13, oldIndexAware, indexAware));
    }

    @Override
    public EList<RowValue> getDefaultValues() {
        if (defaultValues == null) {
            defaultValues = new EObjectContainmentEList<RowValue>(RowValue.class, this, 17);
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 18, oldDefaultAnswer, newDefaultAnswer);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDefaultAnswer(Answer newDefaultAnswer) {
        if (newDefaultAnswer != defaultAnswer) {
            NotificationChain msgs = null;
            if (defaultAnswer != null) msgs = ((InternalEObject)defaultAnswer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
            if (newDefaultAnswer != null) msgs = ((InternalEObject)newDefaultAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
            msgs = basicSetDefaultAnswer(newDefaultAnswer, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18, newDefaultAnswer, newDefaultAnswer));
    }

    @Override
    public String getEditMask() {
        return editMask;
    }

    @Override
    public void setEditMask(String newEditMask) {
        String oldEditMask = editMask;
        editMask = newEditMask;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 19, oldEditMask, editMask));
    }

    @Override
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public void setHidden(boolean newHidden) {
        boolean oldHidden = hidden;
        hidden = newHidden;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldHidden, hidden));
    }

    @Override
    public EList<Prompt> getDependantPrompts() {
        if (dependantPrompts == null) {
            dependantPrompts = new EObjectEList<Prompt>(Prompt.class, this, 5);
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
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, oldQuestion, question));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 3:
                return basicSetPropertyBag(null, msgs);
            case 17:
                return ((InternalEList<?>)getDefaultValues()).basicRemove(otherEnd, msgs);
            case 18:
                return basicSetDefaultAnswer(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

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
                return isHidden() ? Boolean.TRUE : Boolean.FALSE;
            case 5:
                return getDependantPrompts();
            case 6:
                return getQuestion();
            case 7:
                return getDataType();
            case 8:
                return getKeyDataType();
            case 9:
                return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                return getListOfValuesBusinessObjectIdentifier();
            case 11:
                if (resolve) return getListOfValues();
                return basicGetListOfValues();
            case 12:
                return new Integer(getListOfValuesMappingIndex());
            case 13:
                return isIndexAware() ? Boolean.TRUE : Boolean.FALSE;
            case 14:
                return isConstrained() ? Boolean.TRUE : Boolean.FALSE;
            case 15:
                return isPromptToUser() ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                return isDefaultValuesEnabled() ? Boolean.TRUE : Boolean.FALSE;
            case 17:
                return getDefaultValues();
            case 18:
                return getDefaultAnswer();
            case 19:
                return getEditMask();
            case 20:
                return isAllowMultiValues() ? Boolean.TRUE : Boolean.FALSE;
            case 21:
                return getMemberSelectionMode();
            case 22:
                return isKeepLastValues() ? Boolean.TRUE : Boolean.FALSE;
            case 23:
                return new Integer(getUserPosition());
            case 24:
                return isOptional() ? Boolean.TRUE : Boolean.FALSE;
            case 25:
                return getSelectionType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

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
                setHidden((Boolean)newValue);
                return;
            case 5:
                getDependantPrompts().clear();
                getDependantPrompts().addAll((Collection<? extends Prompt>)newValue);
                return;
            case 6:
                setQuestion((String)newValue);
                return;
            case 7:
                setDataType((DataType)newValue);
                return;
            case 8:
                setKeyDataType((DataType)newValue);
                return;
            case 9:
                setWithListOfValues((Boolean)newValue);
                return;
            case 10:
                setListOfValuesBusinessObjectIdentifier((String)newValue);
                return;
            case 11:
                setListOfValues((Lov)newValue);
                return;
            case 12:
                setListOfValuesMappingIndex(((Integer)newValue).intValue());
                return;
            case 13:
                setIndexAware((Boolean)newValue);
                return;
            case 14:
                setConstrained((Boolean)newValue);
                return;
            case 15:
                setPromptToUser((Boolean)newValue);
                return;
            case 16:
                setDefaultValuesEnabled((Boolean)newValue);
                return;
            case 17:
                getDefaultValues().clear();
                getDefaultValues().addAll((Collection<? extends RowValue>)newValue);
                return;
            case 18:
                setDefaultAnswer((Answer)newValue);
                return;
            case 19:
                setEditMask((String)newValue);
                return;
            case 20:
                setAllowMultiValues((Boolean)newValue);
                return;
            case 21:
                setMemberSelectionMode((MemberSelectionMode)newValue);
                return;
            case 22:
                setKeepLastValues((Boolean)newValue);
                return;
            case 23:
                setUserPosition(((Integer)newValue).intValue());
                return;
            case 24:
                setOptional((Boolean)newValue);
                return;
            case 25:
                setSelectionType((SelectionType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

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
                setHidden(HIDDEN_EDEFAULT);
                return;
            case 5:
                getDependantPrompts().clear();
                return;
            case 6:
                setQuestion(QUESTION_EDEFAULT);
                return;
            case 7:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
            case 8:
                setKeyDataType(KEY_DATA_TYPE_EDEFAULT);
                return;
            case 9:
                setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
                return;
            case 10:
                setListOfValuesBusinessObjectIdentifier(LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT);
                return;
            case 11:
                setListOfValues((Lov)null);
                return;
            case 12:
                setListOfValuesMappingIndex(LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT);
                return;
            case 13:
                setIndexAware(INDEX_AWARE_EDEFAULT);
                return;
            case 14:
                setConstrained(CONSTRAINED_EDEFAULT);
                return;
            case 15:
                setPromptToUser(PROMPT_TO_USER_EDEFAULT);
                return;
            case 16:
                setDefaultValuesEnabled(DEFAULT_VALUES_ENABLED_EDEFAULT);
                return;
            case 17:
                getDefaultValues().clear();
                return;
            case 18:
                setDefaultAnswer((Answer)null);
                return;
            case 19:
                setEditMask(EDIT_MASK_EDEFAULT);
                return;
            case 20:
                setAllowMultiValues(ALLOW_MULTI_VALUES_EDEFAULT);
                return;
            case 21:
                setMemberSelectionMode(MEMBER_SELECTION_MODE_EDEFAULT);
                return;
            case 22:
                setKeepLastValues(KEEP_LAST_VALUES_EDEFAULT);
                return;
            case 23:
                setUserPosition(USER_POSITION_EDEFAULT);
                return;
            case 24:
                setOptional(OPTIONAL_EDEFAULT);
                return;
            case 25:
                setSelectionType(SELECTION_TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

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
                return hidden != HIDDEN_EDEFAULT;
            case 5:
                return dependantPrompts != null && !dependantPrompts.isEmpty();
            case 6:
                return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
            case 7:
                return dataType != DATA_TYPE_EDEFAULT;
            case 8:
                return keyDataType != KEY_DATA_TYPE_EDEFAULT;
            case 9:
                return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
            case 10:
                return LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT == null ? listOfValuesBusinessObjectIdentifier != null : !LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER_EDEFAULT.equals(listOfValuesBusinessObjectIdentifier);
            case 11:
                return listOfValues != null;
            case 12:
                return listOfValuesMappingIndex != LIST_OF_VALUES_MAPPING_INDEX_EDEFAULT;
            case 13:
                return indexAware != INDEX_AWARE_EDEFAULT;
            case 14:
                return constrained != CONSTRAINED_EDEFAULT;
            case 15:
                return promptToUser != PROMPT_TO_USER_EDEFAULT;
            case 16:
                return defaultValuesEnabled != DEFAULT_VALUES_ENABLED_EDEFAULT;
            case 17:
                return defaultValues != null && !defaultValues.isEmpty();
            case 18:
                return defaultAnswer != null;
            case 19:
                return EDIT_MASK_EDEFAULT == null ? editMask != null : !EDIT_MASK_EDEFAULT.equals(editMask);
            case 20:
                return allowMultiValues != ALLOW_MULTI_VALUES_EDEFAULT;
            case 21:
                return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
            case 22:
                return keepLastValues != KEEP_LAST_VALUES_EDEFAULT;
            case 23:
                return userPosition != USER_POSITION_EDEFAULT;
            case 24:
                return optional != OPTIONAL_EDEFAULT;
            case 25:
                return selectionType != SELECTION_TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    // Maps this class's feature ids to those of the Entity, PropertyBagSupport and HiddenSupport mixins.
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
        if (baseClass == HiddenSupport.class) {
            switch (derivedFeatureID) {
                case 4: return 0;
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
        if (baseClass == HiddenSupport.class) {
            switch (baseFeatureID) {
                case 0: return 4;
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
