/*
 * Implements several single-method callback interfaces in one class, and each method casts the
 * captured source object to the type it needs. apply fills a map from cursor rows, f applies a
 * two-part intensity formula, invoke forwards a player event chosen by kind, accept hands over an
 * exception, and ready passes a wrapped message to the SDK. Only invoke reads kind, so the caller
 * must supply a source whose type matches the interface that will be called.
 */
package app.tasks2;

import android.database.Cursor;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.support.YLMarketingCloud;

public final class CallbackAdapter implements
		p1.i_2,
		a5.q_2.a_2,
		a5.i_2,
		db.k.a_2,
		zc.a_2.d_2,
		SFMCSdkReadyListener {

	public final int kind;
	public final Object source;

	public CallbackAdapter(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final void accept(Object object) {
		Exception exception = (Exception) source;
		((i5.h_2.a_2) object).e(exception);
	}

	@Override
	public final Object apply(Object input) {
		// Rows are grouped by the long in column 0; each id gets one HashSet, created the first
		// time it appears, holding pairs built from columns 1 and 2; the given map is mutated and
		// null is returned.
		final Map<Long, Set<db.k.b_2>> map = (Map<Long, Set<db.k.b_2>>) source;
		Cursor cursor = (Cursor) input;
		final va.b_2 encoding = db.k.h;
		while (cursor.moveToNext()) {
			final long id = cursor.getLong(0);
			Set<db.k.b_2> set = map.get(id);
			if (set == null) {
				set = new HashSet<>();
				map.put(id, set);
			}
			final String key = cursor.getString(1);
			set.add(new db.k.b_2(key, cursor.getString(2)));
		}
		return null;
	}

	@Override
	public final double f(double inputIntensity) {
		final p1.s_2 function = (p1.s_2) source;
		il.l_2.f(function, "$function");
		final double factor = function.e;
		final double multiplier = function.d;
		// Inputs at or above e*d use (x^(1/a) - c)/b, and smaller inputs are divided by d; e.g.
		// d=2, e=0.5 gives threshold 1, so 0.5 yields 0.25, while 4 with a=2, b=1, c=0 yields 2.
		final double threshold = factor * multiplier;
		if (inputIntensity >= threshold) {
			return (Math.pow(inputIntensity, 1.0 / function.a) - function.c) / function.b;
		}
		return inputIntensity / multiplier;
	}

	@Override
	public final void invoke(Object listener) {
		// Kind 2 reports a track change taken from the playback info's i.d, and every other kind
		// is treated as a video size change.
		switch (kind) {
			case 2: {
				final f5.h1_2 playbackInfo = (f5.h1_2) source;
				x4.h0_2.c_2 playerListener = (x4.h0_2.c_2) listener;
				int ignored = f5.h0_2.m0;
				playerListener.onTracksChanged(playbackInfo.i.d);
				break;
			}
			default: {
				x4.r0_2 videoSize = (x4.r0_2) source;
				((x4.h0_2.c_2) listener).onVideoSizeChanged(videoSize);
				break;
			}
		}
	}

	@Override
	public final void ready(SFMCSdk requestingSdk) {
		final com.google.firebase.messaging.g0_2 message = (com.google.firebase.messaging.g0_2) source;
		YLMarketingCloud cloud = YLMarketingCloud.INSTANCE;
		il.l_2.f(message, "$message");
		il.l_2.f(requestingSdk, "sdk");
		// Once the SDK reports it is ready, the captured Firebase message is wrapped in rr.a_2 and
		// passed to the SDK's mp.
		requestingSdk.mp(new rr.a_2(message));
	}
}
