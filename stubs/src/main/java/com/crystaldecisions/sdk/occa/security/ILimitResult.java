// Stand-in for the central management server SDK (outside code): the value of a limit.
package com.crystaldecisions.sdk.occa.security;

public interface ILimitResult {

    int getMaxValue();
}
