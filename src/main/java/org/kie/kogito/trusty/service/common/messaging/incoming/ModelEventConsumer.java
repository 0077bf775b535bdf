/*
 * Passes storage::storeModel as the handler, so the envelope id becomes the model's key and the
 * data is stored whole; a later event with the same id replaces it.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;

/** Keeps each model under the id of its event. */
@ApplicationScoped
public class ModelEventConsumer extends CloudEventConsumer {

    @Incoming("kogito-tracing-model")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return consume(message, storage::storeModel);
    }
}
