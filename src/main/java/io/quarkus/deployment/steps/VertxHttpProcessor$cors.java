/*
 * Builds the handler with CORSRecorder.corsHandler from the runtime HTTP config root,
 * HttpConfiguration_2, and only stores it; this task adds nothing to a router itself. It is first
 * in doStart's list and reads no value stored by another task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Publishes the CORS handler as proxykey27, the filter at priority 300 in finalizeRouter.
 */
public class VertxHttpProcessor$cors implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[0] = new CORSRecorder();
context.putValue("proxykey27", ((CORSRecorder)resultsArray[0]).corsHandler(io.quarkus.runtime.generated.Config.HttpConfiguration_2));}
}
