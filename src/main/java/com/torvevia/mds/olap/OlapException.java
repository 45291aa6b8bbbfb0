package com.torvevia.mds.olap;

import com.torvevia.mds.olap.util.StringHelper;

/**
 * The text of getMessage comes from the Throwable message when that is non-empty. Otherwise it
 * comes from the text built out of code, message and description.
 */
public class OlapException extends Exception {

  private static final long serialVersionUID = 7868808287331950978L;

  /**
   * Encapsulates another exception.
   * 
   * @param cause
   *          The exception to wrap with an OlapException.
   */
  public OlapException(Throwable cause) {
    // With this constructor, Throwable's message becomes cause.toString(), so getMessage returns
    // that rather than the built text. A null cause throws NullPointerException on
    // cause.getMessage().
    super(cause);
    if (cause instanceof OlapException) {
      OlapException oex = (OlapException) cause;
      this.errorCode = oex.getErrorCode();
      this.errorMessage = oex.getErrorMessage();
      this.errorDescription = oex.getErrorDescription();
      MakeWhat();
    } else {
      this.errorMessage = cause.getMessage();
      MakeWhat();
    }
  }

  /**
   * Creates an exception with the specified messages.
   * 
   * @param message
   *          The message describing the exception.
   * @param cause
   *          The cause of this exception.
   */
  public OlapException(String message, Throwable cause) {
    super(message, cause);
    this.errorMessage = message;
    MakeWhat();
  }

  public OlapException(String _message) {
    super(_message);
    this.errorMessage = _message;
    MakeWhat();
  }

  /**
   * These constructors pass no message to super, so getMessage returns the text built by MakeWhat.
   */
  public OlapException(long _errorCode) {
    this.errorCode = _errorCode;
    MakeWhat();
  }

  public OlapException(long _errorCode, String _errorMessage) {
    this.errorCode = _errorCode;
    this.errorMessage = _errorMessage;
    MakeWhat();
  }

  public OlapException(long _errorCode, String _errorMessage,
      String _errorDescription) {
    this.errorCode = _errorCode;
    this.errorMessage = _errorMessage;
    this.errorDescription = _errorDescription;
    MakeWhat();
  }

  public final String getErrorMessage() {
    return this.errorMessage;
  }

  public final String getErrorDescription() {
    return this.errorDescription;
  }

  public long getErrorCode() {
    return this.errorCode;
  }

  /**
   * Text set here stays in effect because MakeWhat returns early on a non-empty value. Only
   * setErrorMessage or setErrorCode clear it.
   */
  protected void setMessage(String _message) {
    this.exceptionMessage = _message;
  }

  /**
   * This is cleared first so MakeWhat rebuilds the text. getMessage still prefers a message given
   * to the constructor.
   */
  protected void setErrorMessage(String _message) {
    this.exceptionMessage = "";
    this.errorMessage = _message;
    MakeWhat();
  }

  protected void setErrorCode(long _code) {
    this.exceptionMessage = "";
    this.errorCode = _code;
    MakeWhat();
  }

  private String exceptionMessage;
  private String errorMessage;
  private long errorCode = 0;
  private String errorDescription;

  /**
   * An errorCode of 0 counts as absent. For example, code 42 with message "x" gives "ErrorCode:
   * 42\r\nMessage: x".
   */
  private void MakeWhat() {
    if (!StringHelper.StringIsNullOrEmpty(this.exceptionMessage)) {
      return;
    }

    StringBuilder error = new StringBuilder();

    if (this.errorCode != 0) {
      error.append("ErrorCode: ");
      error.append(this.errorCode);
    }

    if (!StringHelper.StringIsNullOrEmpty(this.errorMessage)) {
      if (error.length() != 0) {
        error.append("\r\n");
      }
      error.append("Message: ");
      error.append(this.errorMessage);
    }

    if (!StringHelper.StringIsNullOrEmpty(this.errorDescription)) {
      if (error.length() != 0) {
        error.append("\r\n");
      }
      error.append("Description: ");
      error.append(this.errorDescription);
    }
    
    this.exceptionMessage = error.toString();
  }

  @Override
  public String getMessage() {
    if (!StringHelper.StringIsNullOrEmpty(super.getMessage())) {
      return super.getMessage();
    }
    return this.exceptionMessage;
  }

  /**
   * Thrown when an invalid answer in received by the client.
   */
  public static final class InvalidAnswerException extends OlapException {

    private static final long serialVersionUID = 4355080272636086073L;

    /**
     * Creates a new instance of <code>InvalidAnswerException</code> object.
     * 
     * @param msg
     *          The message describing this error.
     * @param systemId
     *          The identifier of the system sending the invalid answer.
     */
    public InvalidAnswerException(String msg, String systemId,
        String systemMessages) {
      super(msg);
      this.systemId = systemId;
      this.systemMessages = systemMessages;
    }

    /**
     * Gets the identifier of the system sending this invalid answer.
     * 
     * @return The identifier of the system sending this invalid answer.
     */
    public String getSystemId() {
      return this.systemId;
    }

    public String getSystemMessages() {
      return this.systemMessages;
    }

    /**
     * The identifier of the system.
     */
    private final String systemId;

    private final String systemMessages;
  }

  public static final class IncorrectVariableValueException extends OlapException {

    private static final long serialVersionUID = 3033679785296477772L;

    /**
     * Creates a new instance of <code>IncorrectVariableValueException</code> object.
     * 
     * @param msg
     *          The message describing this error.
     * @param systemId
     *          The identifier of the system.
     */
    public IncorrectVariableValueException(String msg, String systemId,
        String variableValue, String variableName) {
      super(msg);
      this.systemId = systemId;
      this.variableValue = variableValue;
      this.variableName = variableName;
    }

    /**
     * Gets the identifier of the system.
     * 
     * @return The identifier of the system.
     */
    public String getSystemId() {
      return this.systemId;
    }

    public String getVariableValue() { 
    	return this.variableValue; 
    }
    
    public String getVariableName() { 
    	return this.variableName; 
    }
    
    /**
     * The identifier of the system.
     */
    private final String systemId;
    private final String variableValue;
    private final String variableName;
  }

}
