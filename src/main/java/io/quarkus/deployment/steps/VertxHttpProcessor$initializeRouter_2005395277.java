package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

	public VertxHttpProcessor$initializeRouter_2005395277() {
	}

	public void deploy(final StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
		// 27 slots: the recorder, then a BasicRoute and its alias for each route, plus a handler
		// and its alias for each health route built here.
		final Object[] results = new Object[27];
		deploy_0(context, results);
	}

	public void deploy_0(final StartupContext context, final Object[] results) {
		results[0] = new VertxHttpRecorder();
		// initializeRouter is called twice with the same supplier and each result gets its own
		// key; the keys must not be swapped, since each router gets a different set of routes
		// below.
		context.putValue("proxykey99",
				((VertxHttpRecorder) results[0]).initializeRouter((Supplier) context.getValue("proxykey23")));
		context.putValue("proxykey100",
				((VertxHttpRecorder) results[0]).initializeRouter((Supplier) context.getValue("proxykey23")));
		// The /openapi route uses the handler under proxykey42 rather than one built here, and its
		// BasicRoute in results[2] is reused later for the redirect route on the other router.
		results[1] = new BasicRoute();
		((BasicRoute) results[1]).setPath("/openapi");
		results[2] = results[1];
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey100"),
				(Function) results[2],
				(Handler) context.getValue("proxykey42"),
				HandlerType.valueOf("BLOCKING"));
		results[3] = new BasicRoute();
		((BasicRoute) results[3]).setPath("/health");
		results[4] = results[3];
		// Each health path gets a handler instance created in this method, and all of them are
		// registered as BLOCKING.
		results[5] = new SmallRyeHealthHandler();
		results[6] = results[5];
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey100"), (Function) results[4],
				(Handler) results[6],
				HandlerType.valueOf("BLOCKING"));
		results[7] = new BasicRoute();
		((BasicRoute) results[7]).setPath("/health/live");
		results[8] = results[7];
		results[9] = new SmallRyeLivenessHandler();
		results[10] = results[9];
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey100"), (Function) results[8],
				(Handler) results[10],
				HandlerType.valueOf("BLOCKING"));
		results[11] = new BasicRoute();
		((BasicRoute) results[11]).setPath("/health/ready");
		results[12] = results[11];
		results[13] = new SmallRyeReadinessHandler();
		results[14] = results[13];
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey100"), (Function) results[12],
				(Handler) results[14],
				HandlerType.valueOf("BLOCKING"));
		results[15] = new BasicRoute();
		((BasicRoute) results[15]).setPath("/health/group");
		results[16] = results[15];
		results[17] = new SmallRyeHealthGroupHandler();
		results[18] = results[17];
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey100"), (Function) results[16],
				(Handler) results[18],
				HandlerType.valueOf("BLOCKING"));
		results[19] = new BasicRoute();
		((BasicRoute) results[19]).setPath("/health/well");
		results[20] = results[19];
		results[21] = new SmallRyeWellnessHandler();
		results[22] = results[21];
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey100"), (Function) results[20],
				(Handler) results[22],
				HandlerType.valueOf("BLOCKING"));
		results[23] = new BasicRoute();
		((BasicRoute) results[23]).setPath("/");
		((BasicRoute) results[23]).setOrder(10001);
		results[24] = results[23];
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey99"), (Function) results[24],
				(Handler) context.getValue("proxykey97"),
				HandlerType.valueOf("NORMAL"));
		results[25] = new BasicRoute();
		((BasicRoute) results[25]).setPath("/*");
		((BasicRoute) results[25]).setOrder(10001);
		results[26] = results[25];
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey99"), (Function) results[26],
				(Handler) context.getValue("proxykey97"),
				HandlerType.valueOf("NORMAL"));
		((VertxHttpRecorder) results[0]).setNonApplicationRedirectHandler("/q/", "/");
		// The redirect handler was configured just above, before any
		// getNonApplicationRedirectHandler call. Each call's result is stored under its own key,
		// 102 to 107, and read straight back for the matching route.
		context.putValue("proxykey102", ((VertxHttpRecorder) results[0]).getNonApplicationRedirectHandler());
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey99"), (Function) results[2],
				(Handler) context.getValue("proxykey102"),
				HandlerType.valueOf("BLOCKING"));
		// Reusing the route objects results[2], [4], [8], [12], [16] and [20] makes the main
		// router match the same six paths as the router under proxykey100.
		context.putValue("proxykey103", ((VertxHttpRecorder) results[0]).getNonApplicationRedirectHandler());
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey99"), (Function) results[4],
				(Handler) context.getValue("proxykey103"),
				HandlerType.valueOf("BLOCKING"));
		context.putValue("proxykey104", ((VertxHttpRecorder) results[0]).getNonApplicationRedirectHandler());
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey99"), (Function) results[8],
				(Handler) context.getValue("proxykey104"),
				HandlerType.valueOf("BLOCKING"));
		context.putValue("proxykey105", ((VertxHttpRecorder) results[0]).getNonApplicationRedirectHandler());
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey99"), (Function) results[12],
				(Handler) context.getValue("proxykey105"),
				HandlerType.valueOf("BLOCKING"));
		context.putValue("proxykey106", ((VertxHttpRecorder) results[0]).getNonApplicationRedirectHandler());
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey99"), (Function) results[16],
				(Handler) context.getValue("proxykey106"),
				HandlerType.valueOf("BLOCKING"));
		context.putValue("proxykey107", ((VertxHttpRecorder) results[0]).getNonApplicationRedirectHandler());
		((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey99"), (Function) results[20],
				(Handler) context.getValue("proxykey107"),
				HandlerType.valueOf("BLOCKING"));
	}

}
