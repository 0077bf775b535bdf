/*
 * Exercises the HTTP routes of the running application: health endpoints under /q, permanent
 * redirects from the unprefixed paths, OpenAPI format selection, and unknown paths that fall
 * through to RESTEasy. Each request goes through RunningApplication.get to the port named by
 * quarkus.http.port.
 */
package io.quarkus.deployment.steps;

import static io.quarkus.runner.RunningApplication.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.runner.RunningApplication;

class VertxHttpProcessorTest {

    @BeforeAll
    static void start() {
        RunningApplication.start();
    }

    @Test
    void healthRoutesAnswerUpWithTheMessagingChecksWhereTheyBelong() throws Exception {
        // The root, liveness and readiness endpoints must each report UP, and the path is the
        // assertion message so a failure names the endpoint.
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready" }) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
        assertTrue(get("/q/health/live").body().contains("SmallRye Reactive Messaging - liveness check"));
        assertTrue(get("/q/health/ready").body().contains("SmallRye Reactive Messaging - readiness check"));
        // The group and well endpoints must report UP but mention no Messaging check, so the
        // messaging checks appear only under live and ready.
        for (String path : new String[] { "/q/health/group", "/q/health/well" }) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\"") && !response.body().contains("Messaging"), path);
        }
    }

    @Test
    void oldPathsRedirectToTheirFrameworkPaths() throws Exception {
        for (String path : new String[] { "/health", "/health/live", "/health/ready", "/health/group", "/health/well",
                "/openapi" }) {
            HttpResponse<String> response = get(path);
            assertEquals(301, response.statusCode(), path);
            // The location must be exactly "/q" plus the requested path, for example /health/live
            // to /q/health/live. The default HttpClient does not follow redirects, so the 301
            // itself is seen.
            assertEquals("/q" + path, response.headers().firstValue("location").orElse(null));
        }
    }

    @Test
    void openApiDocumentIsYamlUnlessJsonIsAskedFor() throws Exception {
        // With no hint the document is YAML. Either an application/json Accept header or
        // format=json in the query switches it to JSON.
        assertTrue(get("/q/openapi").body().startsWith("---\nopenapi: 3.0"));
        assertTrue(get("/q/openapi", "Accept", "application/json").body().contains("\"openapi\" : \"3.0"));
        assertTrue(get("/q/openapi?format=json").body().contains("\"openapi\" : \"3.0"));
    }

    @Test
    void applicationPathsGoToRestEasy() throws Exception {
        HttpResponse<String> response = get("/no-such-resource");
        assertEquals(404, response.statusCode());
        // The body must contain the RESTEASY003210 code; it doubles as the failure message.
        assertTrue(response.body().contains("RESTEASY003210"), response.body());
    }
}
