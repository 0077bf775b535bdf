/*
 * Configures Vert.x at startup with two new empty maps, the NORMAL launch mode and the
 * ShutdownContext. It then calls forceStart with the supplier under proxykey23 and stores the
 * result under proxykey83.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

	public VertxProcessor$build609260703() {
	}

	public void deploy(final StartupContext context) {
		context.setCurrentBuildStepName("VertxProcessor.build");
		final Object[] results = new Object[5];
		deploy_0(context, results);
	}

	public void deploy_0(final StartupContext context, final Object[] results) {
		results[1] = new HashMap();
		results[2] = results[1];
		results[3] = new HashMap();
		results[4] = results[3];
		// configureVertx runs before forceStart, and both use the same supplier; the maps are
		// passed in empty, just as they were created.
		results[0] = new VertxRecorder();
		((VertxRecorder) results[0]).configureVertx((Supplier) context.getValue("proxykey23"),
				(Map) results[2],
				LaunchMode.valueOf("NORMAL"),
				(ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
				(Map) results[4]);
		context.putValue("proxykey83", ((VertxRecorder) results[0]).forceStart((Supplier) context.getValue("proxykey23")));
	}

}
