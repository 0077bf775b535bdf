/*
 * Passes two objects from the shared start-up context to ArcRecorder.handleLifecycleEvents: the
 * shutdown context, and the bean container that ArcProcessor$generateResources stored under
 * proxykey87.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Fires the StartupEvent, which starts the messaging mediators, and the ShutdownEvent when the application stops.
 */
public class LifecycleEventsBuildStep$startupEvent implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
// ApplicationImpl deploys generateResources in the static phase, so the container is already
// stored when this runtime task reads it.
resultsArray[0] = new ArcRecorder();
((ArcRecorder)resultsArray[0]).handleLifecycleEvents((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), (BeanContainer)context.getValue("proxykey87"));}
}
