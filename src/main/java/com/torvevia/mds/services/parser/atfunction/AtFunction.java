/*
 * Models one @ call as a name plus a mutable list of argument constructs, and renders it as text
 * such as @Select(a,b) from each argument's toString, with no spaces. Equality and hash code both
 * come from that text, so two calls are equal when they render alike. Editing the arguments
 * changes the hash code, so a call held in a hashed collection must not be changed.
 */
package com.torvevia.mds.services.parser.atfunction;

import java.util.ArrayList;
import java.util.List;

/**
 * An @ function call: its name (without the @) and its arguments.
 */
public class AtFunction extends Construct {

    private final String name;

    private final List<Construct> arguments = new ArrayList<Construct>();

    public AtFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public List<Construct> getArguments() {
        return this.arguments;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("@").append(this.name).append('(');
        for (int i = 0; i < this.arguments.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(this.arguments.get(i));
        }
        return builder.append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AtFunction && toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
