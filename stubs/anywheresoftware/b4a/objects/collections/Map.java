// Stand-in for the runtime's Map collection: insertion-ordered keys and values; a missing key gives null.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

public class Map {
	private LinkedHashMap<Object, Object> map;

	public void Initialize() {
		map = new LinkedHashMap<Object, Object>();
	}

	public Object Put(Object key, Object value) {
		return map.put(key, value);
	}

	public Object Get(Object key) {
		return map.get(key);
	}

	public LinkedHashMap<Object, Object> getObject() {
		return map;
	}
}
