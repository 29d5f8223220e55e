/*
 * Defines four fixed presets whose limits shrink from QUALITY to ULTRA_PERFORMANCE (entity culling
 * distance 128, 64, 48, 32), each overriding apply to overwrite the same 29 fields of a
 * FendaVanConfig with its own values. Those fields are the ones CustomProfile carries, except
 * entityTypeOverrides, plus the four backgroundFps settings. apply only assigns, so calling it
 * twice gives the same result, and anything it doesn't name, such as updateChecker,
 * adaptiveViewDistance or gcPressure, keeps its prior value. It also leaves config.profile and
 * config.selectedProfile unchanged.
 */
package dev.fendavan.config;

public enum PerformanceProfile {

	/**
	 * Keeps entity culling on but with occlusion off and the widest limits (distance 128, cache
	 * interval 20 ticks, 16384 particles). Block-entity culling, particle, nameplate, item-frame
	 * and render-cache features are switched off, yet their numbers are still written, so turning
	 * one back on later starts from these values. Its unfocused cap of 30 is below BALANCED's 60.
	 */
	QUALITY("profile.quality") {
		@Override
		public void apply(FendaVanConfig config) {
			config.worldJoinOptimizer.enabled = true;
			config.worldJoinOptimizer.gracePeriodTicks = 200;
			config.entityCulling.enabled = true;
			config.entityCulling.occlusionCulling = false;
			config.entityCulling.asyncOcclusion = true;
			config.entityCulling.maxDistance = 128;
			config.entityCulling.cacheUpdateIntervalTicks = 20;
			config.blockEntityCulling.enabled = false;
			config.blockEntityCulling.maxDistance = 128;
			config.particleOptimization.enabled = false;
			config.particleOptimization.maxParticles = 16384;
			config.particleOptimization.midDistance = 64;
			config.particleOptimization.maxDistance = 128;
			config.guiOptimization.enabled = true;
			config.guiOptimization.hotbarCaching = true;
			config.guiOptimization.hudUpdateThrottling = false;
			config.renderCaching.enabled = false;
			config.entityLOD.enabled = true;
			config.entityLOD.farLODDistance = 128;
			config.nameplateCulling.enabled = false;
			config.nameplateCulling.maxDistance = 48;
			config.nameplateCulling.checkIntervalTicks = 20;
			config.itemFrame.enabled = false;
			config.itemFrame.mapUpdateIntervalTicks = 2;
			config.backgroundFps.enabled = true;
			config.backgroundFps.unfocusedFpsCap = 30;
			config.backgroundFps.minimizedFpsCap = 10;
			config.backgroundFps.titleScreenFpsCap = 120;
			config.singleplayerOpt.enabled = true;
		}
	},

	/**
	 * Its values differ from the config's field initializers in places, such as nameplate
	 * checkIntervalTicks 10 here against 5 and itemFrame mapUpdateIntervalTicks 3 against 4.
	 */
	BALANCED("profile.balanced") {
		@Override
		public void apply(FendaVanConfig config) {
			config.worldJoinOptimizer.enabled = true;
			config.worldJoinOptimizer.gracePeriodTicks = 200;
			config.entityCulling.enabled = true;
			config.entityCulling.occlusionCulling = true;
			config.entityCulling.asyncOcclusion = true;
			config.entityCulling.maxDistance = 64;
			config.entityCulling.cacheUpdateIntervalTicks = 10;
			config.blockEntityCulling.enabled = true;
			config.blockEntityCulling.maxDistance = 64;
			config.particleOptimization.enabled = false;
			config.particleOptimization.maxParticles = 4096;
			config.particleOptimization.midDistance = 32;
			config.particleOptimization.maxDistance = 64;
			config.guiOptimization.enabled = true;
			config.guiOptimization.hotbarCaching = true;
			config.guiOptimization.hudUpdateThrottling = true;
			config.renderCaching.enabled = true;
			config.entityLOD.enabled = true;
			config.entityLOD.farLODDistance = 96;
			config.nameplateCulling.enabled = true;
			config.nameplateCulling.maxDistance = 32;
			config.nameplateCulling.checkIntervalTicks = 10;
			config.itemFrame.enabled = true;
			config.itemFrame.mapUpdateIntervalTicks = 3;
			config.backgroundFps.enabled = true;
			config.backgroundFps.unfocusedFpsCap = 60;
			config.backgroundFps.minimizedFpsCap = 30;
			config.backgroundFps.titleScreenFpsCap = 120;
			config.singleplayerOpt.enabled = true;
		}
	},

