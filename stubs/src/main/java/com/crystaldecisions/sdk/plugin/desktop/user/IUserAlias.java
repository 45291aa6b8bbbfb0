// Stand-in for the central management server SDK (outside code): an alias of a user in another
// authentication ("secSAPR3" aliases are "SYSTEMID~CLIENT/NAME").
package com.crystaldecisions.sdk.plugin.desktop.user;

public interface IUserAlias {

    String getID();

    String getAuthentication();

    boolean isDisabled();
}
