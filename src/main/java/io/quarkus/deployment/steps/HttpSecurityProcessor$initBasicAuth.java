/*
 * Runs in the static phase. A new HttpSecurityRecorder turns the HTTP build-time config root into
 * a supplier, which is stored so that a later task can read it by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Publishes the basic authentication mechanism supplier as proxykey44 for SyntheticBeansProcessor.initRuntime.
 */
public class HttpSecurityProcessor$initBasicAuth implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        // One slot is enough because the recorder is the only intermediate value.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[0] = new HttpSecurityRecorder();
context.putValue("proxykey44", ((HttpSecurityRecorder)resultsArray[0]).setupBasicAuth(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig));}
}
