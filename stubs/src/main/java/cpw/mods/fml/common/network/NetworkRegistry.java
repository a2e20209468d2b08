// Stand-in for Forge (FML) 1.7.10, written for this mod.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	/**
	 * Unlike FML, no channel names are recorded, so opening the same name twice does not throw.
	 */
	public FMLEventChannel newEventDrivenChannel(String name) {
		return new FMLEventChannel(name);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	// Host accessor, used by EntityPlayer.openGui.
	public IGuiHandler guiHandler(Object mod) {
		return guiHandlers.get(mod);
	}

	public static class TargetPoint {
		public final int dimension;
		public final double x, y, z, range;

		public TargetPoint(int dimension, double x, double y, double z, double range) {
			this.dimension = dimension;
			this.x = x;
			this.y = y;
			this.z = z;
			this.range = range;
		}
	}
}
