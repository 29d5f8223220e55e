/*
 * Holds every tunable setting as public mutable fields with built-in defaults, grouped into one
 * nested holder class per feature so callers read values as config.feature.field. The top level
 * records the chosen profile twice, once as a name string and once as an enum, along with a
 * name-keyed map of saved custom profiles. CustomProfile is a snapshot of a subset of these
 * groups: its copying constructor reads them out of a live config, and applyTo writes them back
 * into another. No method here checks value ranges or keeps the two profile fields in agreement.
 */
package dev.fendavan.config;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FendaVanConfig {

	// ── Active profile ────────────────────────────────────────────────────────
	public String selectedProfile = PerformanceProfile.BALANCED.name();
	/**
	 * LinkedHashMap keeps entries in insertion order, so iteration returns custom profiles in the
	 * order they were first added; a put under an existing key replaces that profile without
	 * moving it.
	 */
	public Map<String, CustomProfile> customProfiles = new LinkedHashMap<>();
	/**
	 * Starts as BALANCED, but the initializers on the feature fields below don't all equal what
	 * BALANCED.apply writes (blockEntityCulling.maxDistance is 48 here and 64 there, and
	 * particleOptimization.enabled is true here and false there), so a new instance holds that
	 * profile's values only after apply is called on it.
	 */
	public PerformanceProfile profile = PerformanceProfile.BALANCED;

	// ── Update checker ────────────────────────────────────────────────────────
	public UpdateCheckerConfig updateChecker = new UpdateCheckerConfig();
	/**
	 * Every PerformanceProfile.apply writes these caps, but CustomProfile does not capture them,
	 * so a custom profile's applyTo leaves them at whatever the last profile or edit set.
	 */
	public BackgroundFpsConfig backgroundFps = new BackgroundFpsConfig();

	// ── World join optimizer ──────────────────────────────────────────────────
	public WorldJoinOptimizerConfig worldJoinOptimizer = new WorldJoinOptimizerConfig();

	// ── Feature configs ───────────────────────────────────────────────────────
	public EntityCullingConfig entityCulling = new EntityCullingConfig();
	public BlockEntityCullingConfig blockEntityCulling = new BlockEntityCullingConfig();
	public ParticleConfig particleOptimization = new ParticleConfig();
	public GuiConfig guiOptimization = new GuiConfig();
	public RenderCacheConfig renderCaching = new RenderCacheConfig();
	public EntityLODConfig entityLOD = new EntityLODConfig();
	public NameplateCullingConfig nameplateCulling = new NameplateCullingConfig();
	public ItemFrameConfig itemFrame = new ItemFrameConfig();
	public SingleplayerOptConfig singleplayerOpt = new SingleplayerOptConfig();
	/**
	 * From this group to the end of the list, neither PerformanceProfile.apply nor CustomProfile
	 * reads or writes anything, so these settings keep their own values across profile switches.
	 */
	public EntityTickOptimizerConfig entityTickOptimizer = new EntityTickOptimizerConfig();
	public AdaptiveViewDistanceConfig adaptiveViewDistance = new AdaptiveViewDistanceConfig();
	public ChunkRebuildBudgetConfig chunkRebuildBudget = new ChunkRebuildBudgetConfig();
	public FrameTimingConfig frameTiming = new FrameTimingConfig();
	public LightCacheConfig lightCache = new LightCacheConfig();
	public ChunkUpdateConfig chunkUpdates = new ChunkUpdateConfig();
	public GCPressureConfig gcPressure = new GCPressureConfig();

	/**
	 * Every field is filled by its initializer, so a new instance starts with each nested group
	 * already allocated and no top-level field null.
	 */
	public FendaVanConfig() {}

	public static class UpdateCheckerConfig {
		public boolean enabled = true;
	}

	public static class BackgroundFpsConfig {
		public boolean enabled = true;
		public int unfocusedFpsCap = 60;
		public int minimizedFpsCap = 30;
		public int titleScreenFpsCap = 120;
	}

	// ── World Join Optimizer ──────────────────────────────────────────────────

	public static class WorldJoinOptimizerConfig {
		public boolean enabled = true;
		public int gracePeriodTicks = 200;
	}

	// ── Feature config classes ────────────────────────────────────────────────

	public static class EntityCullingConfig {
		/**
		 * paintingBackfaceCulling is the only field here that CustomProfile neither copies nor
		 * restores, and PerformanceProfile.apply never writes it or entityTypeOverrides; the
		 * override map is the only non-primitive field and is copied into a fresh HashMap whenever
		 * it moves between a config and a custom profile.
		 */
		public boolean enabled = true;
		public boolean occlusionCulling = true;
		public boolean asyncOcclusion = true;
		public int maxDistance = 64;
		public int cacheUpdateIntervalTicks = 10;
		/** Enable backface culling for paintings. */
		public boolean paintingBackfaceCulling = true;
		/** Per-entity-type culling overrides: "minecraft:wither" → false = never cull. */
		public Map<String, Boolean> entityTypeOverrides = new HashMap<>();
	}

	public static class BlockEntityCullingConfig {
		public boolean enabled = true;
		public int maxDistance = 48;
	}

	public static class ParticleConfig {
		public boolean enabled = true;
		/**
		 * Each profile keeps midDistance at half of maxDistance (BALANCED uses 32 and 64), and
		 * these defaults follow the same ratio; nothing in this class enforces midDistance ≤
		 * maxDistance.
		 */
		public int maxParticles = 4096;
		/** Mid-range particle distance. */
		public int midDistance = 32;
		/** Far particle distance. */
		public int maxDistance = 64;
	}

	public static class GuiConfig {
		public boolean enabled = true;
		public boolean hotbarCaching = true;
		/** Skip HUD re-render when state is unchanged. */
		public boolean hudUpdateThrottling = true;
	}

	public static class RenderCacheConfig {
		public boolean enabled = true;
	}

	public static class EntityLODConfig {
		public boolean enabled = true;
		public int farLODDistance = 96;
	}

	public static class NameplateCullingConfig {
		public boolean enabled = true;
		public int maxDistance = 32;
		public int checkIntervalTicks = 5;
	}

	public static class ItemFrameConfig {
		public boolean enabled = true;
		/** Ticks between map updates in item frames. */
		public int mapUpdateIntervalTicks = 4;
	}

	public static class SingleplayerOptConfig {
		public boolean enabled = true;
	}

	public static class EntityTickOptimizerConfig {
		public boolean enabled = true;
		/** Reduce entity tick rate beyond this distance. */
		public int farSkipDistance = 32;
	}

	public static class AdaptiveViewDistanceConfig {
		public boolean enabled = true;
		/** FPS below which view distance is stepped down. */
		public int lowFpsThreshold = 30;
		/** Minimum view distance (chunks) the adaptive system will go to. */
		public int minViewDistance = 4;
		/** How many chunks to step down on each low-FPS sample. */
		public int reductionStep = 2;
		/** Seconds between restore attempts after FPS recovers. */
		public int restoreDelaySec = 5;
	}

	public static class ChunkRebuildBudgetConfig {
		public boolean enabled = true;
		/** Max chunk rebuilds per frame. */
		public int maxRebuildsPerFrame = 2;
	}

	public static class FrameTimingConfig {
		public boolean enabled = true;
		/** Target fraction of the frame budget. */
		public double targetGpuLoadFraction = 0.75;
		/** minDistance cap expressed as fraction of maxDistance. */
		public double minDistanceFraction = 0.5;
	}

	public static class LightCacheConfig {
		public boolean enabled = true;
		/** Light cache capacity. */
		public int cacheSize = 256;
	}

	public static class ChunkUpdateConfig {
		public boolean enabled = true;
		/** Maximum time chunk updates may be deferred to batch rebuilds. */
		public int maxDelayMs = 50;
		/**
		 * Separate from chunkRebuildBudget.maxRebuildsPerFrame (default 2 there, 4 here); this
		 * class does not link the two.
		 */
		public int maxRebuildsPerFrame = 4;
	}

	public static class GCPressureConfig {
		public boolean enabled = true;
		public int heapUsageThreshold = 75;
		/** Request a GC on the loading screen. */
		public boolean gcOnLoadScreen = true;
	}

	// ── Per-profile custom overrides ──────────────────────────────────────────

	public static class CustomProfile {
		/**
		 * Mirrors ten of the top-level groups under the same field names; backgroundFps,
		 * updateChecker, worldJoin aside, and every group from entityTickOptimizer onward have no
		 * counterpart here.
		 */
		public WorldJoinOptimizerConfig worldJoinOptimizer = new WorldJoinOptimizerConfig();
		public EntityCullingConfig entityCulling = new EntityCullingConfig();
		public BlockEntityCullingConfig blockEntityCulling = new BlockEntityCullingConfig();
		public ParticleConfig particleOptimization = new ParticleConfig();
		public GuiConfig guiOptimization = new GuiConfig();
		public RenderCacheConfig renderCaching = new RenderCacheConfig();
		public EntityLODConfig entityLOD = new EntityLODConfig();
		public NameplateCullingConfig nameplateCulling = new NameplateCullingConfig();
		public ItemFrameConfig itemFrame = new ItemFrameConfig();
		public SingleplayerOptConfig singleplayerOpt = new SingleplayerOptConfig();

		/**
		 * Yields a profile holding the nested classes' initializer values, without needing a
		 * source config.
		 */
		public CustomProfile() {}

		/**
		 * Copies field by field instead of sharing src's group objects, so later edits to src
		 * don't reach the snapshot: with src.entityCulling.maxDistance = 48 the copy holds 48 and
		 * keeps it even if src is then set to 64. paintingBackfaceCulling is not copied and stays
		 * at its default true.
		 */
		public CustomProfile(FendaVanConfig src) {
			this.worldJoinOptimizer.enabled = src.worldJoinOptimizer.enabled;
			this.worldJoinOptimizer.gracePeriodTicks = src.worldJoinOptimizer.gracePeriodTicks;
			this.entityCulling.enabled = src.entityCulling.enabled;
			this.entityCulling.occlusionCulling = src.entityCulling.occlusionCulling;
			this.entityCulling.asyncOcclusion = src.entityCulling.asyncOcclusion;
			this.entityCulling.maxDistance = src.entityCulling.maxDistance;
			this.entityCulling.cacheUpdateIntervalTicks = src.entityCulling.cacheUpdateIntervalTicks;
			// A new HashMap keeps the snapshot and src from sharing one map; keys are Strings and
			// values Booleans, so copying the entries is enough. The HashMap copy constructor
			// throws NullPointerException if src's map is null.
			this.entityCulling.entityTypeOverrides = new HashMap<>(src.entityCulling.entityTypeOverrides);
			this.blockEntityCulling.enabled = src.blockEntityCulling.enabled;
			this.blockEntityCulling.maxDistance = src.blockEntityCulling.maxDistance;
			this.particleOptimization.enabled = src.particleOptimization.enabled;
			this.particleOptimization.maxParticles = src.particleOptimization.maxParticles;
			this.particleOptimization.midDistance = src.particleOptimization.midDistance;
			this.particleOptimization.maxDistance = src.particleOptimization.maxDistance;
			this.guiOptimization.enabled = src.guiOptimization.enabled;
			this.guiOptimization.hotbarCaching = src.guiOptimization.hotbarCaching;
			this.guiOptimization.hudUpdateThrottling = src.guiOptimization.hudUpdateThrottling;
			this.renderCaching.enabled = src.renderCaching.enabled;
			this.entityLOD.enabled = src.entityLOD.enabled;
			this.entityLOD.farLODDistance = src.entityLOD.farLODDistance;
			this.nameplateCulling.enabled = src.nameplateCulling.enabled;
			this.nameplateCulling.maxDistance = src.nameplateCulling.maxDistance;
			this.nameplateCulling.checkIntervalTicks = src.nameplateCulling.checkIntervalTicks;
			this.itemFrame.enabled = src.itemFrame.enabled;
			this.itemFrame.mapUpdateIntervalTicks = src.itemFrame.mapUpdateIntervalTicks;
			this.singleplayerOpt.enabled = src.singleplayerOpt.enabled;
		}

		/**
		 * Writes the snapshot back in the same field order the constructor reads it; target's
		 * group objects stay the same instances and only their fields change, so code already
		 * holding target.entityCulling sees the new values. Fields with no counterpart, such as
		 * backgroundFps and paintingBackfaceCulling, are left untouched.
		 */
		public void applyTo(FendaVanConfig target) {
			target.worldJoinOptimizer.enabled = this.worldJoinOptimizer.enabled;
			target.worldJoinOptimizer.gracePeriodTicks = this.worldJoinOptimizer.gracePeriodTicks;
			target.entityCulling.enabled = this.entityCulling.enabled;
			target.entityCulling.occlusionCulling = this.entityCulling.occlusionCulling;
			target.entityCulling.asyncOcclusion = this.entityCulling.asyncOcclusion;
			target.entityCulling.maxDistance = this.entityCulling.maxDistance;
			target.entityCulling.cacheUpdateIntervalTicks = this.entityCulling.cacheUpdateIntervalTicks;
			// Replaces target's map with a fresh copy instead of refilling the existing one, so a
			// reference to the old map taken earlier no longer reflects the config, and later
			// edits to target's map don't alter this profile.
			target.entityCulling.entityTypeOverrides = new HashMap<>(this.entityCulling.entityTypeOverrides);
			target.blockEntityCulling.enabled = this.blockEntityCulling.enabled;
			target.blockEntityCulling.maxDistance = this.blockEntityCulling.maxDistance;
			target.particleOptimization.enabled = this.particleOptimization.enabled;
			target.particleOptimization.maxParticles = this.particleOptimization.maxParticles;
			target.particleOptimization.midDistance = this.particleOptimization.midDistance;
			target.particleOptimization.maxDistance = this.particleOptimization.maxDistance;
			target.guiOptimization.enabled = this.guiOptimization.enabled;
			target.guiOptimization.hotbarCaching = this.guiOptimization.hotbarCaching;
			target.guiOptimization.hudUpdateThrottling = this.guiOptimization.hudUpdateThrottling;
			target.renderCaching.enabled = this.renderCaching.enabled;
			target.entityLOD.enabled = this.entityLOD.enabled;
			target.entityLOD.farLODDistance = this.entityLOD.farLODDistance;
			target.nameplateCulling.enabled = this.nameplateCulling.enabled;
			target.nameplateCulling.maxDistance = this.nameplateCulling.maxDistance;
			target.nameplateCulling.checkIntervalTicks = this.nameplateCulling.checkIntervalTicks;
			target.itemFrame.enabled = this.itemFrame.enabled;
			target.itemFrame.mapUpdateIntervalTicks = this.itemFrame.mapUpdateIntervalTicks;
			target.singleplayerOpt.enabled = this.singleplayerOpt.enabled;
		}
	}
}
