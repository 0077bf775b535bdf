package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.Arrays;

/**
 * Tells blocking code which threads are Vert.x I/O threads, so that RESTEasy hands requests from
 * them to the worker pool.
 */
public class BlockingOperationControlBuildStep$blockingOP implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[1] = Arrays.asList(new VertxCoreRecorder().detector());
resultsArray[0] = new BlockingOperationRecorder();
((BlockingOperationRecorder)resultsArray[0]).control((java.util.List)resultsArray[1]);}
}
