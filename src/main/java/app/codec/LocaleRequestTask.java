/*
 * Builds the logging context for one event and then hands the event to the logger's sender. The
 * run gathers four inputs: the logger's app fields, the client key from the event's record
 * options, a language-tag list cached in a static field shared by every task, and a version. It
 * then stores the context on the event. The callback is attached to the record and the context is
 * set before sending, so the sender sees both.
 */
package app.codec;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleRequestTask implements Runnable {
	public final EventLogger logger;
	public final LogEvent event;
	public final TransportCallback callback;
	public final String uploadId;

	public LocaleRequestTask(EventLogger loggingTransporter, LogEvent logEvent, TransportCallback transportCallback, String uploadId) {
		this.logger = loggingTransporter;
		this.event = logEvent;
		this.callback = transportCallback;
		this.uploadId = uploadId;
	}

	@Override
	public final void run() {
		EventLogger loggingTransporter = this.logger;
		LogEvent logEvent = this.event;
		TransportCallback transportCallback = this.callback;
		String uploadId = this.uploadId;
		String clientKey;
		// The event must be a BarcodeBytesEncoder, or this cast throws ClassCastException before
		// anything is set.
		BarcodeBytesEncoder barcodeBytesEncoder = (BarcodeBytesEncoder) logEvent;
		LogRecord record = barcodeBytesEncoder.output;
		record.callback = transportCallback;
		ClientOptions options = (ClientOptions) record.options;
		// Missing options, a null key and an empty key all fall back to "NA"; only a non-empty key
		// reaches vb.p_2.j.
		if (options != null) {
			clientKey = options.key;
			boolean empty = clientKey == null || clientKey.isEmpty();
			if (!empty) {
				vb.p_2.j(clientKey);
			} else {
				clientKey = "NA";
			}
		} else {
			clientKey = "NA";
		}
		LogContext context = new LogContext();
		context.appId = loggingTransporter.appId;
		context.appVersion = loggingTransporter.appVersion;
		FrozenList languages;
		// The class lock guards the shared static cache. The first run builds the tags from the
		// system configuration's locales, and later runs reuse the list while it is non-null.
		synchronized (EventLogger.class) {
			languages = EventLogger.cachedLanguages;
			if (languages == null) {
				Configuration configuration = Resources.getSystem().getConfiguration();
				LocaleList localeList = q3.f_2.a(configuration);
				q3.g localeListCompat = new q3.g(new q3.i_2(localeList));
				FrozenListBuilder builder = new FrozenListBuilder();
				for (int i = 0; i < localeListCompat.b(); i++) {
					Locale locale = localeListCompat.a.get(i);
					builder.add(locale.toLanguageTag());
				}
				languages = builder.build();
				EventLogger.cachedLanguages = languages;
			}
		}
		context.languages = languages;
		context.enabled = Boolean.valueOf(true);
		context.clientKey = clientKey;
		context.uploadId = uploadId;
		// A configured version takes precedence; the version source is consulted only when none is
		// present.
		context.version = loggingTransporter.configuredVersion.isPresent() ? (String) loggingTransporter.configuredVersion.get() : loggingTransporter.versionSource.getVersion();
		context.level = Integer.valueOf(10);
		context.buildInfo = loggingTransporter.buildInfo;
		barcodeBytesEncoder.encodeState = context;
		loggingTransporter.sender.send(logEvent);
	}
}
