/*
 * Builds four mediator configurations, one outgoing publisher and three incoming subscribers,
 * collects them into a list and registers them together with the bean container held under
 * proxykey87. Each configuration records its channel, method name, parameter and return types,
 * invoker class, bean id, shape, consumption, production and acknowledgment strategy; classes are
 * loaded by name through the thread's context class loader. The fifteen array slots hold the
 * recorder in 0, parameter-type arrays in 1, 4, 7 and 10, configurations in 2, 5, 8 and 11,
 * aliases in 3, 6, 9 and 12, and the list in 13 with its alias in 14. A failure to load any class
 * ends the step before registerMediators, so a partial list is never registered.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

import java.util.ArrayList;

public class SmallRyeReactiveMessagingProcessor$build1993896932 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        // Fifteen slots, indices 0 to 14, each of which is written below.
        deploy_0(context, new Object[15]);
    }

    /**
     * Every step runs inside one try block; the configurations are built in sequence and the first
     * exception stops the rest.
     */
    public void deploy_0(StartupContext context, Object[] resultsArray) {
// Class.forName throws the checked ClassNotFoundException. The catch hands any throwable to
// rethrow, so it propagates unchanged instead of being wrapped.
try {
// The list is created first but filled only after all four configurations are complete; its order,
// the publisher first and then the three subscribers, is the order registerMediators receives.
resultsArray[13] = new ArrayList();
// First configuration: an outgoing publisher with PUBLISHER shape, STREAM_OF_PAYLOAD production,
// no consumption, a Publisher return type and POST_PROCESSING acknowledgment.
resultsArray[2] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
// Zero-length Class array because the publisher method takes no arguments; setParameterTypes
// receives it below.
resultsArray[1] = new Class[0];
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setOutgoing("trusty-explainability-request");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setParameterTypes((java.lang.Class[])resultsArray[1]);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setShape(io.smallrye.reactive.messaging.Shape.valueOf("PUBLISHER"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("STREAM_OF_PAYLOAD"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setMethodName("getEventPublisher");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("NONE"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setUseBuilderTypes(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setBlocking(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setInvokerClass((java.lang.Class)java.lang.Class.forName("org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setBlockingExecutionOrdered(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setBeanId("5f7226188a0ab485cf6c7173e969c9ecff5f85f3");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setReturnType(java.lang.Class.forName("org.reactivestreams.Publisher", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[2]).setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
// Slot 3 refers to the same object as slot 2; the list later adds slot 3, so every setting made
// through slot 2 reaches the registered configuration.
resultsArray[3] = resultsArray[2];
// Second configuration: an incoming subscriber. Its channel is added to the list returned by
// getIncoming instead of being passed to a setter, consumption is MESSAGE, the ingested payload
// type is String, the return type is CompletionStage and acknowledgment is MANUAL.
resultsArray[5] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
// The single parameter type is the reactive-messaging Message interface, loaded by name with
// initialize set to true; a ClassNotFoundException here goes to the catch below and stops the
// step.
resultsArray[4] = new java.lang.Class[]{java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, java.lang.Thread.currentThread().getContextClassLoader())};
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).getIncoming().add("kogito-tracing-decision");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setParameterTypes((java.lang.Class[])resultsArray[4]);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setIngestedPayloadType(java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setMethodName("handleMessage");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("MESSAGE"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setUseBuilderTypes(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setBlocking(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setInvokerClass((java.lang.Class)java.lang.Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.TraceEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setBlockingExecutionOrdered(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setBeanId("0f83df323760ce4142fcbe8b07195f2e7ee79cb5");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[5]).setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("MANUAL"));
// Slot 6 refers to the same object as slot 5 and is the reference that the list adds.
resultsArray[6] = resultsArray[5];
// Third configuration repeats every setting of the second except the incoming channel, the invoker
// class and the bean id.
resultsArray[8] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
// Each subscriber gets its own parameter-type array in its own slot (4, 7, 10), although the
// contents match.
resultsArray[7] = new java.lang.Class[]{java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, java.lang.Thread.currentThread().getContextClassLoader())};
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).getIncoming().add("trusty-explainability-result");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setParameterTypes((java.lang.Class[])resultsArray[7]);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setIngestedPayloadType(java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setMethodName("handleMessage");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("MESSAGE"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setUseBuilderTypes(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setBlocking(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setInvokerClass((java.lang.Class)java.lang.Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setBlockingExecutionOrdered(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setBeanId("72ebc3685ce64e86507c55b049d0f5cd44f6c780");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[8]).setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("MANUAL"));
// Slot 9 refers to the same object as slot 8 and is the reference that the list adds.
resultsArray[9] = resultsArray[8];
// Fourth configuration, which again differs from the second only in incoming channel, invoker
// class and bean id.
resultsArray[11] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
// Same one-element Message parameter array as in slots 4 and 7, held separately in slot 10.
resultsArray[10] = new java.lang.Class[]{java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, java.lang.Thread.currentThread().getContextClassLoader())};
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).getIncoming().add("kogito-tracing-model");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setParameterTypes((java.lang.Class[])resultsArray[10]);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setIngestedPayloadType(java.lang.Class.forName("java.lang.String", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setMethodName("handleMessage");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("MESSAGE"));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setUseBuilderTypes(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setBlocking(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setInvokerClass((java.lang.Class)java.lang.Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.ModelEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setBlockingExecutionOrdered(false);
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setBeanId("4fb4c021eeb9a3df3d03130b787eda08854961e5");
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true, java.lang.Thread.currentThread().getContextClassLoader()));
((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)resultsArray[11]).setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("MANUAL"));
// Slot 12 refers to the same object as slot 11; all four configurations are now complete, so the
// list can be filled.
resultsArray[12] = resultsArray[11];
((java.util.Collection)resultsArray[13]).add(resultsArray[3]);
((java.util.Collection)resultsArray[13]).add(resultsArray[6]);
((java.util.Collection)resultsArray[13]).add(resultsArray[9]);
((java.util.Collection)resultsArray[13]).add(resultsArray[12]);
// Slot 14 refers to the filled list and is the value passed as the List argument; the adds above
// go through the Collection type because the list is a raw ArrayList.
resultsArray[14] = resultsArray[13];
// The recorder is created only after every class has loaded. This step relies on an earlier one
// having stored the bean container under proxykey87.
resultsArray[0] = new SmallRyeReactiveMessagingRecorder();
((SmallRyeReactiveMessagingRecorder)resultsArray[0]).registerMediators((java.util.List)resultsArray[14], (io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey87"));
} catch (Throwable throwable) {
// rethrow always throws. The outer throw only tells the compiler that this path ends.
throw rethrow(throwable);
}}

    // Rethrows the original throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime. At the call site T is inferred as
        // RuntimeException, so deploy_0 needs no throws clause while the original checked
        // exception still propagates.
        throw (T) thrown;
    }
}
