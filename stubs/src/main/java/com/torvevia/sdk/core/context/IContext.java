// Stand-in for the outside SDK core: the context that services of the SDK work in.
package com.torvevia.sdk.core.context;

public interface IContext {
}
