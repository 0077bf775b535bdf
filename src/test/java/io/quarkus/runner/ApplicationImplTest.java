/*
 * Runs ApplicationImpl as a separate JVM on port 8082 with the test classpath. It waits for the
 * listening line in the child's log and checks that health answers 200. It then asks the process
 * to terminate and expects an exit within 30 seconds, a log free of ERROR and Exception, and a
 * closed port.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    void mainListensOnTheConfiguredPortAndStopsOnTerm() throws Exception {
        File log = File.createTempFile("application", ".log");
        // Output and errors are merged into one temporary file so the readiness line and any
        // failure text can be searched in one place.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dquarkus.http.port=8082",
                "-cp", System.getProperty("java.class.path"), ApplicationImpl.class.getName())
                .redirectErrorStream(true).redirectOutput(log).start();
        try {
            // Polls up to 300 times at 100 ms, about 30 seconds. If the line never appears, the
            // loop simply ends and the request below fails.
            for (int i = 0; i < 300 && !Files.readString(log.toPath()).contains("Listening on: http://0.0.0.0:8082"); i++) {
                Thread.sleep(100);
            }
            HttpClient client = HttpClient.newHttpClient();
            HttpRequest health = HttpRequest.newBuilder(URI.create("http://localhost:8082/q/health")).build();
            assertEquals(200, client.send(health, HttpResponse.BodyHandlers.ofString()).statusCode());

            // destroy() requests normal termination rather than a forced kill, so the application
            // can shut down in order. waitFor returns false if the process is still alive after 30
            // seconds.
            process.destroy();
            assertTrue(process.waitFor(30, TimeUnit.SECONDS));
            String output = Files.readString(log.toPath());
            assertFalse(output.contains("ERROR") || output.contains("Exception"), output);
            // Once the process has exited, nothing listens on 8082, so the same request must be
            // refused.
            assertThrows(ConnectException.class, () -> client.send(health, HttpResponse.BodyHandlers.ofString()));
        } finally {
            // Runs even after a failed assertion so no stray JVM keeps the port. It has no effect
            // if the process has already exited.
            process.destroyForcibly();
            log.delete();
        }
    }
}
