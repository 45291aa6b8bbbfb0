// Stand-in for the outside SDK core: a service working in a context.
package com.torvevia.sdk.core.service;

public interface IContextualService {
}
