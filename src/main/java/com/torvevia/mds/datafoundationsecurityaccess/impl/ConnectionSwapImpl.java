/*
 * Pairs an original Connection with a replacement Connection as features 0 and 1 of
 * CONNECTION_SWAP, each held as a contained reference. The public setters detach the old value and
 * attach the new one through eInverseRemove and eInverseAdd, then store it with the matching
 * basicSet method. basicSet appends a SET notification to the same chain, so all changes from one
 * call are dispatched together. eGet, eSet, eUnset and eIsSet switch on the feature ID and route
 * to these accessors. eInverseRemove clears a field when its connection is taken by another
 * container.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ConnectionSwapImpl extends EObjectImpl implements ConnectionSwap {
   protected Connection originalConnection;
   protected Connection replacementConnection;

   protected ConnectionSwapImpl() {
   }

   protected EClass eStaticClass() {
      return DatafoundationSecurityAccessPackage.Literals.CONNECTION_SWAP;
   }

   public Connection getOriginalConnection() {
      return this.originalConnection;
   }

   /**
    * Stores the value without touching either connection's container and returns the chain, with a
    * SET notification for feature 0 appended when listeners exist; the caller must dispatch the
    * result.
    */
   public NotificationChain basicSetOriginalConnection(Connection newOriginalConnection, NotificationChain msgs) {
      Connection oldOriginalConnection = this.originalConnection;
      this.originalConnection = newOriginalConnection;
      if (this.eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldOriginalConnection, newOriginalConnection);
         if (msgs == null) {
            // When the caller passed no chain, this notification becomes the start of one.
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }

      return msgs;
   }

   public void setOriginalConnection(Connection newOriginalConnection) {
      // Compares by identity, so only a different object triggers the detach and attach work.
      if (newOriginalConnection != this.originalConnection) {
         NotificationChain msgs = null;
         // Negative feature IDs mark the containment side of a reference without an opposite.
         if (this.originalConnection != null) {
            // Releases the old connection from this swap, and its notifications join the chain so
            // they go out with the rest at the end.
            msgs = ((InternalEObject)this.originalConnection).eInverseRemove(this, -1, (Class)null, msgs);
         }

         if (newOriginalConnection != null) {
            msgs = ((InternalEObject)newOriginalConnection).eInverseAdd(this, -1, (Class)null, msgs);
         }

         // The field is assigned only after both inverse calls, so the SET notification carries
         // the previous connection as its old value.
         msgs = this.basicSetOriginalConnection(newOriginalConnection, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         // Setting the same object still fires a SET whose old and new values are equal, so
         // listeners see every set call.
         this.eNotify(new ENotificationImpl(this, Notification.SET, 0, newOriginalConnection, newOriginalConnection));
      }

   }

   public Connection getReplacementConnection() {
      return this.replacementConnection;
   }

   public NotificationChain basicSetReplacementConnection(Connection newReplacementConnection, NotificationChain msgs) {
      Connection oldReplacementConnection = this.replacementConnection;
      this.replacementConnection = newReplacementConnection;
      if (this.eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldReplacementConnection, newReplacementConnection);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }

      return msgs;
   }

   public void setReplacementConnection(Connection newReplacementConnection) {
      if (newReplacementConnection != this.replacementConnection) {
         NotificationChain msgs = null;
         if (this.replacementConnection != null) {
            // -2 addresses feature 1, one step past the -1 used for feature 0.
            msgs = ((InternalEObject)this.replacementConnection).eInverseRemove(this, -2, (Class)null, msgs);
         }

         if (newReplacementConnection != null) {
            msgs = ((InternalEObject)newReplacementConnection).eInverseAdd(this, -2, (Class)null, msgs);
         }

         msgs = this.basicSetReplacementConnection(newReplacementConnection, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (this.eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, 1, newReplacementConnection, newReplacementConnection));
      }

   }

   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch(featureID) {
      case 0:
         // The matching field is nulled through basicSet so its notification joins the caller's
         // chain instead of being dispatched here.
         return this.basicSetOriginalConnection((Connection)null, msgs);
      case 1:
         return this.basicSetReplacementConnection((Connection)null, msgs);
      default:
         return super.eInverseRemove(otherEnd, featureID, msgs);
      }
   }

   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch(featureID) {
      case 0:
         return this.getOriginalConnection();
      case 1:
         return this.getReplacementConnection();
      default:
         return super.eGet(featureID, resolve, coreType);
      }
   }

   public void eSet(int featureID, Object newValue) {
      switch(featureID) {
      case 0:
         // Goes through the full setter so a reflective set also detaches and attaches
         // connections; a value that is not a Connection fails the cast.
         this.setOriginalConnection((Connection)newValue);
         break;
      case 1:
         this.setReplacementConnection((Connection)newValue);
         break;
      default:
         super.eSet(featureID, newValue);
      }

   }

   public void eUnset(int featureID) {
      switch(featureID) {
      case 0:
         // Unsetting detaches the current connection and leaves null, which eIsSet then reports as
         // unset.
         this.setOriginalConnection((Connection)null);
         break;
      case 1:
         this.setReplacementConnection((Connection)null);
         break;
      default:
         super.eUnset(featureID);
      }

   }

   public boolean eIsSet(int featureID) {
      switch(featureID) {
      case 0:
         return this.originalConnection != null;
      case 1:
         return this.replacementConnection != null;
      default:
         return super.eIsSet(featureID);
      }
   }
}
