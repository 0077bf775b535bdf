/*
 * Stores each result under the executionId inside the event's data, not under the envelope id, so
 * the result lines up with the decision stored for the same execution.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;

/** Keeps each explainability result with the execution that its data names. */
@ApplicationScoped
public class ExplainabilityResultConsumer extends CloudEventConsumer {

    @Incoming("trusty-explainability-result")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return consume(message, (id, result) -> {
            // A missing or empty executionId throws inside the try in consume, so the message is
            // logged and nacked and nothing is stored.
            if (!hasText(result, "executionId")) {
                throw new IllegalArgumentException("the result names no executionId");
            }
            storage.storeExplainabilityResult(result.get("executionId").asText(), result);
        });
    }
}
