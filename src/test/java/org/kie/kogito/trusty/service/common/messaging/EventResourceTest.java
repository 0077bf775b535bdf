/*
 * Feeds events into the messaging channels with MessagingTest's helpers, then reads the kept data
 * back over HTTP. /executions/{id} joins a decision with its explainability result once one
 * arrives, /models/{id} returns the model data, unknown ids give 404, and both routes must appear
 * in the OpenAPI document. Ids carry a rest- prefix so they don't collide with MessagingTest's ids
 * in the shared application and storage.
 */
package org.kie.kogito.trusty.service.common.messaging;

import static io.quarkus.runner.RunningApplication.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.trusty.service.common.messaging.MessagingTest.event;
import static org.kie.kogito.trusty.service.common.messaging.MessagingTest.send;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EventResourceTest {

    @BeforeAll
    static void start() {
        // MessagingTest.start() sets the static connector that send uses; without it send would
        // fail on a null connector.
        MessagingTest.start();
    }

    @Test
    void executionShowsItsDecisionAndThenItsExplainabilityResult() throws Exception {
        assertTrue(send("kogito-tracing-decision", event("rest-exec-1", "{\"outcome\":\"approved\"}")));
        assertTrue(send("kogito-tracing-decision", event("rest-exec-2", "{\"outcome\":\"rejected\"}")));
        // Before any result arrives, explainabilityResult is serialized as null. The decision is
        // the event's data object alone, not the whole envelope.
        assertEquals("{\"executionId\":\"rest-exec-1\",\"decision\":{\"outcome\":\"approved\"},\"explainabilityResult\":null}",
                get("/executions/rest-exec-1").body());

        // The result event's own id, "result", plays no part; the executionId inside its data
        // links it to rest-exec-1.
        assertTrue(send("trusty-explainability-result", event("result", "{\"executionId\":\"rest-exec-1\"}")));
        assertEquals("{\"executionId\":\"rest-exec-1\",\"decision\":{\"outcome\":\"approved\"},"
                + "\"explainabilityResult\":{\"executionId\":\"rest-exec-1\"}}", get("/executions/rest-exec-1").body());
        assertTrue(get("/executions/rest-exec-2").body().contains("\"outcome\":\"rejected\""));
    }

    @Test
    void modelIsReturnedAsKept() throws Exception {
        assertTrue(send("kogito-tracing-model", event("rest-model-1", "{\"name\":\"loans\"}")));
        assertEquals(200, get("/models/rest-model-1").statusCode());
        // The body must equal the model event's data exactly, with the envelope fields dropped.
        assertEquals("{\"name\":\"loans\"}", get("/models/rest-model-1").body());
    }

    @Test
    void unknownIdsAreNotFound() throws Exception {
        assertEquals(404, get("/executions/unknown").statusCode());
        assertEquals(404, get("/models/unknown").statusCode());
    }

    @Test
    void endpointsAreInTheOpenApiDocument() throws Exception {
        String document = get("/q/openapi").body();
        assertTrue(document.contains("/executions/{id}:") && document.contains("/models/{id}:"), document);
    }
}
