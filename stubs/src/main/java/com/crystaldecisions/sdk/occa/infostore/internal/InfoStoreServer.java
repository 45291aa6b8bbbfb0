// Stand-in for the central management server (outside code): an in-memory store of info objects.
// Its installed plug-ins (plugins.txt), relations (relations.txt) and first objects (content.txt)
// are read from the resources of this package. Queries are evaluated by InfoStoreQuery on the
// stored objects; a new object has its ID when it is made, and a commit stores copies of the new and
// changed objects (CUID, times, owner given by the server) and removes the deleted ones with their
// descendants. Rights are granted unless denied to the user, or a group that holds it, on the object
// or one of its ancestors (denyRight, setRight); limits and roles are kept as set. Sign-in is a plain
// stand-in: a known user name, and the password stored with the user if it has one.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityLimitAdmin;
import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.crystaldecisions.sdk.occa.infostore.ISecurityRightAdmin;
import com.crystaldecisions.sdk.occa.infostore.ISecurityRoleAdmin;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

public final class InfoStoreServer {

    private static final Map<String, InfoStoreServer> SERVERS = new HashMap<>();
    private static final String CUID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** An installed plug-in: its kind, prog id, table, desktop class and the kind it specializes. */
    static final class Plugin implements IPluginInfo {
        final int type;
        final String kind;
        final String progId;
        final String table;
        final String className;
        final String baseKind;

        Plugin(String[] fields, int type) {
            this.type = type;
            kind = fields[0];
            progId = fields[1];
            table = fields[2].toUpperCase();
            className = fields[3];
            baseKind = fields.length > 4 && !fields[4].isEmpty() ? fields[4] : null;
        }

        @Override
        public String getKind() {
            return kind;
        }

        @Override
        public String getProgID() {
            return progId;
        }

        @Override
        public int getType() {
            return type;
        }
    }

    private static final class Stored {
        final SDKPropertyBag properties = new SDKPropertyBag();
        final List<byte[]> files = new ArrayList<>();
    }

    private final String name;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final Map<String, String> relations = new HashMap<>();
    private final Map<Integer, Stored> objects = new LinkedHashMap<>();
    private final Map<Integer, Map<Integer, Set<Integer>>> deniedRights = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> limits = new HashMap<>();
    private final Map<String, Set<Integer>> roles = new HashMap<>();
    private final Map<Integer, Map<String, String>> credentials = new HashMap<>();
    private int nextId = 1000;

    private InfoStoreServer(String name) {
        this.name = name;
        for (String[] fields : read("plugins.txt")) {
            Plugin plugin = new Plugin(fields, plugins.size() + 1);
            plugins.put(plugin.kind, plugin);
        }
        for (String[] fields : read("relations.txt")) {
            relations.put(fields[0], fields[1]);
            if (fields.length > 2) {
                relations.put(fields[2], fields[1]);
            }
        }
        for (String[] fields : read("content.txt")) {
            Stored stored = new Stored();
            int id = Integer.parseInt(fields[0]);
            stored.properties.setProperty("SI_ID", id);
            setKind(stored.properties, plugins.get(fields[1]));
            stored.properties.setProperty("SI_NAME", fields[2]);
            stored.properties.setProperty("SI_CUID", fields[3].isEmpty() ? newCuid() : fields[3]);
            stored.properties.setProperty("SI_PARENTID", Integer.parseInt(fields[4]));
            stored.properties.setProperty("SI_CREATION_TIME", new Date());
            stored.properties.setProperty("SI_UPDATE_TS", new Date());
            for (int i = 5; i < fields.length; i++) {
                int eq = fields[i].indexOf('=');
                String value = fields[i].substring(eq + 1);
                if (value.startsWith("[") && value.endsWith("]")) {
                    // the IDs of a relation bag
                    SDKPropertyBag bag = (SDKPropertyBag) stored.properties.addArray(fields[i].substring(0, eq)).getPropertyBag();
                    String[] ids = value.substring(1, value.length() - 1).split(",");
                    for (int k = 0; k < ids.length; k++) {
                        bag.addItem(String.valueOf(k + 1), Integer.valueOf(ids[k].trim()), 0);
                    }
                    bag.setProperty("SI_TOTAL", ids.length);
                } else {
                    stored.properties.setProperty(fields[i].substring(0, eq), value);
                }
            }
            objects.put(id, stored);
        }
    }

