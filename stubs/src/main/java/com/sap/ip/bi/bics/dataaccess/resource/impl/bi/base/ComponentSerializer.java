// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.resource.impl.bi.base;

import java.util.ArrayList;
import java.util.List;

/** Splits a selection input string into its components: separated by ';', a backslash escapes the next character. */
public final class ComponentSerializer {
    private ComponentSerializer() {
    }

    public static String[] deserialize(String input) {
        List<String> components = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == '\\' && i + 1 < input.length())
                current.append(input.charAt(++i));
            else if (c == ';') {
                components.add(current.toString());
                current.setLength(0);
            } else
                current.append(c);
        }
        components.add(current.toString());
        return components.toArray(new String[0]);
    }
}
