/*
 * Keeps an ordered, contained list of ConnectionSwap objects as feature 0 of CONNECTION_MAPPING.
 * The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove calls handle ID 0 through that list
 * and pass any other ID to EObjectImpl.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ConnectionMappingImpl extends EObjectImpl implements ConnectionMapping {
   /**
    * Stays null until first requested; both null and empty count as unset.
    */
   protected EList<ConnectionSwap> swappedConnections;

   protected ConnectionMappingImpl() {
   }

   protected EClass eStaticClass() {
      return DatafoundationSecurityAccessPackage.Literals.CONNECTION_MAPPING;
   }

   /**
    * Creates the containment list lazily for feature 0, so adding a swap makes this mapping its
    * container; the returned list is live, and edits to it change the model.
    */
   public EList<ConnectionSwap> getSwappedConnections() {
      if (this.swappedConnections == null) {
         this.swappedConnections = new EObjectContainmentEList(ConnectionSwap.class, this, 0);
      }

      return this.swappedConnections;
   }

   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch(featureID) {
      case 0:
         // Runs when a contained swap moves to another container; basicRemove drops it from the
         // list without making a further inverse call back to the swap.
         return ((InternalEList)this.getSwappedConnections()).basicRemove(otherEnd, msgs);
      default:
         return super.eInverseRemove(otherEnd, featureID, msgs);
      }
   }

   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch(featureID) {
      case 0:
         return this.getSwappedConnections();
      default:
         return super.eGet(featureID, resolve, coreType);
      }
   }

   public void eSet(int featureID, Object newValue) {
      switch(featureID) {
      case 0:
         this.getSwappedConnections().clear();
         // Clearing first gives replace semantics, so eSet(0, [a, b]) leaves exactly a and b;
         // newValue must be a Collection or the cast fails.
         this.getSwappedConnections().addAll((Collection)newValue);
         break;
      default:
         super.eSet(featureID, newValue);
      }

   }

   public void eUnset(int featureID) {
      switch(featureID) {
      case 0:
         this.getSwappedConnections().clear();
         break;
      default:
         super.eUnset(featureID);
      }

   }

   public boolean eIsSet(int featureID) {
      switch(featureID) {
      case 0:
         // Reads the field instead of the getter so that the check never creates the list; an
         // empty list reports unset just like a missing one.
         return this.swappedConnections != null && !this.swappedConnections.isEmpty();
      default:
         return super.eIsSet(featureID);
      }
   }
}
