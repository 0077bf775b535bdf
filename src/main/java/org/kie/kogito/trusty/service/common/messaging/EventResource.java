/*
 * Serves two GET lookups over EventStorage. An execution lookup joins the decision and the
 * explainability result stored under the same id into one new JSON object, and a model lookup
 * returns the node as stored. A lookup that finds nothing throws NotFoundException, which JAX-RS
 * turns into a 404 response.
 */
package org.kie.kogito.trusty.service.common.messaging;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.eclipse.microprofile.openapi.annotations.enums.SchemaType;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Reads back what the messaging consumers keep. */
@Path("/")
@Produces(MediaType.APPLICATION_JSON)
public class EventResource {

    @Inject
    EventStorage storage;

    @Inject
    ObjectMapper mapper;

    /** The decision kept for the execution and, once it arrived, its explainability result. */
    @GET
    @Path("executions/{id}")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(type = SchemaType.OBJECT)))
    @APIResponse(responseCode = "404", description = "Nothing was received for the execution")
    public ObjectNode getExecution(@PathParam("id") String executionId) {
        JsonNode decision = storage.getDecision(executionId);
        JsonNode result = storage.getExplainabilityResult(executionId);
        // Only when both are missing is it a 404; either one alone is enough, since the decision
        // and the result come from separate channels and may be stored at different times.
        if (decision == null && result == null) {
            throw new NotFoundException("No execution " + executionId);
        }
        ObjectNode execution = mapper.createObjectNode().put("executionId", executionId);
        // ObjectNode.set stores a JSON null for a null value, so a missing part still appears as a
        // key, as in {"executionId":"e1","decision":{...},"explainabilityResult":null}.
        execution.set("decision", decision);
        execution.set("explainabilityResult", result);
        return execution;
    }

    @GET
    @Path("models/{id}")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(type = SchemaType.OBJECT)))
    @APIResponse(responseCode = "404", description = "No model was received with the id")
    public JsonNode getModel(@PathParam("id") String modelId) {
        JsonNode model = storage.getModel(modelId);
        if (model == null) {
            throw new NotFoundException("No model " + modelId);
        }
        // Returned as the storage holds it, the same node on each call; nothing is copied.
        return model;
    }
}
