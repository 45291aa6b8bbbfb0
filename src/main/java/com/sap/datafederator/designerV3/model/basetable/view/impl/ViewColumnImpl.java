package com.sap.datafederator.designerV3.model.basetable.view.impl;

import com.sap.datafederator.designerV3.model.InputColumnType;
import com.sap.datafederator.designerV3.model.Type;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.constraints.PrimaryKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.MappingFormula;
import com.sap.datafederator.designerV3.model.impl.ModelEntityImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A column of a view: a base table column whose value the view computes by its mapping formula.
 */
public class ViewColumnImpl extends ModelEntityImpl implements ViewColumn {
   /**
    * The default value of the '{@link #getType() <em>Type</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getType()
    * @generated
    * @ordered
    */
   protected static final Type TYPE_EDEFAULT = Type.STRING;

   /**
    * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getType()
    * @generated
    * @ordered
    */
   protected Type type = TYPE_EDEFAULT;

   /**
    * The default value of the '{@link #getInput() <em>Input</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getInput()
    * @generated
    * @ordered
    */
   protected static final InputColumnType INPUT_EDEFAULT = InputColumnType.NO_INPUT;

   /**
    * The cached value of the '{@link #getInput() <em>Input</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getInput()
    * @generated
    * @ordered
    */
   protected InputColumnType input = INPUT_EDEFAULT;

