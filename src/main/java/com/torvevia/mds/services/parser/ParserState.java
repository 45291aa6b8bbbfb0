package com.torvevia.mds.services.parser;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects parse errors, warnings and wrong references. The combined status is built lazily and
 * cached until the next message is added.
 */
public class ParserState
{
    private List<IStatus> children;
    private IStatus status;
    /**
     * Stays null until the first wrong reference is added.
     */
    private ArrayList<String> wrongReferences;

    /** Add an entry to the list of wrong references stored during parsing stage.
     */
    public void addWrongReference(String errorMessage)
    {
        if(wrongReferences == null){
            this.wrongReferences = new ArrayList<String>();
        }

        wrongReferences.add(errorMessage);

    }

    public ArrayList<String> getWrongReferences()
    {
        // Returns the live list, not a copy. It is null if addWrongReference was never called.
        return this.wrongReferences;
    }

    /**
     * Add an error to the result.
     * @param errorMessage the error message to collect.
     */
    public void addError (String errorMessage, Throwable cause)
    {
        addStatus (Severity.ERROR, cause, errorMessage);
    }

    /**
     * Add an error to the result.
     * @param errorMessage the error message to collect.
     */
    public void addError (String errorMessage)
    {
        addError(errorMessage, null);
    }

    /**
     * Add a warning to the result.
     * @param warningMessage the warning message to collect.
     */
    public void addWarning (String warningMessage, Throwable cause)
    {
        addStatus (Severity.WARNING, cause, warningMessage);
    }

    /**
     * Add a warning to the result.
     * @param warningMessage the warning message to collect.
     */
    public void addWarning (String warningMessage)
    {
        addWarning(warningMessage, null);
    }

    /**
     * Add status with given severity and message.
     * @param s the severity of the status to be added.
     * @param msg the message of the status to be added.
     */
    private void addStatus(Severity s, Throwable cause, String msg) {
        if (children == null) {
            children = new ArrayList<IStatus>();
        }
        children.add(new SimpleStatus(s, cause, msg));
        // Drops the cached status so the next getStatus rebuilds it with the new child. Without
        // this, a status cached earlier would hide the new message.
        this.status = null;
    }

    /**
     * Return boolean status of the parser result so far. Given that errors are the only thing
     * that can make the parser not be able to complete its job, it is the method to use to
     * understand whether the parsing was done successfully or failed.
     * @return true if no error occured during the parsing process.
     * false if at least an error has occured during the parsing process.
     */
    public boolean isSuccessful() {
        // Any severity other than OK or WARNING, such as ERROR, reports failure. This depends on
        // the severity the combined status derives from its children.
        Severity severity = getStatus().getSeverity();
        switch (severity) {
            case OK:
            case WARNING:
                return true;
            default:
                return false;
        }
    }

    /**
     * Return a status object detailing the parse result. The result is nested - if there are children
     * -- status objects may be used for example for errors parsing contained objects.
     * @return a status object detailing the parse result.
     */
    public IStatus getStatus () {
        // Reuses the status built since the last added message.
        if (status != null) {
            return status;
        }

        // With no messages added, the result is a plain OK status.
        if (children == null) {
            status = new SimpleStatus(Severity.OK, "Parse result");
        }
        else {
            status = new SimpleStatus(children, "Parse result");
        }

        return status;
    }

    public String toString() {
        return getStatus().toString();
    }
}
