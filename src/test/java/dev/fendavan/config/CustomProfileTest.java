/*
 * Checks that a CustomProfile snapshot of one FendaVanConfig carries the listed sections onto
 * another config, keeps no link to the override maps of either config, and rejects a null source.
 */
package dev.fendavan.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class CustomProfileTest {

	/** The sections a custom profile snapshots, as FendaVanConfig names them. */
	private static final List<String> SECTIONS = List.of("worldJoinOptimizer", "entityCulling",
			"blockEntityCulling", "particleOptimization", "guiOptimization", "renderCaching", "entityLOD",
			"nameplateCulling", "itemFrame", "singleplayerOpt");

	/**
	 * Reads a public section field by name, so each SECTIONS entry must match a FendaVanConfig
	 * field name exactly or getField throws NoSuchFieldException.
	 */
	private static Object section(FendaVanConfig config, String name) throws ReflectiveOperationException {
		return FendaVanConfig.class.getField(name).get(config);
	}

	@Test
	void applyToCarriesEveryListedSection() throws ReflectiveOperationException {
		FendaVanConfig source = new FendaVanConfig();
		for (String name : SECTIONS) {
			Object section = section(source, name);
			// Flipping every public boolean and adding one to every public int makes each source
			// value differ from a fresh config's value, so a field that applyTo skipped would fail
			// the comparison below.
			for (Field field : section.getClass().getFields()) {
				if (field.getType() == boolean.class) {
					field.setBoolean(section, !field.getBoolean(section));
				} else if (field.getType() == int.class) {
					field.setInt(section, field.getInt(section) + 1);
				}
			}
		}
		source.entityCulling.entityTypeOverrides.put("minecraft:wither", false);
		source.backgroundFps.unfocusedFpsCap = 1;
		FendaVanConfig target = new FendaVanConfig();
		FendaVanConfig.EntityCullingConfig entityCulling = target.entityCulling;

		new FendaVanConfig.CustomProfile(source).applyTo(target);

		for (String name : SECTIONS) {
			for (Field field : section(source, name).getClass().getFields()) {
				// paintingBackfaceCulling must read true on the target even though the source
				// flipped it, so applyTo does not carry that one field.
				Object expected = field.getName().equals("paintingBackfaceCulling")
						? Boolean.TRUE : field.get(section(source, name));
				assertEquals(expected, field.get(section(target, name)), name + "." + field.getName());
			}
		}
		// applyTo writes into the target's existing section objects rather than replacing them.
		assertSame(entityCulling, target.entityCulling);
		// backgroundFps is not in SECTIONS, so the source cap of 1 must not reach the target,
		// which keeps 60.
		assertEquals(60, target.backgroundFps.unfocusedFpsCap);
	}

	@Test
	void snapshotSharesNothingWithEitherConfig() {
		FendaVanConfig source = new FendaVanConfig();
		source.entityCulling.entityTypeOverrides.put("minecraft:wither", false);
		FendaVanConfig.CustomProfile snapshot = new FendaVanConfig.CustomProfile(source);
		// Source edits made after the snapshot, and target edits made after applyTo, must leave
		// the snapshot at 64 with only the wither override, so the map is copied both when taken
		// and when applied.
		source.entityCulling.maxDistance = 1;
		source.entityCulling.entityTypeOverrides.put("minecraft:zombie", true);

		FendaVanConfig target = new FendaVanConfig();
		snapshot.applyTo(target);
		target.entityCulling.entityTypeOverrides.put("minecraft:creeper", true);

		assertEquals(64, snapshot.entityCulling.maxDistance);
		assertEquals(Map.of("minecraft:wither", false), snapshot.entityCulling.entityTypeOverrides);
	}

	@Test
	void nullSourceThrows() {
		assertThrows(NullPointerException.class, () -> new FendaVanConfig.CustomProfile(null));
	}
}
