/*
 * Runs start-up tasks in two batches against one shared context: the static initializer deploys
 * the first list when the class loads, and doStart deploys the second. Tasks store results under
 * keys that later tasks read, so list order is dependency order; for example, proxykey87 is stored
 * by ArcProcessor$generateResources before ResteasyCommonProcessor$setupResteasyInjection reads
 * it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * The application: one StartupContext that the start-up tasks share, the static part run once when
 * this class loads, the runtime part on start, and the shutdown tasks on stop.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by both batches, so values stored while the class loads, such as the bean container,
     * are still there when doStart runs; being final, it is never replaced, even after close.
     */
    public static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted();
        // Calling the empty method forces Config's class initialization, so every config root is
        // read before the first task touches one.
        Config.ensureInitialized();
        STARTUP_CONTEXT = new StartupContext();
        try {
            run(new BlockingOperationControlBuildStep$blockingOP(),
                    new SmallRyeHealthProcessor$build(),
                    new SmallRyeContextPropagationProcessor$buildStatic(),
                    new HttpSecurityProcessor$initBasicAuth(),
                    new SecurityProcessor$gatherSecurityChecks_364299317(),
                    new SyntheticBeansProcessor$initStatic(),
                    new ArcProcessor$generateResources(),
                    new SmallRyeReactiveMessagingProcessor$build1993896932(),
                    new ResteasyCommonProcessor$setupResteasyInjection(),
                    new ResteasyStandaloneBuildStep$staticInit(),
                    new HttpSecurityProcessor$setupAuthenticationMechanisms());
        } catch (Throwable t) {
            // The failure is reported first and the context is closed after; the rethrow then
            // surfaces as ExceptionInInitializerError, so this class cannot be used afterwards.
            ApplicationStateNotification.notifyStartupFailed(t);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    /**
     * Deploys the tasks in argument order; the first exception stops the loop, so the tasks after
     * it never deploy.
     */
    private static void run(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        Timing.mainStarted();
        STARTUP_CONTEXT.setCommandLineArguments(args);
        try {
            // In the runtime batch, ThreadPoolSetup$createExecutor must stay ahead of
            // ResteasyStandaloneBuildStep$boot, which reads its executor.
            run(new VertxHttpProcessor$cors(),
                    new VertxCoreProcessor$eventLoopCount(),
                    new ThreadPoolSetup$createExecutor(),
                    new SmallRyeOpenApiProcessor$handler_378153715(),
                    new SmallRyeContextPropagationProcessor$build1986214403(),
                    new VertxCoreProcessor$build_956362597(),
                    new OidcBuildStep$setup(),
                    new SyntheticBeansProcessor$initRuntime_975230615(),
                    new VertxProcessor$build609260703(),
                    new ResteasyStandaloneBuildStep$boot(),
                    new VertxHttpProcessor$initializeRouter_2005395277(),
                    new VertxHttpProcessor$finalizeRouter_617594651(),
                    new LifecycleEventsBuildStep$startupEvent(),
                    new ShutdownListenerBuildStep$setupShutdown(),
                    new VertxHttpProcessor$openSocket_2064782366());
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "1.11.5.Final", "", "prod", false);
        } catch (Throwable t) {
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Also passed to Timing.printStartupTime once all of doStart's tasks have deployed.
        return "messaging-service";
    }
}
