/*
 * A Map over a Dispatcher2. Reads such as get, containsKey, containsValue, isEmpty, size, toString
 * and hashCode go straight to the backing object. Each mutating Map method declared here throws
 * UnsupportedOperationException. The entry, key and value views are built on first request and
 * cached, so repeated calls return the same object.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap implements Map, ReadOnlyMarker {
   public final Dispatcher2 backing;
   /**
    * The entry and key views share the EntrySetView type; the byte passed to its constructor, 0 or
    * 1, tells them apart.
    */
   public EntrySetView entriesView;
   public EntrySetView keysView;
   public ValuesView valuesView;

   public ReadOnlyMap(Dispatcher2 backing) {
      this.backing = backing;
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object compute(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object computeIfAbsent(Object key, Function function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object computeIfPresent(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean containsKey(Object key) {
      return this.backing.containsKey(key);
   }

   @Override
   public boolean containsValue(Object value) {
      return this.backing.containsValue(value);
   }

   @Override
   public Set entrySet() {
      EntrySetView entries = this.entriesView;
      if(entries != null) {
         return entries;
      }
      // Mode 0 builds the entry view; it is stored, so later calls skip construction.
      return this.entriesView = new EntrySetView(this.backing, (byte)0);
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         Class otherClass;
         if(other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // A null argument gives a null class and so compares false without a cast. Only another
         // ReadOnlyMap with an equal backing object matches; any other Map type with the same
         // entries compares unequal.
         return ReadOnlyMap.class == otherClass && this.backing.equals(((ReadOnlyMap)other).backing);
      }
   }

   @Override
   public Object get(Object key) {
      return this.backing.get(key);
   }

   @Override
   public int hashCode() {
      // Matches equals, which also compares only the backing objects.
      return this.backing.hashCode();
   }

   @Override
   public boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public Set keySet() {
      EntrySetView keys = this.keysView;
      if(keys != null) {
         return keys;
      }
      // Mode 1 builds the key view over the same backing object.
      return this.keysView = new EntrySetView(this.backing, (byte)1);
   }

   @Override
   public Object merge(Object key, Object value, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void putAll(Map from) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public int size() {
      // Reads the backing object's size field directly rather than calling a method.
      return this.backing.size;
   }

   @Override
   public String toString() {
      return this.backing.toString();
   }

   @Override
   public Collection values() {
      ValuesView values = this.valuesView;
      if(values != null) {
         return values;
      }
      return this.valuesView = new ValuesView(this.backing);
   }
}
