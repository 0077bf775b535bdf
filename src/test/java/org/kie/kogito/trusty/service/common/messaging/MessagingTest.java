/*
 * Sends JSON envelopes into in-memory channels and checks what the consumers keep. Decision events
 * are stored by event id and answered with one explainability request each. Model events are
 * stored by event id, explainability results are stored under the executionId in their data, and
 * malformed envelopes are nacked without stopping later messages. send blocks until the ack or
 * nack, so each assertion after it sees finished processing. start must run first, because send
 * and the tests use the static fields it sets.
 */
package org.kie.kogito.trusty.service.common.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.enterprise.inject.Any;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.runner.RunningApplication;
import io.smallrye.reactive.messaging.connectors.InMemoryConnector;

class MessagingTest {

    /**
     * Set once in start and shared with EventResourceTest through send.
     */
    static InMemoryConnector connector;
    static EventStorage storage;

    @BeforeAll
    static void start() {
        RunningApplication.start();
        // The connector is selected with the Any qualifier so the lookup matches it whatever
        // qualifiers it carries.
        connector = Arc.container().select(InMemoryConnector.class, Any.Literal.INSTANCE).get();
        storage = Arc.container().instance(EventStorage.class).get();
    }

    /**
     * The data text is inserted raw, so it must be valid JSON: an object, or a quoted string as
     * for model-2. For example, event("exec-1", "{}") yields an envelope with specversion 1.0, id
     * exec-1, source /test, type test and data {}.
     */
    static String event(String id, String data) {
        return "{\"specversion\":\"1.0\",\"id\":\"" + id + "\",\"source\":\"/test\",\"type\":\"test\",\"data\":" + data
                + "}";
    }

    /** Sends the payload and tells whether it was acked (true) or nacked (false). */
    static boolean send(String channel, String payload) throws Exception {
        // Whichever callback runs first completes the future, and later completions are ignored.
        // The 10-second get throws TimeoutException if neither callback runs.
        CompletableFuture<Boolean> acked = new CompletableFuture<>();
        connector.source(channel).send(Message.of(payload, () -> {
            acked.complete(true);
            return CompletableFuture.completedFuture(null);
        }, failure -> {
            acked.complete(false);
            return CompletableFuture.completedFuture(null);
        }));
        return acked.get(10, TimeUnit.SECONDS);
    }

    @Test
    void traceEventsKeepTheDecisionAndRequestAnExplanation() throws Exception {
        // Other tests in the same JVM also send decisions, so the sink is cleared first;
        // afterwards it must hold exactly these two requests, in send order.
        connector.sink("trusty-explainability-request").clear();
        assertTrue(send("kogito-tracing-decision", event("exec-1", "{\"outcome\":\"approved\"}")));
        assertTrue(send("kogito-tracing-decision", event("exec-2", "{\"outcome\":\"rejected\"}")));

        assertEquals("approved", storage.getDecision("exec-1").get("outcome").asText());
        assertEquals("rejected", storage.getDecision("exec-2").get("outcome").asText());
        List<String> requests = connector.<String> sink("trusty-explainability-request").received().stream()
                .map(Message::getPayload).collect(Collectors.toList());
        // Each request carries only executionId, equal to the decision event's id.
        assertEquals(List.of("{\"executionId\":\"exec-1\"}", "{\"executionId\":\"exec-2\"}"), requests);
    }

    @Test
    void modelEventsKeepTheModelUnderTheEventId() throws Exception {
        assertTrue(send("kogito-tracing-model", event("model-1", "{\"name\":\"loans\"}")));
        // Here data is a JSON string, so it is kept as a text node and asText returns the raw
        // markup.
        assertTrue(send("kogito-tracing-model", event("model-2", "\"<definitions/>\"")));

        assertEquals("loans", storage.getModel("model-1").get("name").asText());
        assertEquals("<definitions/>", storage.getModel("model-2").asText());
    }

    @Test
    void explainabilityResultsAreKeptWithTheExecutionTheyName() throws Exception {
        assertTrue(send("trusty-explainability-result",
                event("result-1", "{\"executionId\":\"exec-3\",\"status\":\"SUCCEEDED\"}")));
        assertTrue(send("trusty-explainability-result",
                event("result-2", "{\"executionId\":\"exec-4\",\"status\":\"FAILED\"}")));

        assertEquals("SUCCEEDED", storage.getExplainabilityResult("exec-3").get("status").asText());
        assertEquals("FAILED", storage.getExplainabilityResult("exec-4").get("status").asText());
        // result-1 is only the event id, so nothing is stored under it.
        assertNull(storage.getExplainabilityResult("result-1"));
    }

    @Test
    void payloadsThatAreNoEnvelopeAreNackedAndLaterMessagesStillConsumed() throws Exception {
        // The nacked cases are: text that is not JSON, specversion 0.3, a missing source, a model
        // event with no data, and a result whose data lacks executionId.
        assertFalse(send("kogito-tracing-decision", "not json"));
        assertFalse(send("kogito-tracing-decision",
                "{\"specversion\":\"0.3\",\"id\":\"exec-5\",\"source\":\"/test\",\"type\":\"test\",\"data\":{}}"));
        assertFalse(send("kogito-tracing-decision",
                "{\"specversion\":\"1.0\",\"id\":\"exec-5\",\"type\":\"test\",\"data\":{}}"));
        assertFalse(send("kogito-tracing-model", "{\"specversion\":\"1.0\",\"id\":\"model-3\",\"source\":\"/test\",\"type\":\"test\"}"));
        assertFalse(send("trusty-explainability-result", event("result-3", "{\"status\":\"SUCCEEDED\"}")));
        // A nacked event leaves nothing stored under its id.
        assertNull(storage.getDecision("exec-5"));
        assertNull(storage.getModel("model-3"));

        // After the nacks, all three channels still consume and store new events, so a nack does
        // not stop the stream.
        assertTrue(send("kogito-tracing-decision", event("exec-6", "{}")));
        assertTrue(send("kogito-tracing-model", event("model-4", "{}")));
        assertTrue(send("trusty-explainability-result", event("result-4", "{\"executionId\":\"exec-6\"}")));
        assertEquals("exec-6", storage.getExplainabilityResult("exec-6").get("executionId").asText());
    }
}
