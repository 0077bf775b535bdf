package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

/**
 * Creates the map of synthetic bean suppliers with the static ones; SyntheticBeansProcessor.initRuntime
 * adds the runtime ones to it, so this task runs first.
 */
public class SyntheticBeansProcessor$initStatic implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
resultsArray[1] = new HashMap();
((java.util.Map)resultsArray[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", new JacksonRecorder().jacksonConfigSupport(io.quarkus.runtime.generated.Config.JacksonBuildTimeConfig));
resultsArray[0] = new ArcRecorder();
((ArcRecorder)resultsArray[0]).initStaticSupplierBeans((java.util.Map)resultsArray[1]);}
}
