// Stand-in for the central management server SDK (outside code): packs a secret for storage as a
// property and unpacks it again.
package com.crystaldecisions.celib.stringhandler;

public interface StringHandler {

    String pack(String value);

    String unpack(String packed);
}
