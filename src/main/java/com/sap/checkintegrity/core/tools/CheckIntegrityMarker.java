/*
 * Turns a tree of check statuses into problem markers on a file. The two-argument createMarker
 * first removes every marker of this type from the file, then walks each child of the root status
 * recursively; the root itself never gets a marker. Only rule statuses that carry a location and
 * whose severity is neither OK nor CANCEL produce one. Subclasses can override getStatusSeverity
 * to change the marker level.
 */
package com.sap.checkintegrity.core.tools;

import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;

public class CheckIntegrityMarker {

    public static final String CHECK_INTEGRITY_PROBLEM = "com.sap.checkintegrity.core.checkintegrity";

    public final void createMarker(IFile file, IStatus status, boolean recursive)
            throws CoreException {
        if (file == null || status == null) {
            throw new IllegalArgumentException();
        }
        Severity severity = status.getSeverity();
        // The filter uses the status's own severity, while the marker level below comes from
        // getStatusSeverity, so an override changes only the level.
        if (severity != Severity.OK && severity != Severity.CANCEL) {
            if (status instanceof IRuleStatus) {
                IRuleStatus ruleStatus = (IRuleStatus) status;
                ObjectLocation location = ruleStatus.getLocation();
                if (location != null) {
                    Severity statusSeverity = getStatusSeverity(ruleStatus);
                    int markerSeverity;
                    switch (statusSeverity) {
                    case INFO:
                        markerSeverity = IMarker.SEVERITY_INFO;
                        break;
                    case WARNING:
                        markerSeverity = IMarker.SEVERITY_WARNING;
                        break;
                    case ERROR:
                    // Any severity not handled above, such as one returned by an override, becomes
                    // an error marker.
                    default:
                        markerSeverity = IMarker.SEVERITY_ERROR;
                    }
                    IMarker marker = file.createMarker(CHECK_INTEGRITY_PROBLEM);
                    marker.setAttribute(IMarker.MESSAGE, ruleStatus.getMessage());
                    marker.setAttribute(IMarker.LOCATION, location.getLocation());
                    marker.setAttribute("identifier", location.getIdentifier());
                    marker.setAttribute(IMarker.SEVERITY, markerSeverity);
                }
            }
        }
        // Children are still visited when this status made no marker, for example an OK parent
        // with failing children.
        if (recursive && status.hasChildren()) {
            for (IStatus childStatus : status.getChildren()) {
                createMarker(file, childStatus, recursive);
            }
        }
    }

    public final void createMarker(IFile file, IStatus status) throws CoreException {
        // Clearing first keeps markers from piling up when the check runs again on the same file.
        file.deleteMarkers(CHECK_INTEGRITY_PROBLEM, false, IFile.DEPTH_INFINITE);
        for (IStatus childStatus : status.getChildren()) {
            createMarker(file, childStatus, true);
        }
    }

    protected Severity getStatusSeverity(IRuleStatus status) {
        return status.getSeverity();
    }

}
