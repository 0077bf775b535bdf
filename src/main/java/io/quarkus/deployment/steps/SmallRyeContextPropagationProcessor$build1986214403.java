/*
 * Sets up context propagation with the executor stored under proxykey19, then publishes a managed
 * executor built on that same executor under proxykey29. configureRuntime runs before
 * initializeManagedExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1986214403 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[0] = new SmallRyeContextPropagationRecorder();
((SmallRyeContextPropagationRecorder)resultsArray[0]).configureRuntime((java.util.concurrent.ExecutorService)context.getValue("proxykey19"));
// proxykey29 is read by the synthetic-bean step, which maps it to the managed executor bean.
context.putValue("proxykey29", ((SmallRyeContextPropagationRecorder)resultsArray[0]).initializeManagedExecutor((java.util.concurrent.ExecutorService)context.getValue("proxykey19")));}
}
