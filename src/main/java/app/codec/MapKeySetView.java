/*
 * Set view that answers membership, emptiness and size straight from the wrapped map's keys, so
 * later map changes show through.
 */
package app.codec;

import java.util.Map;

public class MapKeySetView extends AbstractViewSet
{
	public final Map backingMap;

	public MapKeySetView(Map backingMap)
	{
		this.backingMap = backingMap;
	}

	@Override
	public final boolean contains(Object object)
	{
		return this.backingMap.containsKey(object);
	}

	@Override
	public final boolean isEmpty()
	{
		return this.backingMap.isEmpty();
	}

	@Override
	public final int size()
	{
		return this.backingMap.size();
	}
}