    /** The server of that name, made with its first content on first use. */
    public static synchronized InfoStoreServer get(String cmsName) {
        return SERVERS.computeIfAbsent(cmsName == null ? "" : cmsName.toLowerCase(), InfoStoreServer::new);
    }

    public String getName() {
        return name;
    }

    private static List<String[]> read(String resource) {
        List<String[]> rows = new ArrayList<>();
        try (InputStream in = InfoStoreServer.class.getResourceAsStream(resource)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split("\\|", -1));
                }
            }
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("Missing server resource " + resource, e);
        }
        return rows;
    }

    private static String newCuid() {
        StringBuilder cuid = new StringBuilder("A");
        for (int i = 0; i < 22; i++) {
            cuid.append(CUID_CHARS.charAt(RANDOM.nextInt(CUID_CHARS.length())));
        }
        return cuid.toString();
    }

    private static void setKind(SDKPropertyBag properties, Plugin plugin) {
        properties.setProperty("SI_KIND", plugin.kind);
        properties.setProperty("SI_SPECIFIC_KIND", plugin.kind);
        properties.setProperty("SI_PROGID", plugin.progId);
    }

    // Sign-in

    /** Signs a user in by name; a password stored with the user must match. */
    public synchronized EnterpriseSession logon(String userName, String password) throws SDKException {
        for (Map.Entry<Integer, Stored> e : objects.entrySet()) {
            SDKPropertyBag properties = e.getValue().properties;
            if ("User".equals(properties.getString("SI_KIND")) && properties.getString("SI_NAME").equalsIgnoreCase(userName)) {
                String stored = properties.getString("SI_PASSWORD");
                if (stored != null && !stored.equals(password)) {
                    break;
                }
                return open(e.getKey());
            }
        }
        throw new SDKException.SecurityError("Logon failed for user " + userName);
    }

    /** Opens a session from a token handed out at logon. */
    public synchronized EnterpriseSession logonWithToken(String token) throws SDKException {
        Integer userId = tokens.get(token);
        if (userId == null) {
            throw new SDKException.SecurityError("Invalid logon token");
        }
        return open(userId);
    }

    private EnterpriseSession open(int userId) {
        SDKPropertyBag properties = objects.get(userId).properties;
        String token = name + "@" + newCuid();
        tokens.put(token, userId);
        return new EnterpriseSession(this, userId, properties.getString("SI_NAME"), properties.getString("SI_CUID"), token);
    }

    /** An opaque token for another system, recorded for the user. */
    synchronized String issueToken(int userId, String audience) {
        String token = audience + "@" + newCuid();
        tokens.put(token, userId);
        return token;
    }

    synchronized String userProperty(int userId, String property, String defaultValue) {
        Stored user = objects.get(userId);
        String value = user == null ? null : user.properties.getString(property);
        return value == null ? defaultValue : value;
    }

    /** The IDs held by a group (relation UserGroup-User) that are of the kind. */
    synchronized Set<Integer> members(int groupId, String kind) {
        Set<Integer> result = new HashSet<>();
        for (Integer id : children(groupId, "UserGroup-User")) {
            Stored stored = objects.get(id);
            if (stored != null && kind.equals(stored.properties.getString("SI_KIND"))) {
                result.add(id);
            }
        }
        return result;
    }

    /** The IDs of the groups that hold an object (relation UserGroup-User). */
    synchronized Set<Integer> groupsOf(int id) {
        return parents(id, "UserGroup-User");
    }

    synchronized String profileString(int userId, String key) {
        Stored user = objects.get(userId);
        IProperty values = user == null ? null : user.properties.getProperty("SI_PROFILE_VALUES");
        return values == null ? null : ((SDKPropertyBag) values.getValue()).getString(key);
    }

    /** A secondary credential never set reads as empty. */
    synchronized String secondaryCredential(int userId, String key) {
        return credentials.getOrDefault(userId, Map.of()).getOrDefault(key, "");
    }

    synchronized void setSecondaryCredential(int userId, String key, String value) {
        credentials.computeIfAbsent(userId, k -> new HashMap<>()).put(key, value);
    }

    synchronized void forgetToken(String token) {
        tokens.remove(token);
    }

    // Plug-ins and objects

    IPluginInfo plugin(String kindOrProgId) throws SDKException {
        for (Plugin plugin : plugins.values()) {
            if (plugin.kind.equals(kindOrProgId) || plugin.progId.equals(kindOrProgId)) {
                return plugin;
            }
        }
        throw new SDKException.PluginNotFound(kindOrProgId);
    }

    private AbstractInfoObject instantiate(Plugin plugin) throws SDKException {
        try {
            Class<?> pluginClass = Class.forName(plugin.className);
            Object object;
            if (IPluginFactory.class.isAssignableFrom(pluginClass)) {
                object = ((IPluginFactory) pluginClass.getDeclaredConstructor().newInstance()).makePlugin("desktop");
            } else {
                Constructor<?> ctor = pluginClass.getDeclaredConstructor();
                ctor.setAccessible(true);
                object = ctor.newInstance();
            }
            return (AbstractInfoObject) object;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new SDKException("Cannot load plugin " + plugin.kind, e);
        }
    }

    synchronized IInfoObject newObject(EnterpriseSession session, String kind) throws SDKException {
        Plugin plugin = (Plugin) plugin(kind);
        AbstractInfoObject object = instantiate(plugin);
        SDKPropertyBag properties = new SDKPropertyBag();
        setKind(properties, plugin);
        properties.setProperty("SI_ID", nextId++); // a new object has its ID from the start, kept by the commit
        object.attach(session, properties, new ArrayList<>());
        return object;
    }

    synchronized IInfoObjects query(EnterpriseSession session, String text) throws SDKException {
        InfoStoreQuery query = new InfoStoreQuery(text);
        InfoObjects result = new InfoObjects(session);
        int userId = session.getUserInfo().getUserID();
        List<Map.Entry<Integer, Stored>> candidates = new ArrayList<>(objects.entrySet());
        if (query.orderBy != null) {
            Comparator<Map.Entry<Integer, Stored>> order = Comparator.comparing(
                    e -> String.valueOf(e.getValue().properties.getString(query.orderBy)));
            candidates.sort(query.descending ? order.reversed() : order);
        }
        int count = 0;
        for (Map.Entry<Integer, Stored> e : candidates) {
            if (result.size() >= query.top) {
                break;
            }
            final int id = e.getKey();
            final SDKPropertyBag properties = e.getValue().properties;
            Plugin plugin = plugins.get(properties.getString("SI_KIND"));
            if (!query.tables.contains(plugin.table) && !query.tables.contains("CI_INFOOBJECTS")) {
                continue;
            }
            if (!isAllowed(userId, id, 3)) {
                continue; // objects the user may not view are not returned
            }
            InfoStoreQuery.Row row = row(id, userId);
            if (query.where.test(row)) {
                if (query.countProperty != null) {
                    count += row.get(query.countProperty) != null ? 1 : 0;
                } else {
                    result.addFound(materialize(session, plugin, e.getValue()));
                }
            }
        }
        if (query.countProperty != null) {
            // one object whose SI_AGGREGATE_COUNT bag holds the count under the counted property
            AbstractInfoObject aggregate = new InfoObject();
            SDKPropertyBag properties = new SDKPropertyBag();
            properties.addPropertyBag("SI_AGGREGATE_COUNT", null).getPropertyBag().addItem(query.countProperty, count, 0);
            aggregate.attach(session, properties, new ArrayList<>());
            result.addFound(aggregate);
        }
        return result;
    }

    private InfoStoreQuery.Row row(final int id, final int userId) {
        final SDKPropertyBag properties = objects.get(id).properties;
        final Plugin plugin = plugins.get(properties.getString("SI_KIND"));
        return new InfoStoreQuery.Row() {
            @Override
            public Object get(String property) {
                if (property.equals("SI_KIND") && plugin.baseKind != null) {
                    Set<String> kinds = new HashSet<>();
                    kinds.add(plugin.kind);
                    kinds.add(plugin.baseKind);
                    return kinds;
                }
                if (property.equals("SI_PARENT_FOLDER_CUID")) {
                    Stored parent = objects.get(properties.getInt("SI_PARENTID"));
                    return parent == null ? null : parent.properties.getString("SI_CUID");
                }
                IProperty prop = properties.getProperty(property);
                return prop == null ? null : prop.getValue();
            }

            @Override
            public boolean isAllowed(int right) {
                return InfoStoreServer.this.isAllowed(userId, id, right);
            }

            @Override
            public boolean isRelated(String relation, Predicate<InfoStoreQuery.Row> other, boolean up,
                    boolean transitive) {
                return related(id, relation, other, up, transitive, userId, new HashSet<>());
            }
        };
    }

    /** The IDs held in the relation bag of an object (its children in that relation). */
    private Set<Integer> children(int id, String relation) {
        Set<Integer> result = new HashSet<>();
        String property = relations.get(relation);
        if ("SI_PARENTID".equals(property)) {
            return folderChildren(id);
        }
        Stored stored = objects.get(id);
        IProperty relationProperty = stored == null || property == null ? null : stored.properties.getProperty(property);
        if (relationProperty != null && relationProperty.getValue() instanceof SDKPropertyBag) {
            SDKPropertyBag bag = (SDKPropertyBag) relationProperty.getValue();
            for (Integer key : bag.keySet()) {
                if (key != PropertyIDs.SI_TOTAL && bag.getProperty(key).getValue() instanceof Integer) {
                    result.add((Integer) bag.getProperty(key).getValue());
                }
            }
        }
        return result;
    }

    /** The objects whose parent it is (the folder hierarchy). */
    private Set<Integer> folderChildren(int id) {
        Set<Integer> result = new LinkedHashSet<>();
        objects.forEach((child, stored) -> {
            if (stored.properties.getInt("SI_PARENTID") == id) {
                result.add(child);
            }
        });
        return result;
    }

    /** The IDs of the objects that hold an object in their relation bag (its parents in that relation). */
    private Set<Integer> parents(int id, String relation) {
        Set<Integer> result = new LinkedHashSet<>();
        for (Integer candidate : objects.keySet()) {
            if (children(candidate, relation).contains(id)) {
                result.add(candidate);
            }
        }
        return result;
    }

    private boolean related(int id, String relation, Predicate<InfoStoreQuery.Row> other, boolean up,
            boolean transitive, int userId, Set<Integer> seen) {
        if (!relations.containsKey(relation)) {
            return false;
        }
        for (Integer relative : up ? children(id, relation) : parents(id, relation)) {
            if (!seen.add(relative)) {
                continue;
            }
            if (other.test(row(relative, userId)) || transitive && related(relative, relation, other, up, true, userId, seen)) {
                return true;
            }
        }
        return false;
    }

    private AbstractInfoObject materialize(EnterpriseSession session, Plugin plugin, Stored stored) throws SDKException {
        AbstractInfoObject object = instantiate(plugin);
        SDKPropertyBag copy = new SDKPropertyBag();
        stored.properties.copyInto(copy);
        StringBuilder path = new StringBuilder();
        Stored direct = objects.get(stored.properties.getInt("SI_PARENTID"));
        Stored parent = direct;
        Set<Integer> seen = new HashSet<>();
        while (parent != null && seen.add(parent.properties.getInt("SI_ID"))) {
            path.append(path.length() == 0 ? "" : "\n").append(parent.properties.getString("SI_NAME"));
            parent = objects.get(parent.properties.getInt("SI_PARENTID"));
        }
        copy.setProperty("SI_PATH", path.toString());
        if (direct != null) {
            copy.setProperty("SI_PARENT_CUID", direct.properties.getString("SI_CUID"));
        }
        List<byte[]> files = new ArrayList<>();
        for (byte[] file : stored.files) {
            files.add(file.clone());
        }
        object.attach(session, copy, files);
        return object;
    }

    synchronized void commit(EnterpriseSession session, InfoObjects collection) throws SDKException {
        int userId = session.getUserInfo().getUserID();
        for (IInfoObject deletedObject : collection.deleted()) {
            if (deletedObject.getID() != 0) {
                delete(session, deletedObject.getID());
            }
        }
        collection.deleted().clear();
        for (Object element : collection) {
            AbstractInfoObject object = (AbstractInfoObject) element;
            SDKPropertyBag properties = (SDKPropertyBag) object.properties();
            int id = object.getID();
            Stored stored = objects.get(id);
            if (stored == null) {
                int parentId = properties.getInt("SI_PARENTID");
                if (!objects.containsKey(parentId)) {
                    throw new SDKException("No parent object of ID " + parentId + " for " + object.getTitle());
                }
                if (!isAllowed(userId, parentId, 6)) {
                    throw new SDKException.SecurityError("Not allowed to add objects to " + parentId);
                }
                stored = new Stored();
                if (properties.getString("SI_CUID") == null) {
                    properties.setProperty("SI_CUID", newCuid());
                }
                properties.setProperty("SI_CREATION_TIME", new Date());
                if (properties.getString("SI_OWNER") == null) {
                    properties.setProperty("SI_OWNER", session.getUserInfo().getUserName());
                }
                properties.setProperty("SI_OWNERID", userId);
                objects.put(id, stored);
            } else if (!isAllowed(userId, id, 6)) {
                throw new SDKException.SecurityError("Not allowed to edit object " + id);
            }
            properties.setProperty("SI_UPDATE_TS", new Date());
            properties.remove("SI_PATH");
            properties.remove("SI_PARENT_CUID");
            SDKPropertyBag copy = new SDKPropertyBag();
            properties.copyInto(copy);
            stored.properties.clear();
            copy.copyInto(stored.properties);
            stored.files.clear();
            for (byte[] file : object.fileContents()) {
                stored.files.add(file.clone());
            }
        }
    }

    synchronized void delete(EnterpriseSession session, int id) throws SDKException {
        if (!isAllowed(session.getUserInfo().getUserID(), id, 6)) {
            throw new SDKException.SecurityError("Not allowed to delete object " + id);
        }
        for (Integer child : folderChildren(id)) {
            delete(session, child);
        }
        objects.remove(id);
    }

    // Rights

    /** Denies a right (by its number) to a user (or group) on an object and what it holds. */
    public synchronized void denyRight(int objectId, int principalId, int right) {
        deniedRights.computeIfAbsent(objectId, k -> new HashMap<>()).computeIfAbsent(principalId, k -> new HashSet<>()).add(right);
    }

    /** Grants (removes a denial of) or denies a right to a principal on an object. */
    public synchronized void setRight(int objectId, int principalId, int right, boolean granted) {
        if (granted) {
            deniedRights.getOrDefault(objectId, Map.of()).getOrDefault(principalId, new HashSet<>()).remove(right);
        } else {
            denyRight(objectId, principalId, right);
        }
    }

    /** Gives a role to a principal on an object. */
    public synchronized void setRole(int objectId, int principalId, int roleId) {
        roles.computeIfAbsent(objectId + "/" + principalId, k -> new HashSet<>()).add(roleId);
    }

    /** Sets the value of a limit of a principal on an object. */
    public synchronized void setLimit(int objectId, int principalId, int limitId, int value) {
        limits.put(objectId + "/" + principalId + "/" + limitId, value);
    }

    /** The value of a limit of a principal on an object (0 when none is set). */
    synchronized int limit(int principalId, int objectId, int limitId) {
        return limits.getOrDefault(objectId + "/" + principalId + "/" + limitId, 0);
    }

    /** The principals with denied rights, roles or limits set on the object itself, by principal id. */
    synchronized ISecurityPrincipal[] explicitPrincipals(int objectId) {
        Map<Integer, List<ISecurityRightAdmin>> rights = new TreeMap<>();
        Map<Integer, List<ISecurityRoleAdmin>> principalRoles = new HashMap<>();
        Map<Integer, List<ISecurityLimitAdmin>> principalLimits = new HashMap<>();
        deniedRights.getOrDefault(objectId, Map.of()).forEach((principalId, denied) -> {
            for (Integer right : denied) {
                rights.computeIfAbsent(principalId, k -> new ArrayList<>()).add(new ISecurityRightAdmin() {
                    public int getBaseID() { return right; }
                    public String getRightPluginKind() { return rightKind(right); }
                    public boolean isOwner() { return false; }
                    public String getScope() { return null; }
                    public String getApplicableType() { return null; }
                    public boolean isGranted() { return false; }
                    public boolean isInherited() { return false; }
                });
            }
        });
        String prefix = objectId + "/";
        roles.forEach((key, ids) -> {
            if (key.startsWith(prefix)) {
                int principalId = Integer.parseInt(key.substring(prefix.length()));
                rights.computeIfAbsent(principalId, k -> new ArrayList<>());
                for (Integer role : ids) {
                    principalRoles.computeIfAbsent(principalId, k -> new ArrayList<>()).add(new ISecurityRoleAdmin() {
                        public int getID() { return role; }
                        public boolean isInherited() { return false; }
                    });
                }
            }
        });
        limits.forEach((key, value) -> {
            if (key.startsWith(prefix)) {
                String[] parts = key.substring(prefix.length()).split("/");
                int principalId = Integer.parseInt(parts[0]);
                RightDescriptor limit = new RightDescriptor(Integer.parseInt(parts[1]), null, false, null, null);
                rights.computeIfAbsent(principalId, k -> new ArrayList<>());
                principalLimits.computeIfAbsent(principalId, k -> new ArrayList<>()).add(new ISecurityLimitAdmin() {
                    public RightDescriptor getLimitDescriptor() { return limit; }
                    public int getValue() { return value; }
                    public boolean isInherited() { return false; }
                });
            }
        });
        List<ISecurityPrincipal> result = new ArrayList<>();
        rights.forEach((principalId, principalRights) -> result.add(new ISecurityPrincipal() {
            public int getID() { return principalId; }
            public ISecurityRightAdmin[] getRights() { return principalRights.toArray(new ISecurityRightAdmin[0]); }
            public ISecurityRoleAdmin[] getRoles() { return principalRoles.getOrDefault(principalId, List.of()).toArray(new ISecurityRoleAdmin[0]); }
            public ISecurityLimitAdmin[] getLimits() { return principalLimits.getOrDefault(principalId, List.of()).toArray(new ISecurityLimitAdmin[0]); }
        }));
        return result.toArray(new ISecurityPrincipal[0]);
    }

    /** The kind of a right: that of the plug-in whose type its number holds above the low 16 bits, empty for a general right. */
    private String rightKind(int right) {
        for (Plugin plugin : plugins.values()) {
            if (plugin.type == right >>> 16) {
                return plugin.kind;
            }
        }
        return "";
    }

    /**
     * A right that no principal of the user is denied, on the object or any ancestor, counts as
     * granted in this stub. On the real server, a right that is left unspecified for all of the
     * user's principals counts as denied.
     */
    synchronized boolean isAllowed(int userId, int objectId, int right) {
        // the user and the groups that hold it, directly or through other groups
        Set<Integer> principals = new HashSet<>();
        List<Integer> pending = new ArrayList<>(List.of(userId));
        while (!pending.isEmpty()) {
            Integer principal = pending.remove(0);
            if (principals.add(principal)) {
                pending.addAll(groupsOf(principal));
            }
        }
        Set<Integer> seen = new HashSet<>();
        Integer id = objectId;
        while (id != null && seen.add(id)) {
            Map<Integer, Set<Integer>> denied = deniedRights.get(id);
            if (denied != null) {
                for (Integer principal : principals) {
                    if (denied.getOrDefault(principal, Set.of()).contains(right)) {
                        return false;
                    }
                }
            }
            Stored stored = objects.get(id);
            id = stored == null ? null : stored.properties.getInt("SI_PARENTID");
        }
        return true;
    }
}
