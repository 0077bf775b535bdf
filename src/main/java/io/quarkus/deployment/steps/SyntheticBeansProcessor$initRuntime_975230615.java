/*
 * Gathers runtime values that earlier steps published in the startup context into a map keyed by
 * bean identifier and hands it to ArcRecorder.initRuntimeSupplierBeans. It reads proxykey23,
 * proxykey24 and proxykey25 from the Vert.x step, proxykey29 from the context-propagation step,
 * proxykey44 and proxykey49 from other steps, and the raw command-line arguments. Each of these
 * must be stored before this step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] resultsArray) {
// A HashMap, so iteration order does not follow the order of the puts. The two EventLoopGroup
// entries take proxykey25 and proxykey24, the boss and main suppliers from the Vert.x step.
resultsArray[1] = new HashMap();
((java.util.Map)resultsArray[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey25"));
((java.util.Map)resultsArray[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey23"));
((java.util.Map)resultsArray[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey29"));
((java.util.Map)resultsArray[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey44"));
((java.util.Map)resultsArray[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
((java.util.Map)resultsArray[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey24"));
((java.util.Map)resultsArray[1]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey49"));
// Slot 2 refers to the same map as slot 1 and is the value passed to the recorder.
resultsArray[2] = resultsArray[1];
resultsArray[0] = new ArcRecorder();
((ArcRecorder)resultsArray[0]).initRuntimeSupplierBeans((java.util.Map)resultsArray[2]);}
}
