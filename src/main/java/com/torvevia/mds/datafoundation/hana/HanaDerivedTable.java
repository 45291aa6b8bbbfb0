/*
 * A DerivedTable that is also a HanaView, so it carries a variable list.
 */
package com.torvevia.mds.datafoundation.hana;

import com.torvevia.mds.datafoundation.DerivedTable;

public interface HanaDerivedTable extends DerivedTable, HanaView
{

}
