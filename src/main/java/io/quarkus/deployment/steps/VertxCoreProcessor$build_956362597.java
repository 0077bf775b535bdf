/*
 * Configures the Vert.x instance from the static VertxConfiguration, the NORMAL launch mode, the
 * shutdown context and an empty list, and publishes it under proxykey23. The main and boss
 * suppliers follow under proxykey24 and proxykey25. The synthetic-bean step reads all three keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

public class VertxCoreProcessor$build_956362597 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
// Slots 2 and 3 refer to one empty list, the list passed as the last configureVertx argument.
resultsArray[3] = resultsArray[2] = new ArrayList();
resultsArray[0] = new VertxCoreRecorder();
context.putValue("proxykey23", ((VertxCoreRecorder)resultsArray[0]).configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration)resultsArray[1], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.List)resultsArray[3]));
context.putValue("proxykey24", ((VertxCoreRecorder)resultsArray[0]).mainSupplier());
context.putValue("proxykey25", ((VertxCoreRecorder)resultsArray[0]).bossSupplier());}
}
