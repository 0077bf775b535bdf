/*
 * Passes the ResponseProvider class, not an instance, to
 * SmallRyeHealthRecorder.registerHealthCheckResponseProvider; it runs in the static phase and
 * stores nothing in the start-up context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;
import io.smallrye.health.ResponseProvider;

/**
 * Makes SmallRye Health the builder of health check responses.
 */
public class SmallRyeHealthProcessor$build implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        // The single slot holds the recorder, the only object this task creates.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[0] = new SmallRyeHealthRecorder();
((SmallRyeHealthRecorder)resultsArray[0]).registerHealthCheckResponseProvider(ResponseProvider.class);}
}
