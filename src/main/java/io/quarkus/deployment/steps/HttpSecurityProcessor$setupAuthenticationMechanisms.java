package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Publishes the authentication handler as proxykey56 and the permission check handler as proxykey57, the
 * filters at priorities 200 and 100 in finalizeRouter.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[0] = new HttpSecurityRecorder();
context.putValue("proxykey56", ((HttpSecurityRecorder)resultsArray[0]).authenticationMechanismHandler(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig.auth.proactive));
context.putValue("proxykey57", ((HttpSecurityRecorder)resultsArray[0]).permissionCheckHandler());}
}
