// Stand-in for the central management server SDK (outside code): the older rights service of a
// session (the code keeps it, calls nothing on it).
package com.crystaldecisions.sdk.occa.security.internal;

public interface IRightsAdmin {
}
