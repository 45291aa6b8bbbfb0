package com.torvevia.dsl.services.vts.impl;

import com.sap.sl.common.Field;
import com.sap.sl.member.Member;

import java.util.List;
import java.util.Objects;

/**
 * Helpers that check the values of data provider rows.
 */
public final class DataProviderFilterHelper {

  private DataProviderFilterHelper() {
  }

  /**
   * Returns whether a member of the list holds the value: a member value is held by a member
   * with the same caption and key, any other value by a member without key whose caption is
   * that value.
   */
  public static boolean containsValue(List<Member> members, Object value) {
    Object caption = value instanceof Member ? objectOf(((Member) value).getCaptionField()) : value;
    Object key = value instanceof Member ? objectOf(((Member) value).getKeyField()) : null;
    for (Member member : members) {
      if (Objects.equals(objectOf(member.getCaptionField()), caption) && Objects.equals(objectOf(member.getKeyField()), key)) {
        return true;
      }
    }
    return false;
  }

  private static Object objectOf(Field field) {
    return field == null ? null : field.getObject();
  }
}
