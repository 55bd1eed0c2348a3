/*
 * An analytics record whose copy and text form carry no field values. copyFrom only casts its
 * argument, and toString describes the category, action, label and value keys as null, null, null
 * and zero.
 */
package app.transport2;

import android.text.TextUtils;

import java.util.HashMap;

import app.analytics.AnalyticsData;

public final class AnalyticsEvent extends AnalyticsData {
  @Override
  public final void copyFrom(AnalyticsData other) {
    // The cast throws ClassCastException when other is a different AnalyticsData subclass; a null
    // argument passes the cast.
    AnalyticsEvent target = (AnalyticsEvent) other;

    // All values are empty here, so nothing is copied.
    TextUtils.isEmpty(null);
    TextUtils.isEmpty(null);
    TextUtils.isEmpty(null);
  }

  @Override
  public final String toString() {
    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("category", null);
    map.put("action", null);
    map.put("label", null);
    map.put("value", 0L);
    // HashMap accepts the null values, so describe receives all four keys even though three of
    // them hold null.
    return AnalyticsData.describe(0, map);
  }
}
