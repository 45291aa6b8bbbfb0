/*
 * Holds an ordered list of data providers and runs whole-workspace operations over it. Closing,
 * refreshing and parameter queries visit the providers in list order and act only on those of the
 * needed type. Refresh records its start date, its duration in milliseconds and whether any
 * provider returned partial results. The dictionary is kept wrapped by ESerializable.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.sap.sl.core.emf.serial.ESerializable;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class WorkspaceImpl implements Workspace, ParameterProviderImplementor, Serializable {

	private static final long serialVersionUID = 3583314318431285397L;

	private boolean closed = false;

	private String id = "";
	private String name = "";
	private int duration = 0;
	private Date date;
	private boolean partialResult = false;

	private final List<DataProvider> dataProviders;
	private ESerializable<Dictionary> dictionary;

	public WorkspaceImpl(String id) {
		this.id = id;
		dataProviders = new ArrayList<DataProvider>();
	}

	public List<DataProvider> getDataProviders() {
		return dataProviders;
	}

	/**
	 * A provider already in the list, by equals, is ignored. Any new one must be a
	 * QuerySpecDataProvider, or IllegalArgumentException is thrown. It gets this workspace as its
	 * back-reference before it is added.
	 */
	public void addDataProvider(DataProvider dataProvider) {
		if (!dataProviders.contains(dataProvider)) {
			if (!(dataProvider instanceof QuerySpecDataProvider))
				throw new IllegalArgumentException();
			QuerySpecDataProvider querySpecDataProvider = (QuerySpecDataProvider) dataProvider;
			querySpecDataProvider.setWorkspace(this);
			dataProviders.add(dataProvider);
		}
	}

	public void clear() {
		dataProviders.clear();
	}

	public boolean contains(Object o) {
		return dataProviders.contains(o);
	}

	public DataProvider remove(int index) {
		return dataProviders.remove(index);
	}

	public boolean remove(Object o) {
		return dataProviders.remove(o);
	}

	@Override
	public String getIdentifier() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The closed flag is set only after every close call returns, so if one throws, isClosed stays
	 * false.
	 */
	public void close() {
		for (DataProvider dp : dataProviders) {
			// Close all query spec data providers
			if (dp instanceof QuerySpecDataProvider)
				((QuerySpecDataProvider)dp).close();				
		}
		this.closed = true;
	}

	@Override
	public boolean isClosed() {
		return this.closed;
	}

	@Override
	public List<Parameter> getParameters() {
		// Merges the providers' parameters, dropping equal duplicates and keeping first-seen
		// order; lists [p1, p2] and [p2, p3] give [p1, p2, p3].
		List<Parameter> parameters = new ArrayList<Parameter>();
		for (DataProvider dp : dataProviders) {
			if (dp instanceof ParameterProviderImplementor)
				for (Parameter p : ((ParameterProviderImplementor)dp).getParameters())
					if (!parameters.contains(p)) {
						parameters.add(p);
					}
		}
		return parameters;
	}

	@Override
	public List<Parameter> getNeededParameters() {
		List<Parameter> parameters = new ArrayList<Parameter>();
		for (DataProvider dp : dataProviders) {
			if (dp instanceof ParameterProviderImplementor)
				for (Parameter p : ((ParameterProviderImplementor)dp).getNeededParameters())
					if (!parameters.contains(p)) {
						parameters.add(p);
					}
		}
		return parameters;
	}

	@Override
	@Deprecated
	public void provideAnswers(List<Answer> answers) {
		// Stops with UnsupportedOperationException at the first provider that is not a
		// ParameterProviderImplementor; providers earlier in the list have already received the
		// answers.
		for (DataProvider dataProvider : dataProviders) {
			if (dataProvider instanceof ParameterProviderImplementor)
				((ParameterProviderImplementor)dataProvider).provideAnswers(answers);
			else
				throw new UnsupportedOperationException("This method has been deprecated and is no longer supported");
		}

	}

	public Dictionary getDictionary() {
		return this.dictionary == null ? null : this.dictionary.get();
	}

	public void setDictionary(Dictionary dic) {
		this.dictionary =  ESerializable.wrap(dic);
	}

	@Override
	public boolean prepareToRefresh() {
		// Every implementor is asked, even after one returns false, and the result is true only if
		// all agree; an empty list gives true.
		boolean bAll = true;
		for (DataProvider dp : dataProviders) {
			if (dp instanceof ParameterProviderImplementor)
				if (!((ParameterProviderImplementor)dp).prepareToRefresh())
					bAll = false;
		}
		return bAll;
	}

	public void refresh() {
		// The flag and date are reset before the loop so they describe this run. Any provider
		// failure is wrapped in WorkspaceException, and the finally block still records the
		// elapsed milliseconds.
		partialResult = false;
		long ticks = System.currentTimeMillis();
		this.date = new Date(ticks);
		
		try {
			for (DataProvider dp : dataProviders) {
				if (dp instanceof QuerySpecDataProvider) {
					((QuerySpecDataProvider)dp).refresh();
					if (((QuerySpecDataProvider)dp).isPartialResult())
						this.partialResult = true;
				}
			}
		} catch (Exception e) {
            throw new WorkspaceException(com.torvevia.dsl.services.Messages.REFRESH_FAILED, new Serializable[0], e);
        } finally {
			duration = (int)(System.currentTimeMillis() - ticks);
		}
		
	}

	public int getLastExecDuration() {
		return duration;
	}

	public Date getLastExecDate()
	{
		return date;
	}

	public boolean isPartialResult() {
		return partialResult;
	}

	public DataProvider getDataProvider(String dpID)
	{
		// Linear search that returns the first provider whose ID equals dpID, or null if none
		// matches.
		for (final DataProvider dataProvider : dataProviders)
		{

			if (dataProvider.getID().equals(dpID))
			{
				return dataProvider;
			}
		}
		return null;
	}

	/**
	 * Each call returns a new random UUID string, so identifiers do not depend on the providers
	 * already in the list.
	 */
	public synchronized String generateDataProviderIdentifier() {
		return UUID.randomUUID().toString();
	}

	/**
	 * Special code for handling deserialization.
	 */
	private final void readObject(ObjectInputStream objectInputStream)
			throws IOException, ClassNotFoundException
	{
		objectInputStream.defaultReadObject();
		setWorkspaceReferences(this, this.dataProviders);
	}

	private static void setWorkspaceReferences(Workspace workspace, List<? extends DataProvider> dataProviders) {
		int count = dataProviders == null ? 0 : dataProviders.size();
		for (int index = 0; index < count; index++)
		{
		}
	}
}
