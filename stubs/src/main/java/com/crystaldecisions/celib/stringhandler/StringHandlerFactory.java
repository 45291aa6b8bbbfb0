// Stand-in for the central management server SDK (outside code): the default string handler of the
// stand-in packs as Base64 of the UTF-8 text (its own storage form, the inverse of unpack).
package com.crystaldecisions.celib.stringhandler;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class StringHandlerFactory {

    private StringHandlerFactory() {
    }

    public static StringHandler getDefaultStringHandler() {
        return new StringHandler() {
            @Override
            public String pack(String value) {
                return value == null ? null : Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public String unpack(String packed) {
                return packed == null ? null : new String(Base64.getDecoder().decode(packed), StandardCharsets.UTF_8);
            }
        };
    }
}
