/*
 * Collection view over a map's values: queries and clear go straight to the map, and iteration
 * wraps the entry iterator. When the removal methods inherited from AbstractCollection throw
 * UnsupportedOperationException, the view removes the matching entries through the map's keys
 * instead.
 */
package app.codec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection
{
	public final Map backingMap;

	public MapValuesView(Map map)
	{
		this.backingMap = map;
	}

	@Override
	public final void clear()
	{
		this.backingMap.clear();
	}

	@Override
	public final boolean contains(Object object)
	{
		return this.backingMap.containsValue(object);
	}

	@Override
	public final boolean isEmpty()
	{
		return this.backingMap.isEmpty();
	}

	@Override
	public final Iterator iterator()
	{
		return new ValueIterator(this.backingMap.entrySet().iterator());
	}

	@Override
	public final boolean remove(Object object)
	{
		try
		{
			return super.remove(object);
		} catch (UnsupportedOperationException unsupported)
		{
			// Returning right after map.remove ends the loop, so iteration never continues over a
			// modified map; only the first matching entry is removed.
			Map map = this.backingMap;
			for (Object obj : map.entrySet())
			{
				Map.Entry entry = (Map.Entry) obj;
				if (androidx.activity.q_2.Y(object, entry.getValue()))
				{
					map.remove(entry.getKey());
					return true;
				}
			}
			return false;
		}
	}

	@Override
	public final boolean removeAll(Collection collection)
	{
		// Calling getClass forces a NullPointerException for a null argument before any work.
		collection.getClass();
		try
		{
			return super.removeAll(collection);
		} catch (UnsupportedOperationException unsupported)
		{
			// Matching keys are collected first and then removed through the key set, so the map
			// is not changed while its entries are being walked.
			HashSet hashSet = new HashSet();
			Map map = this.backingMap;
			for (Object obj : map.entrySet())
			{
				Map.Entry entry = (Map.Entry) obj;
				if (collection.contains(entry.getValue()))
				{
					hashSet.add(entry.getKey());
				}
			}
			return map.keySet().removeAll(hashSet);
		}
	}

	@Override
	public final boolean retainAll(Collection collection)
	{
		collection.getClass();
		try
		{
			return super.retainAll(collection);
		} catch (UnsupportedOperationException unsupported)
		{
			// The keys whose values appear in the argument are kept. For example, {a=1, b=2, c=1}
			// retaining [1] keeps a and c, drops b and returns true.
			HashSet hashSet = new HashSet();
			Map map = this.backingMap;
			for (Object obj : map.entrySet())
			{
				Map.Entry entry = (Map.Entry) obj;
				if (collection.contains(entry.getValue()))
				{
					hashSet.add(entry.getKey());
				}
			}
			return map.keySet().retainAll(hashSet);
		}
	}

	@Override
	public final int size()
	{
		return this.backingMap.size();
	}
}
