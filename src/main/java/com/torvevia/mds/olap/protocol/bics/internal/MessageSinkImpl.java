/*
 * Adapts an application's message manager to the MessageSink interface: it reports whether
 * messages are pending, renders them as text and marks them processed. Commands from createCommand
 * clear pending messages before running their executable and capture the messages produced during
 * the run, even when it throws.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.MessageSink;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.message.MessageEnumeration;

public class MessageSinkImpl implements MessageSink {

    private final IApplicationBase application;

    public MessageSinkImpl(IApplicationBase application) {
        this.application = application;
    }

    @Override
    public boolean hasSystemMessages() {
        return !application.getMessageManager().getMessages().isEmpty();
    }

    @Override
    public String getSystemMessages() {

        // With no pending messages the result is an empty string; otherwise each message's string
        // form is followed by CRLF.
        if (!hasSystemMessages()) {
            return "";
        }

        StringBuilder excMsg = new StringBuilder();

        MessageEnumeration msgs = application.getMessageManager().getMessages();
        while (msgs.hasMoreElements()) {
            excMsg.append(msgs.nextElement()).append("\r\n");
        }

        return excMsg.toString();
    }

    @Override
    public void clearSystemMessages() {
        application.getMessageManager().allMessagesProcessed();
    }


    /**
     * An inner class, so it can reach the enclosing sink; systemMessages starts empty and holds
     * the text captured by the last execute.
     */
    private class CommandWithMessagesImpl<T> implements MessageSink.CommandWithMessages<T> {
        private final MessageSink.Executable<T> executable;
        private String systemMessages = "";

        CommandWithMessagesImpl(MessageSink.Executable<T> executable) {
            this.executable = executable;
        }

        @Override
        public String getSystemMessages() {
            return systemMessages;
        }

        @Override
        public T execute() {
            MessageSinkImpl.this.clearSystemMessages();
            try {
                return executable.execute();
            } finally {
                // Captured in finally, so messages are recorded even when the executable throws.
                systemMessages = MessageSinkImpl.this.getSystemMessages();
            }
        }
    }

    @Override
    public <T> CommandWithMessages<T> createCommand(Executable<T> executable) {
        return new CommandWithMessagesImpl<T>(executable);
    }

}
