/*
 * Each valid decision event is stored under its envelope id, which also serves as the execution
 * id, and then one request for that id is published.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer;

/** Keeps the decision of each traced execution and asks for its explanation. */
@ApplicationScoped
public class TraceEventConsumer extends CloudEventConsumer {

    @Inject
    ExplainabilityRequestProducer explainabilityRequestProducer;

    @Incoming("kogito-tracing-decision")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return consume(message, (executionId, decision) -> {
            // The decision is stored before the request goes out; if sendEvent throws, the
            // decision stays stored while the message is nacked.
            storage.storeDecision(executionId, decision);
            explainabilityRequestProducer.sendEvent(executionId);
        });
    }
}