	/**
	 * First preset to turn particle optimization on; maxParticles falls by a factor of four per
	 * step (16384, 4096, 1024, 256), while midDistance stays half of maxDistance (16 of 32 here).
	 */
	PERFORMANCE("profile.performance") {
		@Override
		public void apply(FendaVanConfig config) {
			config.worldJoinOptimizer.enabled = true;
			config.worldJoinOptimizer.gracePeriodTicks = 160;
			config.entityCulling.enabled = true;
			config.entityCulling.occlusionCulling = true;
			config.entityCulling.asyncOcclusion = true;
			config.entityCulling.maxDistance = 48;
			config.entityCulling.cacheUpdateIntervalTicks = 6;
			config.blockEntityCulling.enabled = true;
			config.blockEntityCulling.maxDistance = 48;
			config.particleOptimization.enabled = true;
			config.particleOptimization.maxParticles = 1024;
			config.particleOptimization.midDistance = 16;
			config.particleOptimization.maxDistance = 32;
			config.guiOptimization.enabled = true;
			config.guiOptimization.hotbarCaching = true;
			config.guiOptimization.hudUpdateThrottling = true;
			config.renderCaching.enabled = true;
			config.entityLOD.enabled = true;
			config.entityLOD.farLODDistance = 64;
			config.nameplateCulling.enabled = true;
			config.nameplateCulling.maxDistance = 24;
			config.nameplateCulling.checkIntervalTicks = 8;
			config.itemFrame.enabled = true;
			config.itemFrame.mapUpdateIntervalTicks = 4;
			config.backgroundFps.enabled = true;
			config.backgroundFps.unfocusedFpsCap = 10;
			config.backgroundFps.minimizedFpsCap = 3;
			config.backgroundFps.titleScreenFpsCap = 120;
			config.singleplayerOpt.enabled = true;
		}
	},

	/**
	 * Lowest limits of the four, and the only preset that lowers titleScreenFpsCap (60 instead of
	 * 120). The grace period shortens to 120 ticks (200, 200, 160 in the others), and the
	 * item-frame map interval rises to 5 ticks (2, 3, 4 before).
	 */
	ULTRA_PERFORMANCE("profile.ultra_performance") {
		@Override
		public void apply(FendaVanConfig config) {
			config.worldJoinOptimizer.enabled = true;
			config.worldJoinOptimizer.gracePeriodTicks = 120;
			config.entityCulling.enabled = true;
			config.entityCulling.occlusionCulling = true;
			config.entityCulling.asyncOcclusion = true;
			config.entityCulling.maxDistance = 32;
			config.entityCulling.cacheUpdateIntervalTicks = 4;
			config.blockEntityCulling.enabled = true;
			config.blockEntityCulling.maxDistance = 32;
			config.particleOptimization.enabled = true;
			config.particleOptimization.maxParticles = 256;
			config.particleOptimization.midDistance = 8;
			config.particleOptimization.maxDistance = 16;
			config.guiOptimization.enabled = true;
			config.guiOptimization.hotbarCaching = true;
			config.guiOptimization.hudUpdateThrottling = true;
			config.renderCaching.enabled = true;
			config.entityLOD.enabled = true;
			config.entityLOD.farLODDistance = 40;
			config.nameplateCulling.enabled = true;
			config.nameplateCulling.maxDistance = 16;
			config.nameplateCulling.checkIntervalTicks = 6;
			config.itemFrame.enabled = true;
			config.itemFrame.mapUpdateIntervalTicks = 5;
			config.backgroundFps.enabled = true;
			config.backgroundFps.unfocusedFpsCap = 5;
			config.backgroundFps.minimizedFpsCap = 2;
			config.backgroundFps.titleScreenFpsCap = 60;
			config.singleplayerOpt.enabled = true;
		}
	};

	/**
	 * Fixed per constant through the constructor; each key is "profile." followed by the
	 * lower-case constant name, so ULTRA_PERFORMANCE maps to "profile.ultra_performance".
	 */
	public final String translationKey;

	PerformanceProfile(String translationKey) {
		this.translationKey = translationKey;
	}

	/**
	 * Abstract, so every constant must supply its own body; a constant that omits a field leaves
	 * it at whatever the config held before, since apply resets nothing first.
	 */
	public abstract void apply(FendaVanConfig config);
}
