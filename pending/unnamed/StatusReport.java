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
		// Lists every sensor name the hub reports, whatever the current option.
		report.append(SensorHub.getInstance().getAllSensorNames().toString());
		report.append(TextConstants.getInstance().space);
		report.append(RuntimeStats.getInstance().toString());
		report.append(" Option: ");

		// Get the selected option
		if (OptionStore.getInstance().isSelected(
				ReportOptions.getInstance().primaryOption)) {
			report.append(ReportOptions.getInstance().primaryOption.getLabel());
		} else {
			report.append(ReportOptions.getInstance().secondaryOption.getLabel());
		}

		return report.toString();
	}
}
