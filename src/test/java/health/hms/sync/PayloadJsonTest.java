/*
 * Runs the sync payload types through kotlinx.serialization's default Json and checks three
 * things. A push body encodes and decodes back to an equal value. A pull result decodes from
 * server-shaped text and encodes back to exactly that text. A number block without a required
 * field is refused. Each decode uses the serializer from the type's Companion.
 */
package health.hms.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The sync payloads through the real kotlinx.serialization Json, as the sync client uses them. */
public class PayloadJsonTest {
    /**
     * The default configuration writes compact JSON with no spaces, which the contains checks and
     * the exact text comparison below rely on.
     */
    private final Json json = Json.Default;

    @Test
    public void pushBodyRoundTripsThroughJson() {
        WireOp op = new WireOp("patient", "p-1", "upsert", "{\"fullName\":\"Asha\"}", "0001-dev", "dev-1", "local-7", 1700000000000L);
        PushBody body = new PushBody(Arrays.asList(op));
        String text = json.encodeToString(PushBody.Companion.serializer(), body);
        // The encoded text is the failure message, so a mismatch shows the whole JSON; occurredAt
        // must appear as a bare number.
        assertTrue(text, text.contains("\"entityId\":\"p-1\"") && text.contains("\"occurredAt\":1700000000000"));
        PushBody back = (PushBody) json.decodeFromString(PushBody.Companion.serializer(), text);
        assertEquals(body, back);
    }

    @Test
    public void pullResultIsReadFromServerJson() {
        String text = "{\"changes\":[{\"seq\":5,\"entity\":\"bed\",\"entityId\":\"b-1\",\"op\":\"upsert\","
                + "\"payload\":\"{}\",\"hlc\":\"h1\",\"deviceId\":\"dev-2\",\"occurredAt\":42}],\"nextCursor\":5}";
        PullResult result = (PullResult) json.decodeFromString(PullResult.Companion.serializer(), text);
        assertEquals(5L, result.nextCursor);
        PulledOp op = (PulledOp) result.changes.get(0);
        assertEquals("b-1", op.entityId);
        assertEquals(42L, op.occurredAt);
        // Re-encoding must reproduce the input character for character, so field names, order and
        // number forms match the server text.
        assertEquals(text, json.encodeToString(PullResult.Companion.serializer(), result));
    }

    @Test
    public void inputMissingARequiredFieldIsRefused() {
        try {
            // The text has rangeStart but no rangeEnd, so decoding must throw
            // MissingFieldException.
            json.decodeFromString(NumberBlock.Companion.serializer(), "{\"series\":\"OPD\",\"rangeStart\":1}");
            // This line is reached only if the incomplete block decoded without error.
            throw new AssertionError("a block without rangeEnd was accepted");
        } catch (MissingFieldException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("rangeEnd"));
        }
        // The same text with rangeEnd 500 added decodes, so rangeEnd was the only missing field.
        NumberBlock block = (NumberBlock) json.decodeFromString(NumberBlock.Companion.serializer(),
                "{\"series\":\"OPD\",\"rangeStart\":1,\"rangeEnd\":500}");
        assertEquals(500L, block.rangeEnd);
    }
}
