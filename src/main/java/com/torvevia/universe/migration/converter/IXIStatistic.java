/*
 * Collects the counts and messages of one universe migration. Converters call increment for each
 * converted item of a topic, set the connection, and finally write everything to a file. The Topic
 * enum gives each counted kind a fixed index.
 */
package com.torvevia.universe.migration.converter;

import com.torvevia.mds.connection.RelationalConnection;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The statistics of the migration of a universe: for each topic, how many items were converted
 * out of those of the source universe, and the messages of the items left out.
 */
public interface IXIStatistic {

	/**
	 * The kinds of universe items that are counted.
	 */
	enum Topic {
		/**
		 * The declaration order fixes the indices, from Table at 0 to Prompt at 6; reordering or
		 * inserting a constant shifts every later index.
		 */
		Table, Lov, Join, Context, Object, Class, Prompt;

		/**
		 * The index of the topic in the counts.
		 */
		public int getIndex() {
			// Equal to the ordinal, so indices run from 0 to the number of topics minus one.
			return ordinal();
		}
	}

	/**
	 * The messages of the migration, one for each item that was not converted.
	 */
	List<String> getMessages();

	/**
	 * Counts one more converted item of the topic.
	 */
	void increment(Topic topic);

	/**
	 * Sets the connection of the converted universe.
	 */
	void setConnection(RelationalConnection cnx);

	/**
	 * Appends the statistics and the messages to the file.
	 */
	void write(File file) throws IOException;
}
