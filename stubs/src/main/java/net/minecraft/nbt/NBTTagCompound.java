// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Map-backed; a missing key reads as 0/false, and numbers convert between the widths. */
public class NBTTagCompound {
	private final Map<String, Number> map = new HashMap<String, Number>();

	private int get(String key) {
		Number n = map.get(key);
		return n == null ? 0 : n.intValue();
	}

	public void func_74768_a(String key, int value) {
		map.put(key, value);
	}

	public int func_74762_e(String key) {
		return get(key);
	}

	public void func_74757_a(String key, boolean value) {
		map.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return get(key) != 0;
	}

	public void func_74777_a(String key, short value) {
		map.put(key, value);
	}

	public short func_74765_d(String key) {
		return (short) get(key);
	}

	public void func_74774_a(String key, byte value) {
		map.put(key, value);
	}

	public byte func_74771_c(String key) {
		return (byte) get(key);
	}
}
