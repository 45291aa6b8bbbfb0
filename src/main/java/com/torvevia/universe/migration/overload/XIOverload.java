/*
 * Wraps a server overload with its principals as XIObject ids and its priority flag, both read
 * once in the constructor. It also holds the conversion state set later: the and-option, the rank,
 * and the split flags noDenied and singlePrincipal. The copy constructor gives the copy its own
 * principal list but shares the IOverload and the XIObject instances.
 */
package com.torvevia.universe.migration.overload;

import com.torvevia.sdk.plugin.desktop.overload.IOverload;
import com.crystaldecisions.sdk.exception.SDKException;

import java.util.ArrayList;
import java.util.List;

/**
 * An overload of a Xi universe as read from the management server: the principals it applies to,
 * its priority and its rank in the universe's user-group order.
 *
 * @see XIOverloadConverter
 */
public class XIOverload {

  private final IOverload overload;
  private final List<XIObject> principals = new ArrayList<XIObject>();
  private final boolean priority;
  private boolean andOption;
  /**
   * Stays -1 until setRank is called.
   */
  private int rank = -1;

  /** Set on the copies after the first one when an overload is split by principal. */
  boolean noDenied;

  /** The only principal of a copy split from an overload with several principals. */
  XIObject singlePrincipal;

  public XIOverload(IOverload overload) throws SDKException {
    this.overload = overload;
    for (Object id : overload.getPrincipals()) {
      // Each principal returned by the overload must be an Integer, or the cast throws
      // ClassCastException.
      principals.add(new XIObject((Integer)id));
    }
    // Read once, so later changes to the overload are not reflected here.
    this.priority = overload.isPriorityEnabled();
  }

  /** A copy of another overload, the principals included. */
  public XIOverload(XIOverload other) {
    this.overload = other.overload;
    // A new list holding the same XIObject instances, so adding principals to the copy leaves the
    // original unchanged.
    this.principals.addAll(other.principals);
    this.priority = other.priority;
    this.andOption = other.andOption;
    this.rank = other.rank;
    this.noDenied = other.noDenied;
    this.singlePrincipal = other.singlePrincipal;
  }

  public IOverload getOverload() {
    return overload;
  }

  public List<XIObject> getPrincipals() {
    return principals;
  }

  public void setSinglePrincipal(XIObject principal) {
    this.singlePrincipal = principal;
  }

  public boolean hasPriority() {
    return priority;
  }

  /**
   * Can only switch the option on; nothing here switches it off.
   */
  public void setAndOption() {
    this.andOption = true;
  }

  public boolean isAndOption() {
    return andOption;
  }

  public boolean isNoDenied() {
    return noDenied;
  }

  public int getRank() {
    return rank;
  }

  public void setRank(int rank) {
    this.rank = rank;
  }

}
