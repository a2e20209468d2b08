// Stand-in for Forge (FML) 1.7.10, written for this mod.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
