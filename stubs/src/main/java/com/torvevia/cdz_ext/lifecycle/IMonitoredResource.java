// Stand-in for the host server's life-cycle API: a resource whose client contexts the host watches.
package com.torvevia.cdz_ext.lifecycle;

public interface IMonitoredResource {
}
