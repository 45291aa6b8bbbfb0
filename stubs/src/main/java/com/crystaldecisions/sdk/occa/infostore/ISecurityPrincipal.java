// Stand-in for the central management server SDK (outside code): the explicit rights, roles and
// limits of a principal on an object.
package com.crystaldecisions.sdk.occa.infostore;

public interface ISecurityPrincipal {

    int getID();

    ISecurityRightAdmin[] getRights();

    ISecurityRoleAdmin[] getRoles();

    ISecurityLimitAdmin[] getLimits();
}
