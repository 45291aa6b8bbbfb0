/*
 * Pairs a characteristic member with an optional list of members on its path. getParent reads the
 * second-to-last path entry, so the path is expected to end with the member itself. The
 * single-argument factory stores no path, so hasMemberPath is false and getParent returns null for
 * such instances.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

import java.util.List;

final class BicsMemberInfo { // $codepro.audit.disable com.instantiations.assist.eclipse.analysis.audit.rule.effectivejava.alwaysOverridetoString

  static BicsMemberInfo create(final ICharacteristicMember member,
    final List<ICharacteristicMember> memberPath) {
    return new BicsMemberInfo(member, memberPath);
  }

  static BicsMemberInfo create(final ICharacteristicMember member) {
    return new BicsMemberInfo(member, null);
  }

  private final ICharacteristicMember member;

  private final List<ICharacteristicMember> memberPath;

  private BicsMemberInfo(final ICharacteristicMember member,
          final List<ICharacteristicMember> memberPath) {
    this.member = member;
    this.memberPath = memberPath;
  }

  ICharacteristicMember getMember() {
    return member;
  }

  boolean hasMemberPath() {
    // An empty list counts as no path, exactly like null.
    return memberPath != null && memberPath.size() > 0;
  }

  ICharacteristicMember getParent() {
    final ICharacteristicMember parent;
    if (memberPath != null && memberPath.size() >= 2) {
      // E.g. path [A, B, C] gives B; a path with one entry, an empty path or no path gives null.
      parent = memberPath.get(memberPath.size() - 2);
    } else {
      parent = null;
    }
    return parent;
  }

  List<ICharacteristicMember> getMemberPath() {
    return memberPath;
  }

  /**
   * Uses the platform line separator, so toString output differs between systems.
   */
  private static final String CRLF = System.getProperty("line.separator");

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("BicsMemberInfo member = ");
    // Calls member methods without a null check, so toString needs a non-null member.
    sb.append(member.getText());
    sb.append(" (" + member.getName() + ")");
    sb.append(CRLF);
    sb.append(" path = ");
    if (hasMemberPath()) {
      for (int i = 0; i < memberPath.size(); i++) {
        if (i > 0) {
          sb.append(", ");
        }
        sb.append(memberPath.get(i).getName());
      }
    } else {
      sb.append("<undefined>");
    }
    return sb.toString();
  }
}
