package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * The node's messages read the protocol's wire format: a FromRadio carrying a text
 * packet, as the node sends it over BLE, decodes to its sender, addressee, id, port and text.
 */
public class FromRadioTest {
    private static void tag(ByteArrayOutputStream out, int field, int wireType) {
        out.write((field << 3) | wireType);
    }

    private static void fixed32(ByteArrayOutputStream out, int field, int value) {
        tag(out, field, 5);
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    private static void bytes(ByteArrayOutputStream out, int field, byte[] value) {
        tag(out, field, 2);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    @Test
    public void aTextPacketDecodesWithItsSenderPortAndText() {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        tag(data, 1, 0);
        data.write(1); // portnum TEXT_MESSAGE_APP
        bytes(data, 2, "hello mesh".getBytes(StandardCharsets.UTF_8));

        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        fixed32(packet, 1, 0xA1B2C3D4); // from
        fixed32(packet, 2, 0xFFFFFFFF); // to: broadcast
        bytes(packet, 4, data.toByteArray()); // decoded
        fixed32(packet, 6, 0x01020304); // id

        ByteArrayOutputStream fromRadio = new ByteArrayOutputStream();
        bytes(fromRadio, 2, packet.toByteArray());

        FromRadio message = FromRadio.parseFrom(fromRadio.toByteArray());
        assertTrue(message.hasPacket());
        MeshPacket meshPacket = message.getPacket();
        assertEquals(0xA1B2C3D4, meshPacket.getFrom());
        assertEquals(0xFFFFFFFF, meshPacket.getTo());
        assertEquals(0x01020304, meshPacket.getId());
        assertEquals(1, meshPacket.getDecoded().getPortnumValue());
        assertEquals("hello mesh", meshPacket.getDecoded().getPayload().toStringUtf8());
    }

    /** The node database reset is the admin message's field 100, a bool set to true. */
    @Test
    public void aNodeDatabaseResetGoesOutAsField100True() {
        com.google.protobuf.t_2 builder = AdminMessage.newBuilder();
        builder.c();
        AdminMessage.nodedbReset((AdminMessage) builder.d);
        byte[] wire = ((AdminMessage) builder.a()).toByteArray();
        assertEquals("a00601", String.format("%02x%02x%02x", wire[0], wire[1], wire[2]));
        assertEquals(3, wire.length);
    }
}
