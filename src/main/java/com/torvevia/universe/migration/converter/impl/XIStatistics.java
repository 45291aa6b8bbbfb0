package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements <code>IXIStatistic</code> interface. Instances of this class
 * are holder for migration statistics
 * 
 */
public class XIStatistics implements IXIStatistic {

	/**
	 * Indexed by Topic.getIndex(); each index must be below Topic.values().length.
	 */
	private final String universeName;
	private RelationalConnection cnx ;
	/**
	 * Counts read from the source universe at construction, written after the backslash in each
	 * line of write().
	 */
	private int[] xiValues ;
	/**
	 * Counts of converted items, raised through increment() and written before the backslash.
	 */
	private int[] values;
	private List<String> messages ;
	

	
	/**
	 * get messages
	 */
	public List<String> getMessages()
	{
		return messages;
	}
	public XIStatistics(XIUniverse universe ) {

		this.messages = new ArrayList<String>();
        this.universeName = universe.getName();
		init(universe)	;
	}

	private void init(XIUniverse xiUniverse) {
		this.xiValues = new int[Topic.values().length]  ;
		this.values = new int[Topic.values().length]  ;
		
		for (int i = 0; i<values.length ; i++) {
			values[i] = 0;
		}
		xiValues[Topic.Table.getIndex()] = xiUniverse.getTables().size() ;
		xiValues[Topic.Lov.getIndex()] = xiUniverse.getLovs().size() ;
		xiValues[Topic.Join.getIndex()] = xiUniverse.getJoins().size() ;
		xiValues[Topic.Context.getIndex()] = xiUniverse.getContexts().size() ;
		xiValues[Topic.Object.getIndex()] = xiUniverse.getAllBOObjects().size() ;
		xiValues[Topic.Class.getIndex()] = xiUniverse.getAllBOClasses().size() ;
		xiValues[Topic.Prompt.getIndex()] = xiUniverse.getPrompts().size() ;
		xiUniverse.getAllKeys().size() ;
}
	/**
	 * Increment the internal count for a given topic
	 * Internal use only.
	 */
	public void increment(Topic topic){
		values[topic.getIndex()]++ ;
	}

	/**
	 * Get the internal count for a given topic
	 */
	private int get(Topic topic){
		return values[topic.getIndex()];
	}
	/**
	 * Get the original count for a given topic
	 */
	private int getXI(Topic topic){
		return xiValues[topic.getIndex()];
	}
	
	/**
	 * Sets the connection of the current universe
	 * @param cnx
	 */
	public void setConnection(RelationalConnection cnx){
		this.cnx = cnx;
	}
	
	/**
	 * Appends the statistics and the messages to the given file
	 */
	public void write(File file) throws IOException {
		FileWriter writer  = null;
		// Opened in append mode, so each call adds a new block after earlier runs.
		writer = new FileWriter(file, true) ;

		Date date = new Date(System.currentTimeMillis()) ;
		writer.write(date.toString()+"\n");
		
		writer.write("Universe: "+this.universeName +" \n");
		// setConnection must have been called before write, since cnx is dereferenced here.
		writer.write("Connection: " + cnx.getBusinessName()+ " network layer: " +cnx.getNetworkLayer() + " Data Base: "+cnx.getDataBase()+"\n\n" );
		for (Topic topic : Topic.values()){
			// One line per topic, converted count then original count, for example "Converted Join
			// : 5\7"; the doubled backslash is Java's escape for a single one.
			writer.write("Converted " +topic +" : " + this.get(topic) +"\\"+this.getXI(topic)+"\n");
		}
		writer.flush();
		// Messages follow the whole statistics block, one per line.
		for (String mess : this.getMessages()){
			writer.write(mess+"\n");
		}
		writer.flush();
		writer.close();
	}
	
}
