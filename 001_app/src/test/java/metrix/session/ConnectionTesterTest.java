package metrix.session;

import command.CommandSender;
import frame.FrameReceiver;
import metrix.serial.LineWriter;
import serial.SerialSettings;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The status ping: a reply that comes back while the request is still being sent counts, and
 * silence fails the test after its 2 s wait.
 */
class ConnectionTesterTest
{
    /** A connection whose line answers at once, on the sending thread, with the given reply. */
    private static MetrixConnection answering(String reply)
    {
        // The writer hands the reply to the receiver on the sending thread, so it arrives before
        // the send returns. The tester must still count it.
        return new MetrixConnection(new SerialSettings(), "none")
        {
            // Receiver and sender are fields so every getter call returns the same instance.
            final FrameReceiver receiver = new FrameReceiver(this);
            final CommandSender sender = new CommandSender(this);

            @Override
            public LineWriter getWriter()
            {
                return text -> {
                    // A null reply stands for silence: nothing reaches the receiver.
                    if (reply != null)
                    {
                        receiver.onLine(reply);
                    }
                };
            }

            @Override
            public CommandSender getSender()
            {
                return sender;
            }

            @Override
            public FrameReceiver getReceiver()
            {
                return receiver;
            }
        };
    }

    @Test
    void immediateStatusReplyConnectsAndSilenceFails()
    {
        ConnectionTester fast = new ConnectionTester(answering(":0103040000018077"));
        fast.run();
        assertTrue(fast.isConnected());

        // Silence runs the full wait before run returns and leaves a failure behind.
        ConnectionTester silent = new ConnectionTester(answering(null));
        silent.run();
        assertFalse(silent.isConnected());
        assertNotNull(silent.getFailure());
    }
}
