/*
 * Builds the bean container with two calls on one ArcRecorder: getContainer receives the shutdown
 * context that the runner stored under its class name, and initBeanContainer wraps the result so
 * other tasks can use it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Starts the bean container and publishes it as proxykey87; the container shuts down with the application.
 */
public class ArcProcessor$generateResources implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[0] = new ArcRecorder();
try {
resultsArray[1] = ((ArcRecorder)resultsArray[0]).getContainer((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
// initBeanContainer gets an empty list here. LifecycleEventsBuildStep and both RESTEasy tasks read
// the stored container back under this key, so it must be put before they deploy.
context.putValue("proxykey87", ((ArcRecorder)resultsArray[0]).initBeanContainer((ArcContainer)resultsArray[1], new ArrayList()));
} catch (Exception e) {
throw new IllegalStateException("The bean container failed to start", e);
}}
}
