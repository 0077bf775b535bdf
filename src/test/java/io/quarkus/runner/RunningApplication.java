package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Starts the application once for the tests of this JVM, through the same start-up as main, and
 * sends it requests on the port that quarkus.http.port names (set by the build for the tests).
 */
public final class RunningApplication {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    static {
        new ApplicationImpl().start(new String[0]);
    }

    private RunningApplication() {
    }

    public static void start() {
    }

    public static HttpResponse<String> get(String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(uri(path));
        return send(headers.length == 0 ? request : request.headers(headers));
    }

    public static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    public static URI uri(String path) {
        return URI.create("http://localhost:" + ConfigProvider.getConfig().getValue("quarkus.http.port", Integer.class)
                + path);
    }
}