   /**
    * The cached value of the '{@link #getReferencialDependencies() <em>Referencial Dependencies</em>}' reference list.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getReferencialDependencies()
    * @generated
    * @ordered
    */
   protected EList<ForeignKeyConstraint> referencialDependencies;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected ViewColumnImpl() {
      super();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass() {
      return ViewPackage.Literals.VIEW_COLUMN;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Type getType() {
      return type;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setType(Type newType) {
      Type oldType = type;
      type = newType == null ? TYPE_EDEFAULT : newType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.VIEW_COLUMN__TYPE, oldType, type));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public InputColumnType getInput() {
      return input;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setInput(InputColumnType newInput) {
      InputColumnType oldInput = input;
      input = newInput == null ? INPUT_EDEFAULT : newInput;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.VIEW_COLUMN__INPUT, oldInput, input));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public BaseTable<?> getTable() {
      if (eContainerFeatureID() != ViewPackage.VIEW_COLUMN__TABLE) return null;
      return (BaseTable<?>)eContainer();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain basicSetTable(BaseTable<?> newTable, NotificationChain msgs) {
      msgs = eBasicSetContainer((InternalEObject)newTable, ViewPackage.VIEW_COLUMN__TABLE, msgs);
      return msgs;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setTable(BaseTable<?> newTable) {
      if (newTable != eInternalContainer() || (eContainerFeatureID() != ViewPackage.VIEW_COLUMN__TABLE && newTable != null)) {
         if (EcoreUtil.isAncestor(this, newTable))
            throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
         NotificationChain msgs = null;
         if (eInternalContainer() != null)
            msgs = eBasicRemoveFromContainer(msgs);
         // 2 is the columns feature of the base table
         if (newTable != null)
            msgs = ((InternalEObject)newTable).eInverseAdd(this, BasetablePackage.BASE_TABLE__COLUMNS, BaseTable.class, msgs);
         msgs = basicSetTable(newTable, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.VIEW_COLUMN__TABLE, newTable, newTable));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public EList<ForeignKeyConstraint> getReferencialDependencies() {
      if (referencialDependencies == null) {
         // 4 is the opposite feature on the foreign key constraint
         referencialDependencies = new EObjectWithInverseResolvingEList.ManyInverse<ForeignKeyConstraint>(ForeignKeyConstraint.class, this, ViewPackage.VIEW_COLUMN__REFERENCIAL_DEPENDENCIES, 4);
      }
      return referencialDependencies;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   protected MappingFormula formula;

   public MappingFormula getFormula() {
      return formula;
   }

   public NotificationChain basicSetFormula(MappingFormula newFormula, NotificationChain msgs) {
      MappingFormula oldFormula = formula;
      formula = newFormula;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.VIEW_COLUMN__FORMULA, oldFormula, newFormula);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   public void setFormula(MappingFormula newFormula) {
      if (newFormula != formula) {
         NotificationChain msgs = null;
         if (formula != null)
            msgs = ((InternalEObject)formula).eInverseRemove(this, FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN, MappingFormula.class, msgs);
         if (newFormula != null)
            msgs = ((InternalEObject)newFormula).eInverseAdd(this, FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN, MappingFormula.class, msgs);
         msgs = basicSetFormula(newFormula, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.VIEW_COLUMN__FORMULA, newFormula, newFormula));
   }

   public View<?> getView() {
      return (View<?>)getTable();
   }

   public boolean isPartOfPrimaryKey() {
      PrimaryKeyConstraint primaryKeyConstraint = getTable().getPrimaryKeyConstraint();
      
      if(null != primaryKeyConstraint && primaryKeyConstraint.getColumns().contains(this)) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @SuppressWarnings("unchecked")
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case ViewPackage.VIEW_COLUMN__TABLE:
            if (eInternalContainer() != null)
               msgs = eBasicRemoveFromContainer(msgs);
            return basicSetTable((BaseTable<?>)otherEnd, msgs);
         case ViewPackage.VIEW_COLUMN__REFERENCIAL_DEPENDENCIES:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getReferencialDependencies()).basicAdd(otherEnd, msgs);
         case ViewPackage.VIEW_COLUMN__FORMULA:
            if (formula != null)
               msgs = ((InternalEObject)formula).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewPackage.VIEW_COLUMN__FORMULA, null, msgs);
            return basicSetFormula((MappingFormula)otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case ViewPackage.VIEW_COLUMN__TABLE:
            return basicSetTable(null, msgs);
         case ViewPackage.VIEW_COLUMN__REFERENCIAL_DEPENDENCIES:
            return ((InternalEList<?>)getReferencialDependencies()).basicRemove(otherEnd, msgs);
         case ViewPackage.VIEW_COLUMN__FORMULA:
            return basicSetFormula(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
      switch (eContainerFeatureID()) {
         case ViewPackage.VIEW_COLUMN__TABLE:
            return eInternalContainer().eInverseRemove(this, BasetablePackage.BASE_TABLE__COLUMNS, BaseTable.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case ViewPackage.VIEW_COLUMN__TYPE:
            return getType();
         case ViewPackage.VIEW_COLUMN__INPUT:
            return getInput();
         case ViewPackage.VIEW_COLUMN__TABLE:
            return getTable();
         case ViewPackage.VIEW_COLUMN__REFERENCIAL_DEPENDENCIES:
            return getReferencialDependencies();
         case ViewPackage.VIEW_COLUMN__FORMULA:
            return getFormula();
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
         case ViewPackage.VIEW_COLUMN__TYPE:
            setType((Type)newValue);
            return;
         case ViewPackage.VIEW_COLUMN__INPUT:
            setInput((InputColumnType)newValue);
            return;
         case ViewPackage.VIEW_COLUMN__TABLE:
            setTable((BaseTable<?>)newValue);
            return;
         case ViewPackage.VIEW_COLUMN__REFERENCIAL_DEPENDENCIES:
            getReferencialDependencies().clear();
            getReferencialDependencies().addAll((Collection<? extends ForeignKeyConstraint>)newValue);
            return;
         case ViewPackage.VIEW_COLUMN__FORMULA:
            setFormula((MappingFormula)newValue);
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
         case ViewPackage.VIEW_COLUMN__TYPE:
            setType(TYPE_EDEFAULT);
            return;
         case ViewPackage.VIEW_COLUMN__INPUT:
            setInput(INPUT_EDEFAULT);
            return;
         case ViewPackage.VIEW_COLUMN__TABLE:
            setTable((BaseTable<?>)null);
            return;
         case ViewPackage.VIEW_COLUMN__REFERENCIAL_DEPENDENCIES:
            getReferencialDependencies().clear();
            return;
         case ViewPackage.VIEW_COLUMN__FORMULA:
            setFormula((MappingFormula)null);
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
         case ViewPackage.VIEW_COLUMN__TYPE:
            return type != TYPE_EDEFAULT;
         case ViewPackage.VIEW_COLUMN__INPUT:
            return input != INPUT_EDEFAULT;
         case ViewPackage.VIEW_COLUMN__TABLE:
            return getTable() != null;
         case ViewPackage.VIEW_COLUMN__REFERENCIAL_DEPENDENCIES:
            return referencialDependencies != null && !referencialDependencies.isEmpty();
         case ViewPackage.VIEW_COLUMN__FORMULA:
            return formula != null;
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
      result.append(" (type: ");
      result.append(type);
      result.append(", input: ");
      result.append(input);
      result.append(')');
      return result.toString();
   }

} // ViewColumnImpl
