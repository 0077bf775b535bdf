/*
 * sendEvent pushes each request into one BroadcastProcessor, and reactive messaging subscribes to
 * it through the outgoing channel method; for id e1 the payload is {"executionId":"e1"}.
 */
package org.kie.kogito.trusty.service.common.messaging.outgoing;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Outgoing;
import org.reactivestreams.Publisher;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.smallrye.mutiny.operators.multi.processors.BroadcastProcessor;

/** Publishes a JSON explainability request for each execution it is given. */
@ApplicationScoped
public class ExplainabilityRequestProducer {

    /**
     * A BroadcastProcessor hands items only to its current subscribers, so a request sent before
     * the channel subscribes is lost.
     */
    private final BroadcastProcessor<String> eventSubject = BroadcastProcessor.create();

    @Inject
    ObjectMapper mapper;

    public void sendEvent(String executionId) {
        eventSubject.onNext(mapper.createObjectNode().put("executionId", executionId).toString());
    }

    @Outgoing("trusty-explainability-request")
    public Publisher<String> getEventPublisher() {
        return eventSubject;
    }
}
