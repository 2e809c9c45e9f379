/*
 * Builds a one-line status text from platform info, the stats log, sensor names, runtime stats and
 * the selected feature option.
 */
package unnamed;

public final class StatusReport {

	// Singleton
	// ================================================================================
	private static final StatusReport instance = new StatusReport();

	public final static StatusReport getInstance() {
		return instance;
	}

	// Build the statistics report
	// ================================================================================
	public static String describe() {
		final StringBuilder report = new StringBuilder();

		report.append(PlatformInfo.describe());
		report.append(TextConstants.getInstance().space);
		report.append(StatsLog.getInstance().toString());
		report.append(" Available Sensors: ");
		report.append(SensorHub.getInstance().getAllSensorNames().toString());
		report.append(TextConstants.getInstance().space);
		report.append(RuntimeStats.getInstance().toString());
		report.append(" Option: ");

		// Get the selected option
		if (FeatureFlags.getInstance().isEnabled(
				FeatureIds.getInstance().primaryFeature)) {
			report.append(FeatureIds.getInstance().primaryFeature.getName());
		} else {
			report.append(FeatureIds.getInstance().secondaryFeature.getName());
		}

		return report.toString();
	}
}
