// Stand-in for the central management server SDK (outside code): an info object of a kind that has
// no desktop class of its own (folders, users, groups and other system objects).
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.plugin.desktop.folder.IFolder;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.plugin.desktop.user.IMappedAttributes;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAlias;
import com.crystaldecisions.sdk.plugin.desktop.user.IUserAliases;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;

public class InfoObject extends AbstractInfoObject {

    public InfoObject() {
    }

    /** A folder: its path is the names of its ancestors, nearest first. */
    public static class Folder extends InfoObject implements IFolder {
        @Override
        public String[] getPath() {
            String path = properties().getString("SI_PATH");
            return path == null ? null : path.isEmpty() ? new String[0] : path.split("\n");
        }
    }

    public static class User extends InfoObject implements IUser {
        @Override
        public String getFullName() {
            return properties().getString("SI_USERFULLNAME");
        }

        @Override
        public void changePassword(String oldPassword, String newPassword) throws SDKException {
            String current = properties().getString("SI_PASSWORD");
            if (current != null && !current.equals(oldPassword)) {
                throw new SDKException.SecurityError("The old password does not match");
            }
            properties().setProperty("SI_PASSWORD", newPassword);
            properties().setProperty("SI_FORCE_PASSWORD_CHANGE", Boolean.FALSE);
        }

        @Override
        public boolean isPasswordToChangeAtNextLogon() {
            return Boolean.parseBoolean(properties().getString("SI_FORCE_PASSWORD_CHANGE"));
        }

        @Override
        public boolean hasCustomMappedAttributes() {
            return properties().getProperties("SI_CUSTOM_MAPPED_ATTRIBUTES") != null;
        }

        @Override
        public IMappedAttributes getCustomMappedAttributes() {
            final IProperties values = properties().getProperties("SI_CUSTOM_MAPPED_ATTRIBUTES");
            if (values == null) {
                return null;
            }
            return new IMappedAttributes() {
                @Override
                public Set<String> getAttributeNames() {
                    Set<String> names = new LinkedHashSet<>();
                    for (Object key : values.keySet()) {
                        names.add(PropertyBag.nameOf((Integer) key));
                    }
                    return names;
                }

                @Override
                public String getAttribute(String name) {
                    return values.getString(name);
                }
            };
        }

        @Override
        public IUserAliases getAliases() {
            Aliases aliases = new Aliases();
            IProperty bag = properties().getProperty("SI_ALIASES");
            if (bag != null && bag.getValue() instanceof IProperties) {
                IProperties all = (IProperties) bag.getValue();
                for (Object key : all.keySet()) {
                    Object value = all.getProperty(key).getValue();
                    if (value instanceof IProperties) {
                        final IProperties alias = (IProperties) value;
                        aliases.add(new IUserAlias() {
                            @Override
                            public String getID() {
                                return alias.getString("SI_ID");
                            }

                            @Override
                            public String getAuthentication() {
                                return alias.getString("SI_AUTHENTICATION");
                            }

                            @Override
                            public boolean isDisabled() {
                                return Boolean.parseBoolean(alias.getString("SI_DISABLED"));
                            }
                        });
                    }
                }
            }
            return aliases;
        }
    }

    private static final class Aliases extends ArrayList<IUserAlias> implements IUserAliases {
        private static final long serialVersionUID = 1L;
    }

    public static class UserGroup extends InfoObject implements IUserGroup {
        @Override
        public Set<Integer> getParentGroups() {
            return session().server().groupsOf(getID());
        }

        @Override
        public Set<Integer> getSubGroups() {
            return session().server().members(getID(), "UserGroup");
        }

        @Override
        public Set<Integer> getUsers() {
            return session().server().members(getID(), "User");
        }
    }
}
