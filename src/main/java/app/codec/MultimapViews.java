/*
 * Base for grouped maps that delegates equality, hashing and text form to a map view. Two grouped
 * maps are equal exactly when their map views are. Both views are created lazily on first request
 * and then reused; the transient fields are not serialized and are rebuilt on demand.
 */
package app.codec;

import java.util.Map;
import java.util.Set;

public abstract class MultimapViews implements GroupedMap
{
	public transient GroupedKeySet setView;
	public transient GroupedMapView mapView;

	@Override
	public final boolean equals(Object object)
	{
		boolean result;
		if (object == this)
		{
			result = true;
		}
		else if (object instanceof GroupedMap)
		{
			GroupedMap that = (GroupedMap) object;
			result = this.getMapView().equals(that.getMapView());
		}
		else
		{
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode()
	{
		return this.getMapView().hashCode();
	}

	@Override
	public final Set getSetView()
	{
		GroupedKeySet result = this.setView;
		if (result == null)
			this.setView = result = new GroupedKeySet((MapBackedGroupedMap) this, ((MapBackedGroupedMap) this).backingMap);
		return result;
	}

	@Override
	public final Map getMapView()
	{
		GroupedMapView result = this.mapView;
		if (result == null)
			this.mapView = result = new GroupedMapView((MapBackedGroupedMap) this, ((MapBackedGroupedMap) this).backingMap);
		return result;
	}

	@Override
	public final String toString()
	{
		return this.getMapView().toString();
	}
}
