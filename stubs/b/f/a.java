// Stand-in for AndroidX's ArrayMap under its obfuscated name b.f.a: hands on to androidx.collection.
package b.f;

import androidx.collection.ArrayMap;

public class a<K, V> extends ArrayMap<K, V> {
}
