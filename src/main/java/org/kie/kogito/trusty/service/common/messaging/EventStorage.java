/*
 * Three independent maps, one per kind, written by the message consumers and read by
 * EventResource. A store with an id that is already present replaces the earlier node, so only the
 * latest node per id is kept, and nothing is ever removed.
 */
package org.kie.kogito.trusty.service.common.messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Keeps in memory what the consumers receive: the decision and the explainability result of each
 * execution, and each model, all by id.
 */
@ApplicationScoped
public class EventStorage {

    /**
     * ConcurrentHashMap lets consumer threads write while request threads read; it rejects null
     * keys and values with NullPointerException.
     */
    private final Map<String, JsonNode> decisions = new ConcurrentHashMap<>();
    private final Map<String, JsonNode> explainabilityResults = new ConcurrentHashMap<>();
    private final Map<String, JsonNode> models = new ConcurrentHashMap<>();

    public void storeDecision(String executionId, JsonNode decision) {
        decisions.put(executionId, decision);
    }

    public void storeExplainabilityResult(String executionId, JsonNode result) {
        explainabilityResults.put(executionId, result);
    }

    public void storeModel(String modelId, JsonNode model) {
        models.put(modelId, model);
    }

    public JsonNode getDecision(String executionId) {
        return decisions.get(executionId);
    }

    public JsonNode getExplainabilityResult(String executionId) {
        return explainabilityResults.get(executionId);
    }

    public JsonNode getModel(String modelId) {
        return models.get(modelId);
    }
}
