/*
 * Passes two things to ResteasyInjectorFactoryRecorder.setup: the bean container read from the
 * start-up context, and a one-element list holding a ClientProxyUnwrapper.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Arrays;

/**
 * Lets RESTEasy take its resources and providers from the bean container in proxykey87.
 */
public class ResteasyCommonProcessor$setupResteasyInjection implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
// This must deploy after ArcProcessor$generateResources, which stores the container;
// ApplicationImpl lists that task before this one in the static phase.
resultsArray[0] = new ResteasyInjectorFactoryRecorder();
((ResteasyInjectorFactoryRecorder)resultsArray[0]).setup((BeanContainer)context.getValue("proxykey87"), Arrays.asList(new ClientProxyUnwrapper()));}
}
