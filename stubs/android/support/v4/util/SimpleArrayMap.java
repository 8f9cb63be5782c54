// Stand-in for the support library's SimpleArrayMap: each call is handed on to android.util.ArrayMap.
package android.support.v4.util;

import android.util.ArrayMap;

public class SimpleArrayMap<K, V> {
	private final ArrayMap<K, V> map;

	public SimpleArrayMap() {
		map = new ArrayMap<K, V>();
	}

	public SimpleArrayMap(int capacity) {
		map = new ArrayMap<K, V>(capacity);
	}

	public int size() {
		return map.size();
	}

	public V valueAt(int index) {
		return map.valueAt(index);
	}

	public V removeAt(int index) {
		return map.removeAt(index);
	}

	public V put(K key, V value) {
		return map.put(key, value);
	}

	public V remove(Object key) {
		return map.remove(key);
	}
}
