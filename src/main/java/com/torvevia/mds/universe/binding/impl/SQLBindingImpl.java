/*
 * Extends an entity binding with a lazily created list of extra tables (feature 2) and two
 * contained expressions, result (3) and filter (4). The containment setters detach the old child,
 * attach the new one, swap the field through the basicSet methods, and then send every collected
 * notification in one chain. eInverseRemove is the path taken when a contained expression leaves
 * this object; it only clears the field. The reflective switches route to the same typed methods,
 * so both kinds of access produce the same notifications.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.SQLBinding;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>SQL Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.SQLBindingImpl#getExtraTables <em>Extra Tables</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.SQLBindingImpl#getResult <em>Result</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.SQLBindingImpl#getFilter <em>Filter</em>}</li>
 * </ul>
 *
 */
public class SQLBindingImpl extends EntityBindingImpl implements SQLBinding
{
   /**
    * The cached value of the '{@link #getExtraTables() <em>Extra Tables</em>}' reference list.
    * @see #getExtraTables()
    */
   protected EList<Table> extraTables;

   /**
    * The cached value of the '{@link #getResult() <em>Result</em>}' containment reference.
    * @see #getResult()
    */
   protected BusinessSQLEncodedExpression result;

   /**
    * The cached value of the '{@link #getFilter() <em>Filter</em>}' containment reference.
    * @see #getFilter()
    */
   protected BusinessSQLEncodedExpression filter;

   protected SQLBindingImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return BindingPackage.Literals.SQL_BINDING;
   }

   public EList<Table> getExtraTables()
   {
      if (extraTables == null)
      {
         // The list is built on first access, so a binding with no extra tables has no list. It
         // holds non-owning references that resolve proxies when read, and it reports its changes
         // under feature 2.
         extraTables = new EObjectResolvingEList<Table>(Table.class, this, 2);
      }
      return extraTables;
   }

   public BusinessSQLEncodedExpression getResult()
   {
      return result;
   }

   /**
    * Only swaps the field and queues a notification; it does not touch the child's container link,
    * so callers must handle that link, as setResult and eInverseRemove do.
    */
   public NotificationChain basicSetResult(BusinessSQLEncodedExpression newResult, NotificationChain msgs)
   {
      BusinessSQLEncodedExpression oldResult = result;
      result = newResult;
      if (eNotificationRequired())
      {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldResult, newResult);
         // Notifications are chained rather than sent at once, so listeners hear about the child's
         // container change and this field change together, after all state is consistent.
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   public void setResult(BusinessSQLEncodedExpression newResult)
   {
      // The comparison is by identity: passing the current instance skips all container work but
      // still emits a SET whose old and new values are the same object.
      if (newResult != result)
      {
         NotificationChain msgs = null;
         if (result != null)
            msgs = ((InternalEObject)result).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
         if (newResult != null)
            msgs = ((InternalEObject)newResult).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
         msgs = basicSetResult(newResult, msgs);
         // The chain stays null when nobody on either side needed a notification, so there is
         // nothing to dispatch.
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 3, newResult, newResult));
   }

   public BusinessSQLEncodedExpression getFilter()
   {
      return filter;
   }

   public NotificationChain basicSetFilter(BusinessSQLEncodedExpression newFilter, NotificationChain msgs)
   {
      BusinessSQLEncodedExpression oldFilter = filter;
      filter = newFilter;
      if (eNotificationRequired())
      {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldFilter, newFilter);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   public void setFilter(BusinessSQLEncodedExpression newFilter)
   {
      // Follows the same detach, attach, swap and dispatch order as setResult, but for feature 4.
      if (newFilter != filter)
      {
         NotificationChain msgs = null;
         if (filter != null)
            msgs = ((InternalEObject)filter).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
         if (newFilter != null)
            msgs = ((InternalEObject)newFilter).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
         msgs = basicSetFilter(newFilter, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 4, newFilter, newFilter));
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case 3:
            // Reached when a contained expression is detached from this object elsewhere. Only the
            // field is cleared, because the child is already updating its own container link.
            return basicSetResult(null, msgs);
         case 4:
            return basicSetFilter(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case 2:
            return getExtraTables();
         case 3:
            return getResult();
         case 4:
            return getFilter();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case 2:
            // Replaces the whole list: listeners see the removals from clear followed by the
            // additions, not a single replacement event.
            getExtraTables().clear();
            getExtraTables().addAll((Collection<? extends Table>)newValue);
            return;
         case 3:
            setResult((BusinessSQLEncodedExpression)newValue);
            return;
         case 4:
            setFilter((BusinessSQLEncodedExpression)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case 2:
            // Clears the list but keeps the same instance; eIsSet treats an empty list as unset.
            getExtraTables().clear();
            return;
         case 3:
            setResult((BusinessSQLEncodedExpression)null);
            return;
         case 4:
            setFilter((BusinessSQLEncodedExpression)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case 2:
            // Checking the field directly avoids creating the list just to answer the question.
            return extraTables != null && !extraTables.isEmpty();
         case 3:
            return result != null;
         case 4:
            return filter != null;
      }
      return super.eIsSet(featureID);
   }

} //SQLBindingImpl
