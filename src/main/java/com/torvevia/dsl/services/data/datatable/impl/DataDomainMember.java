/*
 * Member domain whose checkAndReorder takes a flag that is passed on to the cache that resolves
 * member parents.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.members.impl.MemberImpl;

public interface DataDomainMember extends DataDomain<MemberImpl> {
  public void checkAndReorder(boolean uniqueNameIsDiscriminant);
}
