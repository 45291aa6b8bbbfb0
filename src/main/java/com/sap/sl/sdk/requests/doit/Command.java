/*
 * Catalogs the DoIt commands, pairing each command with the service that handles it and the
 * protocol used to send it. Service and Name both implement Named. Their getName falls back to the
 * enum constant's own identifier when no explicit name is stored, and toString returns the same
 * value. For example, openOlapService reports "openService", while browse reports "browse".
 */
package com.sap.sl.sdk.requests.doit;

/**
 * Usage class to get command names, services and protocols.
 */
public class Command {

	private Command() {}

	// Abstracted element

	interface Named {
		
		String getName();
	}

	// Services

	public enum Service implements Named {
		DataSourceService, OlapAccessService, MshService, RepositoryService,
		SapBwBrowsingService, QuerySecurityService;
		
		/**
		 * Every Service constant uses the no-argument constructor, so name stays null and getName
		 * returns the constant identifier.
		 */
		private final String name;

		private Service() {
			this(null);
		}

		private Service(String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return name == null ? name() : name;
		}

		public String toString() {
			return this.getName();
		}
	}

	// Commands

	public enum Name implements Named {

		getDataSource(Service.DataSourceService, Protocol.PassThrough),
		getDataSources(Service.DataSourceService, Protocol.PassThrough),
		browseDataSource(Service.OlapAccessService, Protocol.PassThrough),
		openOlapService(Service.OlapAccessService, "openService", Protocol.PassThrough), closeOlapService(Service.OlapAccessService, "closeService", Protocol.PassThrough),
		processAxisSetCommands(Service.MshService, Protocol.Cube),
		browse(Service.RepositoryService, Protocol.PassThrough),
		getItem(Service.RepositoryService, Protocol.PassThrough),
		invoke(Service.SapBwBrowsingService, Protocol.PassThrough),
		getRights(Service.QuerySecurityService, Protocol.PassThrough),
		;

		private final Service service;
		private final Protocol protocol;

		private final String name;

		private Name(Service service) {
			// The (String) cast is needed because a bare null would match both the (Service,
			// String) and (Service, Protocol) constructors.
			this(service, (String) null);
		}

		private Name(Service service, Protocol protocol) {
			this(service, null, protocol);
		}

		/**
		 * A command given a name but no protocol defaults to Cube.
		 */
		private Name(Service service, String name) {
			this(service, name, Protocol.Cube);
		}

		private Name(Service service, String name, Protocol protocol) {
			this.service = service;
			this.name = name;
			this.protocol = protocol;
		}

		@Override
		public String getName() {
			return name == null ? name() : name;
		}

		public Protocol getProtocol() {
			return this.protocol;
		}

		public Service getService() {
			return service;
		}

		public String toString() {
			return this.getName();
		}
	}

	public enum Protocol {
		Cube, PassThrough;
	}

}
