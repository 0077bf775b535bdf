/*
 * Makes two calls on one ResteasyStandaloneRecorder. vertxRequestHandler builds the handler from
 * three values stored by earlier tasks plus two config roots, and start then receives the shutdown
 * context with false as its second argument.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Publishes the RESTEasy request handler as proxykey97, the handler that initializeRouter mounts at
 * / and /*. It reads Vert.x (proxykey23), the container (proxykey87) and the executor (proxykey19).
 */
public class ResteasyStandaloneBuildStep$boot implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[0] = new ResteasyStandaloneRecorder();
// The handler is stored before start is called. ThreadPoolSetup$createExecutor must have stored
// proxykey19 first; doStart deploys it earlier in the same list.
context.putValue("proxykey97", ((ResteasyStandaloneRecorder)resultsArray[0]).vertxRequestHandler((Supplier)context.getValue("proxykey23"), (BeanContainer)context.getValue("proxykey87"), (Executor)context.getValue("proxykey19"), io.quarkus.runtime.generated.Config.HttpConfiguration_2, io.quarkus.runtime.generated.Config.ResteasyVertxConfig));
((ResteasyStandaloneRecorder)resultsArray[0]).start((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), false);}
}
