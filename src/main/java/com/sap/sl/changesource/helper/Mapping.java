/*
 * Records, for each source item, either a replacement target or a removal, and answers queries by
 * item or by string id. A HashMap keyed by source item holds the target, with null meaning
 * removed. Two TreeMaps keyed by source id hold the source item and the target id. Every setter
 * funnels into replaceSourceByTargetOrRemoveSource, which writes all three maps together.
 * Subclasses supply id extraction: AbstractAutoMapping uses one id function for both sides, and
 * AbstractStringMapping uses each string as its own id. toString lists replacements and then
 * removals, each sorted by the source comparator.
 */
package com.sap.sl.changesource.helper;

import com.sap.sl.core.emf.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public interface Mapping<S,T> {
	public static abstract class AbstractMapping<S,T> {

		///////// maps:
		
		private final Map<S, T> replacedOrRemovedTargets = new HashMap<S, T>();
		
		
		
		/**
		 * The presence of the key, not a non-null value, marks a source as handled, because
		 * removals are stored as null targets.
		 */
		private static <K,V> boolean isReplacedOrRemoved(Map<K, V> map, K k) {
			return map.containsKey(k);
		}

		
		
		private static <K,V> boolean isReplaced( Map<K, V> map, K k) {
			// A replacement needs the key present and a non-null value. A key that is absent gives
			// false both here and in isRemoved.
			return isReplacedOrRemoved(map, k) && map.get(k)!=null;
		}
		private static <K,V> boolean isReplaced(Map.Entry<K, V> entry) {
			return entry.getValue()!=null;
		}
		


		private static <K,V> boolean isRemoved( Map<K, V> map, K k) {
			return isReplacedOrRemoved(map, k) && map.get(k)==null;
		}
		private static <K,V> boolean isRemoved(Map.Entry<K, V> entry) {
			return !isReplaced(entry);
		}
		
		
		
		/**
		 * Adds to a collection supplied by the caller and returns it, so the caller chooses the
		 * collection type.
		 */
		private static <C extends Collection<? super K>,K,V> C getSources(C outputSources, Map<K, V> map) {
			outputSources.addAll(map.keySet());
			return outputSources;
		}

		private static <C extends Collection<? super K>,K,V> C getRemovedSources(C outputSources, Map<K, V> map) {
			for (Map.Entry<K, V> entry : map.entrySet()) {
				if (isRemoved(entry)) {
					outputSources.add(entry.getKey());
				}
			}
			return outputSources;
		}

		private static <C extends Collection<? super K>,K,V> C getReplacedSources(C outputSources, Map<K, V> map) {
			for (Map.Entry<K, V> entry : map.entrySet()) {
				if (isReplaced(entry)) {
					outputSources.add(entry.getKey());
				}
			}
			return outputSources;
		}
		
		
	
		
		
		

		//////// ids:
		
		private final Map<String, S> replacedOrRemovedSources = new TreeMap<String, S>(); // sorted by id
		/**
		 * Holds source id to target id, or to null for a removal. Sorted iteration gives id order
		 * in getSourceIdsAndTargetIds.
		 */
		private final Map<String, String> replacedOrRemovedIds = new TreeMap<String, String>(); // sorted by id

		

		
		
		//////// abstract:
		
		protected abstract String getSourceId(S sourceItem);

		protected abstract String getTargetId(T targetItem);

		
		
		
		//////// replacements:
		
		public final boolean isReplacedSource(S sourceItem) {
			return isReplaced(replacedOrRemovedTargets, sourceItem);
		}

		/**
		 * The id is resolved only through sources already recorded by a setter. An unknown id
		 * resolves to a null source item, which is then looked up in the item map.
		 */
		public final boolean isReplacedSourceId(String sourceId) {
			return isReplacedSource(getSourceById(sourceId));
		}

		
		
		
		//////// removals:
		
		public final boolean isRemovedSource(S sourceItem) {
			return isRemoved(replacedOrRemovedTargets, sourceItem);
		}

		public final boolean isRemovedSourceId(String sourceId) {
			return isRemovedSource(getSourceById(sourceId));
		}
		
		
		
		
		
		//////// set mappings & removals:

		public void replaceSourceByTarget(S sourceItem, T targetItem) {
			Objects.nonNullOrThrow(targetItem);
			replaceSourceByTargetOrRemoveSource(sourceItem, targetItem);
		}

		public void removeSource(S sourceItem) {
			replaceSourceByTargetOrRemoveSource(sourceItem, null);
		}

		/**
		 * A later call for the same source overwrites the earlier entry, so replacing A and then
		 * removing A leaves A's target and target id null. If two distinct items share one source
		 * id, the id maps keep only the last item while the item map keeps both.
		 */
		public void replaceSourceByTargetOrRemoveSource(S sourceItem, T targetItemOrNull) {
			Objects.nonNullOrThrow(sourceItem);
			replacedOrRemovedTargets.put(sourceItem, targetItemOrNull);
			
			replacedOrRemovedSources.put(getSourceId(sourceItem), sourceItem);
			// getTargetId is called only for a non-null target, so a removal never asks the
			// subclass for the id of null.
			replacedOrRemovedIds.put(getSourceId(sourceItem), targetItemOrNull != null ? getTargetId(targetItemOrNull) : null);
		}

		public void replaceSourceIdByTarget(String sourceId, T targetItem) {
			Objects.nonNullOrThrow(targetItem);
			replaceSourceIdByTargetOrRemoveSourceId(sourceId, targetItem);
		}

		public void removeSourceId(String sourceId) {
			replaceSourceIdByTargetOrRemoveSourceId(sourceId, null);
		}
		
		/**
		 * Can only re-map or remove a source already recorded by item. An id seen for the first
		 * time resolves to a null source item, which is handed to the central setter.
		 */
		public void replaceSourceIdByTargetOrRemoveSourceId(String sourceId, T targetItemOrNull) {
			S sourceItem = getSourceById(sourceId);
			replaceSourceByTargetOrRemoveSource(sourceItem, targetItemOrNull);
		}
		
		public void replaceSourceIdByTargetOrRemoveSourceId(Map<String,T> sourceIdTargetMap) {
			// Lookups go through a copy taken before the loop, so entries written inside the loop
			// do not affect later lookups. A null value in the argument map means removal.
			Map<String,S> idsAndSourcesMap = getSourceIdsAndSources();
			for (Map.Entry<String, T> entry : sourceIdTargetMap.entrySet()) {
				String sourceId = entry.getKey();
				S sourceItem = idsAndSourcesMap.get(sourceId);
				T targetItemOrNull = entry.getValue();
				replaceSourceByTargetOrRemoveSource(sourceItem, targetItemOrNull);				
			}
		}
		
		
		
		
		
		
		//////// get sources, target by source item OR id:
		
		public final List<S> getSources() {
			// Returns a fresh ArrayList in HashMap order. Use the Sorted variants when id order
			// matters.
			return getSources(new ArrayList<S>(), replacedOrRemovedTargets);
		}

		
		public final List<S> getReplacedSources() {
			return getReplacedSources(new ArrayList<S>(), replacedOrRemovedTargets);
		}
		
		public final List<S> getRemovedSources() {
			return getRemovedSources(new ArrayList<S>(), replacedOrRemovedTargets);
		}
		
		

		/**
		 * Sorts the freshly built list in place, so no stored map is reordered.
		 */
		public final List<S> getSortedSources() {
			return sortedSources(getSources());
		}
		
		public final List<S> getSortedReplacedSources() {
			return sortedSources(getReplacedSources());
		}

		public final List<S> getSortedRemovedSources() {
			return sortedSources(getRemovedSources());
		}

		
		

		public final S getSourceById(String sourceId) {
			return replacedOrRemovedSources.get(sourceId);
		}
		
		/**
		 * Returns null both for a removed source and for an unknown one. Use isRemovedSource to
		 * tell them apart.
		 */
		public final T getTarget(S sourceItem) {
			return replacedOrRemovedTargets.get(sourceItem);
		}
		
		public final T getTargetBySourceId(String sourceId) {
			return getTarget(getSourceById(sourceId));
		}
		
		/**
		 * Read from the id map, so getTargetId is not called again. Gives null for removed or
		 * unknown ids.
		 */
		public final String getTargetIdBySourceId(String sourceId) {
			return replacedOrRemovedIds.get(sourceId);
		}

		
		
		
		
		/**
		 * Returns a copy, so changes to the result do not change the mapping.
		 */
		public final Map<S, T> getSourcesAndTargets() {
			return new HashMap<S, T>(replacedOrRemovedTargets);
		}
		
		public final Map<String, S> getSourceIdsAndSources() {
			return new TreeMap<String, S>(replacedOrRemovedSources);
		}
		
		public final Map<String, String> getSourceIdsAndTargetIds() {
			return new TreeMap<String, String>(replacedOrRemovedIds);
		}

		
		
		
		//////// sort replacements & deletions by source ID:
		
		private final Comparator<? super S> bySourceIdComparator = new Comparator<S>() {
			public int compare(S sourceItem1, S sourceItem2) {
				// Orders by the natural String order of the source ids. A null id makes compareTo
				// throw NullPointerException.
				return getSourceId(sourceItem1).compareTo(getSourceId(sourceItem2));
			};
		};
		
		/**
		 * Subclasses may override this to change the order of the getSorted* lists and of the
		 * toString output.
		 */
		protected Comparator<? super S> getSourceComparator() {
			return bySourceIdComparator;
		}
		
		private void sortSources(List<? extends S> sources) {
			Collections.sort(sources, getSourceComparator());
		}
		
		private <L extends List<? extends S>> L sortedSources(L sources) {
			sortSources(sources);
			return sources;
		}

		
		
		
		
		//////// serialize: 

		protected void printSource(StringBuilder sb, S sourceItem) {
			sb.append(sourceItem);
		}

		protected void printTarget(StringBuilder sb, T targetItem) {
			sb.append(targetItem);
		}

		/**
		 * print mapping source -> target
		 * 
		 * @param sourceItem
		 *            source mapping item
		 * @param targetItem
		 *            target mapping item
		 */
		protected void printPair(StringBuilder sb, S sourceItem, T targetItem) {
			sb.append("map [");
			printSource(sb, sourceItem);
			sb.append(",");
			printTarget(sb, targetItem);
			sb.append("]");
		}

		/**
		 * Uses the platform line separator, and falls back to CRLF when the property is absent.
		 */
		private final static String lineSeparator = System.getProperty("line.separator", "\r\n");

		/**
		 * print newline to {@link StringBuilder} (without any indention)
		 */
		protected static void println(StringBuilder sb) {
			sb.append(lineSeparator);
		}
		
		/**
		 * Produces one "map [source,target]" line per replacement, then one "remove source" line
		 * per removal. printSource and printTarget decide how the items render.
		 */
		private void print(StringBuilder sb) {
			for (S sourceItem : getSortedReplacedSources()) {
				T targetItem = getTarget(sourceItem);
				printPair(sb, sourceItem, targetItem);
				println(sb);
			}
			
			for (S sourceItem : getSortedRemovedSources()) {
				sb.append("remove ");
				printSource(sb, sourceItem);
				println(sb);
			}
		}

		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder();
			print(sb);
			return sb.toString();
		}

	}
	
	
	
	
	
	
	
	
	
	
	

	/**
	 * Source and target share one type, and a single getItemId serves both getSourceId and
	 * getTargetId. Both sides print through printItem.
	 */
	public static abstract class AbstractAutoMapping<I> extends AbstractMapping<I,I> {
		
		protected abstract String getItemId(I item);
				
		@Override
		protected final String getSourceId(I sourceItem) {
			return getItemId(sourceItem);
		}

		@Override
		protected final String getTargetId(I targetItem) {
			return getItemId(targetItem);
		}
		
		
		
		//////// serialize: 

		protected void printItem(StringBuilder sb, I item) {
			sb.append(item);
		}

		@Override
		protected final void printSource(StringBuilder sb, I sourceItem) {
			printItem(sb, sourceItem);
		}

		@Override
		protected final void printTarget(StringBuilder sb, I targetItem) {
			printItem(sb, targetItem);
		}
		
	}
	

	
	/**
	 * Each string is its own id, so the id maps mirror the item map. For example, replacing "A" by
	 * "B" stores "A"->"B" in both the item map and the id map.
	 */
	public static abstract class AbstractStringMapping extends AbstractAutoMapping<String> {
		@Override
		protected final String getItemId(String id) {
			return id;
		}
	}

	
	
}
