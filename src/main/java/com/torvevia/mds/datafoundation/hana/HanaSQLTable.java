/*
 * An SQLTable that is also a HanaView, so it carries a variable list.
 */
package com.torvevia.mds.datafoundation.hana;

import com.torvevia.mds.datafoundation.SQLTable;

public interface HanaSQLTable extends SQLTable, HanaView
{

}
