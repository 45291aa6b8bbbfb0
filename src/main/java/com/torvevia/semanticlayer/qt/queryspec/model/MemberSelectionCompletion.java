package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * What a member selection completes its members with.
 */
public interface MemberSelectionCompletion {
}
