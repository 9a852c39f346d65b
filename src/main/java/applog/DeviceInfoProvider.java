/*
 * Supplies two device identifiers on request, an IMSI and a device id, both as strings.
 */
package applog;

public interface DeviceInfoProvider {
    String getImsi();

    String getDeviceId();
}
