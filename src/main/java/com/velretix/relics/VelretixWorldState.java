/*
 * Keeps per-world records for the relics code: one position per Pad, string keys for scanned
 * chunks, tower sites and pocket-base owners, and position sets for scanned pages and tower
 * scanners. get looks up the single instance under STATE_ID through TYPE. fromNbt rebuilds every
 * collection from the tagged data, and method_75 writes the same keys back, with strings as lists
 * and positions as long arrays. Each mutator calls method_80 only when a collection actually
 * changed.
 */
package com.velretix.relics;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public final class VelretixWorldState extends class_18 {
	private static final String STATE_ID = "velretix_relics";
	private static final class_18.class_8645<VelretixWorldState> TYPE = new class_18.class_8645<>(VelretixWorldState::new, VelretixWorldState::fromNbt, null);

	/**
	 * EnumMap keeps at most one position per Pad; a Pad with no entry makes getPad return null and
	 * hasPad return false.
	 */
	private final Map<VelretixRelics.Pad, class_2338> pads = new EnumMap<>(VelretixRelics.Pad.class);
	private final Set<String> scannedChunks = new HashSet<>();
	/**
	 * Holds keys both for towers built through addGeneratedTower and for sites only recorded
	 * through markTowerSiteChecked, so isTowerGenerated is true in both cases.
	 */
	private final Set<String> generatedTowers = new HashSet<>();
	private final Set<class_2338> scannedPages = new HashSet<>();
	private final Set<class_2338> towerScanners = new HashSet<>();
	private final Set<String> builtPocketBases = new HashSet<>();

	public static VelretixWorldState get(class_3218 world) {
		return world.method_17983().method_17924(TYPE, STATE_ID);
	}

	private static VelretixWorldState fromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
		VelretixWorldState state = new VelretixWorldState();
		class_2487 padsNbt = nbt.method_10562("Pads");
		for (VelretixRelics.Pad pad : VelretixRelics.Pad.values()) {
			// A Pad whose entry is absent, or is stored under a type other than field_33254, is
			// left out of the map instead of failing the load.
			if (padsNbt.method_10573(pad.name(), class_2520.field_33254)) {
				state.pads.put(pad, class_2338.method_10092(padsNbt.method_10537(pad.name())));
			}
		}
		// These key names must match the ones method_75 writes, or saved entries are not read
		// back.
		readStrings(nbt, "ScannedChunks", state.scannedChunks);
		readStrings(nbt, "GeneratedTowers", state.generatedTowers);
		readPositions(nbt, "ScannedPages", state.scannedPages);
		readPositions(nbt, "TowerScanners", state.towerScanners);
		readStrings(nbt, "BuiltPocketBases", state.builtPocketBases);
		return state;
	}

	@Override
	public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
		class_2487 padsNbt = new class_2487();
		// Each position is stored as the long from method_10063, which fromNbt turns back into a
		// position with method_10092.
		pads.forEach((pad, pos) -> padsNbt.method_10544(pad.name(), pos.method_10063()));
		nbt.method_10566("Pads", padsNbt);
		writeStrings(nbt, "ScannedChunks", scannedChunks);
		writeStrings(nbt, "GeneratedTowers", generatedTowers);
		writePositions(nbt, "ScannedPages", scannedPages);
		writePositions(nbt, "TowerScanners", towerScanners);
		writeStrings(nbt, "BuiltPocketBases", builtPocketBases);
		return nbt;
	}

	public class_2338 getPad(VelretixRelics.Pad pad) {
		return pads.get(pad);
	}

	public boolean hasPad(VelretixRelics.Pad pad) {
		return pads.containsKey(pad);
	}

	public Map<VelretixRelics.Pad, class_2338> getPads() {
		return Collections.unmodifiableMap(pads);
	}

	public void setPad(VelretixRelics.Pad pad, class_2338 pos) {
		// Stores the method_10062 form of pos rather than the caller's object, and replaces any
		// earlier position for the same Pad.
		pads.put(pad, pos.method_10062());
		method_80();
	}

	public boolean isChunkScanned(String key) {
		return scannedChunks.contains(key);
	}

	/**
	 * Returns how many keys were new. With the set holding {a} and keys [a, b, b], the size goes
	 * from 1 to 2 and the result is 1; duplicates inside keys count once.
	 */
	public int addScannedChunks(Collection<String> keys) {
		int before = scannedChunks.size();
		scannedChunks.addAll(keys);
		// The size check keeps a batch that adds nothing from calling method_80.
		if (scannedChunks.size() != before) {
			method_80();
		}
		return scannedChunks.size() - before;
	}

	public void addScannedChunk(String key) {
		if (scannedChunks.add(key)) {
			method_80();
		}
	}

	public Set<class_2338> getScannedPages() {
		return Collections.unmodifiableSet(scannedPages);
	}

	public void addScannedPage(class_2338 pos) {
		if (scannedPages.add(pos.method_10062())) {
			method_80();
		}
	}

	public boolean isTowerGenerated(String key) {
		return generatedTowers.contains(key);
	}

	public void addGeneratedTower(String key, class_2338 scannerPos) {
		boolean changed = generatedTowers.add(key);
		// Uses |= rather than || so the scanner is still added when the tower key was already
		// present.
		changed |= towerScanners.add(scannerPos.method_10062());
		if (changed) {
			method_80();
		}
	}

	/**
	 * Adds only the key, with no scanner position, so a site counts as handled without ever being
	 * returned by findTowerScanner.
	 */
	public void markTowerSiteChecked(String key) {
		if (generatedTowers.add(key)) {
			method_80();
		}
	}

	public void addTowerScanner(class_2338 scannerPos) {
		if (towerScanners.add(scannerPos.method_10062())) {
			method_80();
		}
	}

	/**
	 * Returns the scanner closest to pos within distance, or null if none is that close, comparing
	 * squared values to avoid square roots. With distance 8 the limit starts at 64; a scanner at
	 * squared distance 50 is taken and lowers the limit to 50. Because <= is used and the set has
	 * no fixed order, which of several equally close scanners wins is not fixed.
	 */
	public class_2338 findTowerScanner(class_2338 pos, double distance) {
		class_2338 closest = null;
		double closestDistance = distance * distance;
		for (class_2338 scanner : towerScanners) {
			double squaredDistance = scanner.method_10262(pos);
			if (squaredDistance <= closestDistance) {
				closest = scanner;
				closestDistance = squaredDistance;
			}
		}
		return closest;
	}

	public boolean hasPocketBase(UUID owner) {
		// Owners are kept as UUID strings, matching how addPocketBase stores them and how they are
		// saved in a string list.
		return builtPocketBases.contains(owner.toString());
	}

	public void addPocketBase(UUID owner) {
		if (builtPocketBases.add(owner.toString())) {
			method_80();
		}
	}

	private static void readStrings(class_2487 nbt, String key, Set<String> target) {
		class_2499 list = nbt.method_10554(key, class_2520.field_33258);
		for (int index = 0; index < list.size(); index++) {
			target.add(list.method_10608(index));
		}
	}

	private static void writeStrings(class_2487 nbt, String key, Set<String> values) {
		class_2499 list = new class_2499();
		values.forEach(value -> list.add(class_2519.method_23256(value)));
		nbt.method_10566(key, list);
	}

	private static void readPositions(class_2487 nbt, String key, Set<class_2338> target) {
		// Positions are read from a long array, the format writePositions produces.
		for (long value : nbt.method_10565(key)) {
			target.add(class_2338.method_10092(value));
		}
	}

	private static void writePositions(class_2487 nbt, String key, Set<class_2338> values) {
		nbt.method_10564(key, values.stream().mapToLong(class_2338::method_10063).toArray());
	}
}
