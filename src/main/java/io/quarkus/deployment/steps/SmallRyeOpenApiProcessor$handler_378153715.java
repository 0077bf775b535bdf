/*
 * Creates the OpenAPI handler from the runtime configuration and publishes it under proxykey42 in
 * the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler_378153715 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
// The configuration comes from a static field of the Config class, not from the startup context.
resultsArray[1] = io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig;
resultsArray[0] = new OpenApiRecorder();
context.putValue("proxykey42", ((OpenApiRecorder)resultsArray[0]).handler((io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig)resultsArray[1]));}
}
