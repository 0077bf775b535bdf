/*
 * Computes the count from the Vert.x config root with VertxCoreRecorder.calculateEventLoopThreads
 * and stores the returned value in the shared start-up context. It runs in doStart, after the
 * Config class has been initialized.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Publishes the number of event loops as proxykey37 for openSocket.
 */
public class VertxCoreProcessor$eventLoopCount implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[0] = new VertxCoreRecorder();
context.putValue("proxykey37", ((VertxCoreRecorder)resultsArray[0]).calculateEventLoopThreads(io.quarkus.runtime.generated.Config.VertxConfiguration));}
}
