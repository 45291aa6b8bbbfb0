/*
 * Adds one non-owning reference to a data foundation (feature 1) to the inherited binding set. The
 * stored value may be a proxy: getDataFoundation resolves it on read, caches the result and emits
 * a RESOLVE notification, while basicGetDataFoundation returns the raw stored value. eGet chooses
 * between the two by its resolve flag, and the other reflective methods go through the plain
 * setter.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.SQLBindingSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQL Binding Set</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.SQLBindingSetImpl#getDataFoundation <em>Data Foundation</em>}</li>
 * </ul>
 *
 */
public class SQLBindingSetImpl extends BindingSetImpl implements SQLBindingSet
{
   /**
    * The cached value of the '{@link #getDataFoundation() <em>Data Foundation</em>}' reference.
    * @see #getDataFoundation()
    */
   protected DataFoundation dataFoundation;

   protected SQLBindingSetImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return BindingPackage.Literals.SQL_BINDING_SET;
   }

   public DataFoundation getDataFoundation()
   {
      // Resolution is attempted only for a stored proxy. If it cannot be resolved, EMF hands back
      // the proxy itself, the identity check below fails, and no notification is sent.
      if (dataFoundation != null && dataFoundation.eIsProxy())
      {
         InternalEObject oldDataFoundation = (InternalEObject)dataFoundation;
         // The resolved object replaces the proxy in the field, so later reads skip resolution.
         dataFoundation = (DataFoundation)eResolveProxy(oldDataFoundation);
         if (dataFoundation != oldDataFoundation)
         {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldDataFoundation, dataFoundation));
         }
      }
      return dataFoundation;
   }

   public DataFoundation basicGetDataFoundation()
   {
      return dataFoundation;
   }

   public void setDataFoundation(DataFoundation newDataFoundation)
   {
      DataFoundation oldDataFoundation = dataFoundation;
      // There is no identity check, so setting the same object still sends a SET notification.
      // There is also no container bookkeeping, because this reference does not own its target.
      dataFoundation = newDataFoundation;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDataFoundation, dataFoundation));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case 1:
            // With resolve false, the caller gets the stored proxy without triggering a load.
            if (resolve) return getDataFoundation();
            return basicGetDataFoundation();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case 1:
            setDataFoundation((DataFoundation)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case 1:
            setDataFoundation((DataFoundation)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case 1:
            // A stored proxy counts as set, since only null is tested and nothing is resolved
            // here.
            return dataFoundation != null;
      }
      return super.eIsSet(featureID);
   }

} //SQLBindingSetImpl
