/*
 * Checks the values each PerformanceProfile preset writes into a FendaVanConfig, that apply leaves
 * alone the fields a preset does not list, and that each translation key follows the enum name.
 * Most assertions start from a fresh config with one preset applied, so they show that preset's
 * own values.
 */
package dev.fendavan.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import org.junit.jupiter.api.Test;

class PerformanceProfileTest {

	/**
	 * Applies profile to a new config and returns it, so no earlier preset can leak into what a
	 * test sees.
	 */
	private static FendaVanConfig applied(PerformanceProfile profile) {
		FendaVanConfig config = new FendaVanConfig();
		profile.apply(config);
		return config;
	}

	@Test
	void eachPresetWritesItsOwnValues() {
		FendaVanConfig quality = applied(PerformanceProfile.QUALITY);
		assertEquals(128, quality.entityCulling.maxDistance);
		assertFalse(quality.entityCulling.occlusionCulling);
		assertFalse(quality.blockEntityCulling.enabled);
		assertEquals(16384, quality.particleOptimization.maxParticles);
		assertEquals(10, quality.backgroundFps.minimizedFpsCap);
		// Applying Ultra Performance and then Quality again shows that Quality sets
		// mapUpdateIntervalTicks itself instead of keeping the value the previous preset wrote; 2
		// must come back.
		PerformanceProfile.ULTRA_PERFORMANCE.apply(quality);
		PerformanceProfile.QUALITY.apply(quality);
		assertEquals(2, quality.itemFrame.mapUpdateIntervalTicks);

		FendaVanConfig balanced = applied(PerformanceProfile.BALANCED);
		assertEquals(64, balanced.entityCulling.maxDistance);
		assertEquals(64, balanced.blockEntityCulling.maxDistance);
		assertEquals(3, balanced.itemFrame.mapUpdateIntervalTicks);
		assertFalse(balanced.particleOptimization.enabled);

		FendaVanConfig performance = applied(PerformanceProfile.PERFORMANCE);
		assertEquals(48, performance.entityCulling.maxDistance);
		assertEquals(160, performance.worldJoinOptimizer.gracePeriodTicks);
		assertTrue(performance.particleOptimization.enabled);
		assertEquals(10, performance.backgroundFps.unfocusedFpsCap);

		FendaVanConfig ultra = applied(PerformanceProfile.ULTRA_PERFORMANCE);
		assertEquals(32, ultra.entityCulling.maxDistance);
		assertEquals(8, ultra.particleOptimization.midDistance);
		assertEquals(40, ultra.entityLOD.farLODDistance);
		assertEquals(60, ultra.backgroundFps.titleScreenFpsCap);
	}

	@Test
	void applyLeavesUnlistedFieldsAlone() {
		FendaVanConfig config = new FendaVanConfig();
		// These fields lie outside what presets write; giving them unusual values first shows that
		// apply leaves them, the chosen profile and the entityCulling object itself untouched.
		config.profile = PerformanceProfile.QUALITY;
		config.selectedProfile = "mine";
		config.entityCulling.paintingBackfaceCulling = false;
		config.entityTickOptimizer.farSkipDistance = 7;
		config.gcPressure.heapUsageThreshold = 9;
		FendaVanConfig.EntityCullingConfig entityCulling = config.entityCulling;

		PerformanceProfile.ULTRA_PERFORMANCE.apply(config);

		assertSame(PerformanceProfile.QUALITY, config.profile);
		assertEquals("mine", config.selectedProfile);
		assertSame(entityCulling, config.entityCulling);
		assertFalse(config.entityCulling.paintingBackfaceCulling);
		assertEquals(7, config.entityTickOptimizer.farSkipDistance);
		assertEquals(9, config.gcPressure.heapUsageThreshold);
	}

	@Test
	void translationKeyIsProfileDotLowercaseName() {
		// For example BALANCED must carry "profile.balanced"; Locale.ROOT keeps the lowercasing
		// the same under any default locale.
		for (PerformanceProfile profile : PerformanceProfile.values()) {
			assertEquals("profile." + profile.name().toLowerCase(Locale.ROOT), profile.translationKey);
		}
	}
}
