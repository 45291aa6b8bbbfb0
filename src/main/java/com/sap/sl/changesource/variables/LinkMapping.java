package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Mapping;

/**
 * Mapping of link ids: a source link is replaced by a target link or removed.
 */
public class LinkMapping extends Mapping.AbstractStringMapping
{
}
