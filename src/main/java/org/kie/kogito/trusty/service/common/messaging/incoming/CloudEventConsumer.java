package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.jboss.logging.Logger;
import org.kie.kogito.trusty.service.common.messaging.EventStorage;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads the CloudEvents 1.0 JSON envelope of a message, hands its id and data on, and acks; a
 * payload that is no such envelope is logged and nacked, so later messages are still consumed.
 */
abstract class CloudEventConsumer {

    private static final Logger LOG = Logger.getLogger(CloudEventConsumer.class);

    @Inject
    ObjectMapper mapper;

    @Inject
    EventStorage storage;

    interface EventHandler {
        void handle(String id, JsonNode data);
    }

    CompletionStage<Void> consume(Message<String> message, EventHandler handler) {
        try {
            JsonNode event = mapper.readTree(message.getPayload());
            if (!"1.0".equals(event.path("specversion").asText())
                    || !hasText(event, "id") || !hasText(event, "source") || !hasText(event, "type")
                    || !event.has("data")) {
                throw new IllegalArgumentException("not a CloudEvents 1.0 envelope with data");
            }
            handler.handle(event.get("id").asText(), event.get("data"));
        } catch (Exception e) {
            LOG.errorf("Message on %s dropped (%s): %s", getClass().getSimpleName(), e.getMessage(), message.getPayload());
            return message.nack(e);
        }
        return message.ack();
    }

    static boolean hasText(JsonNode node, String field) {
        return node.path(field).isTextual() && !node.get(field).asText().isEmpty();
    }
}
