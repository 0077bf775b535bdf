/*
 * Builds two lists and passes both to configureStaticInit: the thread context providers, in the
 * order container then RESTEasy, and a one-element list holding the Mutiny context manager
 * extension.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.Arrays;

/**
 * Starts the context manager builder with the thread context providers of the container and RESTEasy;
 * SmallRyeContextPropagationProcessor.build finishes it at runtime.
 */
public class SmallRyeContextPropagationProcessor$buildStatic implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[1] = Arrays.asList(new ArcContextProvider(), new ResteasyContextProvider());
// Arrays.asList returns fixed-size lists, so an add or remove on either list throws
// UnsupportedOperationException.
resultsArray[2] = Arrays.asList(new MutinyContextManagerExtension());
// The recorder is created only after both lists exist, and the call runs once, from the static
// block of ApplicationImpl.
resultsArray[0] = new SmallRyeContextPropagationRecorder();
((SmallRyeContextPropagationRecorder)resultsArray[0]).configureStaticInit((java.util.List)resultsArray[1], (java.util.List)resultsArray[2]);}
}
