/*
 * Owns the single UTF-8 writer for a trace file created under an rfc folder in the system temp
 * directory. If opening fails, path and writer are both null, noFile reports true, and write and
 * close turn into no-ops. I/O errors in any step are logged through DevTrace instead of thrown.
 */
package com.torvevia.mds.olap.protocol.bics.internal.tracing;

import com.torvevia.dsl.commons.util.Pair;
import com.sap.tracelog.DevTrace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

final class OutputFile {
    private final String fileAbsolutePath;
    private final OutputStreamWriter outputStream;

    OutputFile(final String baseFileName, final String fileExtension) {
        final Pair<String, OutputStreamWriter> fileInfo = openFileForOutput(baseFileName, fileExtension);
        this.fileAbsolutePath = fileInfo.getFirst();
        this.outputStream = fileInfo.getSecond();
    }

    String getFileAbsolutePath() {
        return fileAbsolutePath;
    }

    OutputStreamWriter getOutputStream() {
        return outputStream;
    }

    boolean noFile() {
        return getFileAbsolutePath() == null
               || getOutputStream() == null;
    }

    void write(final String content) {
        if (noFile()) {
            return;
        }
        try {
            // Written text may stay buffered in the writer until close flushes it.
            getOutputStream().write(content);
        } catch (final IOException e) {
            DevTrace.INFO.println(String.format("Failed to write to temporary file '%s'", getFileAbsolutePath()));
        }
    }

    void close() {
        if (noFile()) {
            return;
        }
        try {
            // Flushing before close writes out any text still held in the writer's buffer.
            getOutputStream().flush();
            getOutputStream().close();
        } catch (final IOException e) {
            DevTrace.INFO.println(String.format("Failed to close temporary file '%s'", getFileAbsolutePath()));
        }
    }

    private static Pair<String, OutputStreamWriter> openFileForOutput(final String baseFileName, final String fileExtension) {
        // The millisecond stamp keeps successive files apart, e.g. base trace and extension csv
        // give trace-<millis>.csv.
        final String fileName = String.format("%s-%d.%s", baseFileName, System.currentTimeMillis(), fileExtension);
        final String tmpDir = System.getProperty("java.io.tmpdir");
        final File file = new File(new File(tmpDir, "rfc"), fileName);

        final String outputFilePath;
        final OutputStreamWriter outputStream;
        try {
            // Only the rfc folder itself is created here. If that does not work, the stream
            // constructor throws and the catch below handles it.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            outputFilePath = file.getAbsolutePath();
            final FileOutputStream fos = new FileOutputStream(outputFilePath);
            outputStream = new OutputStreamWriter( fos, "UTF-8" );
        } catch (final IOException ex) {
            DevTrace.INFO.println(String.format("Failed to open temporary file '%s'", file.getAbsolutePath()));
            // Both halves being null is exactly what noFile checks for.
            return Pair.of(null, null);
        }
        return Pair.of(outputFilePath, outputStream);
    }

}
