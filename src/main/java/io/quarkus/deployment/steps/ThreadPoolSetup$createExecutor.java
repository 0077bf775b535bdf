/*
 * Calls ExecutorRecorder.setupRunTime with the stored shutdown context, the thread pool config
 * root and a launch mode that the code fixes to LaunchMode.NORMAL rather than reading from config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the worker thread pool and publishes it as proxykey19.
 */
public class ThreadPoolSetup$createExecutor implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[0] = new ExecutorRecorder();
// ResteasyStandaloneBuildStep$boot reads this executor back, so this task must deploy before it;
// ApplicationImpl.doStart lists it third.
context.putValue("proxykey19", ((ExecutorRecorder)resultsArray[0]).setupRunTime((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.generated.Config.ThreadPoolConfig, LaunchMode.NORMAL));}
}
