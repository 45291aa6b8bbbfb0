// Stand-in for the central management server SDK (outside code): the aliases of a user.
package com.crystaldecisions.sdk.plugin.desktop.user;

import java.util.Collection;

public interface IUserAliases extends Collection<IUserAlias> {
}
