package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

/**
 * Publishes the OIDC tenants supplier as proxykey49 for SyntheticBeansProcessor.initRuntime. It reads Vert.x from
 * proxykey23, so VertxCoreProcessor.build runs first.
 */
public class OidcBuildStep$setup implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[0] = new OidcRecorder();
context.putValue("proxykey49", ((OidcRecorder)resultsArray[0]).setup(io.quarkus.runtime.generated.Config.OidcConfig, (Supplier)context.getValue("proxykey23"), io.quarkus.runtime.generated.Config.TlsConfig));}
}
