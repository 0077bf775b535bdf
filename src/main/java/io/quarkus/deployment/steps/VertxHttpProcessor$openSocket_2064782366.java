/*
 * Starts the HTTP server by passing startServer the build-time and runtime HTTP configuration, the
 * NORMAL launch mode, two boolean flags, the suppliers under proxykey23 and proxykey37, an empty
 * string and the ShutdownContext from the context. Any failure is rethrown unchanged and ends the
 * startup task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

	public VertxHttpProcessor$openSocket_2064782366() {
	}

	public void deploy(final StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
		final Object[] results = new Object[3];
		deploy_0(context, results);
	}

	public void deploy_0(final StartupContext context, final Object[] results) {
		// The config reads sit inside the try, so a failure while reading them also goes through
		// rethrow.
		try {
			results[1] = Config.HttpBuildTimeConfig;
			results[2] = Config.HttpConfiguration_2;
			results[0] = new VertxHttpRecorder();
			((VertxHttpRecorder) results[0]).startServer(
					(Supplier) context.getValue("proxykey23"),
					(ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
					(HttpBuildTimeConfig) results[1],
					(HttpConfiguration) results[2],
					LaunchMode.valueOf("NORMAL"),
					false,
					true,
					(Supplier) context.getValue("proxykey37"),
					"");
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them on deploy_0.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original Throwable, checked or not, is
		// thrown as is, and the method never returns.
		throw (T) thrown;
	}

}
