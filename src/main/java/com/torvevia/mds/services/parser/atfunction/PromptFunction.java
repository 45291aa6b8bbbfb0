/*
 * An AtFunction that AtFunctionParser creates for a name equal to Prompt in any case.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * An @Prompt call.
 */
public class PromptFunction extends AtFunction {

    public PromptFunction(String name) {
        super(name);
    }
}
