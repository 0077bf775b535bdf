/*
 * Checks the security wiring of the running application over HTTP and through the Arc container.
 * The tests cover CORS preflight answers, requests with and without a bearer header,
 * authentication beans that resolve to usable instances, the security check stored for each
 * interceptor's intercept method, and the managed executor's threads. Every test runs against the
 * one application that RunningApplication starts for the whole JVM.
 */
package io.quarkus.deployment.steps;

import static io.quarkus.runner.RunningApplication.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;

import javax.interceptor.InvocationContext;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runner.RunningApplication;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.PermitAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;

class SecurityProcessorTest {

    /**
     * start() has an empty body; calling it forces RunningApplication's static initializer, which
     * starts the application once, so the server is up before any test here. Calls from other test
     * classes then do nothing more.
     */
    @BeforeAll
    static void start() {
        RunningApplication.start();
    }

    @Test
    void corsPreflightFromAnotherOriginIsAllowed() throws Exception {
        // An OPTIONS request carrying both Origin and Access-Control-Request-Method is a CORS
        // preflight. The test expects the exact origin echoed back and GET listed as allowed.
        HttpResponse<String> response = RunningApplication.send(HttpRequest.newBuilder(RunningApplication.uri("/q/health"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://other.example")
                .header("Access-Control-Request-Method", "GET"));
        assertEquals(200, response.statusCode());
        assertEquals("http://other.example", response.headers().firstValue("access-control-allow-origin").orElse(null));
        assertEquals("GET", response.headers().firstValue("access-control-allow-methods").orElse(null));
    }

    @Test
    void requestsPassTheAuthenticationAndPermissionFilters() throws Exception {
        // With no header pairs, get skips request.headers, because headers.length is 0.
        assertEquals(200, get("/q/health").statusCode());
        // The OIDC tenant is disabled by configuration, so a bearer token is not checked.
        assertEquals(200, get("/q/health", "Authorization", "Bearer not-a-token").statusCode());
    }

    @Test
    void authenticationBeansComeFromTheSuppliers() {
        // Each lookup must resolve to a bean instance whose getter returns non-null; a null
        // instance would fail with an exception before the assertion.
        assertNotNull(Arc.container().instance(BasicAuthenticationMechanism.class).get().getCredentialTypes());
        assertNotNull(Arc.container().instance(TenantConfigBean.class).get().getDefaultTenant());
    }

    @Test
    void securityChecksAreStoredPerInterceptorMethod() throws Exception {
        // The storage is keyed by the reflective Method of each interceptor's
        // intercept(InvocationContext). getMethod throws NoSuchMethodException if that signature
        // changes, and instanceof is false for null, so a missing entry fails the assertion.
        assertTrue(SecurityCheckRecorder.getStorage().getSecurityCheck(
                RolesAllowedInterceptor.class.getMethod("intercept", InvocationContext.class)) instanceof RolesAllowedCheck);
        assertTrue(SecurityCheckRecorder.getStorage().getSecurityCheck(
                DenyAllInterceptor.class.getMethod("intercept", InvocationContext.class)) instanceof DenyAllCheck);
        assertTrue(SecurityCheckRecorder.getStorage().getSecurityCheck(
                PermitAllInterceptor.class.getMethod("intercept", InvocationContext.class)) instanceof PermitAllCheck);
    }

    @Test
    void managedExecutorFromTheContainerRunsTasksOnTheWorkerPool() throws Exception {
        ManagedExecutor executor = Arc.container().instance(ManagedExecutor.class).get();
        // The lambda reports the name of the thread that ran it. The 10-second get throws
        // TimeoutException instead of hanging, and the name is passed as the assertion message so
        // a failure shows which thread ran the task.
        String thread = executor.supplyAsync(() -> Thread.currentThread().getName()).get(10, TimeUnit.SECONDS);
        assertTrue(thread.startsWith("executor-thread-"), thread);
    }
}
