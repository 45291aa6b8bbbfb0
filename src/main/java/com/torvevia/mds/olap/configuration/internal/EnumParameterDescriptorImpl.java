/*
 * Describes an enumeration parameter whose settings come from a Properties object held by the
 * parent class. Its allowed choices are added one at a time through addValue, each wrapped as an
 * EnumParameterValueImpl, and are exposed only as a read-only list.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.mds.olap.configuration.EnumParameterDescriptor;
import com.torvevia.mds.olap.configuration.EnumParameterValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class EnumParameterDescriptorImpl extends ParameterDescriptorImpl implements EnumParameterDescriptor {

    private List<EnumParameterValue> values = new ArrayList<EnumParameterValue>();

    public EnumParameterDescriptorImpl(Properties properties) {
        super(properties);
    }

    public List<EnumParameterValue> getValues() {
        return Collections.unmodifiableList(values);
    }

    public boolean isDynamic() {
        // Only an "isDynamic" value of "true", in any letter case, gives true; a missing key gives
        // false.
        return Boolean.valueOf(properties.getProperty("isDynamic"));
    }

    /**
     * The argument shadows the inherited properties field, so each value wraps its own Properties,
     * not the descriptor's.
     */
    public void addValue(Properties properties) {
        values.add(new EnumParameterValueImpl(properties));
    }

}
