// Stand-in for the central management server SDK (outside code): a bag of properties keyed by
// numeric id. A name made of digits is its own id; other names get an id of their own.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PropertyBag {

    /** Flag of an item whose value is a nested bag. */
    public static final int BAG = 0x8000000;

    /** Flags of an item that holds a secret: its text is kept in the packed form of the default string handler. */
    public static final int PACKED = 0x1800000;

    private static final int FIRST_NAMED_ID = 0x10000000;
    private static final Map<String, Integer> NAME_TO_ID = new ConcurrentHashMap<>();
    private static final Map<Integer, String> ID_TO_NAME = new ConcurrentHashMap<>();

    private final Map<Integer, Property> items = new LinkedHashMap<>();

    /** Id of a property given by id (Integer) or name (String). */
    public static synchronized int idOf(Object nameOrId) {
        if (nameOrId instanceof Integer) {
            return (Integer) nameOrId;
        }
        String name = String.valueOf(nameOrId).trim().toUpperCase();
        if (!name.isEmpty() && name.chars().allMatch(Character::isDigit)) {
            return Integer.parseInt(name);
        }
        Integer id = NAME_TO_ID.get(name);
        if (id == null) {
            id = FIRST_NAMED_ID + NAME_TO_ID.size();
            NAME_TO_ID.put(name, id);
            ID_TO_NAME.put(id, name);
        }
        return id;
    }

    public static String nameOf(int id) {
        String name = ID_TO_NAME.get(id);
        return name != null ? name : String.valueOf(id);
    }

    public Property getItem(Object id) {
        return items.get(idOf(id));
    }

    /** Adds or replaces an item; with the BAG flag and no value, the item holds a new empty bag. */
    public Property addItem(Object id, Object value, int flags) {
        Object itemValue = value;
        if (itemValue == null && (flags & BAG) != 0) {
            itemValue = new SDKPropertyBag();
        }
        Property property = new Property(idOf(id), null, flags);
        property.setValue(itemValue);
        items.put(property.getID(), property);
        return property;
    }

    public Property remove(Object id) {
        return items.remove(idOf(id));
    }

    public boolean containsKey(Object id) {
        return items.containsKey(idOf(id));
    }

    public Set<Integer> keySet() {
        return items.keySet();
    }

    public void clear() {
        items.clear();
    }

    public int size() {
        return items.size();
    }

    /** A deep copy: nested bags are copied, dates and byte arrays too. */
    public void copyInto(PropertyBag target) {
        for (Property property : items.values()) {
            Object value = property.getValue();
            if (value instanceof PropertyBag) {
                SDKPropertyBag copy = new SDKPropertyBag();
                ((PropertyBag) value).copyInto(copy);
                value = copy;
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            target.items.put(property.getID(), new Property(property.getID(), value, property.getFlags()));
        }
    }

    @Override
    public String toString() {
        return items.values().toString();
    }
}
