/*
 * Completes the HTTP router set-up at startup. It registers a graceful-shutdown handler and mounts
 * the router under proxykey100 onto the one under proxykey99 at "/q/". It then passes
 * finalizeRouter three prioritised filters, configuration objects and several context values. The
 * initializeRouter task in this document puts both router keys into the context, so it has to run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

	public VertxHttpProcessor$finalizeRouter_617594651() {
	}

	public void deploy(final StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
		// Slots 0 to 12 hold the recorder, the filters, the filter list and the config objects;
		// slots 2, 4, 6 and 8 only alias the slot before them.
		final Object[] results = new Object[13];
		deploy_0(context, results);
	}

	public void deploy_0(final StartupContext context, final Object[] results) {
		results[0] = new VertxHttpRecorder();
		// Stored before the finalizeRouter call because that call reads it back from the context
		// as its GracefulShutdownFilter argument.
		context.putValue("proxykey111", ((VertxHttpRecorder) results[0]).createGracefulShutdownHandler());
		((VertxHttpRecorder) results[0]).mountFrameworkRouter((RuntimeValue) context.getValue("proxykey99"),
				(RuntimeValue) context.getValue("proxykey100"), "/q/");
		results[7] = new ArrayList();
		// The three filters get priorities 300, 200 and 100 and wrap the handlers under
		// proxykey27, proxykey56 and proxykey57; they are added to the list in that order.
		results[1] = new Filters.SimpleFilter();
		((Filters.SimpleFilter) results[1]).setHandler((Handler) context.getValue("proxykey27"));
		((Filters.SimpleFilter) results[1]).setPriority(300);
		results[2] = results[1];
		results[3] = new Filters.SimpleFilter();
		((Filters.SimpleFilter) results[3]).setHandler((Handler) context.getValue("proxykey56"));
		((Filters.SimpleFilter) results[3]).setPriority(200);
		results[4] = results[3];
		results[5] = new Filters.SimpleFilter();
		((Filters.SimpleFilter) results[5]).setHandler((Handler) context.getValue("proxykey57"));
		((Filters.SimpleFilter) results[5]).setPriority(100);
		results[6] = results[5];
		((Collection) results[7]).add(results[2]);
		((Collection) results[7]).add(results[4]);
		((Collection) results[7]).add(results[6]);
		results[8] = results[7];
		results[9] = Config.LiveReloadConfig;
		results[10] = Optional.empty();
		results[11] = Config.HttpConfiguration_2;
		// The config objects come from static fields of Config, and results[10] is an empty
		// Optional, so finalizeRouter gets no value for that parameter.
		results[12] = Config.ShutdownConfig;
		((VertxHttpRecorder) results[0]).finalizeRouter(
				(BeanContainer) context.getValue("proxykey87"),
				(Consumer) context.getValue("proxykey95"),
				(List) results[8],
				(Supplier) context.getValue("proxykey23"),
				(LiveReloadConfig) results[9],
				(Optional) results[10],
				(RuntimeValue) context.getValue("proxykey99"),
				"/",
				LaunchMode.valueOf("NORMAL"),
				false,
				null,
				(HttpConfiguration) results[11],
				(GracefulShutdownFilter) context.getValue("proxykey111"),
				(ShutdownConfig) results[12],
				(Executor) context.getValue("proxykey19"));
	}

}
