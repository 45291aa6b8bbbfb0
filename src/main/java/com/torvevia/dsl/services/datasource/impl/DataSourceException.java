package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.io.Serializable;

/**
 * Base class for exceptions related to the "datasource" feature.
 * 
 */
public class DataSourceException extends BaseRuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new instance of {@code DataSourceException} with the given cause.
	 * 
	 * @param cause the cause
	 */
	public DataSourceException(Throwable cause) 
    {
		super(cause);
	}

    /**
     * Constructs a DataSourceException from a MessageKey
     * 
     * @param messageKey
     *            A message key for an internationalized error message
     */
    public DataSourceException(MessageKey messageKey) 
    {
		super(messageKey);
	}

	/**
	 * Constructs a DataSourceException from a MessageKey and an additional message parameter
	 * 
	 * @param messageKey
     *            A message key for an internationalized error message
	 * @param messageParameter message parameter
	 */
	public DataSourceException(MessageKey messageKey, Serializable messageParameter) 
    {
		// The single parameter is wrapped as a one-element parameter array.
		super(messageKey, new Serializable[]{messageParameter});
	}

	/**
	 * Constructs a DataSourceException from a MessageKey and an additional message parameter and cause.
	 * 
	 * @param messageKey
     *            A message key for an internationalized error message
	 * @param messageParameter message parameter
	 * @param cause the cause
	 */
	public DataSourceException(MessageKey messageKey, Serializable messageParameter, Throwable cause) 
    {
		super(messageKey, new Serializable[]{messageParameter}, cause);
	}

	public DataSourceException(MessageKey messageKey, Throwable cause) {
		// The cast selects the constructor taking a parameter array. No message parameters are
		// passed.
		super(messageKey, (Serializable[])null, cause);
	}

	public DataSourceException(MessageKey messageKey, Serializable[] messageParameters) {
		super(messageKey, messageParameters);
	}

	public DataSourceException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
		super(messageKey, messageParameters, cause);
	}

	/**
	 * @see BaseRuntimeException#getLocalizer()
	 */
	@Override
	public Localizer getLocalizer()
    {
		// Keys raised by these exceptions resolve against this package's message bundle.
		return Messages.getLocalizer();
	}

	/**
	 * Thrown when an unsupported DataSourceInfo object is encountered.
	 */
	public static final class UnsupportedDataSourceInfoTypeException extends DataSourceException {
		private static final long serialVersionUID = 1L;

		public UnsupportedDataSourceInfoTypeException(DataSourceInfo dataSourceInfo) {
			// The message parameter is the data source type's name. A null dataSourceInfo throws
			// NullPointerException here instead.
			super(Messages.UNSUPPORTED_DATA_SOURCE_INFO_TYPE, dataSourceInfo.getDataSourceType().getName());
		}
	}

	/**
	 * Thrown when an unsupported RepositoryItemInfo object is encountered.
	 */
	public static final class UnsupportedRepositoryItemInfoTypeException extends DataSourceException {
		private static final long serialVersionUID = 1L;

		public UnsupportedRepositoryItemInfoTypeException(RepositoryItemInfo repositoryItemInfo) {
			// The message parameter is the runtime class name of the item info, not its content.
			super(Messages.UNSUPPORTED_REPOSITORY_ITEM_INFO_TYPE, repositoryItemInfo.getClass().getName());
		}
	}
	
	/**
	 * Base exception thrown when an exception occurs during universe generation.
	 */
	public static class UniverseGenerationFailedException extends DataSourceException
	{
        private static final long serialVersionUID = 1L;

        public UniverseGenerationFailedException(MessageKey messageKey,
                Serializable[] messageParameters) {
            super(messageKey, messageParameters);
        }

        public UniverseGenerationFailedException(String cuid)
        {
		    this(cuid, (Throwable) null);
		}
		
		public UniverseGenerationFailedException(CmsItemInfo cmsItemInfo)
		{
            this(cmsItemInfo, (Throwable) null);
		}
		
		public UniverseGenerationFailedException(CmsItemInfo cmsItemInfo, Throwable cause)
		{
			// Parameter order is CUID first, then path. A null cmsItemInfo throws
			// NullPointerException here.
			super(Messages.UNIVERSE_GENERATION_FAILED_ID_PATH, new Serializable[] {
					cmsItemInfo.getCuid(), cmsItemInfo.getPath() }, cause);
		}

		public UniverseGenerationFailedException(String resourceIdentifier, Throwable cause)
		{
			super(Messages.UNIVERSE_GENERATION_FAILED_ID, resourceIdentifier, cause);
		}
		
		public UniverseGenerationFailedException(OlapConnection olapConnection, Throwable cause)
		{
		    // The connection is described by its parsed specification, or by the parse error when
		    // parsing fails.
		    this(getConnectionInformation(olapConnection), cause);
        }

        private static String getConnectionInformation(OlapConnection olapConnection)
        {
            final String connectionString = olapConnection.getConnectionString();
            String connectionInformation;
            try
            {
                final ConnectionSpecification connectionSpecification = 
                    ConnectionManager.createConnectionSpecification(connectionString);
                connectionInformation = connectionSpecification.toString();
            }
            catch (OlapException eOlap)
            {
                // Falling back to the parse error's message keeps building this exception from
                // throwing OlapException itself.
                connectionInformation = eOlap.getMessage();
            }
            return connectionInformation;
        }
	}

    /**
     * Thrown when the answer passed to the universe generation is
     * invalid.
     */
    public static final class InvalidAnswerException extends UniverseGenerationFailedException {
        private static final long serialVersionUID = 1L;

        /**
         * These indices must match the array order built in the constructor. The getters rely on
         * it.
         */
        private static final int SYSTEM_ID_INDEX = 0;
        private static final int SYSTEM_MESSAGE_INDEX = 1;

        public InvalidAnswerException(String systemId, String systemMessages) {
            // Order must stay systemId then systemMessages to match SYSTEM_ID_INDEX and
            // SYSTEM_MESSAGE_INDEX.
            super(Messages.INVALID_ANSWERS, new String[] {systemId, systemMessages});
        }

        public String getSystemId() {
            return getStringParameter(SYSTEM_ID_INDEX);
        }

        public String getSystemMessages() {
            return getStringParameter(SYSTEM_MESSAGE_INDEX);
        }

        private String getStringParameter(int parameterIndex) {
            Serializable[] messageParameters = getParameters();
            // The cast and index hold for parameters built by this class's constructor, which are
            // always two Strings.
            return (String) messageParameters[parameterIndex];
        }
    }

    /**
     * Thrown when the universe generation is given an answer
     * with an incorrect value for a variable.
     */
    public static final class IncorrectVariableValueException extends UniverseGenerationFailedException {
        private static final long serialVersionUID = 1L;

        /**
         * These indices must match the array order built in the constructor.
         */
        private static final int SYSTEM_ID_INDEX = 0;
        private static final int VARIABLE_VALUE_INDEX = 1;
        private static final int VARIABLE_NAME_INDEX = 2;

        public IncorrectVariableValueException(String systemId,
                String variableValue, String variableName) {
            // Order must stay systemId, variableValue, variableName to match the index constants.
            super(Messages.INCORRECT_VARIABLE_VALUE, new String[] {systemId, variableValue, variableName});
        }

        public String getSystemId() {
            return getStringParameter(SYSTEM_ID_INDEX);
        }

        public String getVariableValue() {
            return getStringParameter(VARIABLE_VALUE_INDEX);
        }

        public String getVariableName() {
            return getStringParameter(VARIABLE_NAME_INDEX);
        }

        private String getStringParameter(int parameterIndex) {
            Serializable[] messageParameters = getParameters();
            // The cast and index hold for the three-String array built by this class's
            // constructor.
            return (String) messageParameters[parameterIndex];
        }
    }

    /**
     * Thrown when an answer of an unknown type is encountered.
     */
    public static final class UnsupportedAnswerTypeException extends DataSourceException {
        private static final long serialVersionUID = 1L;

        public UnsupportedAnswerTypeException(Answer answer) {
            // The message parameter is the runtime class name of the answer.
            super(Messages.UNSUPPORTED_ANSWER_TYPE, answer.getClass().getName());
        }
    }
}
