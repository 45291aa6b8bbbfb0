// Stand-in for the central management server SDK (outside code): the result of a security check.
package com.crystaldecisions.sdk.occa.security;

public interface ISecurityResult {

    /** An ILimitResult for a limit check, an ISecurityPrincipal[] for the explicit principals of an object. */
    Object getResult();
}
