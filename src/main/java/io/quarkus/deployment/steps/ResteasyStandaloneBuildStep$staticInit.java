package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the RESTEasy deployment of the application's resource at the HTTP root path, with the
 * built-in providers and the container as the source of resources and providers.
 */
public class ResteasyStandaloneBuildStep$staticInit implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[1] = new QuarkusResteasyDeployment();
((QuarkusResteasyDeployment)resultsArray[1]).getScannedResourceClasses().add("org.kie.kogito.trusty.service.common.messaging.EventResource");
((QuarkusResteasyDeployment)resultsArray[1]).setRegisterBuiltin(true);
((QuarkusResteasyDeployment)resultsArray[1]).setInjectorFactoryClass(QuarkusInjectorFactory.class.getName());
resultsArray[0] = new ResteasyStandaloneRecorder();
((ResteasyStandaloneRecorder)resultsArray[0]).staticInit((QuarkusResteasyDeployment)resultsArray[1], io.quarkus.runtime.generated.Config.HttpBuildTimeConfig.rootPath);}
}
