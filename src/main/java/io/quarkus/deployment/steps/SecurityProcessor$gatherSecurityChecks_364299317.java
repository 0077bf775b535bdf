/*
 * Builds one security check per interceptor method and registers the whole table at startup. A
 * single recorder in slot 0 produces eight check objects, two each from rolesAllowed, permitAll,
 * authenticated and denyAll, and publishes them in the startup context under proxykey70 to
 * proxykey77. It then stores a builder under proxykey79 and, through addMethod, pairs each check
 * with a class name, a method name and a parameter-type list. Finally create receives the builder.
 * Each of the eight checks is read back exactly once, so every interceptor method gets its own
 * check instance.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Eleven slots: slot 0 holds the recorder and slots 1 to 10 hold the string arrays passed
        // as role lists or as parameter types.
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
// One-element role array for the first rolesAllowed call, whose result becomes proxykey70 and is
// later paired with the RolesAllowedInterceptor constructor entry.
resultsArray[1] = new String[]{""};
resultsArray[0] = new SecurityCheckRecorder();
context.putValue("proxykey70", ((SecurityCheckRecorder)resultsArray[0]).rolesAllowed((String[])resultsArray[1]));
// A separate array rather than slot 1 again, so the two rolesAllowed calls do not receive the same
// argument object; this result, proxykey71, goes to the RolesAllowedInterceptor intercept entry.
resultsArray[2] = new String[]{""};
context.putValue("proxykey71", ((SecurityCheckRecorder)resultsArray[0]).rolesAllowed((String[])resultsArray[2]));
// Each check kind is requested twice under two keys; for example proxykey72 later goes to the
// PermitAllInterceptor constructor entry and proxykey73 to its intercept entry.
context.putValue("proxykey72", ((SecurityCheckRecorder)resultsArray[0]).permitAll());
context.putValue("proxykey73", ((SecurityCheckRecorder)resultsArray[0]).permitAll());
context.putValue("proxykey74", ((SecurityCheckRecorder)resultsArray[0]).authenticated());
context.putValue("proxykey75", ((SecurityCheckRecorder)resultsArray[0]).authenticated());
context.putValue("proxykey76", ((SecurityCheckRecorder)resultsArray[0]).denyAll());
context.putValue("proxykey77", ((SecurityCheckRecorder)resultsArray[0]).denyAll());
// The builder must be in the context before the addMethod calls below, which fetch it by
// proxykey79 each time instead of keeping a local reference.
context.putValue("proxykey79", ((SecurityCheckRecorder)resultsArray[0]).newBuilder());
// An empty parameter-type array together with the method name <init> selects the no-argument
// constructor of the named interceptor.
resultsArray[3] = new String[]{};
((SecurityCheckRecorder)resultsArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey79"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (java.lang.String[])resultsArray[3], (io.quarkus.security.runtime.interceptor.check.SecurityCheck)context.getValue("proxykey72"));
resultsArray[4] = new String[]{};
((SecurityCheckRecorder)resultsArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey79"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (java.lang.String[])resultsArray[4], (io.quarkus.security.runtime.interceptor.check.SecurityCheck)context.getValue("proxykey76"));
resultsArray[5] = new String[]{};
((SecurityCheckRecorder)resultsArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey79"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (java.lang.String[])resultsArray[5], (io.quarkus.security.runtime.interceptor.check.SecurityCheck)context.getValue("proxykey74"));
// Intercept entries list one parameter type by fully qualified name, the InvocationContext
// argument of the interceptor method.
resultsArray[6] = new String[]{"javax.interceptor.InvocationContext"};
((SecurityCheckRecorder)resultsArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey79"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (java.lang.String[])resultsArray[6], (io.quarkus.security.runtime.interceptor.check.SecurityCheck)context.getValue("proxykey77"));
resultsArray[7] = new String[]{"javax.interceptor.InvocationContext"};
((SecurityCheckRecorder)resultsArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey79"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (java.lang.String[])resultsArray[7], (io.quarkus.security.runtime.interceptor.check.SecurityCheck)context.getValue("proxykey75"));
resultsArray[8] = new String[]{"javax.interceptor.InvocationContext"};
((SecurityCheckRecorder)resultsArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey79"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (java.lang.String[])resultsArray[8], (io.quarkus.security.runtime.interceptor.check.SecurityCheck)context.getValue("proxykey71"));
resultsArray[9] = new String[]{"javax.interceptor.InvocationContext"};
((SecurityCheckRecorder)resultsArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey79"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (java.lang.String[])resultsArray[9], (io.quarkus.security.runtime.interceptor.check.SecurityCheck)context.getValue("proxykey73"));
// Last of the eight entries; create must stay after it because it receives the same builder once
// all entries have been added.
resultsArray[10] = new String[]{};
((SecurityCheckRecorder)resultsArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey79"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (java.lang.String[])resultsArray[10], (io.quarkus.security.runtime.interceptor.check.SecurityCheck)context.getValue("proxykey70"));
((SecurityCheckRecorder)resultsArray[0]).create((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey79"));}
}
