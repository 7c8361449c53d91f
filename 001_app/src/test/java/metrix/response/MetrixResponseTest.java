/*
 * Builds MetrixResponse objects from literal lines and checks the kind flags (isStatut, isVolt,
 * isEchoCommand) apart from isValid. A line can therefore be of the right kind and still fail its
 * checksum.
 */
package metrix.response;

import java.util.List;

import metrix.FrameChecksum;
import metrix.commands.CommandType;
import metrix.modbus.ModbusFunction;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The rules a received Metrix line is classified and checked by (lines come without CR LF). */
class MetrixResponseTest
{
    @Test
    void statusReplyAndConfigurationEchoesAreRecognised() throws Exception
    {
        MetrixResponse status = new MetrixResponse(":0103040000018077");
        assertTrue(status.isStatut());
        assertFalse(status.isVolt());
        assertTrue(status.isValid());

        // Every CommandType's frame, with CR LF stripped, must read back as an echo that is valid
        // and parses to the same type.
        for (CommandType type : CommandType.values())
        {
            String echo = type.getTrame().replace("\r\n", "");
            MetrixResponse response = new MetrixResponse(echo);
            assertTrue(response.isEchoCommand(), echo);
            assertTrue(response.isValid(), echo);
            assertEquals(type, MetrixResponse.parseCommand(echo));
        }
    }

    @Test
    void readingIsDecodedAsIeeeFloatAndCheckedByItsLrc()
    {
        // 0.101 V = 0x3DCED917; LRC = -(01+03+04+3D+CE+D9+17) = FD
        assertEquals(0xFD, FrameChecksum.computeChecksum(1, ModbusFunction.READ, 4, List.of(0x3D, 0xCE, 0xD9, 0x17)));
        MetrixResponse reading = new MetrixResponse(":0103043DCED917FD");
        assertTrue(reading.isVolt());
        assertTrue(reading.isValid());
        assertEquals(0.101f, reading.getVolt());

        // Differs from the line above only in the last checksum byte: it still reads as a voltage
        // but is not valid, so the kind does not depend on the checksum.
        MetrixResponse badLrc = new MetrixResponse(":0103043DCED917FE");
        assertTrue(badLrc.isVolt());
        assertFalse(badLrc.isValid());
    }

    @Test
    void badFramesAreNeitherReadingsNorValid()
    {
        // One line with no leading colon and an extra character, one cut short, and one empty;
        // none may count as any kind or as valid.
        for (String line : new String[] { "0103043DCED917FD0", ":0103043DCED9", "" })
        {
            MetrixResponse response = new MetrixResponse(line);
            assertFalse(response.isVolt(), line);
            assertFalse(response.isStatut(), line);
            assertFalse(response.isValid(), line);
        }
    }
}
