package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.Arrays;

/**
 * Registers what the application runs on a graceful shutdown: readiness goes down, then the
 * graceful shutdown filter that finalizeRouter published as proxykey111 lets open requests finish.
 */
public class ShutdownListenerBuildStep$setupShutdown implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[1] = Arrays.asList(new ShutdownReadinessListener(), (ShutdownListener)context.getValue("proxykey111"));
resultsArray[0] = new ShutdownRecorder();
((ShutdownRecorder)resultsArray[0]).setListeners((java.util.List)resultsArray[1], io.quarkus.runtime.generated.Config.ShutdownConfig);}
}
