package com.torvevia.dsl.services.dataprovider;

import java.util.Date;

import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;

/**
 * Builds the members and member properties of lists of values.
 */
public final class LovHelper {

    private LovHelper() {
    }

    /**
     * @return a property holding the value as a date, a number or a text
     */
    public static MemberProperty createMemberProperty(String name, Object value, boolean advanced) {
        MemberProperty property = MemberFactory.eINSTANCE.createMemberProperty();
        property.setName(name);
        property.setField(createField(value));
        property.setAdvanced(advanced);
        return property;
    }

    public static void initializeMemberCaption(Member member, Object caption) {
        member.setCaptionField(createField(caption));
    }

    /** Sets the key of the member; a null key leaves the member without key. */
    public static void initializeMemberKey(Member member, Object key) {
        member.setKeyField(key == null ? null : createField(key));
    }

    private static Field createField(Object value) {
        if (value instanceof Field) {
            return CommonFactory.createField((Field) value);
        }
        if (value instanceof Date) {
            return CommonFactory.createField((Date) value);
        }
        if (value instanceof Number) {
            return CommonFactory.createField(Double.valueOf(((Number) value).doubleValue()));
        }
        return CommonFactory.createField(value == null ? null : value.toString());
    }
}
